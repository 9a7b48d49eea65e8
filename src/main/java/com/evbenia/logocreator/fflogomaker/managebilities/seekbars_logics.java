/*
 * Configures the editor's sliders: each method sets a SeekBar's range and starting position, then
 * attaches a listener. The listener writes progress either to an ImageView's alpha or to the paint
 * of the sticker currently selected in the static MyDesigns_Activity.stickerView, and then
 * invalidates that view to redraw it. Sticker changes apply only when the selection is a
 * TextSticker. The three shadow sliders share static dx, dy, radius and shadowColor on
 * MyDesigns_Activity: each stores its own value there, then reapplies all four, so moving one
 * slider keeps the others' last settings.
 */
package com.evbenia.logocreator.fflogomaker.managebilities;

import android.content.Context;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.evbenia.logocreator.fflogomaker.MyDesigns_Activity;
import com.xiaopo.flying.sticker.TextSticker;

public class seekbars_logics {

    /**
     * Held from the constructor; no method below reads it.
     */
    Context context;

    public seekbars_logics(Context context) {
        this.context = context;
    }

    /**
     * Starts at 255, fully opaque. The start value is set before the listener is attached, so the
     * image alpha stays unchanged until the slider moves. Example: progress 128 makes the image
     * about half transparent.
     */
    public void  bgOpacitySeekbar(final ImageView imageView, SeekBar seekBar){
        seekBar.setMax(255);
        seekBar.setProgress(seekBar.getMax());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                imageView.setAlpha(progress);
                imageView.invalidate();
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Range is 0 to 20, starting at 5, and the stroke width is set directly to the progress value.
     * The starting 5 is not pushed to the sticker; only later changes are.
     */
    public void  fontStrokeSeekbar(SeekBar seekBar){
        seekBar.setMax(20);
        seekBar.setProgress(5);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    // A null selection fails the instanceof test, so with nothing or a non-text
                    // sticker selected, the slider moves without effect.
                    if (MyDesigns_Activity.stickerView.getCurrentSticker() instanceof TextSticker) {
                        ((TextSticker) MyDesigns_Activity.stickerView.getCurrentSticker()).textPaint.setStrokeWidth(progress);
                        MyDesigns_Activity.stickerView.invalidate();
                    }
                }catch (Exception e){
                    // Failures are only logged, so the slider keeps its new position even though
                    // the paint was not updated.
                    e.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    public void  letterSpacingSeekbar(SeekBar seekBar){
        seekBar.setMax(100);
        seekBar.setProgress(5);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    // Casting before dividing keeps the fraction: progress 5 gives 0.05 em of
                    // letter spacing, where int division would give 0. Progress 100 gives 1.0 em.
                    if (MyDesigns_Activity.stickerView.getCurrentSticker() instanceof TextSticker) {
                        ((TextSticker) MyDesigns_Activity.stickerView.getCurrentSticker()).textPaint.setLetterSpacing((float) progress / 100);
                        MyDesigns_Activity.stickerView.invalidate();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Horizontal shadow offset from 0 to 50, starting at 0. The vertical offset comes from
     * dyShadowSeekbar and the blur from radiusShadowSeekbar.
     */
    public void  dxShadowSeekbar(SeekBar seekBar){
        seekBar.setMax(50);
        seekBar.setProgress(0);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    if (MyDesigns_Activity.stickerView.getCurrentSticker() instanceof TextSticker) {
                        // The value is stored in the shared static before applying, so the other
                        // two shadow sliders reuse it. Paint.setShadowLayer removes the shadow
                        // when the radius is 0, so while radiusShadowSeekbar is at its starting 0,
                        // moving this slider shows nothing.
                        MyDesigns_Activity.dx= progress;
                        ((TextSticker) MyDesigns_Activity.stickerView.getCurrentSticker()).textPaint.setShadowLayer(MyDesigns_Activity.radius,MyDesigns_Activity.dx,MyDesigns_Activity.dy, MyDesigns_Activity.shadowColor);
                        MyDesigns_Activity.stickerView.invalidate();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public void  dyShadowSeekbar(SeekBar seekBar){
        seekBar.setMax(50);
        seekBar.setProgress(0);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    if (MyDesigns_Activity.stickerView.getCurrentSticker() instanceof TextSticker) {
                        // Follows the same flow as dx: store dy, then reapply all four values
                        // together, because setShadowLayer replaces the whole shadow at once.
                        MyDesigns_Activity.dy = progress;
                        ((TextSticker) MyDesigns_Activity.stickerView.getCurrentSticker()).textPaint.setShadowLayer(MyDesigns_Activity.radius,MyDesigns_Activity.dx,MyDesigns_Activity.dy, MyDesigns_Activity.shadowColor);
                        MyDesigns_Activity.stickerView.invalidate();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public void  radiusShadowSeekbar(SeekBar seekBar){
        seekBar.setMax(25);
        seekBar.setProgress(0);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    if (MyDesigns_Activity.stickerView.getCurrentSticker() instanceof TextSticker) {
                        // Raising the blur radius above 0 is what makes the stored offsets
                        // visible. Example: radius 4 with dx 10 and dy 0 draws a blurred shadow
                        // ten pixels right of the text. Because dx, dy and radius are static and
                        // never read back from a sticker, moving any shadow slider applies all
                        // three stored values to whichever sticker is selected.
                        MyDesigns_Activity.radius = progress;
                        ((TextSticker) MyDesigns_Activity.stickerView.getCurrentSticker()).textPaint.setShadowLayer(MyDesigns_Activity.radius,MyDesigns_Activity.dx,MyDesigns_Activity.dy, MyDesigns_Activity.shadowColor);
                        MyDesigns_Activity.stickerView.invalidate();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    /**
     * Behaves the same as bgOpacitySeekbar, applied to whichever ImageView the caller passes.
     */
    public void  effectsOpacitySeekbar(final ImageView imageView, SeekBar seekBar){
        // Range 0-255 matches ImageView.setAlpha(int); starting at max matches the opaque image.
        seekBar.setMax(255);
        seekBar.setProgress(seekBar.getMax());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                imageView.setAlpha(progress);
                imageView.invalidate();
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
}
