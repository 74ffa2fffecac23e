package com.bralalio.game.jobs

import android.view.View
import android.widget.TextView
import com.bralalio.game.R
import com.bralalio.game.TestBackend
import com.bralalio.game.signIn
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PresenceTest {
    @get:Rule val backend = TestBackend()
    @After fun close() = closeScreens()

    @Test
    fun aFriendComingOnlineAndGoingOfflineShowsOnTheHomeList() {
        val john = backend.register("john")
        val mary = backend.register("mary")
        val request = backend.call("POST", "/api/player/friend/request", mary.token, mapOf("friend_id" to john.id))
        backend.call("POST", "/api/player/friend/request/approve", john.token,
            mapOf("friend_request_id" to request["payload"].asJsonObject["friend_request_id"].asInt))
        backend.signIn(john)
        val main = backend.openMain(john)
        fun maryOnline() = main.rows(R.id.rvOnlineFriends).singleOrNull { it.findViewById<TextView>(R.id.tvPlayerName).text == "mary" }
            ?.findViewById<View>(R.id.ivOnlineIndicator)?.isShown
        settle("mary, offline") { maryOnline() == false }

        val marys = backend.appSocket(mary)
        settle("mary, online") { maryOnline() == true }

        marys.close()
        settle("mary, offline again") { maryOnline() == false }
    }
}
