/*
 * Switches the logo editor's panels between VISIBLE and GONE, with one method per button, so that
 * one panel or sub-panel group shows at a time. GONE, unlike INVISIBLE, also frees the layout
 * space the hidden views took. Each method sets every view it is given outright, so the result
 * does not depend on which method ran before. Any panel a method is not given keeps its last
 * visibility.
 */
package com.evbenia.logocreator.fflogomaker.managebilities;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public class Visibilities {

    /**
     * Held from the constructor; no method below reads it.
     */
    Context context;

    public Visibilities(Context context) {
        this.context = context;
    }

    /**
     * This is the only main method that takes main_options_panel and shows it. The logo, effect
     * and shape methods never set it, so it keeps whatever visibility it last had after switching
     * to them. All four editor panels are GONE here, so only the background panel and the options
     * bar remain laid out.
     */
    public void mainBackgroundButton(RelativeLayout backgroundPanel, RelativeLayout main_options_panel, RelativeLayout logoPanel,
                                     RelativeLayout textPanel, RelativeLayout effectPanel,RelativeLayout shapePanel){
        backgroundPanel.setVisibility(View.VISIBLE);
        main_options_panel.setVisibility(View.VISIBLE);
        logoPanel.setVisibility(View.GONE);
        textPanel.setVisibility(View.GONE);
        effectPanel.setVisibility(View.GONE);
        shapePanel.setVisibility(View.GONE);
    }

    /**
     * The color panel is the one background sub-panel kept. The other four are GONE, so coming
     * here from any other background tab hides what that tab showed.
     */
    public void bgBackgroundButton(RelativeLayout bgColorPanel, RelativeLayout bgGradientPanel, RelativeLayout bgImgPanel,
                                   RelativeLayout bgPatternPanel, RelativeLayout bgOpacityPanel){
        bgColorPanel.setVisibility(View.VISIBLE);
        bgGradientPanel.setVisibility(View.GONE);
        bgImgPanel.setVisibility(View.GONE);
        bgPatternPanel.setVisibility(View.GONE);
        bgOpacityPanel.setVisibility(View.GONE);
    }

    /**
     * Shows the gradient panel alongside the color panel, so both are laid out together. The
     * image, pattern and opacity panels are GONE.
     */
    public void bgGradientButton(RelativeLayout bgColorPanel, RelativeLayout bgGradientPanel,
                                 RelativeLayout bgImgPanel, RelativeLayout bgPatternPanel, RelativeLayout bgOpacityPanel){
        bgColorPanel.setVisibility(View.VISIBLE);
        bgGradientPanel.setVisibility(View.VISIBLE);
        bgImgPanel.setVisibility(View.GONE);
        bgPatternPanel.setVisibility(View.GONE);
        bgOpacityPanel.setVisibility(View.GONE);
    }


    /**
     * Leaves bgImgPanel GONE and bgColorPanel as the only visible sub-panel. This is the same end
     * state that bgBackgroundButton produces.
     */
    public void bgImageButton(RelativeLayout bgColorPanel, RelativeLayout bgGradientPanel,
                              RelativeLayout bgImgPanel, RelativeLayout bgPatternPanel, RelativeLayout bgOpacityPanel){
        bgColorPanel.setVisibility(View.VISIBLE);
        bgGradientPanel.setVisibility(View.GONE);
        bgImgPanel.setVisibility(View.GONE);
        bgPatternPanel.setVisibility(View.GONE);
        bgOpacityPanel.setVisibility(View.GONE);

    }

    /**
     * Of the four background methods, only this one makes bgImgPanel VISIBLE, together with
     * bgColorPanel. Gradient, pattern and opacity stay GONE.
     */
    public void bgColorsButton(RelativeLayout bgColorPanel, RelativeLayout bgGradientPanel,
                               RelativeLayout bgImgPanel, RelativeLayout bgPatternPanel, RelativeLayout bgOpacityPanel){
        bgColorPanel.setVisibility(View.VISIBLE);
        bgGradientPanel.setVisibility(View.GONE);
        bgImgPanel.setVisibility(View.VISIBLE);
        bgPatternPanel.setVisibility(View.GONE);
        bgOpacityPanel.setVisibility(View.GONE);
    }

    /**
     * Hides the background panel and shows only the logo panel among the four editor panels.
     */
    public void mainLogoButton(RelativeLayout backgroundPanel, RelativeLayout logoPanel,
                               RelativeLayout textPanel, RelativeLayout effectPanel, RelativeLayout shapePanel){
        // main_options_panel is not a parameter, so it keeps whatever visibility earlier calls
        // left it with.
        backgroundPanel.setVisibility(View.GONE);
        logoPanel.setVisibility(View.VISIBLE);
        textPanel.setVisibility(View.GONE);
        effectPanel.setVisibility(View.GONE);
        shapePanel.setVisibility(View.GONE);
    }

    /**
     * Shows the effect panel and hides the logo, text and shape panels.
     */
    public void mainEffectButton(RelativeLayout backgroundPanel, RelativeLayout logoPanel,
                                 RelativeLayout textPanel, RelativeLayout effectPanel, RelativeLayout shapePanel){
        // All five editor panels are set, backgroundPanel included, so the effect panel ends up
        // the only one of them shown.
        backgroundPanel.setVisibility(View.GONE);
        logoPanel.setVisibility(View.GONE);
        textPanel.setVisibility(View.GONE);
        effectPanel.setVisibility(View.VISIBLE);
        shapePanel.setVisibility(View.GONE);
    }

    /**
     * Shows the shape panel and hides the logo, text and effect panels.
     */
    public void mainShapeButton(RelativeLayout backgroundPanel, RelativeLayout logoPanel,
                                RelativeLayout textPanel, RelativeLayout effectPanel, RelativeLayout shapePanel){

        // Follows the same pattern as mainEffectButton, with shapePanel as the single VISIBLE
        // panel. backgroundPanel is hidden as well.
        backgroundPanel.setVisibility(View.GONE);
        logoPanel.setVisibility(View.GONE);
        textPanel.setVisibility(View.GONE);
        effectPanel.setVisibility(View.GONE);
        shapePanel.setVisibility(View.VISIBLE);
    }


    /**
     * The five font methods share one signature and differ only in which sub-list is VISIBLE. Each
     * hides backgroundPanel, logoPanel and shapePanel and shows textPanel. main_options_panel is
     * never changed. This one shows the style list.
     */
    public void fontStyle(RelativeLayout backgroundPanel, RelativeLayout main_options_panel, RelativeLayout logoPanel,
                   RelativeLayout textPanel, RelativeLayout shapePanel, RecyclerView textStylesLists, final RelativeLayout fontColorsPanel,
                   final RelativeLayout fontShadowPanel, final RecyclerView fontTextureList, final RelativeLayout fontLetterSpacingPanel){
        // effectPanel is not among the parameters, so its visibility is left as it was.
        backgroundPanel.setVisibility(View.GONE);
        logoPanel.setVisibility(View.GONE);
        textPanel.setVisibility(View.VISIBLE);
        shapePanel.setVisibility(View.GONE);

        // After each font method, exactly one of the five text sub-views is VISIBLE; here it is
        // the style list.
        textStylesLists.setVisibility(View.VISIBLE);
        fontColorsPanel.setVisibility(View.GONE);
        fontShadowPanel.setVisibility(View.GONE);
        fontTextureList.setVisibility(View.GONE);
        fontLetterSpacingPanel.setVisibility(View.GONE);

    }

    /**
     * Sets the outer four panels exactly as fontStyle does and makes fontColorsPanel the only
     * visible text sub-view.
     */
    public void fontColors(RelativeLayout backgroundPanel, RelativeLayout main_options_panel, RelativeLayout logoPanel,
                           RelativeLayout textPanel, RelativeLayout shapePanel, RecyclerView textStylesLists, final RelativeLayout fontColorsPanel,
                           final RelativeLayout fontShadowPanel, final RecyclerView fontTextureList, final RelativeLayout fontLetterSpacingPanel){
        backgroundPanel.setVisibility(View.GONE);
        logoPanel.setVisibility(View.GONE);
        textPanel.setVisibility(View.VISIBLE);
        shapePanel.setVisibility(View.GONE);

        textStylesLists.setVisibility(View.GONE);
        fontColorsPanel.setVisibility(View.VISIBLE);
        fontShadowPanel.setVisibility(View.GONE);
        fontTextureList.setVisibility(View.GONE);
        fontLetterSpacingPanel.setVisibility(View.GONE);

    }

    /**
     * Makes fontShadowPanel the only visible text sub-view. Every value is fixed, so repeated
     * calls change nothing further.
     */
    public void fontShadow(RelativeLayout backgroundPanel, RelativeLayout main_options_panel, RelativeLayout logoPanel,
                           RelativeLayout textPanel, RelativeLayout shapePanel, RecyclerView textStylesLists, final RelativeLayout fontColorsPanel,
                           final RelativeLayout fontShadowPanel, final RecyclerView fontTextureList, final RelativeLayout fontLetterSpacingPanel){
        backgroundPanel.setVisibility(View.GONE);
        logoPanel.setVisibility(View.GONE);
        textPanel.setVisibility(View.VISIBLE);
        shapePanel.setVisibility(View.GONE);

        textStylesLists.setVisibility(View.GONE);
        fontColorsPanel.setVisibility(View.GONE);
        fontShadowPanel.setVisibility(View.VISIBLE);
        fontTextureList.setVisibility(View.GONE);
        fontLetterSpacingPanel.setVisibility(View.GONE);
    }

    /**
     * Makes fontLetterSpacingPanel the only visible text sub-view, while textPanel stays VISIBLE.
     */
    public void fontspaces(RelativeLayout backgroundPanel, RelativeLayout main_options_panel, RelativeLayout logoPanel,
                           RelativeLayout textPanel, RelativeLayout shapePanel, RecyclerView textStylesLists, final RelativeLayout fontColorsPanel,
                           final RelativeLayout fontShadowPanel, final RecyclerView fontTextureList, final RelativeLayout fontLetterSpacingPanel){
        backgroundPanel.setVisibility(View.GONE);
        logoPanel.setVisibility(View.GONE);
        textPanel.setVisibility(View.VISIBLE);
        shapePanel.setVisibility(View.GONE);

        textStylesLists.setVisibility(View.GONE);
        fontColorsPanel.setVisibility(View.GONE);
        fontShadowPanel.setVisibility(View.GONE);
        fontTextureList.setVisibility(View.GONE);
        fontLetterSpacingPanel.setVisibility(View.VISIBLE);

    }

    /**
     * Shows the texture RecyclerView. GONE views are not measured, so the hidden lists and panels
     * take no room around it.
     */
    public void fontTexture(RelativeLayout backgroundPanel, RelativeLayout main_options_panel, RelativeLayout logoPanel,
                            RelativeLayout textPanel, RelativeLayout shapePanel, RecyclerView textStylesLists, final RelativeLayout fontColorsPanel,
                            final RelativeLayout fontShadowPanel, final RecyclerView fontTextureList, final RelativeLayout fontLetterSpacingPanel){
        backgroundPanel.setVisibility(View.GONE);
        logoPanel.setVisibility(View.GONE);
        textPanel.setVisibility(View.VISIBLE);
        shapePanel.setVisibility(View.GONE);

        textStylesLists.setVisibility(View.GONE);
        fontColorsPanel.setVisibility(View.GONE);
        fontShadowPanel.setVisibility(View.GONE);
        fontTextureList.setVisibility(View.VISIBLE);
        fontLetterSpacingPanel.setVisibility(View.GONE);
    }

}
