/*
 * Stand-in for ShapeOfView's base view (com.github.florent37:shapeofview is not served): a
 * FrameLayout drawn clipped to its shape, with a border of borderWidth pixels in borderColor
 * along the inside of the outline.
 */
package com.github.florent37.shapeofview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class ShapeOfView extends FrameLayout {

    private final Path clip = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float borderWidth;

    protected ShapeOfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.TRANSPARENT);
    }

    /** Adds the outline of the shape for a view of w x h pixels to path. */
    protected abstract void addShape(Path path, int w, int h);

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        addShape(clip, w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        int saved = canvas.save();
        canvas.clipPath(clip);
        super.draw(canvas);
        if (borderWidth > 0) {
            // the outline is stroked twice as wide: the clip keeps the inner half
            borderPaint.setStrokeWidth(borderWidth * 2);
            canvas.drawPath(clip, borderPaint);
        }
        canvas.restoreToCount(saved);
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    public int getBorderColor() {
        return borderPaint.getColor();
    }

    public void setBorderColor(int borderColor) {
        borderPaint.setColor(borderColor);
        invalidate();
    }
}
