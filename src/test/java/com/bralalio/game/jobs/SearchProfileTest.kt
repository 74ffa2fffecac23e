/*
 * Robolectric tests of the player search and the profile it opens, run on the main screen against
 * a TestBackend holding registered players. Each test signs a player in, opens the main screen and
 * reaches the search dialog through the friends tab's search bar. It sets the query text and waits
 * on the player-name texts of the results list. Tapping a result opens that player's profile and
 * also keeps the player as a recent search, which the same list shows when the field is empty.
 * What the dialogs do on the server (friend requests, blocks) is checked through the backend's own
 * API afterwards.
 */
package com.bralalio.game.jobs

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralalio.game.R
import com.bralalio.game.TestBackend
import com.bralalio.game.signIn
import com.bralalio.game.app
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.ui.fragment.chat.FragmentChatDetail
import com.bralalio.game.ui.fragment.friends.FragmentFriend
import com.bralalio.game.ui.fragmentdialog.help.HelpFormDialog
import com.bralalio.game.ui.fragmentdialog.search.SearchAccountDialog
import com.bralalio.game.ui.fragmentdialog.userprofile.UserProfileDialog
import com.bralalio.game.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchProfileTest {
    /**
     * JUnit builds a new test-class instance for each test, so each test gets its own backend and
     * its own players.
     */
    @get:Rule val backend = TestBackend()

    /** The search opened from the friends tab's search bar. */
    private fun MainActivityNew.openSearch(): SearchAccountDialog {
        val friends = tab<FragmentFriend>(R.id.fragmentFriends)
        // The friends tab's search field is only clicked, not typed into: the click is what brings
        // up the separate search dialog.
        friends.view<View>(R.id.etSearch).performClick()
        // shown() waits for a resumed SearchAccountDialog, looking in child fragment managers too,
        // so the dialog's way of being added does not matter.
        return supportFragmentManager.shown()
    }

    /**
     * One list serves both the search results and the recent searches; which one it shows depends
     * on whether the field is empty.
     */
    private val SearchAccountDialog.results get() = view<RecyclerView>(R.id.rvRecentsSearch)

    private fun SearchAccountDialog.type(text: String) = view<EditText>(R.id.etSearch).setText(text)

    /** A player's profile as a search finds it; the tap also keeps the player as a recent search. */
    private fun MainActivityNew.openProfile(username: String): UserProfileDialog {
        val search = openSearch()
        search.type(username)
        // texts() reads only rows the list has laid out, so waiting for exactly one name means row
        // 0 is that player before it is tapped.
        waitFor("$username found") { search.results.texts(R.id.tv_player_name) == listOf(username) }
        search.results.row(0).performClick()
        return supportFragmentManager.shown()
    }

    @Test
    fun searchFindsPlayersKeepsRecentOnesAndSaysWhenNobodyMatches() {
        val john = backend.register("john")
        listOf("mary", "marco", "bob").forEach { backend.register(it) }
        backend.signIn(john)
        val main = openMain()
        val search = main.openSearch()

        // "mar" matches marco and mary but not bob, so two rows are expected, listed as marco then
        // mary.
        search.type("mar")
        waitFor("two players") { search.results.adapter!!.itemCount == 2 }
        assertEquals(listOf("marco", "mary"), search.results.texts(R.id.tv_player_name))
        // an empty field shows the recent searches' heading and asks for nothing
        search.type("")
        // Checked right after clearing, with no wait: the heading and the empty list must follow
        // from the emptied field without a server answer.
        assertEquals(View.VISIBLE, search.view<TextView>(R.id.tvRecentsSearch).visibility)
        assertEquals(0, search.results.adapter!!.itemCount)
        search.type("bo")
        waitFor("searching again") { search.results.texts(R.id.tv_player_name) == listOf("bob") }
        search.type("zed")
        // "zed" matches no registered player, so the only sign is the toast; the list is not
        // checked here.
        waitFor("nobody found") { ShadowToast.getTextOfLatestToast() == "No user found" }

        search.type("bo")
        waitFor("bob again") { search.results.texts(R.id.tv_player_name) == listOf("bob") }
        search.results.row(0).performClick()
        val bob = main.supportFragmentManager.shown<UserProfileDialog>()
        // The name is filled in once the profile has loaded, so the text is awaited inside also
        // before it is read.
        assertEquals("bob", bob.view<TextView>(R.id.tvUsername).also {
            waitFor("profile") { it.text.isNotEmpty() }
        }.text.toString())
        // bob has played nothing yet
        assertEquals(View.VISIBLE, bob.view<TextView>(R.id.tvNoGames).visibility)
        search.dismiss()
        val again = main.openSearch()
        // A fresh search dialog starts with an empty field, so the list shows recent searches, and
        // bob is there from the earlier tap.
        waitFor("bob kept as a recent search") { again.results.texts(R.id.tv_player_name) == listOf("bob") }
        // clearing a query brings the recent searches back
        again.type("mar")
        waitFor("two players again") { again.results.adapter!!.itemCount == 2 }
        again.type("")
        waitFor("recent searches again") { again.results.texts(R.id.tv_player_name) == listOf("bob") }
    }

    @Test
    fun profileShowsThePlayerAndTheirGamesAndItsMenuAddsReportsBlocksAndChats() {
        val john = backend.register("john")
        val mary = backend.register("mary", gender = 2)
        // Three scores over two game ids (1 twice, 2 once) give two rows of most played games and
        // a play count of 3.
        listOf(1, 1, 2).forEach { backend.score(mary, it, 50) }
        backend.signIn(john)
        val main = openMain()

        val profile = main.openProfile("mary")
        val games = profile.view<RecyclerView>(R.id.rvPlayHistory)
        waitFor("most played games") { games.adapter!!.itemCount == 2 }
        assertEquals("3", profile.view<TextView>(R.id.tvPlayGameCount).text.toString())
        assertEquals(View.GONE, profile.view<TextView>(R.id.tvNoGames).visibility)

        profile.requireView().click(R.id.btnAddFriend)
        waitFor("request sent") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.friend_request_has_been_sent) }
        // The button stays disabled once the request is sent, so a second tap cannot send another.
        assertFalse(profile.view<View>(R.id.btnAddFriend).isEnabled)
        val received = backend.call("GET", "/api/player/friend/request/received", mary.token)["payload"].asJsonArray
        assertEquals(john.id, received.single().asJsonObject["user_id"].asInt)

        // Opens the popup and calls its item listener directly by index; here item 2 opens the
        // help form, 1 blocks and 0 opens the chat.
        fun menu(item: Int) {
            profile.requireView().click(R.id.btnMenu)
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(item))
        }
        menu(2)
        main.supportFragmentManager.shown<HelpFormDialog>().dismiss()
        menu(1)
        waitFor("blocked") { ShadowToast.getTextOfLatestToast() == "User blocked" }
        val blocked = backend.call("GET", "/api/user/block-list", john.token)["payload"].asJsonObject["users"].asJsonArray
        assertEquals("mary", blocked.single().asJsonObject["username"].asString)
        menu(0)
        waitFor("chat with mary") { main.supportFragmentManager.findFragmentByTag("chatDetail") is FragmentChatDetail }
        // Opening the chat closes the profile dialog, so the test ends once no UserProfileDialog
        // is left.
        main.supportFragmentManager.gone<UserProfileDialog>()
    }

    @Test
    fun aPlayerWhoBlockedYouShowsTheBlockedAlert() {
        val john = backend.register("john")
        val mary = backend.register("mary")
        backend.signIn(john)
        val main = openMain()
        // Opening mary's profile only serves to store her as a recent search; both dialogs are
        // then closed.
        main.openProfile("mary").dismiss()
        main.supportFragmentManager.shown<SearchAccountDialog>().dismiss()
        // mary blocks john on the server only after he has searched for her, so the app learns of
        // it only when the profile is fetched again.
        backend.call("POST", "/api/user/block", mary.token, mapOf("player_id" to john.id))

        // mary is still among john's recent searches
        val search = main.openSearch()
        waitFor("recent search") { search.results.texts(R.id.tv_player_name) == listOf("mary") }
        search.results.row(0).performClick()
        // The tap on the recent search brings up an alert titled "User is Blocked" rather than the
        // profile.
        waitFor("blocked alert") { "User is Blocked" in latestDialogTexts() }
    }
}
