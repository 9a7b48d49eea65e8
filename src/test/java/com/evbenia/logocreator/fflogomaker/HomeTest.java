/*
 * Checks the home screen's saved-logo list in MainActivity. PNGs written into the folder returned
 * by MainActivity.savedLogosFolder show up as rows with images. The list is empty both before the
 * test creates that folder and after it exists but holds nothing. The create button starts
 * MyDesigns_Activity.
 */
package com.evbenia.logocreator.fflogomaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest extends RoboCase {

    /**
     * ViewAllTest also uses this to count the list after a save.
     */
    static RecyclerView savedList(MainActivity main) {
        return main.findViewById(R.id.recylerView);
    }

    @Test
    public void listsEverySavedLogoWithItsImage() throws IOException {
        File folder = MainActivity.savedLogosFolder(RuntimeEnvironment.getApplication());
        // The folder may not exist yet, and FileOutputStream fails when the parent directory is
        // missing.
        folder.mkdirs();
        for (String name : new String[]{"a.png", "b.png"}) {
            // Each file is a real 8x8 red PNG, so the list has an image it can decode for every
            // row.
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        RecyclerView list = savedList(Robolectric.buildActivity(MainActivity.class).setup().get());

        // Images load off the main looper, so the test polls until both rows hold a drawable
        // instead of asserting right after setup.
        waitUntil(() -> list.getChildCount() == 2
                && ((ImageView) list.getChildAt(0)).getDrawable() != null
                && ((ImageView) list.getChildAt(1)).getDrawable() != null);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void missingOrEmptyFolderListsNothing() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        assertEquals(0, savedList(main).getAdapter().getItemCount());

        MainActivity.savedLogosFolder(main).mkdirs();
        // Pause and resume drive the activity through onResume again, so any reread of the folder
        // there finds it existing but empty.
        home.pause().resume();
        assertEquals(0, savedList(main).getAdapter().getItemCount());
    }

    @Test
    public void createOpensTheEditor() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.button);
        // getNextStartedActivity returns the intent the click passed to startActivity, and its
        // component names the target class.
        assertEquals(MyDesigns_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
