/*
 * Exercises the editor's view-all dialog and its save action, reading state through
 * MyDesigns_Activity's static fields. The images grid lists every .webp asset, shows an ad at its
 * seventh row, and closes once a background is picked. The logos grid adds a sticker on a pick and
 * stays open. Saving writes one PNG the size of the design area, and a new home screen then counts
 * it.
 */
package com.evbenia.logocreator.fflogomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.xiaopo.flying.sticker.DrawableSticker;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewAllTest extends RoboCase {

    /**
     * Rebuilt by open before each test; the dialog, background and sticker view are reached
     * through static fields of MyDesigns_Activity.
     */
    MyDesigns_Activity editor;

    @Before
    public void open() {
        editor = openEditor();
    }

    RecyclerView openViewAll(int buttonId) {
        click(editor, buttonId);
        assertTrue(MyDesigns_Activity.viewAllDialog.isShowing());
        // The grid is looked up in the dialog, which has its own view tree, not in the activity.
        return MyDesigns_Activity.viewAllDialog.findViewById(R.id.viewAllItemsRv);
    }

    @Test
    public void imagesDialogListsEveryImageWithAnAdRowAndPickingOneSetsTheBackgroundAndCloses() throws IOException {
        RecyclerView grid = openViewAll(R.id.bbw1);
        // The expected count comes from the assets folder itself, so it follows whatever .webp
        // images are packaged.
        long webps = Arrays.stream(editor.getAssets().list("images")).filter(name -> name.endsWith(".webp")).count();
        assertEquals(webps, grid.getAdapter().getItemCount());

        // Index 6, the seventh row, carries an ad: its cb view is hidden and its nested list is
        // shown, while row 0 keeps cb visible.
        View seventh = row(grid, 6);
        assertEquals(View.GONE, seventh.findViewById(R.id.cb).getVisibility());
        RecyclerView adRow = seventh.findViewById(R.id.nativeRecyclerView);
        assertEquals(View.VISIBLE, adRow.getVisibility());
        // The ad row's nested list fills later, so the test waits for its single child to wrap an
        // AdView.
        waitUntil(() -> adRow.getChildCount() == 1 && ((ViewGroup) adRow.getChildAt(0)).getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, row(grid, 0).findViewById(R.id.cb).getVisibility());

        row(grid, 0).findViewById(R.id.imageView).performClick();
        // The background is set after an async image load, so the test waits for the drawable
        // before checking that the dialog closed.
        waitUntil(() -> MyDesigns_Activity.mainBackground.getDrawable() != null);
        assertFalse(MyDesigns_Activity.viewAllDialog.isShowing());
    }

    @Test
    public void logosDialogAddsAStickerAndStaysOpen() {
        // mainLogosButton is clicked before bbw3 opens the dialog, whose picks then add stickers.
        click(editor, R.id.mainLogosButton);
        RecyclerView grid = openViewAll(R.id.bbw3);
        row(grid, 0).findViewById(R.id.imageView).performClick();
        // The sticker is added once its image loads, so the test polls the sticker view's current
        // sticker.
        waitUntil(() -> MyDesigns_Activity.stickerView.getCurrentSticker() instanceof DrawableSticker);
        assertTrue(MyDesigns_Activity.viewAllDialog.isShowing());
    }

    @Test
    public void saveWritesThePngOfTheDesignAreaThatTheHomeListShows() throws IOException {
        click(editor, R.id.mainSaveButton);

        File[] saved = MainActivity.savedLogosFolder(editor).listFiles();
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeStream(new FileInputStream(saved[0]));
        View designArea = editor.findViewById(R.id.relSv);
        // Matching width and height show the PNG captures relSv alone, not the whole window.
        assertEquals(designArea.getWidth(), png.getWidth());
        assertEquals(designArea.getHeight(), png.getHeight());

        // A new MainActivity reads the folder, so the file just saved must appear as its one item.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, HomeTest.savedList(main).getAdapter().getItemCount());
    }
}
