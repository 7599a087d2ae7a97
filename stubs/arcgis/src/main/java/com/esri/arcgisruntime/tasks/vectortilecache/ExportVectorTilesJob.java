// Stand-in for ArcGIS Runtime's ExportVectorTilesJob: writes a vector tile package file.
package com.esri.arcgisruntime.tasks.vectortilecache;

import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.internal.TileGrid;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes the package as plain text: the service address, the area of interest, the max scale and
 * levels, then one line per tile of the area at each level, "level/row/column" and the tile's Web
 * Mercator bounds. Missing parent directories are created.
 */
public class ExportVectorTilesJob extends Job {
    private final ExportVectorTilesTask task;
    private final ExportVectorTilesParameters parameters;
    private final String path;

    ExportVectorTilesJob(ExportVectorTilesTask task, ExportVectorTilesParameters parameters, String path) {
        this.task = task;
        this.parameters = parameters;
        this.path = path;
    }

    /**
     * Reads nothing from the service and never uses the task's request configuration, unlike
     * ArcGIS Runtime's job, which downloads the tiles and packs them into a .vtpk archive.
     * Progress climbs to at most 99, e.g. tile 3 of 6 gives 3 * 99 / 6 = 49.
     */
    @Override
    protected void execute() throws IOException {
        Envelope area = parameters.getAreaOfInterest();
        List<List<int[]>> tilesByLevel = new ArrayList<>();
        int total = 0;
        for (int level : parameters.getLevelIDs()) {
            List<int[]> tiles = TileGrid.tilesCovering(area, level);
            tilesByLevel.add(tiles);
            total += tiles.size();
        }

        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        try (Writer out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8))) {
            out.write("# Vector tile package written by the ArcGIS Runtime stand-in\n");
            out.write("service=" + task.getUri() + "\n");
            out.write("areaOfInterest=" + area.getXMin() + "," + area.getYMin() + "," + area.getXMax() + "," + area.getYMax() + "\n");
            out.write("maxScale=" + parameters.getMaxScale() + "\n");
            out.write("levels=" + parameters.getLevelIDs() + "\n");
            out.write("styleResources=true\n");
            out.write("tile=level/row/column xmin,ymin,xmax,ymax\n");
            int written = 0;
            for (int i = 0; i < tilesByLevel.size(); i++) {
                int level = parameters.getLevelIDs().get(i);
                double size = TileGrid.tileSize(level);
                for (int[] tile : tilesByLevel.get(i)) {
                    double left = -TileGrid.ORIGIN + tile[1] * size;
                    double top = TileGrid.ORIGIN - tile[0] * size;
                    out.write(level + "/" + tile[0] + "/" + tile[1] + " "
                            + left + "," + (top - size) + "," + (left + size) + "," + top + "\n");
                    setProgress(++written * 99 / total);
                }
            }
        }
    }
}
