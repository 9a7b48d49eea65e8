package com.xiaopo.flying.sticker;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import androidx.annotation.NonNull;

/**
 * One line of text drawn with textPaint, so stroke, letter spacing and shadow set on the paint show
 * on the next draw; its size follows the paint.
 */
public class TextSticker extends Sticker {
    /**
     * Added on each side: getWidth and getHeight include it twice, and draw starts the text at
     * this offset.
     */
    private static final int PADDING = 24;

    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
    private Bitmap mask;
    private int maskMargin;

    public TextSticker(String text) {
        this.text = text;
        textPaint.setTextSize(72);
        textPaint.setColor(Color.BLACK);
        // The stroke width from the seekbar thickens the letters.
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    public TextSticker setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        return this;
    }

    /**
     * Fills the text with the bitmap, stretched over the sticker's box and margin pixels beyond
     * each side; the shader follows the size the text has when drawn.
     */
    public TextSticker setMask(Bitmap mask, int margin) {
        this.mask = mask;
        this.maskMargin = margin;
        return this;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (mask != null) {
            // Rebuilt on every draw; a 100x100 mask with margin 10 on a 200x120 sticker spans
            // (-10,-10) to (210,130), scaled 2.2 by 1.4.
            BitmapShader shader = new BitmapShader(mask, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix local = new Matrix();
            local.setRectToRect(new RectF(0, 0, mask.getWidth(), mask.getHeight()),
                    new RectF(-maskMargin, -maskMargin, getWidth() + maskMargin, getHeight() + maskMargin), Matrix.ScaleToFit.FILL);
            shader.setLocalMatrix(local);
            textPaint.setShader(shader);
        }
        // The matrix applies only to this sticker's drawing.
        canvas.save();
        canvas.concat(getMatrix());
        // ascent is negative, so with ascent -60 the baseline is at 84 and the tallest glyphs
        // start at 24.
        canvas.drawText(text, PADDING, PADDING - textPaint.ascent(), textPaint);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        // Rounded up, so text measuring 150.2 px gives 151 + 48 = 199.
        return (int) Math.ceil(textPaint.measureText(text)) + 2 * PADDING;
    }

    @Override
    public int getHeight() {
        return (int) Math.ceil(textPaint.descent() - textPaint.ascent()) + 2 * PADDING;
    }

    @NonNull
    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public TextSticker setDrawable(@NonNull Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    @Override
    public TextSticker setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        return this;
    }
}
