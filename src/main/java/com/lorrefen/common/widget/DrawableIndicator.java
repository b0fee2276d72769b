/*
 * Draws a banner page indicator as a horizontal row of bitmaps, one per page. The selected bitmap
 * is shown at the current position and the normal bitmap everywhere else. The two bitmaps come
 * either from drawable resource ids passed to the first constructor or from the normal_drawable
 * and selected_drawable styled attributes, which drawableToBitamp rasterises at their intrinsic
 * size. onMeasure and onDraw both read page count, current position and spacing from the inherited
 * config. Both stop after the superclass call when there is one page or none.
 */
package com.lorrefen.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.youth.banner.R;
import com.youth.banner.indicator.BaseIndicator;

public class DrawableIndicator extends BaseIndicator {

    private Bitmap normalBitmap;
    private Bitmap selectedBitmap;

    public DrawableIndicator(Context context, int normal, int selected) {
        super(context);
        // If a resource cannot be decoded, the field stays null and onDraw then draws nothing.
        normalBitmap = BitmapFactory.decodeResource(getResources(), normal);
        selectedBitmap = BitmapFactory.decodeResource(getResources(), selected);
    }
    public DrawableIndicator(Context context) {
        this(context, null);
    }
    public DrawableIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableIndicator);
        if (typedArray != null && typedArray.hasValue(R.styleable.DrawableIndicator_normal_drawable) && typedArray.hasValue(R.styleable.DrawableIndicator_selected_drawable)) {
            Drawable normal = typedArray.getDrawable(R.styleable.DrawableIndicator_normal_drawable);
            Drawable selecte = typedArray.getDrawable(R.styleable.DrawableIndicator_selected_drawable);
            normalBitmap = Bitmap.createBitmap(normal.getIntrinsicWidth(), normal.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            normalBitmap = drawableToBitamp(normal);
            selectedBitmap = Bitmap.createBitmap(selecte.getIntrinsicWidth(), selecte.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            selectedBitmap = drawableToBitamp(selecte);
        }
        if (typedArray != null) {
            typedArray.recycle();
        }
    }
    @Override

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int indicatorSize = config.getIndicatorSize();
        if (indicatorSize <= 1 || null == normalBitmap || null == selectedBitmap) {
            return;
        }
        // One slot is sized by the selected bitmap's width and the others by the normal bitmap's width,
        // plus the gaps between slots: 3 pages of 20px with 8px spacing give 20*2 + 20 + 8*2 = 76.
        int width = normalBitmap.getWidth() * (indicatorSize - 1)  + selectedBitmap.getWidth()+ config.getIndicatorSpace() * (indicatorSize - 1);
        int height = Math.max(normalBitmap.getHeight(), selectedBitmap.getHeight());
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int indicatorSize = config.getIndicatorSize();
        if (indicatorSize <= 1) {
            return;
        }
        if (null == normalBitmap || null == selectedBitmap) {
            return;
        }
        float left = 0;
        for (int i = 0; i < indicatorSize; i++) {
            Bitmap bitmap = normalBitmap;
            if (config.getCurrentPosition() == i) {
                bitmap = selectedBitmap;
            }
            canvas.drawBitmap(bitmap, left, 0 , mPaint);
            // Advances by the width of the bitmap just drawn plus the spacing; with normal 10px,
            // selected 20px, spacing 5 and position 1, the three bitmaps start at 0, 15 and 40.
            left = left + (config.getCurrentPosition() == (i) ? selectedBitmap.getWidth() + config.getIndicatorSpace() : normalBitmap.getWidth() + config.getIndicatorSpace());
        }

    }

    private Bitmap drawableToBitamp(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Opaque drawables get RGB_565, two bytes per pixel with no alpha, while translucent or
        // transparent ones keep ARGB_8888.
        Bitmap.Config config =
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        //注意，下面三行代码要用到，否则在View或者SurfaceView里的canvas.drawBitmap会看不到图
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
