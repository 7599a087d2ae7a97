// Part of the ArcGIS Runtime stand-in (no ArcGIS class of this name): the Web Mercator tiling scheme.
package com.esri.arcgisruntime.internal;

import com.esri.arcgisruntime.geometry.Envelope;

import java.util.ArrayList;
import java.util.List;

/**
 * The usual Web Mercator tiling scheme: 256-pixel tiles, level 0 one tile for the world, each
 * level halving the tile size; rows count down from the top.
 */
public final class TileGrid {
    /** Half the width of the Web Mercator world (m). */
    public static final double ORIGIN = 20037508.342789244;
    /** Scale of level 0 at 96 dpi; level L has LEVEL_0_SCALE / 2^L. */
    public static final double LEVEL_0_SCALE = 591657527.591555;
    public static final int MAX_LEVEL = 23;

    private TileGrid() {
    }

    public static double scaleOf(int level) {
        return LEVEL_0_SCALE / Math.pow(2, level);
    }

    /**
     * Levels whose scale lies between minScale (the least detailed) and maxScale (the most
     * detailed); 0 leaves that end open. A 1% margin absorbs rounded scales.
     */
    public static List<Integer> levelsBetween(double minScale, double maxScale, int highestLevel) {
        List<Integer> levels = new ArrayList<>();
        for (int level = 0; level <= highestLevel; level++) {
            double scale = scaleOf(level);
            boolean detailedEnough = minScale <= 0 || scale <= minScale * 1.01;
            boolean notTooDetailed = maxScale <= 0 || scale >= maxScale * 0.99;
            if (detailedEnough && notTooDetailed) {
                levels.add(level);
            }
        }
        return levels;
    }

    public static double tileSize(int level) {
        return 2 * ORIGIN / Math.pow(2, level);
    }

    /** Tiles of one level covering a Web Mercator envelope, as {row, column} pairs. */
    public static List<int[]> tilesCovering(Envelope webMercator, int level) {
        List<int[]> tiles = new ArrayList<>();
        double size = tileSize(level);
        int last = (int) Math.pow(2, level) - 1;
        int firstColumn = clamp((int) Math.floor((webMercator.getXMin() + ORIGIN) / size), last);
        int lastColumn = clamp((int) Math.floor((webMercator.getXMax() + ORIGIN) / size), last);
        int firstRow = clamp((int) Math.floor((ORIGIN - webMercator.getYMax()) / size), last);
        int lastRow = clamp((int) Math.floor((ORIGIN - webMercator.getYMin()) / size), last);
        for (int row = firstRow; row <= lastRow; row++) {
            for (int column = firstColumn; column <= lastColumn; column++) {
                tiles.add(new int[] {row, column});
            }
        }
        return tiles;
    }

    private static int clamp(int index, int last) {
        return Math.max(0, Math.min(last, index));
    }
}
