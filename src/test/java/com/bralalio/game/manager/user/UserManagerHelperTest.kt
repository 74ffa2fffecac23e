/*
 * Robolectric tests of UserManagerHelper over a real SharedPreferencesStorage. Values are set
 * through the manager and read back from it, to show what counts as a session, what logOut clears
 * and how most-played games are kept. The config uses a plain Application, so the app's own
 * Application class is not started.
 */
package com.bralalio.game.manager.user

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.bralalio.game.data.model.game.GameInfo
import com.bralalio.game.data.model.game.MostPlayedGame
import com.bralalio.game.data.model.playerinfo.PlayerDetail
import com.bralalio.game.data.model.playerinfo.PlayerGameInfo
import com.bralalio.game.storage.SharedPreferencesStorage
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserManagerHelperTest {

    /**
     * Built once per test instance, since JUnit makes a new instance for each test.
     */
    private val userManager: UserManager =
        UserManagerHelper(SharedPreferencesStorage(ApplicationProvider.getApplicationContext()))

    /**
     * id 12 is nonzero, which the second test shows a session needs.
     */
    private fun player(token: String) = PlayerDetail(
        id = 12, registeredId = "SR0000012", username = "john", email = "john@mail.test",
        birthday = "2001-01-06T00:00:00Z", user_experience = 40, gender = 1, userToken = token
    )

    @Test
    fun storedSessionIsReadBackUntilLogOut() {
        assertFalse(userManager.isUserLoggedIn())
        // An empty store gives an empty token, not null.
        assertEquals("", userManager.userToken)

        userManager.userInfo = player("jwt-token")
        userManager.tempToken = "jwt-token"
        userManager.isGuestUser = true

        assertTrue(userManager.isUserLoggedIn())
        assertEquals("jwt-token", userManager.userToken)
        with(userManager.userInfo) {
            // bio is never set, and it reads back as an empty string.
            assertEquals(listOf("john", "john@mail.test", "2001-01-06T00:00:00Z", ""), listOf(username, email, birthday, bio))
            assertEquals(listOf(12, 40, 1), listOf(id, user_experience, gender))
        }

        userManager.logOut()

        // The session ends: both tokens read back empty and the profile id is 0.
        assertFalse(userManager.isUserLoggedIn())
        assertEquals("", userManager.userToken)
        assertEquals("", userManager.tempToken)
        assertEquals(0, userManager.userInfo.id)
        // logOut keeps the guest flag; only the profile, language and ads settings go
        assertTrue(userManager.isGuestUser)
    }

    @Test
    fun tokenWithoutIdIsNotASession() {
        // A token with id 0 is no session, and userToken then reads as "" even though the profile
        // holds "jwt-token".
        userManager.userInfo = player("jwt-token").copy(id = 0)
        assertFalse(userManager.isUserLoggedIn())
        assertEquals("", userManager.userToken)
    }

    @Test
    fun mostPlayedGamesAreKeptAsJsonTheGamePageParses() {
        val played = listOf(MostPlayedGame(1, GameInfo(id = 7, title = "Spin"), 5, 1, 3))
        userManager.gameInfo = PlayerGameInfo(1, 200, 5, 1, played, "", 3, "Gold", 3, "")

        val stored = userManager.gameInfo
        assertEquals(3, stored.user_level)
        // The list is kept as a JSON string; Gson reads it back as a single game with id 7.
        val parsed = Gson().fromJson(stored.most_played_games_string, Array<MostPlayedGame>::class.java)
        assertEquals(7, parsed.single().game.id)

        userManager.clearGameInfo()
        // Clearing leaves "[]", an empty JSON array, so the string still parses.
        assertEquals("[]", userManager.gameInfo.most_played_games_string)
    }
}
