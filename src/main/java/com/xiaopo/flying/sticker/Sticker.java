package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * One item on a StickerView: its content is drawn from (0, 0) to (getWidth(), getHeight()) and
 * placed on the view by the matrix.
 */
public abstract class Sticker {
    /**
     * One matrix per sticker, changed in place by StickerView for placing and dragging.
     */
    private final Matrix matrix = new Matrix();

    @NonNull
    public Matrix getMatrix() {
        return matrix;
    }

    /**
     * Must apply getMatrix() itself; StickerView's onDraw passes the canvas unchanged.
     */
    public abstract void draw(@NonNull Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    @NonNull
    public abstract Drawable getDrawable();

    public abstract Sticker setDrawable(@NonNull Drawable drawable);

    public abstract Sticker setAlpha(int alpha);

    public void release() {
    }
}
