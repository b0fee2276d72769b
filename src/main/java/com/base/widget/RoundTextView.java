/*
 * TextView on a rounded background: the rv_backgroundColor fill, rv_strokeColor border of
 * rv_strokeWidth and rv_cornerRadius corners, all from the layout's attributes.
 */
package com.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.base.R;

public class RoundTextView extends AppCompatTextView {

  /**
   * Builds one GradientDrawable from the RoundTextView attributes and sets it as the background,
   * replacing any android:background from the layout. Missing attributes fall back to a
   * transparent fill, square corners and a zero-width transparent stroke.
   */
  public RoundTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
    GradientDrawable background = new GradientDrawable();
    background.setColor(typedArray.getColor(R.styleable.RoundTextView_rv_backgroundColor, Color.TRANSPARENT));
    // getDimension keeps a fractional pixel radius, while the stroke width goes through
    // getDimensionPixelSize and becomes whole pixels.
    background.setCornerRadius(typedArray.getDimension(R.styleable.RoundTextView_rv_cornerRadius, 0));
    background.setStroke(typedArray.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeWidth, 0),
        typedArray.getColor(R.styleable.RoundTextView_rv_strokeColor, Color.TRANSPARENT));
    typedArray.recycle();
    setBackground(background);
  }
}
