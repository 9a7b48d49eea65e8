/*
 * Opens the editor before each test and drives it through list picks, seekbars and button clicks.
 * It then checks the design area: background and effect drawables with their alpha, the stickers
 * added, the text paint's settings, and which panel is drawn on top. Picks whose images arrive
 * later are awaited with waitUntil instead of asserted at once. The helpers read the editor's
 * public statics, which each openEditor refreshes.
 */
package com.evbenia.logocreator.fflogomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Native graphics mode makes Bitmap drawing produce real pixels, which inkColor depends on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest extends RoboCase {

    MyDesigns_Activity editor;

    @Before
    public void open() {
        editor = openEditor();
    }

    void pick(int listId, int position) {
        // Clicks the row view at that position, as a user tap on that item would.
        row(editor.findViewById(listId), position).performClick();
    }

    /**
     * setProgress runs the bar's change listener, so the editor reacts as if the bar had been
     * moved.
     */
    void seek(int barId, int progress) {
        ((SeekBar) editor.findViewById(barId)).setProgress(progress);
    }

    static Sticker current() {
        return MyDesigns_Activity.stickerView.getCurrentSticker();
    }

    TextSticker addText(String text) {
        click(editor, R.id.mainTextButton);
        // The latest dialog is the text dialog that the click on mainTextButton has just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        dialog.findViewById(R.id.button2).performClick();
        idle();
        // addSticker selects the new sticker, so the current sticker is the one just added.
        return (TextSticker) current();
    }

    /** The colour of the first opaque pixel the stickers draw. */
    static int inkColor() {
        View view = MyDesigns_Activity.stickerView;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // Only fully opaque pixels count. For example, 0xFF000000 shifted right by 24
                // gives 0xFF, while anti-aliased edges with lower alpha are skipped.
                if (bitmap.getPixel(x, y) >>> 24 == 0xFF) {
                    return bitmap.getPixel(x, y);
                }
            }
        }
        // A return of 0 means no opaque pixel was drawn.
        return 0;
    }

    /** The id of the last visible child: the one drawn on top. */
    int top(int anyChildId) {
        // Any child's parent is the stack, so any panel id in that layer finds the same group.
        ViewGroup stack = (ViewGroup) editor.findViewById(anyChildId).getParent();
        for (int i = stack.getChildCount() - 1; i >= 0; i--) {
            if (stack.getChildAt(i).getVisibility() == View.VISIBLE) {
                return stack.getChildAt(i).getId();
            }
        }
        return View.NO_ID;
    }

    @Test
    public void backgroundImageAndGradientFillTheBackgroundAndTheOpacityBarSetsItsAlpha() {
        pick(R.id.bgBackgroundRecyclerView, 0);
        waitUntil(() -> MyDesigns_Activity.mainBackground.getDrawable() != null);
        Drawable image = MyDesigns_Activity.mainBackground.getDrawable();

        click(editor, R.id.bgGradientTextView);
        pick(R.id.bgGradientsRecyclerView, 0);
        // The check compares identity with the first drawable, so it passes only once the gradient
        // has replaced the image.
        waitUntil(() -> MyDesigns_Activity.mainBackground.getDrawable() != image);

        click(editor, R.id.bgColorsTextView);
        seek(R.id.bgBackgroundOpacitySeekbar, 80);
        // A bar value of 80 reads back as an image alpha of 80, so the bar's value is applied as
        // it stands.
        assertEquals(80, MyDesigns_Activity.mainBackground.getImageAlpha());
    }

    @Test
    public void logoLetterAndShapeEachAddADrawableSticker() {
        click(editor, R.id.mainLogosButton);
        pick(R.id.logoRc, 0);
        // The wait ends only when a DrawableSticker is selected, that is, once the logo has been
        // added.
        waitUntil(() -> current() instanceof DrawableSticker);
        Sticker logo = current();

        click(editor, R.id.letterBtn);
        pick(R.id.logoRc, 0);
        waitUntil(() -> current() != logo);
        Sticker letter = current();
        assertTrue(letter instanceof DrawableSticker);

        click(editor, R.id.mainShapeButton);
        pick(R.id.shapRecyclerView, 0);
        waitUntil(() -> current() != letter);
        assertTrue(current() instanceof DrawableSticker);
    }

    @Test
    public void effectAnd3dFillTheEffectLayerAndItsBarSetsItsAlpha() {
        click(editor, R.id.mainEffectsButton);
        pick(R.id.effectsRecyclerView, 0);
        waitUntil(() -> MyDesigns_Activity.effectImageView.getDrawable() != null);
        Drawable effect = MyDesigns_Activity.effectImageView.getDrawable();
        pick(R.id.threeDRecyclerView, 0);
        waitUntil(() -> MyDesigns_Activity.effectImageView.getDrawable() != effect);

        seek(R.id.effectsOpacitySeekbar, 40);
        assertEquals(40, MyDesigns_Activity.effectImageView.getImageAlpha());
    }

    @Test
    public void textStickerTakesFontColourTextureAndTheTextBars() {
        TextSticker text = addText("Logo");
        assertNotNull(text);
        // Confirming the text dialog must leave the text panel on top of its layer.
        assertEquals(R.id.textButtonLayout, top(R.id.textButtonLayout));

        pick(R.id.fontRecyclerView, 0);
        assertNotNull(text.textPaint.getTypeface());

        // A new TextSticker's paint is black, so this captures the colour before any colour pick.
        int black = inkColor();
        click(editor, R.id.fontColor);
        pick(R.id.fontColorPicker, 0);
        waitUntil(() -> inkColor() != black);
        int gradient = inkColor();
        click(editor, R.id.fontTexture);
        pick(R.id.fontTextureRecyclerView, 0);
        waitUntil(() -> inkColor() != gradient);
        // The texture pick must not bring the ink back to the starting black.
        assertNotEquals(black, inkColor());

        seek(R.id.fontOpacitySeekbar, 12);
        // A stroke value of 12 reads back as a stroke width of 12, and a spacing value of 50 reads
        // back as a letter spacing of 0.5.
        assertEquals(12f, text.textPaint.getStrokeWidth(), 0f);
        seek(R.id.spacingSeekbar, 50);
        assertEquals(0.5f, text.textPaint.getLetterSpacing(), 0f);
        seek(R.id.shadowRadiusSeekbar, 10);
        seek(R.id.shadowDxSeekbar, 5);
        seek(R.id.shadowDySeekbar, 7);
        // All three values survive the three separate bars, so each bar keeps the other two shadow
        // values.
        assertEquals(10f, text.textPaint.getShadowLayerRadius(), 0f);
        assertEquals(5f, text.textPaint.getShadowLayerDx(), 0f);
        assertEquals(7f, text.textPaint.getShadowLayerDy(), 0f);
    }

    @Test
    public void eachButtonLeavesItsOwnPanelOnTop() {
        // Revisiting effects and the gradient tab checks each change from a different previous
        // panel, not only from the first state.
        int[][] mainSteps = {
                {R.id.mainLogosButton, R.id.logosRecyclerViewLayout},
                {R.id.mainEffectsButton, R.id.effectButtonLayout},
                {R.id.mainShapeButton, R.id.shapButtonLayout},
                {R.id.mainEffectsButton, R.id.effectButtonLayout},
                {R.id.mainBackgroundButton, R.id.backgroundsButtonLayout},
                {R.id.bgGradientTextView, R.id.bgGradientsRecyclerViewLayout},
                {R.id.bgColorsTextView, R.id.v2},
                {R.id.bgImagesTextView, R.id.recLayout},
                {R.id.bgGradientTextView, R.id.bgGradientsRecyclerViewLayout},
                {R.id.bgBackgroundTextView, R.id.recLayout},
        };
        for (int[] step : mainSteps) {
            click(editor, step[0]);
            // The button's resource name is the failure message, so a failing step names its
            // button.
            assertEquals(editor.getResources().getResourceName(step[0]), step[1], top(step[1]));
        }
        // Effects and shape must hide the logos panel outright (GONE), not just cover it.
        for (int button : new int[] {R.id.mainEffectsButton, R.id.mainShapeButton}) {
            click(editor, R.id.mainLogosButton);
            click(editor, button);
            assertEquals(View.GONE, editor.findViewById(R.id.logosRecyclerViewLayout).getVisibility());
        }

        addText("A");
        assertEquals(R.id.textButtonLayout, top(R.id.textButtonLayout));
        int[][] fontSteps = {
                {R.id.fontColor, R.id.fontColorsRecyclerViewLayout},
                {R.id.fontShadow, R.id.shadowLayout},
                {R.id.fontTexture, R.id.fontTextureRecyclerView},
                {R.id.spacing, R.id.latter},
                {R.id.fontStyle, R.id.fontRecyclerView},
        };
        for (int[] step : fontSteps) {
            click(editor, step[0]);
            // Every font button must keep the text panel on top in the outer stack while raising
            // its own sub-panel in the inner one.
            assertEquals(R.id.textButtonLayout, top(R.id.textButtonLayout));
            assertEquals(editor.getResources().getResourceName(step[0]), step[1], top(step[1]));
        }
    }
}
