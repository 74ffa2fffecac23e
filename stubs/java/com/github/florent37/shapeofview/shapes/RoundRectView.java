/*
 * Stand-in for ShapeOfView's RoundRectView (com.github.florent37:shapeofview is not served): a
 * rectangle with 8dp rounded corners and a 2dp border, seen once a border colour is set (it reads
 * no attributes).
 */
package com.github.florent37.shapeofview.shapes;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.florent37.shapeofview.ShapeOfView;

public class RoundRectView extends ShapeOfView {

    private final float density = getResources().getDisplayMetrics().density;

    public RoundRectView(Context context) {
        this(context, null);
    }

    public RoundRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBorderWidth(2 * density);
    }

    @Override
    protected void addShape(Path path, int w, int h) {
        path.addRoundRect(0, 0, w, h, 8 * density, 8 * density, Path.Direction.CW);
    }
}
