/*
 * Runs the app's repositories against a Room database named like the app's. Writing a row whose
 * key is already stored replaces the old row. Lookups give the stored id and return null after a
 * remove or a nuke. LiveData queries are read through await, which keeps the main looper running
 * until Room delivers a value.
 */
package com.bralalio.game.data.local

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.bralalio.game.data.model.User
import com.bralalio.game.data.model.game.GameInfo
import com.bralalio.game.data.model.rank.RankData
import com.bralalio.game.data.model.rank.RankLocaleData
import com.bralalio.game.data.model.rank.RankLocalePayload
import com.bralalio.game.data.model.rank.RankPayload
import com.bralalio.game.data.repository.GameRepository
import com.bralalio.game.data.repository.RankLocaleRepository
import com.bralalio.game.data.repository.RankRepository
import com.bralalio.game.data.repository.RecentSearchRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    // built as AppModule.provideAppDatabase builds it
    private val db = Room.databaseBuilder(
        ApplicationProvider.getApplicationContext<Application>(), AppDatabase::class.java, "seru.db"
    ).allowMainThreadQueries().fallbackToDestructiveMigration().build()

    /**
     * JUnit builds a new test instance, and so a new db, for every test. Closing it here releases
     * that instance's connection.
     */
    @After
    fun close() = db.close()

    /**
     * observeForever makes the LiveData active so Room runs its query. The loop then idles the
     * main looper up to 200 times, 10 ms apart, until a non-null value arrives. The observer is
     * removed whether a value came or the loop timed out.
     */
    private fun <T> LiveData<T>.await(): T {
        val observer = androidx.lifecycle.Observer<T> {}
        observeForever(observer)
        try {
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idle()
                value?.let { return it }
                Thread.sleep(10)
            }
            throw AssertionError("no value")
        } finally {
            removeObserver(observer)
        }
    }

    @Test
    fun playHistoryKeepsOneRowPerGame() = runBlocking {
        val games = GameRepository(db)
        val spin = GameInfo(id = 7, title = "Spin", game_url = "https://games.test/spin")
        games.insertGames(spin)
        // Same id 7 again: the list below shows "Spin again" and no "Spin", so the second insert
        // replaced the first row.
        games.insertGames(spin.copy(title = "Spin again"))
        games.insertGames(GameInfo(id = 9, title = "Blocks"))

        assertEquals(7, games.getGameId(spin))
        // 9 is both the last inserted and the highest id, so this check can't tell those two
        // readings apart.
        assertEquals(9, games.getLastId())
        val saved = games.getSavedGames().await()!!
        // Sorted by id because the order of the query's rows isn't what is being checked.
        assertEquals(listOf("Spin again", "Blocks"), saved.sortedBy { it.id }.map { it.title })

        games.removeGame(spin)
        assertNull(games.getGameId(spin))
        games.nukeAllGame()
        // After the nuke the query delivers an empty list rather than null, so await returns
        // instead of timing out.
        assertEquals(emptyList<GameInfo>(), games.getSavedGames().await())
    }

    @Test
    fun savedRanksKeepTheirLeaderboardPerGame() = runBlocking {
        val ranks = RankRepository(db)
        val first = RankData(12, "john", "", 1, 120, 3, "Gold")
        ranks.insertRank(RankPayload(7, listOf(first)))
        // A second payload for game 7 replaces the first. single() proves there is one row, and it
        // holds both players.
        ranks.insertRank(RankPayload(7, listOf(first, RankData(34, "mary", "", 2, 80, 1, "Bronze"))))

        val saved = ranks.getSavedRank().await()!!.single()
        assertEquals(7, saved.gameId)
        assertEquals(listOf("john", "mary"), saved.rankingData.map { it.userName })
        assertEquals(7, ranks.getRankGameId(saved))

        val local = RankLocaleRepository(db)
        local.insertRank(RankLocalePayload(7, emptyList<RankLocaleData>()))
        // A payload with an empty list still stores a row for game 7. A separate object with the
        // same gameId finds it, so the lookup goes by gameId.
        assertEquals(7, local.getRankGameId(RankLocalePayload(7, emptyList())))
        local.nukeAllRank()
        assertNull(local.getRankGameId(RankLocalePayload(7, emptyList())))
    }

    @Test
    fun recentSearchesAreStoredByPlayer() = runBlocking {
        val searches = RecentSearchRepository(db)
        val mary = User(3, "", 34, "mary")
        searches.insertRecentSearch(mary)
        // The copy with distance 5 replaces the first row: the list holds one entry, and its
        // distance is 5.
        searches.insertRecentSearch(mary.copy(distance = 5))

        assertEquals(34, searches.getRecentById(mary))
        assertEquals(listOf(5), searches.getRecentSearch().await()!!.map { it.distance })
        searches.removeRecentSearchById(mary)
        assertNull(searches.getRecentById(mary))
    }
}
