// Stand-in for ArcGIS Runtime's PictureMarkerSymbol: an image drawn at a point, with an offset.
package com.esri.arcgisruntime.symbology;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.LoadState;
import com.esri.arcgisruntime.internal.StandInFuture;

/**
 * Width and height are the image's size in dp. Offsets are in dp: positive x moves the image
 * right, positive y moves it up.
 */
public class PictureMarkerSymbol extends Symbol {
    private final BitmapDrawable image;
    private final LoadState loadState;
    private volatile float width;
    private volatile float height;
    private volatile float offsetX;
    private volatile float offsetY;

    public PictureMarkerSymbol(BitmapDrawable image) {
        this.image = image;
        this.loadState = new LoadState(this::measure);
        measure();
    }

    /** A symbol for the image, loaded on a background thread. */
    public static ListenableFuture<PictureMarkerSymbol> createAsync(BitmapDrawable image) {
        return StandInFuture.background(() -> {
            PictureMarkerSymbol symbol = new PictureMarkerSymbol(image);
            symbol.loadState.loadAsync();
            return symbol;
        });
    }

    private void measure() {
        float density = Resources.getSystem().getDisplayMetrics().density;
        width = image == null ? 0 : Math.max(0, image.getIntrinsicWidth()) / density;
        height = image == null ? 0 : Math.max(0, image.getIntrinsicHeight()) / density;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public void loadAsync() {
        loadState.loadAsync();
    }

    public void addDoneLoadingListener(Runnable listener) {
        loadState.addDoneLoadingListener(listener);
    }
}
