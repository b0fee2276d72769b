// Stand-in for AdvancedTextView's VerticalTextView (not served here): a TextView whose text is drawn
// in vertical columns, top to bottom, the columns running from right to left.
package com.devilist.advancedtextview;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class VerticalTextView extends AppCompatTextView {

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float cell() {
        return getTextSize() * 1.2f;
    }

    /** Characters that fit one column of the given height (at least one). */
    private int perColumn(int height) {
        return Math.max(1, (int) ((height - getPaddingTop() - getPaddingBottom()) / cell()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int length = Math.max(1, getText().length());
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (length * cell()) + getPaddingTop() + getPaddingBottom()
                : MeasureSpec.getSize(heightMeasureSpec);
        int columns = (length + perColumn(height) - 1) / perColumn(height);
        int width = resolveSize((int) (columns * cell()) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        CharSequence text = getText();
        int rows = perColumn(getHeight());
        for (int i = 0; i < text.length(); i++) {
            float x = getWidth() - getPaddingRight() - (i / rows + 1) * cell();
            float y = getPaddingTop() + (i % rows + 1) * cell() - paint.descent();
            canvas.drawText(text, i, i + 1, x, y, paint);
        }
    }
}
