/*
 * Tests the sticker library directly, either on a 200x200 StickerView or on stickers drawn alone.
 * The view tests cover adding, hit-testing by tap and dragging. TextSticker tests cover typeface,
 * paint, shadow and mask. DrawableSticker tests cover stroke, shadow, front size, contrast, colour
 * and gradient. Helpers make solid square drawables and render a sticker into a bitmap 100 px
 * larger each way. They also send single-pointer touch events straight to onTouchEvent. Most
 * checks read single pixels at chosen coordinates.
 */
package com.xiaopo.flying.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerTest {

    static BitmapDrawable square(int color, int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return new BitmapDrawable(Resources.getSystem(), bitmap);
    }

    /**
     * The 100 px margin on each axis leaves room for strokes and shadows beyond the sticker's
     * size; the sticker draws with its own matrix, so a translate set on it moves it within this
     * bitmap.
     */
    static Bitmap render(Sticker sticker) {
        Bitmap bitmap = Bitmap.createBitmap(sticker.getWidth() + 100, sticker.getHeight() + 100, Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(bitmap));
        return bitmap;
    }

    static StickerView stickerView() {
        StickerView view = new StickerView(RuntimeEnvironment.getApplication());
        // Measuring and laying out gives the view a real 200x200 size; the tests then expect an
        // added sticker to cover the centre (100, 100) but not (10, 10).
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 200);
        return view;
    }

    static void touch(View view, int action, float x, float y) {
        // Calls onTouchEvent directly, bypassing dispatch, with one pointer at (x, y) and zero
        // down and event times.
        view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void addedStickerIsCurrentAndDrawnInTheView() {
        StickerView view = stickerView();
        DrawableSticker sticker = new DrawableSticker(square(Color.RED, 40));
        view.addSticker(sticker);
        assertSame(sticker, view.getCurrentSticker());

        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(100, 100));
        // Pixels outside the sticker stay transparent, so the view draws no background of its own.
        assertEquals(0, bitmap.getPixel(10, 10));
    }

    @Test
    public void tapSelectsTheStickerUnderTheFingerOrNoneAndDragMovesIt() {
        StickerView view = stickerView();
        DrawableSticker sticker = new DrawableSticker(square(Color.RED, 40));
        view.addSticker(sticker);

        // A down on an empty spot clears the selection rather than keeping the last added sticker.
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        assertNull(view.getCurrentSticker());
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        assertSame(sticker, view.getCurrentSticker());

        // Dragging right by 50 px moves the sticker, so afterwards x = 90, inside its old bounds,
        // misses it and x = 165 hits it.
        touch(view, MotionEvent.ACTION_MOVE, 150, 100);
        touch(view, MotionEvent.ACTION_UP, 150, 100);
        touch(view, MotionEvent.ACTION_DOWN, 90, 100);
        assertNull(view.getCurrentSticker());
        touch(view, MotionEvent.ACTION_DOWN, 165, 100);
        assertSame(sticker, view.getCurrentSticker());
    }

    @Test
    public void textStickerDrawsItsTypefaceMaskAndPaint() {
        TextSticker text = new TextSticker("Ag");
        Bitmap plain = render(text);
        // Typeface.createFromAsset throws if fonts/DejaVuSerif.ttf is not in the test assets.
        text.setTypeface(Typeface.createFromAsset(RuntimeEnvironment.getApplication().getResources().getAssets(), "fonts/DejaVuSerif.ttf"));
        Bitmap serif = render(text);
        assertFalse(plain.sameAs(serif));

        // textPaint is changed in place, and each render must differ, so the sticker reads the
        // paint when it draws.
        text.textPaint.setStrokeWidth(8);
        Bitmap stroked = render(text);
        assertFalse(serif.sameAs(stroked));
        int narrow = text.getWidth();
        // Letter spacing is in ems; getWidth must grow with it, so the width is measured from the
        // paint on each call.
        text.textPaint.setLetterSpacing(0.5f);
        assertTrue(text.getWidth() > narrow);
        Bitmap spaced = render(text);
        // A shadow offset of 30, 30 stays within the 100 px render margin, so its pixels land in
        // the bitmap.
        text.textPaint.setShadowLayer(4, 30, 30, Color.GREEN);
        assertFalse(spaced.sameAs(render(text)));
        // Cleared so the mask check below sees no green shadow pixels.
        text.textPaint.clearShadowLayer();

        Bitmap blue = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        // Every fully opaque pixel must be the mask's blue, and at least one must exist, so the
        // mask replaces the text colour where glyphs are drawn.
        text.setMask(blue, 10);
        Bitmap masked = render(text);
        int opaque = 0;
        for (int y = 0; y < masked.getHeight(); y++) {
            for (int x = 0; x < masked.getWidth(); x++) {
                // The unsigned shift takes the alpha byte; 0xFF keeps only fully opaque pixels and
                // skips antialiased edges.
                if (masked.getPixel(x, y) >>> 24 == 0xFF) {
                    assertEquals(Color.BLUE, masked.getPixel(x, y));
                    opaque++;
                }
            }
        }
        assertTrue(opaque > 0);
    }

    @Test
    public void strokeShadowAndFrontSizesGrowTheirLayers() {
        DrawableSticker sticker = new DrawableSticker(square(Color.RED, 40)).setStrokeColor(Color.GREEN);
        // Translated by 20, the 40 px square spans 20..60 and a 10 px stroke spans 10..70, which
        // gives green at (15, 15), red at (40, 40) and nothing at (5, 5).
        sticker.getMatrix().setTranslate(20, 20);
        sticker.setSizOfStroke(10);
        Bitmap bitmap = render(sticker);
        assertEquals(Color.GREEN, bitmap.getPixel(15, 15));
        assertEquals(Color.RED, bitmap.getPixel(40, 40));
        assertEquals(0, bitmap.getPixel(5, 5));

        sticker.setSizOfShadow(20);
        // With a shadow size of 20, (5, 5) now holds the shadow: black at alpha 100.
        assertEquals(Color.argb(100, 0, 0, 0), render(sticker).getPixel(5, 5));

        // (65, 65) lies in the stroke band 60..70; once the front size is 10 the red front covers
        // it.
        assertEquals(Color.GREEN, render(sticker).getPixel(65, 65));
        sticker.setSizeOfFrontDrawable(10);
        assertEquals(Color.RED, render(sticker).getPixel(65, 65));
    }

    @Test
    public void contrastFilterDrawsTheFrontUntilSetColorTintsItAgain() {
        DrawableSticker sticker = new DrawableSticker(square(Color.RED, 40)).setStrokeColor(Color.GREEN);
        sticker.getMatrix().setTranslate(20, 20);
        sticker.setSizOfStroke(10);
        // Contrast 0 with brightness -255 turns the front black while the stroke keeps its green.
        sticker.setContrastAndBrightness(0f, -255f);
        Bitmap bitmap = render(sticker);
        assertEquals(Color.BLACK, bitmap.getPixel(40, 40));
        assertEquals(Color.GREEN, bitmap.getPixel(15, 15));

        // setColor replaces the contrast filter, so the front is tinted blue instead of black.
        sticker.setColor(Color.BLUE);
        assertEquals(Color.BLUE, render(sticker).getPixel(40, 40));
    }

    @Test
    public void gradientRunsFromTheFirstColourAtTheTopToTheSecondAtTheBottom() {
        DrawableSticker sticker = new DrawableSticker(square(Color.WHITE, 40)).setGradient(Color.RED, Color.BLUE);
        // The gradient is written into the front bitmap itself, so its pixels are read directly;
        // the tolerances allow for the top and bottom rows falling just short of the pure colours.
        Bitmap front = ((BitmapDrawable) sticker.getDrawable()).getBitmap();
        assertTrue(Color.red(front.getPixel(20, 0)) > 240 && Color.blue(front.getPixel(20, 0)) < 15);
        assertTrue(Color.blue(front.getPixel(20, 39)) > 240 && Color.red(front.getPixel(20, 39)) < 15);
    }
}
