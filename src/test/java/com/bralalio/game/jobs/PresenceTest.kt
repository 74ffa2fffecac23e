/*
 * Shows that a friend's online dot on the home list follows her app socket: offline before it
 * connects, online once it opens, offline again after it closes. John's own socket is awaited
 * first so the presence updates can reach his app.
 */
package com.bralalio.game.jobs

import android.view.View
import android.widget.TextView
import com.bralalio.game.R
import com.bralalio.game.TestBackend
import com.bralalio.game.signIn
import com.bralalio.game.waitForFrames
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PresenceTest {
    @get:Rule val backend = TestBackend()

    @Test
    fun aFriendComingOnlineAndGoingOfflineShowsOnTheHomeList() {
        val john = backend.register("john")
        val mary = backend.register("mary")
        backend.makeFriends(mary, john)
        backend.signIn(john)
        val main = openMain()
        backend.waitForAppSocket(john)
        // Null unless exactly one row is named mary, so each wait passes only once her row exists
        // and its indicator's visibility matches.
        fun maryOnline() = main.rows(R.id.rvOnlineFriends).singleOrNull { it.findViewById<TextView>(R.id.tvPlayerName).text == "mary" }
            ?.findViewById<View>(R.id.ivOnlineIndicator)?.isShown
        waitForFrames("mary, offline") { maryOnline() == false }

        val marys = backend.appSocket(mary)
        waitForFrames("mary, online") { maryOnline() == true }

        marys.close()
        waitForFrames("mary, offline again") { maryOnline() == false }
    }
}
