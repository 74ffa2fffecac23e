/*
 * Drives the guest path end to end: a guest sign-in from the login screen, picking the first
 * avatar, landing on the guest game list, opening a game, and then accepting the offer to make a
 * real account. The guest's temporary token is captured early. The last checks use it to show that
 * the backend deleted that guest and now refuses the token.
 */
package com.bralalio.game.jobs

import androidx.recyclerview.widget.RecyclerView
import com.bralalio.game.R
import com.bralalio.game.TestBackend
import com.bralalio.game.sent
import com.bralalio.game.ui.activity.auth.LoginActivityNew
import com.bralalio.game.ui.activity.auth.additional.ChooseProfilePictActivity
import com.bralalio.game.ui.activity.guest.GuestActivity
import com.bralalio.game.ui.main.webgame.WebGameActivity
import com.bralalio.game.userManager
import com.bralalio.game.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuestTest {
    @get:Rule val backend = TestBackend()

    @Test
    fun guestPlaysAGameThenTurnsToARealAccount() {
        open<LoginActivityNew>().click(R.id.btnGuest)
        val avatarStep = goOnTo<ChooseProfilePictActivity>()
        assertTrue(userManager.isGuestUser())
        // Read before the guest is converted, because the final 401 check needs this exact token
        // to prove the server no longer accepts it.
        val token = userManager.tempToken
        val avatars = avatarStep.findViewById<RecyclerView>(R.id.rvProfilePicture)
        // Rows are bound after layout, so position 0 may have no view holder at first, and the
        // click on the next line would hit a null.
        waitFor("avatar list") { avatars.findViewHolderForAdapterPosition(0) != null }
        avatars.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        avatarStep.click(R.id.btnRegister)

        val guest = goOnTo<GuestActivity>()
        assertTrue(guest.intent.getBooleanExtra(GuestActivity.FROM_LOGIN_PAGE, false))
        val games = guest.findViewById<RecyclerView>(R.id.rvGameList)
        // The count comes from the backend for the same token, so the wait passes only when the
        // adapter holds exactly as many games as the server returns and at least one row is laid
        // out.
        val listed = backend.games(token).size
        waitFor("game list") { games.adapter?.itemCount == listed && games.childCount > 0 }
        games.getChildAt(0).performClick()
        val game = nextScreen("game")
        assertEquals(WebGameActivity::class.java.name, game.component!!.className)
        assertTrue(game.getBooleanExtra("from_guest", false))
        assertTrue(game.getStringExtra("page_url")!!.startsWith("http"))

        guest.click(R.id.ivAccount)
        // The dialog's second and third texts are checked: the prompt and its button label.
        assertEquals(string(R.string.create_your_real_account_now), latestDialogTexts()[1])
        assertEquals(string(R.string.create_account), latestDialogTexts()[2])
        closeAlert()

        // Closing the alert accepts the offer. The next screen is the sign-in, the guest account
        // is deleted exactly once, its token gets 401, the guest flag is cleared and the guest
        // screen finishes.
        assertEquals(LoginActivityNew::class.java.name, nextScreen("sign-in").component!!.className)
        assertEquals(1, backend.sent("DELETE /api/user"))
        assertEquals(401, backend.call("GET", "/api/user/detail", token)["http_code"].asInt)
        assertFalse(userManager.isGuestUser())
        assertTrue(guest.isFinishing)
    }
}
