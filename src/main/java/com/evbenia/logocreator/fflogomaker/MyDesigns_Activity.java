/*
 * Builds the logo editor. onCreate finds the design area and the tool panels, fills each
 * horizontal list with an adapter, binds the seekbars and wires each button to a Visibilities
 * method or a local helper. The public statics are reassigned by every onCreate, so they always
 * point at the most recently created editor, and nothing may use them before that. save() draws
 * relSv into a PNG in MainActivity.savedLogosFolder, which the home screen reads again in
 * onResume. Each view-all button opens a full-screen grid for the same MyAdapter pos as its list.
 */
package com.evbenia.logocreator.fflogomaker;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evbenia.logocreator.fflogomaker.Utils.GetDisplayMatrix;
import com.evbenia.logocreator.fflogomaker.adapter.CustomAdapter;
import com.evbenia.logocreator.fflogomaker.adapter.MyAdapter;
import com.evbenia.logocreator.fflogomaker.adapter.ViewAllItemsAdapter;
import com.evbenia.logocreator.fflogomaker.managebilities.Visibilities;
import com.evbenia.logocreator.fflogomaker.managebilities.seekbars_logics;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The editor: a design area of background, effect layer and stickers, with one panel of tools per
 * main button. The adapters and seekbars reach the design area through the statics.
 */
public class MyDesigns_Activity extends AppCompatActivity {

    /**
     * Assigned in onCreate; it holds every sticker the text dialog and the list picks add, and
     * tests read the selection through it.
     */
    public static StickerView stickerView;
    public static ImageView mainBackground;
    public static ImageView effectImageView;
    /**
     * Replaced on each showViewAll, so it refers only to the most recently opened view-all dialog.
     */
    public static Dialog viewAllDialog;
    // The text shadow, shared by the shadow seekbars.
    public static float dx, dy, radius;
    /**
     * The shadow colour starts as black, and the shadow bars change only dx, dy and radius.
     */
    public static int shadowColor = Color.BLACK;

    /**
     * relSv is the design area that save() renders, and the others are the panels passed to
     * Visibilities.
     */
    RelativeLayout relSv, mainButtonsLayout, backgroundPanel, logosPanel, effectsPanel, shapesPanel, textPanel;
    RelativeLayout fontColorsPanel, shadowPanel, spacingPanel;
    RecyclerView fontRecyclerView, fontTextureRecyclerView, logoRc;
    Visibilities visibilities;
    AdmobAdsConfiguration admobAdsConfiguration;
    // The MyAdapter pos the logos list shows: logos (8) or letters (16).
    int logoPos = 8;

    /** The shape of Visibilities' font methods. */
    interface FontPanels {
        /**
         * showFontPanel passes its arguments by position, so the order here must match:
         * mainButtonsLayout arrives as main_options_panel and shadowPanel arrives as
         * fontShadowPanel.
         */
        void show(RelativeLayout backgroundPanel, RelativeLayout main_options_panel, RelativeLayout logoPanel,
                  RelativeLayout textPanel, RelativeLayout shapePanel, RecyclerView textStylesLists, RelativeLayout fontColorsPanel,
                  RelativeLayout fontShadowPanel, RecyclerView fontTextureList, RelativeLayout fontLetterSpacingPanel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_mydesigns_activity);

        relSv = findViewById(R.id.relSv);
        // These three statics are read by code outside this class, so they are set first, before
        // the adapters that use them.
        mainBackground = findViewById(R.id.main_background);
        effectImageView = findViewById(R.id.effects_imageview);
        stickerView = findViewById(R.id.mainStickerView);
        mainButtonsLayout = findViewById(R.id.mainButtonsLayout);
        backgroundPanel = findViewById(R.id.backgroundsButtonLayout);
        logosPanel = findViewById(R.id.logosRecyclerViewLayout);
        effectsPanel = findViewById(R.id.effectButtonLayout);
        shapesPanel = findViewById(R.id.shapButtonLayout);
        textPanel = findViewById(R.id.textButtonLayout);
        fontColorsPanel = findViewById(R.id.fontColorsRecyclerViewLayout);
        shadowPanel = findViewById(R.id.shadowLayout);
        spacingPanel = findViewById(R.id.latter);

        // The int given to MyAdapter selects the item set for that list. Each view-all button
        // further down reuses one of these values, so its grid shows the same set.
        list(R.id.bgBackgroundRecyclerView, new MyAdapter(this, 1));
        list(R.id.bgGradientsRecyclerView, new MyAdapter(this, 3));
        // logoRc is kept because showLogos swaps its adapter, and it starts on logoPos (8).
        logoRc = list(R.id.logoRc, new MyAdapter(this, logoPos));
        list(R.id.shapRecyclerView, new MyAdapter(this, 15));
        list(R.id.effectsRecyclerView, new MyAdapter(this, 24));
        list(R.id.threeDRecyclerView, new MyAdapter(this, 4));
        list(R.id.fontColorPicker, new MyAdapter(this, 22));
        // These two lists are kept because showFontPanel hands them to every font method.
        fontTextureRecyclerView = list(R.id.fontTextureRecyclerView, new MyAdapter(this, 23));
        fontRecyclerView = list(R.id.fontRecyclerView, new CustomAdapter(this));

        // The bars are bound once. The three shadow bars all write the shared dx, dy and radius
        // statics, so each keeps the values the other two set.
        seekbars_logics seekbars = new seekbars_logics(this);
        seekbars.bgOpacitySeekbar(mainBackground, findViewById(R.id.bgBackgroundOpacitySeekbar));
        seekbars.effectsOpacitySeekbar(effectImageView, findViewById(R.id.effectsOpacitySeekbar));
        seekbars.fontStrokeSeekbar(findViewById(R.id.fontOpacitySeekbar));
        seekbars.letterSpacingSeekbar(findViewById(R.id.spacingSeekbar));
        seekbars.dxShadowSeekbar(findViewById(R.id.shadowDxSeekbar));
        seekbars.dyShadowSeekbar(findViewById(R.id.shadowDySeekbar));
        seekbars.radiusShadowSeekbar(findViewById(R.id.shadowRadiusSeekbar));

        // Each call below leaves its button's panel in view, and later panels in the layout lie
        // on top of earlier ones.
        visibilities = new Visibilities(this);
        // Only the background button also receives mainButtonsLayout, and the other three main
        // buttons get the same five panels in the same order.
        findViewById(R.id.mainBackgroundButton).setOnClickListener(v -> visibilities.mainBackgroundButton(
                backgroundPanel, mainButtonsLayout, logosPanel, textPanel, effectsPanel, shapesPanel));
        findViewById(R.id.mainLogosButton).setOnClickListener(v -> visibilities.mainLogoButton(
                backgroundPanel, logosPanel, textPanel, effectsPanel, shapesPanel));
        findViewById(R.id.mainEffectsButton).setOnClickListener(v -> visibilities.mainEffectButton(
                backgroundPanel, logosPanel, textPanel, effectsPanel, shapesPanel));
        findViewById(R.id.mainShapeButton).setOnClickListener(v -> visibilities.mainShapeButton(
                backgroundPanel, logosPanel, textPanel, effectsPanel, shapesPanel));

        // Background sub-panels: images, gradients, opacity bar, and two roles no control fills.
        RelativeLayout images = findViewById(R.id.recLayout);
        RelativeLayout gradients = findViewById(R.id.bgGradientsRecyclerViewLayout);
        RelativeLayout opacity = findViewById(R.id.v2);
        RelativeLayout spare1 = findViewById(R.id.temp1);
        RelativeLayout spare2 = findViewById(R.id.aaaaa);
        // All four background buttons pass the same five panels in the same order, and only the
        // method called decides which one ends on top.
        findViewById(R.id.bgBackgroundTextView).setOnClickListener(v -> visibilities.bgBackgroundButton(images, gradients, opacity, spare1, spare2));
        findViewById(R.id.bgGradientTextView).setOnClickListener(v -> visibilities.bgGradientButton(images, gradients, opacity, spare1, spare2));
        findViewById(R.id.bgImagesTextView).setOnClickListener(v -> visibilities.bgImageButton(images, gradients, opacity, spare1, spare2));
        findViewById(R.id.bgColorsTextView).setOnClickListener(v -> visibilities.bgColorsButton(images, gradients, opacity, spare1, spare2));

        // Each method reference fits FontPanels, so the five buttons share one call with the same
        // ten views.
        findViewById(R.id.fontStyle).setOnClickListener(v -> showFontPanel(visibilities::fontStyle));
        findViewById(R.id.fontColor).setOnClickListener(v -> showFontPanel(visibilities::fontColors));
        findViewById(R.id.fontShadow).setOnClickListener(v -> showFontPanel(visibilities::fontShadow));
        findViewById(R.id.fontTexture).setOnClickListener(v -> showFontPanel(visibilities::fontTexture));
        findViewById(R.id.spacing).setOnClickListener(v -> showFontPanel(visibilities::fontspaces));

        // The logos list switches between logos (8) and letters (16), and showLogos records the
        // choice in logoPos.
        findViewById(R.id.mainLogosBtn).setOnClickListener(v -> showLogos(8));
        findViewById(R.id.letterBtn).setOnClickListener(v -> showLogos(16));
        findViewById(R.id.mainTextButton).setOnClickListener(v -> showTextDialog());
        findViewById(R.id.mainSaveButton).setOnClickListener(v -> save());

        viewAllButton(R.id.bbw1, 1);
        viewAllButton(R.id.bbw2, 3);
        // bbw3 reads logoPos when clicked, not when wired, so its grid follows the latest logos or
        // letters choice. The other buttons fix their pos here.
        findViewById(R.id.bbw3).setOnClickListener(v -> showViewAll(logoPos));
        viewAllButton(R.id.bbw4, 15);
        viewAllButton(R.id.eft1, 24);
        viewAllButton(R.id.eft2, 4);
        viewAllButton(R.id.vvv1, 22);
        viewAllButton(R.id.hsv2, 23);

        admobAdsConfiguration = new AdmobAdsConfiguration(this);
        // Passing null matches the first load in AdsTest, where the ad field is null before the
        // load and set after it completes.
        admobAdsConfiguration.loadInterstitialAd(null);
    }

    /**
     * Gives the list a non-reversed horizontal layout and the adapter, and returns the view so
     * callers can keep a reference.
     */
    private RecyclerView list(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    private void showFontPanel(FontPanels method) {
        method.show(backgroundPanel, mainButtonsLayout, logosPanel, textPanel, shapesPanel,
                fontRecyclerView, fontColorsPanel, shadowPanel, fontTextureRecyclerView, spacingPanel);
    }

    /**
     * logoPos is set before the new adapter is attached, so bbw3 and the list agree. A fresh
     * MyAdapter replaces the old one rather than changing it.
     */
    private void showLogos(int pos) {
        logoPos = pos;
        logoRc.setAdapter(new MyAdapter(this, pos));
    }

    /**
     * Confirming adds a TextSticker with the typed text, which addSticker centres and selects, and
     * then opens the font style panel. Empty text still adds a sticker, 48 pixels wide, which is
     * the padding alone.
     */
    private void showTextDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.text_dialog);
        EditText editText = dialog.findViewById(R.id.editText);
        // The listener captures this dialog and its EditText, so each open reads only its own
        // field.
        dialog.findViewById(R.id.button2).setOnClickListener(v -> {
            stickerView.addSticker(new TextSticker(editText.getText().toString()));
            showFontPanel(visibilities::fontStyle);
            dialog.dismiss();
        });
        dialog.show();
    }

    private void viewAllButton(int id, int pos) {
        findViewById(id).setOnClickListener(v -> showViewAll(pos));
    }

    private void showViewAll(int pos) {
        // A new dialog is built on every click, with a grid of GetDisplayMatrix.COLUMNS (3)
        // columns.
        viewAllDialog = new Dialog(this);
        viewAllDialog.setContentView(R.layout.view_all_items);
        RecyclerView recyclerView = viewAllDialog.findViewById(R.id.viewAllItemsRv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, GetDisplayMatrix.COLUMNS));
        recyclerView.setAdapter(new ViewAllItemsAdapter(this, pos));
        viewAllDialog.show();
        // Full screen and without the frame's insets, so the display-sized cells fill the grid.
        viewAllDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        viewAllDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** Draws the design area into a new PNG in the saved logos folder. */
    private void save() {
        // The bitmap takes relSv's current size, so relSv must already be laid out:
        // Bitmap.createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(relSv.getWidth(), relSv.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing relSv also draws its child views, so the image holds whatever the design area
        // shows at this moment.
        relSv.draw(new Canvas(bitmap));
        File folder = MainActivity.savedLogosFolder(this);
        // mkdirs creates the folder on the first save, and its result is not checked when the
        // folder already exists.
        folder.mkdirs();
        // The millisecond timestamp gives each save its own file name. try-with-resources closes
        // the stream even when compress or the toast throws.
        try (FileOutputStream out = new FileOutputStream(new File(folder, "logo_" + System.currentTimeMillis() + ".png"))) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // An IOException from opening or closing the file lands here, and the exception's
            // message is shown to the user.
            Toast.makeText(this, "Could not save: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
