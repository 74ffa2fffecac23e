package com.bralalio.game.jobs

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.bralalio.game.app
import com.bralalio.game.waitFor
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// Moving through the sign-in and onboarding screens as a user does (issue 10's tests).

/** Waits for the next screen the app starts and returns its intent. */
fun nextScreen(what: String): Intent {
    var next: Intent? = null
    waitFor(what) { next = shadowOf(app).nextStartedActivity; next != null }
    return next!!
}

/** Opens the screen an intent names, as the system would. */
fun open(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

inline fun <reified T : Activity> open(): T = Robolectric.buildActivity(T::class.java).setup().get()

/** Waits for the screen the app starts next, checks it is a [T] and opens it. */
inline fun <reified T : Activity> goOnTo(): T {
    val next = nextScreen(T::class.java.simpleName)
    org.junit.Assert.assertEquals(T::class.java.name, next.component!!.className)
    return open(next) as T
}

fun Activity.click(id: Int) = findViewById<View>(id).performClick()

fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

/** The error text of the TextInputLayout around field [id]. */
fun Activity.fieldError(id: Int): String? =
    generateSequence(findViewById<View>(id).parent) { it.parent }.filterIsInstance<TextInputLayout>().first().error?.toString()

/** Picks a date in the date picker the screen has just shown. */
fun pickDate(year: Int, month: Int, day: Int) {
    val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
    picker.updateDate(year, month, day)
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The texts of the dialog shown last (title, message, button). */
fun latestDialogTexts(): List<String> {
    val dialog = ShadowDialog.getLatestDialog() ?: return emptyList()
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
    return if (dialog.isShowing) texts(dialog.window!!.decorView) else emptyList()
}

/** Reads the title of the alert on screen and closes it with its button, as the user does. */
fun closeAlert(): String? {
    val title = latestDialogTexts().firstOrNull()
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { buttons(it).last().performClick() }
    shadowOf(Looper.getMainLooper()).idle()
    return title
}

private fun buttons(v: View): List<Button> = when (v) {
    is Button -> listOf(v)
    is ViewGroup -> (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) }
    else -> emptyList()
}

fun string(id: Int): String = app.getString(id)
