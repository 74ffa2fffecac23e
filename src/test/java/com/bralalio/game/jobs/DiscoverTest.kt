/*
 * Tests the discover tab's grid of nearby players. A location fix is simulated through
 * Robolectric's LocationManager shadow, and a gender filter is set in settings. The grid must be
 * ordered by distance, filtered by gender and filled in pages of 40 as the list is dragged to its
 * end. A second test refuses the location prompt and reads the snackbar.
 */
package com.bralalio.game.jobs

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.MotionEvent
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.bralalio.game.R
import com.bralalio.game.TestBackend
import com.bralalio.game.signIn
import com.bralalio.game.userDetail
import com.bralalio.game.advanceBy
import com.bralalio.game.app
import com.bralalio.game.ui.fragment.discover.FragmentDiscoverNew
import com.bralalio.game.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    @get:Rule val backend = TestBackend()

    /** The device's position fix, as the location service reports it to the screen. */
    private fun Context.fix(lat: Double, lng: Double) {
        // The same fix goes to both the GPS and the network provider, so a listener on either one
        // receives it.
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { provider ->
            shadowOf(manager).simulateLocation(Location(provider).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
        }
    }

    /** A finger dragging the list upwards, to its end. */
    private fun RecyclerView.dragUp() {
        // Starts 10 px above the bottom; 40 moves of a quarter height each carry the finger ten
        // heights up, far past the top, with event times 10 ms apart; the lift comes at 500 ms,
        // and then the clock is advanced by 100 ms.
        val x = width / 2f
        var y = height - 10f
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        repeat(40) { y -= height / 4f; dispatchTouchEvent(MotionEvent.obtain(0, 10L * it, MotionEvent.ACTION_MOVE, x, y, 0)) }
        dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_UP, x, y, 0))
        advanceBy(100)
    }

    @Test
    fun nearbyPlayersOfTheGenderChosenInSettingsAndMorePages() {
        val john = backend.register("john")
        (1..45).forEach { backend.register("girl$it", gender = 2, lat = -6.2 + it / 1000.0, lng = 106.8) }
        // Each girl n sits at latitude -6.2 + n/1000, so girl1 is 0.001 degrees from the fix,
        // girl2 0.002, and so on. Dave sits at the fix itself with the default gender.
        backend.register("dave", lat = -6.2, lng = 106.8)
        backend.signIn(john)
        val main = openMain()

        val settings = main.openSettings()
        settings.view<RadioButton>(R.id.rbGenderFemale).performClick()
        settings.dismiss()

        val discover = main.tab<FragmentDiscoverNew>(R.id.fragmentDiscover)
        main.fix(-6.2, 106.8)
        val grid = discover.view<RecyclerView>(R.id.rvDiscoverPeople)
        // 45 players match, but the first page must hold only 40.
        waitFor("first page") { grid.adapter!!.itemCount == 40 }
        // the nearest first, and only those of the chosen gender (dave, nearer still, is left out)
        assertEquals(listOf("girl1", "girl2", "girl3"), grid.texts(R.id.tv_player_name).take(3))

        grid.scrollToPosition(39)
        grid.dragUp()
        // Dragging at the end must add the remaining 5, girl41 to girl45.
        waitFor("second page added") { grid.adapter!!.itemCount == 45 }
        grid.scrollToPosition(44)
        assertEquals((41..45).map { "girl$it" }, grid.texts(R.id.tv_player_name).takeLast(5))
        // The fix reached the backend: john's stored latitude is -6.2.
        assertEquals(-6.2, backend.userDetail(john.token)["lat"].asDouble, 0.0001)
    }

    @Test
    fun refusedLocationShowsTheSnackbar() {
        backend.signIn(backend.register("john"))
        // Nothing is granted, so the location prompt is answered by the test.
        val main = openMain(granted = emptyArray())
        main.tab<FragmentDiscoverNew>(R.id.fragmentDiscover)
        answerPermissionPrompt(grant = false)
        assertEquals(app.getString(R.string.location_permission_denied_change_permissions_in_application_options), snackbarText(main.window))
    }
}
