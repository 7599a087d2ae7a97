// Stand-in for ArcGIS Runtime's GenerateOfflineMapJob: writes an offline map into a directory.
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.internal.Terrain;
import com.esri.arcgisruntime.internal.TileGrid;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheParameters;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes, as plain text:
 * <ul>
 * <li>{@code package.info}: the item, the area of interest (Web Mercator and WGS84), the scale
 * range, and for each layer its levels, compression quality, tile count and file;</li>
 * <li>{@code p13/<layer>.tpkx} per tiled layer: a header, then one line per tile of the area at
 * each level, "level/row/column" and the tile's 32×32 ground heights as hex bytes (0 = -100 m,
 * 255 = 2100 m) from the stand-in terrain, so the size grows with area and levels like real
 * tiles.</li>
 * </ul>
 * A layer that cannot be written fails the job, or with continueOnErrors becomes a layer error.
 */
public class GenerateOfflineMapJob extends Job {
    private static final int SAMPLES = 32;

    private final OfflineMapTask task;
    private final GenerateOfflineMapParameters parameters;
    private final String downloadDirectory;
    private final GenerateOfflineMapParameterOverrides overrides;
    private volatile GenerateOfflineMapResult result;

    GenerateOfflineMapJob(OfflineMapTask task, GenerateOfflineMapParameters parameters, String downloadDirectory,
                          GenerateOfflineMapParameterOverrides overrides) {
        this.task = task;
        this.parameters = parameters;
        this.downloadDirectory = downloadDirectory;
        this.overrides = overrides;
    }

    /** Null until the job has succeeded. */
    public GenerateOfflineMapResult getResult() {
        return result;
    }

    @Override
    protected void execute() throws IOException {
        Envelope area = parameters.getAreaOfInterest();
        Map<String, ExportTileCacheParameters> layers = new LinkedHashMap<>();
        if (overrides != null) {
            layers.putAll(overrides.getExportTileCacheParameters());
        } else if (parameters.isIncludeBasemap()) {
            layers.put(task.basemapLayerName(), OfflineMapTask.defaultExport(parameters));
        }

        Map<Integer, List<int[]>> tilesByLevel = new LinkedHashMap<>();
        int total = 0;
        for (ExportTileCacheParameters export : layers.values()) {
            for (int level : export.getLevelIDs()) {
                List<int[]> tiles = tilesByLevel.computeIfAbsent(level,
                        key -> TileGrid.tilesCovering(area, level));
                total += tiles.size();
            }
        }

        // Files already in the download directory are left in place and same-named ones are
        // overwritten, whereas the real job fails unless that directory is empty or does not
        // exist.
        File root = new File(downloadDirectory);
        File tileDirectory = new File(root, "p13");
        if (!tileDirectory.isDirectory() && !tileDirectory.mkdirs()) {
            throw new IOException("Cannot create " + tileDirectory);
        }

        Map<String, ArcGISRuntimeException> layerErrors = new LinkedHashMap<>();
        Map<String, Integer> tileCounts = new LinkedHashMap<>();
        int written = 0;
        for (Map.Entry<String, ExportTileCacheParameters> layer : layers.entrySet()) {
            File file = new File(tileDirectory, layer.getKey() + ".tpkx");
            int count = 0;
            try (Writer out = open(file)) {
                ExportTileCacheParameters export = layer.getValue();
                out.write("# Tile package written by the ArcGIS Runtime stand-in\n");
                out.write("layer=" + layer.getKey() + "\n");
                out.write("levels=" + join(export.getLevelIDs()) + "\n");
                out.write("compressionQuality=" + export.getCompressionQuality() + "\n");
                out.write("areaOfInterest=" + bounds(area) + "\n");
                out.write("tile=level/row/column, then " + SAMPLES + "x" + SAMPLES
                        + " heights as hex bytes (0=-100m, 255=2100m)\n");
                for (int level : export.getLevelIDs()) {
                    for (int[] tile : tilesByLevel.get(level)) {
                        writeTile(out, level, tile[0], tile[1]);
                        count++;
                        setProgress(total == 0 ? 0 : ++written * 99 / total);
                    }
                }
            } catch (IOException e) {
                if (!parameters.isContinueOnErrors()) {
                    throw e;
                }
                layerErrors.put(layer.getKey(), new ArcGISRuntimeException(
                        "Layer could not be taken offline", layer.getKey() + ": " + e.getMessage(), e));
            }
            tileCounts.put(layer.getKey(), count);
        }

        writePackageInfo(new File(root, "package.info"), area, layers, tileCounts);
        result = new GenerateOfflineMapResult(layerErrors);
    }

    private static Writer open(File file) throws IOException {
        return new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8));
    }

    private static void writeTile(Writer out, int level, int row, int column) throws IOException {
        double size = TileGrid.tileSize(level);
        double left = -TileGrid.ORIGIN + column * size;
        double top = TileGrid.ORIGIN - row * size;
        StringBuilder line = new StringBuilder(16 + SAMPLES * SAMPLES * 2);
        line.append(level).append('/').append(row).append('/').append(column).append(' ');
        for (int i = 0; i < SAMPLES; i++) {
            for (int j = 0; j < SAMPLES; j++) {
                Point sample = (Point) GeometryEngine.project(new Point(
                        left + (j + 0.5) * size / SAMPLES,
                        top - (i + 0.5) * size / SAMPLES,
                        SpatialReferences.getWebMercator()), SpatialReferences.getWgs84());
                double height = Terrain.elevation(sample.getX(), sample.getY());
                int value = (int) Math.max(0, Math.min(255, Math.round((height + 100) / 2200 * 255)));
                line.append(Character.forDigit(value >> 4, 16)).append(Character.forDigit(value & 15, 16));
            }
        }
        out.write(line.append('\n').toString());
    }

    private void writePackageInfo(File file, Envelope area, Map<String, ExportTileCacheParameters> layers,
                                  Map<String, Integer> tileCounts) throws IOException {
        try (Writer out = open(file)) {
            out.write("# Offline map written by the ArcGIS Runtime stand-in\n");
            out.write("item=" + task.getPortalItem().getPortal().getUri() + " " + task.getPortalItem().getItemId() + "\n");
            out.write("title=" + parameters.getItemInfo().getTitle() + "\n");
            out.write("areaOfInterest.3857=" + bounds(area) + "\n");
            out.write("areaOfInterest.4326=" + bounds((Envelope) GeometryEngine.project(area, SpatialReferences.getWgs84())) + "\n");
            out.write("minScale=" + parameters.getMinScale() + "\n");
            out.write("maxScale=" + parameters.getMaxScale() + "\n");
            out.write("includeBasemap=" + parameters.isIncludeBasemap() + "\n");
            out.write("continueOnErrors=" + parameters.isContinueOnErrors() + "\n");
            for (Map.Entry<String, ExportTileCacheParameters> layer : layers.entrySet()) {
                String name = layer.getKey();
                out.write("layer=" + name + " file=p13/" + name + ".tpkx levels=" + join(layer.getValue().getLevelIDs())
                        + " compressionQuality=" + layer.getValue().getCompressionQuality()
                        + " tiles=" + tileCounts.get(name) + "\n");
            }
        }
    }

    private static String bounds(Envelope envelope) {
        return envelope.getXMin() + "," + envelope.getYMin() + "," + envelope.getXMax() + "," + envelope.getYMax();
    }

    private static String join(List<Integer> values) {
        List<String> parts = new ArrayList<>();
        for (Integer value : values) {
            parts.add(String.valueOf(value));
        }
        return String.join(",", parts);
    }
}
