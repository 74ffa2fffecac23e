package com.bralalio.game.jobs

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bralalio.game.R
import com.bralalio.game.ShadowFirebaseMessaging
import com.bralalio.game.TestBackend
import com.bralalio.game.advanceBy
import com.bralalio.game.app
import com.bralalio.game.event.EventViewModel
import com.bralalio.game.signIn
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.userManager
import com.bralalio.game.utils.Helper
import com.bralalio.game.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.karumi.dexter.DexterActivity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * The main screen for the signed-in player, on its home tab (location already allowed unless said),
 * with the device language saved as the splash saves it.
 */
internal fun startMain(intent: Intent = Intent(app, MainActivityNew::class.java), allowLocation: Boolean = true): MainActivityNew {
    Helper.setLocale(app, Locale.getDefault().language)
    if (allowLocation) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    val main = Robolectric.buildActivity(MainActivityNew::class.java, intent).setup().get()
    waitFor("home tab") { main.supportFragmentManager.findFragmentByTag("fragmentHome")?.isVisible == true }
    return main
}

internal fun TestBackend.befriend(a: TestBackend.Player, b: TestBackend.Player) {
    call("POST", "/api/player/friend/request", a.token, mapOf("friend_id" to b.id))
    call("POST", "/api/player/friend/request", b.token, mapOf("friend_id" to a.id)) // asking back approves
}

internal fun TestBackend.user(p: TestBackend.Player) = call("GET", "/api/user/detail", p.token)["payload"].asJsonObject["user_detail"].asJsonObject

/** Lays the list out and returns the view of one of its rows. */
internal fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
class MainScreenTest {
    @get:Rule val backend = TestBackend()

    @Test
    fun mainLoadsThePlayerAndStartsItsDuties() {
        val john = backend.register("john")
        val mary = backend.register("mary")
        backend.befriend(john, mary)
        backend.call("POST", "/api/chat", mary.token, mapOf("receiver_id" to john.id, "message" to "hi", "message_type" to 1))
        backend.signIn(john)
        EventViewModel.refreshLayout.value = ""

        val main = startMain()
        waitFor("player detail stored") { userManager.socialInfo.friendSize == "1" }
        waitFor("FCM token uploaded") { backend.user(john)["fcmToken"].asString == "fcm-token-1" }
        waitFor("bad words stored") { Helper.getBadWords().firstOrNull() == "v20240501" }
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        waitFor("unread-chat badge") { nav.getBadge(R.id.fragmentChat)?.isVisible == true }

        // the in-app socket is logged in: a friend coming online reaches the app
        backend.call("PUT", "/api/user", mary.token, mapOf("id" to mary.id, "is_online" to true))
        waitFor("presence frame") { EventViewModel.refreshLayout.value == "refresh_online_user" }

        // the heartbeat marks the player online again within 45 s
        backend.call("PUT", "/api/user", john.token, mapOf("id" to john.id, "is_online" to false))
        advanceBy(46_000)
        waitFor("heartbeat") { backend.user(john)["is_online"].asBoolean }
    }

    /** Answers the permission request that the location dialog's OK starts (Dexter's screen). */
    private fun answerLocationRequest(main: MainActivityNew, grant: Boolean) {
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, started(DexterActivity::class.java.name)).setup().get()
        val request = shadowOf(dexter).lastRequestedPermission
        if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions) else shadowOf(app).denyPermissions(*request.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        advanceBy(100)
    }

    private fun started(what: String): Intent {
        advanceBy(0)
        return generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == what || it.action == what }
    }

    private fun latestDialog(message: Int): AlertDialog {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(message), shadowOf(dialog).message)
        return dialog
    }

    @Test
    fun allowedLocationIsStoredForDiscoverAndSuggestions() {
        val john = backend.register("john")
        backend.signIn(john)
        val main = startMain(allowLocation = false)
        latestDialog(R.string.alert_permission_request_message).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        answerLocationRequest(main, grant = true)

        val gps = Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.2; longitude = 106.8; time = System.currentTimeMillis() }
        shadowOf(main.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(gps)
        advanceBy(100)
        assertEquals("-6.2" to "106.8", userManager.getLat() to userManager.getLong())
        waitFor("position sent") { backend.user(john)["lat"].takeUnless { it.isJsonNull }?.asDouble == -6.2 }
        assertEquals(106.8, backend.user(john)["lng"].asDouble, 0.0)
    }

    @Test
    fun refusedLocationShowsTheCodesMessages() {
        backend.signIn(backend.register("john"))
        val main = startMain(allowLocation = false)
        latestDialog(R.string.alert_permission_request_message).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        answerLocationRequest(main, grant = false)
        latestDialog(R.string.alert_permission_denied_message).getButton(AlertDialog.BUTTON_POSITIVE).performClick() // ask again
        answerLocationRequest(main, grant = false)
        latestDialog(R.string.alert_permission_denied_message_seconds).getButton(AlertDialog.BUTTON_POSITIVE).performClick() // settings
        assertEquals("package:com.bralalio.game", started(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).dataString)
        assertTrue(main.isFinishing)
        assertEquals("", userManager.getLat())

        // allowed, but with the location service off
        val again = startMain(allowLocation = false)
        shadowOf(again.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(false)
        latestDialog(R.string.alert_permission_request_message).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        answerLocationRequest(again, grant = true)
        assertEquals(app.getString(R.string.make_sure_you_activate_the_service_location), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bottomTabsSwitchAndBackReturnsHome() {
        backend.signIn(backend.register("john"))
        val main = startMain()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        for (tab in listOf(R.id.fragmentFriends, R.id.fragmentChat, R.id.fragmentDiscover)) {
            nav.selectedItemId = tab
            waitFor("tab $tab") { main.supportFragmentManager.findFragmentByTag(tab.toString())?.isVisible == true }
            assertTrue(main.supportFragmentManager.findFragmentByTag("fragmentHome")!!.isHidden)
        }
        main.onBackPressed()
        waitFor("home again") { main.supportFragmentManager.findFragmentByTag("fragmentHome")?.isVisible == true }
        assertEquals(R.id.fragmentHome, nav.selectedItemId)
        main.onBackPressed()
        assertEquals(app.getString(R.string.click_one_more_to_exit), ShadowToast.getTextOfLatestToast())
        assertTrue(!main.isFinishing)
    }
}
