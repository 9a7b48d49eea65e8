/*
 * Keeps a list of stickers in draw order and the one that is selected. addSticker fits, centres
 * and selects a new sticker. onDraw paints the list in order, so later stickers lie on top, and
 * findStickerAt searches from the end to match that. onTouchEvent selects on touch-down and moves
 * the selection by the finger's change between events, with lastX and lastY holding the previous
 * event's position.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds stickers and draws them in the order added; a touch selects the topmost sticker under the
 * finger (or none), and dragging moves the selected one.
 */
public class StickerView extends View {
    private final List<Sticker> stickers = new ArrayList<>();
    private Sticker currentSticker;
    private float lastX, lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Centres the sticker, scaled down to fit the view if it is larger, and selects it. */
    public StickerView addSticker(Sticker sticker) {
        float scale = 1f;
        if (getWidth() > 0 && getHeight() > 0) {
            // Worked example: a 1080x1080 view and a 2000x500 sticker give min(0.54, 2.16) = 0.54,
            // capped at 1. Before layout the view is 0x0, so the scale stays 1.
            scale = Math.min(1f, Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()));
        }
        sticker.getMatrix().setScale(scale, scale);
        // The translate comes after the scale, so the offsets are in view pixels. With the numbers
        // above, x is (1080 - 1080) / 2 = 0 and y is (1080 - 270) / 2 = 405. On an unlaid 0x0 view
        // the offsets are negative and the sticker sits up and left of the origin.
        sticker.getMatrix().postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
        return this;
    }

    @Nullable
    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch on empty space returns null, which clears the selection.
                currentSticker = findStickerAt(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentSticker != null) {
                    currentSticker.getMatrix().postTranslate(event.getX() - lastX, event.getY() - lastY);
                }
                break;
            default:
                break;
        }
        // The position is stored after every event, including touch-down, so the first move's
        // change is measured from where the finger landed.
        lastX = event.getX();
        lastY = event.getY();
        invalidate();
        // Returning true claims the gesture, so the move events keep arriving.
        return true;
    }

    @Nullable
    private Sticker findStickerAt(float x, float y) {
        Matrix inverse = new Matrix();
        float[] point = new float[2];
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            point[0] = x;
            point[1] = y;
            // The inverse matrix maps the touch back into the sticker's own box, from (0, 0) to
            // (width, height), so rotation and scale are handled by the same bounds test.
            sticker.getMatrix().invert(inverse);
            inverse.mapPoints(point);
            if (point[0] >= 0 && point[0] <= sticker.getWidth() && point[1] >= 0 && point[1] <= sticker.getHeight()) {
                return sticker;
            }
        }
        return null;
    }
}
