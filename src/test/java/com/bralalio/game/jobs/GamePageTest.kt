/*
 * Tests the game page, a RankDialog, opened from home, from "more games", from the account's play
 * history and from the intent the app gets after a solo game. Scores are posted through
 * TestBackend, and the page's arguments, title, global and local leaderboards and instruction tab
 * are checked. The test also reads the app's SQLite file "seru.db" directly to confirm which rank,
 * local-rank and game rows were saved. The rank and instruction tabs are child fragments, so the
 * tests wait for them before touching their views.
 */
package com.bralalio.game.jobs

import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bralalio.game.R
import com.bralalio.game.TestBackend
import com.bralalio.game.app
import com.bralalio.game.signIn
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.ui.base.adapter.ListAllGamesAdapter
import com.bralalio.game.ui.fragmentdialog.moregame.MoreGameDialog
import com.bralalio.game.ui.fragmentdialog.rank.RankDialog
import com.bralalio.game.ui.fragmenttab.rank.InstructionTab
import com.bralalio.game.ui.fragmenttab.rank.RankTab
import com.bralalio.game.ui.main.webgame.WebGameActivity
import com.bralalio.game.waitFor
import com.bralalio.game.waitForFrames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GamePageTest {
    @get:Rule val backend = TestBackend()

    /**
     * Waits until a RankTab among the page's child fragments has its view, then returns the first
     * RankTab.
     */
    private fun RankDialog.rankTab(): RankTab {
        waitForFrames("rank tab") { childFragmentManager.fragments.any { it is RankTab && it.view != null } }
        return childFragmentManager.fragments.first { it is RankTab } as RankTab
    }

    @Test
    fun gamePageFromHomeShowsLeaderboardsAndInstructions() {
        val mary = backend.register("mary")
        val john = backend.register("john")
        // In game 1, mary has 120 and john has 80, so john ranks second with 80.
        backend.score(mary, 1, 120)
        backend.score(john, 1, 80)
        backend.signIn(john)
        val page = openMain().openGameFromHome("Lucky Spin")
        // The page arguments carry max_player and orientation as strings.
        assertEquals("1", page.requireArguments().getString("max_player"))
        assertEquals("portrait", page.requireArguments().getString("screen_orientation"))
        assertEquals("Lucky Spin", page.view<TextView>(R.id.titleGame).text.toString())
        // opaque: the page is added over the home, which must not show through it
        assertEquals(255, (page.requireView().background as ColorDrawable).alpha)

        val ranks = page.rankTab()
        val global = ranks.view<RecyclerView>(R.id.rvRankList)
        // Both players' scores must appear in the global list.
        waitForFrames("global ranks") { global.isShown && global.adapter?.itemCount == 2 }
        waitFor("own rank") { ranks.view<TextView>(R.id.tv_player_rank).text.toString() == "2" }
        assertEquals("80", ranks.view<TextView>(R.id.tv_total_score).text.toString())
        // One saved rank row, for game 1.
        waitFor("saved in Room") { saved("ranks", "rank_id") == listOf(1) }

        // Each update of the saved global ranks (one follows every save) switches back to the global
        // list; the local button is tapped again then, as a player would.
        val local = ranks.view<RecyclerView>(R.id.rvRankLocaleList)
        waitForFrames("local ranks") {
            if (!local.isShown) ranks.view<View>(R.id.btnRankLocal).performClick()
            local.isShown && local.adapter?.itemCount == 2
        }
        // While the local list shows, the global one must be hidden.
        assertFalse(global.isShown)
        waitFor("local saved in Room") { saved("rank_local", "game_id") == listOf(1) }

        // Page 1 of the pager is the instruction tab.
        page.view<ViewPager2>(R.id.view_pager).currentItem = 1
        waitForFrames("instructions") { page.childFragmentManager.fragments.any { it is InstructionTab && it.isResumed } }
        val picture = page.childFragmentManager.fragments.first { it is InstructionTab }.view<ImageView>(R.id.ivThumbnail)
        waitForFrames("tutorial picture") { picture.drawable != null }
    }

    /**
     * Opens the file read-only, runs SELECT with the given column and table spliced in, and
     * returns the first column of each row as an Int. generateSequence stops at the first null,
     * which comes once moveToNext returns false, so an empty table gives an empty list.
     */
    private fun saved(table: String, column: String): List<Int> =
        SQLiteDatabase.openDatabase(app.getDatabasePath("seru.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT $column FROM $table", null).use { c -> generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList() }
        }

    @Test
    fun gamePageOpensFromMoreGamesTheAccountHistoryAndAfterASoloGame() {
        backend.signIn(backend.register("john"))
        val main = openMain()
        val home = main.home()
        home.view<View>(R.id.moreGames).performClick()
        val more = main.supportFragmentManager.shown<MoreGameDialog>()
        val list = more.view<RecyclerView>(R.id.rvMoreGames)
        // Waits for five rows of ListAllGamesAdapter.
        list.waitForRows<ListAllGamesAdapter>(5, "all games")
        // "Four in a Row" must open with 2 players in portrait, and the "more games" dialog must
        // close.
        list.rowWith("Four in a Row").performClick()
        var page = main.gamePage()
        assertEquals("2" to "portrait", page.requireArguments().run { getString("max_player") to getString("screen_orientation") })
        main.supportFragmentManager.gone<MoreGameDialog>()

        page.view<View>(R.id.btnPlaySolo).performClick() // goes into the history
        waitFor("game started") { shadowOf(main).peekNextStartedActivity()?.component?.className == WebGameActivity::class.java.name }
        // The solo game, id 3, must be saved in the "games" table.
        waitFor("game in the history") { saved("games", "game_id") == listOf(3) }
        page.view<View>(R.id.backBtn).performClick()
        // Back closes the page and returns home.
        main.supportFragmentManager.gone<RankDialog>() // back home

        val history = main.openAccount().view<RecyclerView>(R.id.rvPlayHistory)
        waitForFrames("history") { history.adapter?.itemCount == 1 }
        // The history row reopens the page for game 3 with the same arguments.
        history.row(0).performClick()
        page = main.gamePage()
        assertEquals(3, page.requireArguments().getInt("id"))
        assertEquals("2" to "portrait", page.requireArguments().run { getString("max_player") to getString("screen_orientation") })

        // as WebGameActivity sends the player back after a solo game
        val after = openMain(MainActivityNew.goToRank(app, 2, "1", "http://games/2", "Block Stack", "http://games/2.png", "landscape", true, true))
        page = after.gamePage()
        // The page takes id 2, max players "1" and landscape from the goToRank intent.
        assertEquals(2, page.requireArguments().getInt("id"))
        assertEquals("1" to "landscape", page.requireArguments().run { getString("max_player") to getString("screen_orientation") })
        assertEquals("Block Stack", page.view<TextView>(R.id.titleGame).text.toString())
    }

    @Test
    fun anEmptyLeaderboardShowsNoRanks() {
        backend.signIn(backend.register("john"))
        val ranks = openMain().openGameFromHome("Block Stack").rankTab()
        // The progress bar hides once the global list has loaded.
        waitForFrames("global loaded") { ranks.view<View>(R.id.progressBar).visibility == View.GONE }
        // With no scores, the own rank shows "-" and the total shows "0".
        assertEquals("-" to "0", ranks.view<TextView>(R.id.tv_player_rank).text.toString() to ranks.view<TextView>(R.id.tv_total_score).text.toString())
        assertEquals(0, ranks.view<RecyclerView>(R.id.rvRankList).adapter!!.itemCount)
        ranks.view<View>(R.id.btnRankLocal).performClick()
        // The empty local board shows tvNoData, and its list stays hidden.
        waitForFrames("no data") { ranks.view<View>(R.id.tvNoData).isShown }
        assertTrue(!ranks.view<View>(R.id.rvRankLocaleList).isShown)
    }
}
