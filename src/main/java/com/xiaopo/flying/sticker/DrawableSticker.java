/*
 * Draws a sticker from one Drawable in three layers: a tinted shadow, a tinted stroke behind the
 * image, and the front image, each with its own bounds, colour filter and alpha. Setters return
 * this, and most of them only store values; nothing is painted until draw. draw applies the
 * sticker's matrix and rotations, then paints the shadow, the stroke and the image in that order.
 * From the constructor on, all three layers are the same Drawable object, so draw sets the filter,
 * bounds and alpha again before each pass. setGradient and setDrawable replace only the front
 * image.
 */
package com.xiaopo.flying.sticker;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class DrawableSticker extends Sticker {
    private Drawable drawable;
    private Drawable backgroundDrawable;
    private Drawable shadowDrawable;//add shadow
    /**
     * Bounds in the sticker's local space for the front image, the stroke and the shadow. All
     * three start as the front image's intrinsic box at 0,0.
     */
    private Rect realBounds;
    private Rect realBoundsBack;
    private Rect realBoundsShadow;

    private Paint paint;

    private int strokeSize = 0;
    private float rotateX = 0;
    private float rotateY = 0;
    private float rotateZ = 0;

    private int strokeColor = Color.WHITE;
    private int shadowColor = Color.BLACK;
    private int logoColor   = 0;
    private ColorFilter logoFilter;

    /**
     * Alphas use the 0 to 255 range of Drawable.setAlpha, so the shadow's default of 100 is about
     * 39 percent opaque.
     */
    private int shadowAlpha = 100;
    private int backgroundAlpha = 255;
    private int logoAlpha  = 255;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        this.backgroundDrawable = drawable;
        this.shadowDrawable     =  drawable;
        // getWidth and getHeight read drawable, so it must be assigned before this line.
        this.realBounds = new Rect(0, 0, getWidth(), getHeight());
        this.realBoundsBack = new Rect(0, 0, getWidth(), getHeight());
        this.realBoundsShadow = new Rect(0, 0, getWidth(), getHeight());
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);


    }

    @NonNull
    @Override
    public Drawable getDrawable() {
        return drawable;
    }
    @NonNull
    public  Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    @NonNull
    public Drawable getShadowDrawable() {
        return shadowDrawable;
    }

    @Override
    public DrawableSticker setDrawable(@NonNull Drawable drawable){
        this.drawable = drawable;
        return this;
    }

    public  DrawableSticker setStrokeColor(int color) {
        this.strokeColor   = color;
        return this;
    }

    public DrawableSticker setSizOfStroke(int size){
        // Grows the box by size on every side of the background's intrinsic box, so it stays
        // centred. For 100 by 80 and size 5 it becomes (-5,-5,105,85). Each call starts again from
        // the intrinsic size, so repeated calls do not add up.
        this.realBoundsBack.right  = getBackgroundWidth()  + size;
        this.realBoundsBack.bottom = getBackgrondHeight() + size;
        this.realBoundsBack.top    = -size;
        this.realBoundsBack.left    = -size;
        return this;
    }
    public DrawableSticker setSizOfShadow(int size){
        // Same outward growth as the stroke, applied to the shadow box and measured from
        // backgroundDrawable's size.
        this.realBoundsShadow.right  = getBackgroundWidth()  + size;
        this.realBoundsShadow.bottom = getBackgrondHeight() + size;
        this.realBoundsShadow.top    = -size;
        this.realBoundsShadow.left    = -size;
        return this;
    }
    public DrawableSticker setSizeOfFrontDrawable(int size){
        // Only right and bottom move, so the image grows toward the lower right: 100 by 80 with
        // size 10 gives (0,0,110,90). The rotation centre in draw moves with it.
        this.realBounds.right  = getWidth()  + size;
        this.realBounds.bottom = getHeight() + size;
        return this;
    }


    @SuppressLint("WrongCall")
    @Override
    public void draw(@NonNull Canvas canvas) {
       canvas.save();
       // The sticker's matrix goes first, so the rotations below act in the sticker's local space.
       canvas.concat(getMatrix());
       // Each call is an in-plane rotation in degrees about the front image's centre, so the three
       // angles add: 30, 0 and 15 turn the sticker 45 degrees.
       canvas.rotate(rotateX ,realBounds.centerX(),realBounds.centerY());
       canvas.rotate(rotateY ,realBounds.centerX(),realBounds.centerY());
       canvas.rotate(rotateZ ,realBounds.centerX(),realBounds.centerY());



        // SRC_ATOP keeps the image's alpha but paints shadowColor over it, which gives a flat
        // silhouette. It is drawn first so the stroke and the image cover it.
        shadowDrawable.setColorFilter(shadowColor, PorterDuff.Mode.SRC_ATOP);
        shadowDrawable.setBounds(this.realBoundsShadow);
        shadowDrawable.setAlpha(shadowAlpha);
        shadowDrawable.draw(canvas);


        // The same silhouette in strokeColor. This box extends past the image on every side, so
        // the margin shows as an outline.
        backgroundDrawable.setColorFilter(strokeColor, PorterDuff.Mode.SRC_ATOP);
        backgroundDrawable.setBounds(this.realBoundsBack);
        backgroundDrawable.setAlpha(backgroundAlpha);
        backgroundDrawable.draw(canvas);





       // A filter from setContrast, setContrastAndBrightness or setColorFilter wins; else the
       // logoColor tint, whose default of 0 is fully transparent, so SRC_ATOP leaves the image's
       // own colours unchanged.
       if (logoFilter != null) drawable.setColorFilter(logoFilter);
       else drawable.setColorFilter(logoColor, PorterDuff.Mode.SRC_ATOP);
       // Bounds and alpha are set again because the passes above changed them on what is by
       // default the same object.
       drawable.setBounds(this.realBounds);
       drawable.setAlpha(logoAlpha);
       drawable.draw(canvas);



       // Undoes the matrix and the rotations, so the caller's canvas is left as it was.
       canvas.restore();
    }

    @Override public DrawableSticker setAlpha(int alpha) {
        // Affects only the front image; the stroke and shadow keep their own alphas.
        this.logoAlpha  = alpha;
        return this;
    }

    public DrawableSticker setGradient(int color1,int color2){



            //add gradient
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            int bitmapWidth  = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            Bitmap resultBitmap = Bitmap.createBitmap(bitmapWidth,bitmapHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            canvas.drawBitmap(bitmap,0,0,null);


            Paint paint = new Paint();

            // A vertical gradient with color1 on the top row and color2 on the bottom row.
            LinearGradient linearGradient = new LinearGradient(
                    0,
                    0,
                    0,
                    bitmapHeight,
                    color1,
                    color2,
                    Shader.TileMode.CLAMP);


            paint.setShader(linearGradient);

            // SRC_IN keeps the gradient only where the copy has alpha, scaled by it, so the
            // image's shape is filled with the gradient and transparent areas stay transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawRect(0,0,bitmapWidth,bitmapHeight,paint);
            // Only the front layer changes; the stroke and shadow keep the previous drawable.
            drawable = new BitmapDrawable(Resources.getSystem(), resultBitmap);


        return this;
    }

    public DrawableSticker setContrast(float contrast){

        // A contrast of 0 gives scale 1, which leaves colours unchanged. With contrast 1, scale is
        // 2 and translate is -127.5, so a channel value of 200 becomes 272.5 and clamps to 255,
        // and 50 clamps to 0.
        float scale=contrast+1.f;

        // shift colours so that mid-grey stays fixed while scaling
        float translate=(-.5f*scale+.5f)*255.f;
        ColorMatrix cm= new ColorMatrix(new float[]{
                scale, 0, 0, 0, translate,
                0, scale, 0, 0, translate,
                0, 0, scale, 0, translate,
                0, 0, 0, 1, 0});

        logoFilter = new ColorMatrixColorFilter(cm);
        return this;

    }

    public DrawableSticker setContrastAndBrightness(float contrast, float brightness){

        // Scales about 0 instead of mid-grey and adds brightness in 0 to 255 channel units:
        // contrast 0.5 with brightness 20 maps 100 to 170. Alpha is unchanged.
        float scale = (contrast + 1);
        ColorMatrix cm= new ColorMatrix(new float[]{
                scale, 0, 0, 0, brightness,
                0, scale, 0, 0, brightness,
                0, 0, scale, 0, brightness,
                0, 0, 0, 1, 0});

        logoFilter = new ColorMatrixColorFilter(cm);
        return this;

    }

    public DrawableSticker setStrokeAlpha(int alpha){
        // Alpha of the stroke layer, from 0 to 255.
        backgroundAlpha = alpha;
        return this;
    }

    public DrawableSticker setShadowAlpha(int alpha){
        shadowAlpha = alpha;
        return this;
    }

    public DrawableSticker setRotationX(float x){
        rotateX  = x;
        return this;
    }
    public DrawableSticker setRotationY(float y){
        rotateY = y;
        return this;
    }
    public DrawableSticker setRotationZ(float z){
        rotateZ = z;
        return this;
    }
    /**
     * logoColor is also reapplied with SRC_ATOP in draw, which replaces this MULTIPLY filter at
     * draw time. It drops a filter set by setContrast, setContrastAndBrightness or setColorFilter.
     */
    public DrawableSticker setColor(int color){
        logoColor = color;
        logoFilter = null;
        drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        return this;
    }

    public DrawableSticker setShadowColor(int color){
        shadowColor = color;
        return this;
    }


    public DrawableSticker setColorFilter(ColorFilter filter){
        logoFilter = filter;
        return this;
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    public int getBackgrondHeight() {
        return backgroundDrawable.getIntrinsicHeight();
    }
    public int getBackgroundWidth() {
        return backgroundDrawable.getIntrinsicWidth();
    }

    public int getShadowdHeight() {
        // Reads backgroundDrawable, so it returns the same value as getBackgrondHeight;
        // getShadowWidth likewise matches getBackgroundWidth.
        return backgroundDrawable.getIntrinsicHeight();
    }
    public int getShadowWidth() {
        return backgroundDrawable.getIntrinsicWidth();
    }

    @Override
    public void release() {
        super.release();
        // Drops the front and stroke references after the base release. draw and getWidth
        // dereference drawable, so they must not run afterwards.
        if (drawable != null) {
            drawable = null;
        }

        if (backgroundDrawable != null ){
            backgroundDrawable = null;
        }
    }
}
