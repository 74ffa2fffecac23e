/*
 * Stand-in for keyboard-state-events (com.github.guilhe:keyboard-state-events is not served): an
 * activity bound with bindKeyboardStateEvents() reports whether the soft keyboard is open to
 * KeyboardStateLiveData.state (true = open) whenever its window is laid out.
 */
package com.github.guilhe.keyboardevents

import android.content.Context
import android.graphics.Rect
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object KeyboardStateLiveData {
    internal val open = MutableLiveData<Boolean>()

    val state: LiveData<Boolean>
        get() = open
}

fun ComponentActivity.bindKeyboardStateEvents() {
    window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
        val isOpen = isKeyboardOpen()
        if (KeyboardStateLiveData.open.value != isOpen) KeyboardStateLiveData.open.value = isOpen
    }
}

/** Open when the visible part of the window leaves out more than 15% of its height at the bottom. */
fun ComponentActivity.isKeyboardOpen(): Boolean {
    val root = window.decorView.rootView
    val visible = Rect()
    root.getWindowVisibleDisplayFrame(visible)
    return root.height - visible.bottom > root.height * 0.15
}

fun ComponentActivity.dismissKeyboard() {
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}
