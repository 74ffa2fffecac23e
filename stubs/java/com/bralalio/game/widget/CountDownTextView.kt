/*
 * Stand-in for the counting TextView library of the game-invitation dialog (countDown in
 * DialogGameInvitationBinding). The code names only its calls, setStartValue, setEndValue and
 * start(listener = ...), and no served library has them, so the view is written here: it shows
 * the count from the start value to the end value, one step a second, then calls the listener.
 * clearAnimation() also stops the count.
 */
package com.bralalio.game.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CountDownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var startValue = 0
    private var endValue = 0
    private var current = 0
    private var listener: () -> Unit = {}

    private val step = object : Runnable {
        override fun run() {
            current += if (endValue < startValue) -1 else 1
            text = current.toString()
            if (current == endValue) listener() else postDelayed(this, 1000)
        }
    }

    fun setStartValue(value: Int) {
        startValue = value
    }

    fun setEndValue(value: Int) {
        endValue = value
    }

    fun start(listener: () -> Unit) {
        this.listener = listener
        current = startValue
        text = current.toString()
        removeCallbacks(step)
        if (current == endValue) listener() else postDelayed(step, 1000)
    }

    override fun clearAnimation() {
        super.clearAnimation()
        removeCallbacks(step)
    }
}
