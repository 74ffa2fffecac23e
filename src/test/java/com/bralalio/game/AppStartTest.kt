/*
 * Checks where the splash screen sends the player: to the sign-in screen when no session is
 * stored, and to the main screen when one is. Both tests go through routeFromSplash, which lets
 * the splash's delay elapse and reads the activity it started. Each test then opens that next
 * screen from the same intent.
 */
package com.bralalio.game

import android.content.Intent
import com.bralalio.game.jobs.openMain
import com.bralalio.game.ui.activity.auth.LoginActivityNew
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.ui.activity.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule val backend = TestBackend()

    private fun routeFromSplash(): Intent {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // 2000 ms of looper time must cover the splash delay, or the isFinishing check fails.
        advanceBy(2000)
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun newUserIsSentToSignIn() {
        assertTrue(app.userManager.isUserLoggedIn().not())
        val next = routeFromSplash()
        assertEquals(LoginActivityNew::class.java.name, next.component!!.className)
        // The sign-in screen is built from the exact intent the splash produced, so it has to open
        // with whatever the splash passed.
        Robolectric.buildActivity(LoginActivityNew::class.java, next).setup()
    }

    @Test
    fun storedSessionOpensMainOnItsHomeTab() {
        backend.signIn(backend.register("john"))
        val next = routeFromSplash()
        assertEquals(MainActivityNew::class.java.name, next.component!!.className)
        openMain(next) // waits for its home tab
    }
}
