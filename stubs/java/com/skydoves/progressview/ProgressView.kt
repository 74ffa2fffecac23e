/*
 * Stand-in for skydoves' ProgressView (com.skydoves:progressview is not served): a horizontal
 * progress bar (0..100) with a label over it; setting progress calls the change listener.
 */
package com.skydoves.progressview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Stacks a centred label over a horizontal bar of max 100; each progress set truncates into the
 * bar, then calls the listener.
 */
class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
    private val label = TextView(context).apply { gravity = Gravity.CENTER }
    private var onProgressChange: ((Float) -> Unit)? = null

    init {
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    var progress: Float = 0f
        set(value) {
            field = value
            bar.progress = value.toInt()
            onProgressChange?.invoke(value)
        }

    var labelText: CharSequence?
        get() = label.text
        set(value) {
            label.text = value
        }

    fun setOnProgressChangeListener(block: (Float) -> Unit) {
        onProgressChange = block
    }
}
