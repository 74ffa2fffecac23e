/*
 * Checks the main screen's work once it opens for a signed-in player. It loads the player's
 * detail, uploads the messaging token, stores the bad-word list, badges unread chats, keeps an
 * in-app socket and a heartbeat. It asks for location permission and handles grant, refusal and a
 * disabled location service. It switches bottom tabs, with back returning home. Firebase messaging
 * is replaced by ShadowFirebaseMessaging, and its package is instrumented so that Robolectric
 * applies the shadow. Timed behaviour is driven with advanceBy instead of real waiting.
 */
package com.bralalio.game.jobs

import android.app.AlertDialog
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import com.bralalio.game.R
import com.bralalio.game.ShadowFirebaseMessaging
import com.bralalio.game.TestBackend
import com.bralalio.game.advanceBy
import com.bralalio.game.app
import com.bralalio.game.event.EventViewModel
import com.bralalio.game.signIn
import com.bralalio.game.userDetail
import com.bralalio.game.userManager
import com.bralalio.game.utils.Helper
import com.bralalio.game.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class MainScreenTest {
    @get:Rule val backend = TestBackend()

    @Test
    fun mainLoadsThePlayerAndStartsItsDuties() {
        val john = backend.register("john")
        val mary = backend.register("mary")
        backend.makeFriends(john, mary)
        // A message from Mary before John signs in leaves an unread chat, which the chat-tab badge
        // below must show.
        backend.call("POST", "/api/chat", mary.token, mapOf("receiver_id" to john.id, "message" to "hi", "message_type" to 1))
        backend.signIn(john)

        val main = openMain()
        // These four waits poll separate effects of opening the main screen, so none of them
        // depends on another's order.
        waitFor("player detail stored") { userManager.socialInfo.friendSize == "1" }
        waitFor("FCM token uploaded") { backend.userDetail(john.token)["fcmToken"].asString == "fcm-token-1" }
        waitFor("bad words stored") { Helper.getBadWords().firstOrNull() == "v20240501" }
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        waitFor("unread-chat badge") { nav.getBadge(R.id.fragmentChat)?.isVisible == true }

        // the in-app socket is logged in: a friend coming online reaches the app
        backend.call("PUT", "/api/user", mary.token, mapOf("id" to mary.id, "is_online" to true))
        // The presence frame from the socket surfaces in the app as this refresh event.
        waitFor("presence frame") { EventViewModel.refreshLayout.value == "refresh_online_user" }

        // the heartbeat marks the player online again within 45 s
        backend.call("PUT", "/api/user", john.token, mapOf("id" to john.id, "is_online" to false))
        // 46,000 ms is just past the 45 s window, so at least one heartbeat has had time to mark
        // the player online again.
        advanceBy(46_000)
        waitFor("heartbeat") { backend.userDetail(john.token)["is_online"].asBoolean }
    }

    /**
     * Fails unless the newest alert shows the given string resource, so each step proves which
     * dialog the code reached before its button is pressed.
     */
    private fun latestDialog(message: Int): AlertDialog {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(message), shadowOf(dialog).message)
        return dialog
    }

    @Test
    fun allowedLocationIsStoredForDiscoverAndSuggestions() {
        val john = backend.register("john")
        backend.signIn(john)
        // No permission is pre-granted, so the app must first show its explanation dialog before
        // the system prompt.
        val main = openMain(granted = emptyArray())
        latestDialog(R.string.alert_permission_request_message).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        answerPermissionPrompt(grant = true)

        // A fix at latitude -6.2, longitude 106.8 is fed to the shadow location manager;
        // advanceBy(100) lets it be delivered before the stored values are read.
        val gps = Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.2; longitude = 106.8; time = System.currentTimeMillis() }
        shadowOf(main.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(gps)
        advanceBy(100)
        // The player's position is kept as strings, hence the comparison with "-6.2" and "106.8".
        assertEquals("-6.2" to "106.8", userManager.getLat() to userManager.getLong())
        // The backend's lat may still be JSON null before the upload lands, so that is checked
        // before asDouble.
        waitFor("position sent") { backend.userDetail(john.token)["lat"].takeUnless { it.isJsonNull }?.asDouble == -6.2 }
        assertEquals(106.8, backend.userDetail(john.token)["lng"].asDouble, 0.0)
    }

    @Test
    fun refusedLocationShowsTheCodesMessages() {
        backend.signIn(backend.register("john"))
        val main = openMain(granted = emptyArray())
        latestDialog(R.string.alert_permission_request_message).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Two refusals walk through three dialogs: the request, a denied message that asks again,
        // and a second denied message that leads to the app's settings page.
        answerPermissionPrompt(grant = false)
        latestDialog(R.string.alert_permission_denied_message).getButton(AlertDialog.BUTTON_POSITIVE).performClick() // ask again
        answerPermissionPrompt(grant = false)
        latestDialog(R.string.alert_permission_denied_message_seconds).getButton(AlertDialog.BUTTON_POSITIVE).performClick() // settings
        // The settings intent targets this package, the activity finishes, and no latitude was
        // stored.
        assertEquals("package:com.bralalio.game", nextStarted(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).dataString)
        assertTrue(main.isFinishing)
        assertEquals("", userManager.getLat())

        // allowed, but with the location service off
        val again = openMain(granted = emptyArray())
        shadowOf(again.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(false)
        latestDialog(R.string.alert_permission_request_message).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        answerPermissionPrompt(grant = true)
        assertEquals(app.getString(R.string.make_sure_you_activate_the_service_location), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bottomTabsSwitchAndBackReturnsHome() {
        backend.signIn(backend.register("john"))
        val main = openMain()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // For each tab, the fragment tagged with its id string becomes visible while home stays
        // hidden.
        for (tab in listOf(R.id.fragmentFriends, R.id.fragmentChat, R.id.fragmentDiscover)) {
            nav.selectedItemId = tab
            waitFor("tab $tab") { main.supportFragmentManager.findFragmentByTag(tab.toString())?.isVisible == true }
            assertTrue(main.supportFragmentManager.findFragmentByTag("fragmentHome")!!.isHidden)
        }
        // The first back from another tab returns home and resets the selected item; a second back
        // only shows the exit toast and leaves the activity running.
        main.onBackPressed()
        waitFor("home again") { main.supportFragmentManager.findFragmentByTag("fragmentHome")?.isVisible == true }
        assertEquals(R.id.fragmentHome, nav.selectedItemId)
        main.onBackPressed()
        assertEquals(app.getString(R.string.click_one_more_to_exit), ShadowToast.getTextOfLatestToast())
        assertTrue(!main.isFinishing)
    }
}
