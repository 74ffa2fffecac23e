/*
 * Stand-in for ShapeOfView's CircleView (com.github.florent37:shapeofview is not served): the
 * largest circle centred in the view.
 */
package com.github.florent37.shapeofview.shapes;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.florent37.shapeofview.ShapeOfView;

public class CircleView extends ShapeOfView {

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void addShape(Path path, int w, int h) {
        path.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }
}
