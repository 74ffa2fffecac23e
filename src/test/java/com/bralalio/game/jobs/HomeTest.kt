/*
 * Checks the home tab of the main screen against the backend. With a friend online, it fills the
 * banner, game, genre and online-friend lists, and a genre tap opens that genre's games in a
 * dialog. With no friends, it shows a layout whose button leads to the discover tab. With the
 * server down, the game list keeps its placeholder adapter. Each test arranges the backend and
 * signs in before openMain, so the home screen loads against that state.
 */
package com.bralalio.game.jobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bralalio.game.LytoApp
import com.bralalio.game.R
import com.bralalio.game.advanceBy
import com.bralalio.game.TestBackend
import com.bralalio.game.signIn
import com.bralalio.game.ui.base.adapter.ListAllGamesAdapter
import com.bralalio.game.ui.fragmentdialog.moregame.MoreGameDialog
import com.bralalio.game.ui.main.home.AdapterOnlineFriendList
import com.bralalio.game.ui.main.home.GenreAdapter
import com.bralalio.game.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule val backend = TestBackend()

    @Test
    fun homeIsFilledAndAGenreOpensItsGames() {
        val john = backend.register("john")
        val mary = backend.register("mary")
        backend.makeFriends(john, mary)
        // Mary is set online through the user update, so the online-friend list has her row to
        // show.
        backend.call("PUT", "/api/user", mary.token, mapOf("id" to mary.id, "is_online" to true))
        backend.signIn(john)
        val main = openMain()
        val home = main.home()

        val banners = home.view<ViewPager>(R.id.viewPagerBanner)
        // The expected counts here (one banner, five games, ten genres, one friend) are those of
        // the data the backend serves.
        waitFor("banner") { banners.adapter!!.count == 1 }
        home.view<RecyclerView>(R.id.rvGameList).waitForRows<ListAllGamesAdapter>(5, "the five games")
        val genres = home.view<RecyclerView>(R.id.rvGenres)
        genres.waitForRows<GenreAdapter>(10, "the ten genres")
        val friends = home.view<RecyclerView>(R.id.rvOnlineFriends)
        friends.waitForRows<AdapterOnlineFriendList>(1, "mary online")
        assertTrue(friends.isShown)
        assertFalse(home.view<View>(R.id.layoutNoFriends).isShown)
        assertFalse(home.view<View>(R.id.rvPlayHistory).isShown) // nothing played yet

        genres.row(4).performClick() // "multiplayer": the two-player games
        // The genre dialog is found through the activity's fragment manager, and its title must be
        // the tapped genre's name.
        val more = main.supportFragmentManager.shown<MoreGameDialog>()
        assertEquals("multiplayer", more.view<TextView>(R.id.tvAppbar).text.toString())
        more.view<RecyclerView>(R.id.rvMoreGames).waitForRows<ListAllGamesAdapter>(2, "the genre's two games")
    }

    @Test
    fun homeWithoutFriendsOffersToFindSome() {
        backend.signIn(backend.register("john"))
        val main = openMain()
        val home = main.home()
        waitFor("no-friends layout") { home.view<View>(R.id.layoutNoFriends).isShown }
        assertFalse(home.view<View>(R.id.rvOnlineFriends).isShown)
        home.view<View>(R.id.ivAddNoFriend).performClick()
        // Tab fragments are tagged with their menu id turned into a string, so the lookup uses
        // R.id.fragmentDiscover.toString().
        waitFor("discover tab") { main.supportFragmentManager.findFragmentByTag(R.id.fragmentDiscover.toString())?.isVisible == true }
    }

    @Test
    fun aFailedGameListLeavesThePlaceholders() {
        backend.signIn(backend.register("john"))
        // Stopping the server before openMain makes every request the home screen sends fail.
        backend.server.stop()
        val main = openMain()
        val home = main.home()
        val calls = LytoApp.client.dispatcher()
        // Waits until the shared HTTP client's dispatcher has no running or queued call, so every
        // request has finished with its failure. advanceBy(0) then lets already-due work run
        // before the adapter is checked.
        waitFor("the requests failed") { calls.runningCallsCount() + calls.queuedCallsCount() == 0 }
        advanceBy(0)
        val games = home.view<RecyclerView>(R.id.rvGameList)
        assertFalse(games.adapter is ListAllGamesAdapter) // the skeleton stays
    }
}
