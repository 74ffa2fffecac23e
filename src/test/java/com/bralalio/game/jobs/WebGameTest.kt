/*
 * Robolectric tests of web games. A game started from a game page or a home banner loads its page
 * in WebGameActivity's WebView, with a game token in the URL. The tests then act for the served
 * page, posting to the backend's game-session endpoints with that token, and check what the app
 * does next. The cases are a finish back to main with the result, chat and stickers in a
 * two-player room with the opponent driven through a backend socket, a refused session, and
 * interstitial ads after a game.
 */
package com.bralalio.game.jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bralalio.game.R
import com.bralalio.game.TestBackend
import com.bralalio.game.advanceBy
import com.bralalio.game.app
import com.bralalio.game.signIn
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.ui.fragment.chat.FragmentChatDetail
import com.bralalio.game.ui.main.webgame.WebGameActivity
import com.bralalio.game.userManager
import com.bralalio.game.utils.Helper
import com.bralalio.game.waitFor
import com.bralalio.game.waitForFrames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebGameTest {
    @get:Rule val backend = TestBackend()

    /** The game screen the app started, running; and the game token the page got. */
    private fun startGame(): Pair<WebGameActivity, String> {
        // Waits until the WebView has a loaded URL and returns its user-game-token parameter; !!
        // fails the test if the URL has none.
        val game = goOnTo<WebGameActivity>()
        val web = game.findViewById<WebView>(R.id.webView)
        waitFor("game page loaded") { shadowOf(web).lastLoadedUrl != null }
        return game to Uri.parse(shadowOf(web).lastLoadedUrl).getQueryParameter("user-game-token")!!
    }

    /** What the served game page posts to the backend. */
    private fun page(path: String, token: String, gameId: Int, vararg more: Pair<String, Any>) =
        backend.call("POST", "/api/game-session/$path", body = mapOf("game_token" to token, "game_id" to gameId) + more)

    private fun MainActivityNew.playFromGamePage(title: String): Pair<WebGameActivity, String> {
        openGameFromHome(title).view<View>(R.id.btnPlaySolo).performClick()
        return startGame()
    }

    @Test
    fun soloGameFromTheGamePagePostsItsResultAndReturnsToMain() {
        val john = backend.register("john")
        backend.signIn(john)
        val (game, token) = openMain().playFromGamePage("Lucky Spin")
        val url = shadowOf(game.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // The regex fixes the query order: token, the player's id and name, then the game id
        // again.
        assertTrue(url, url.matches(Regex(".*/games/1/en/\\?user-game-token=$token&userId=${john.id}&user_name=john&gameId=1")))
        assertEquals("portrait", game.intent.getStringExtra("screen_orientation"))

        // The page's two posts, ready then submit-score, are enough for the game screen to finish
        // on its own.
        page("ready", token, 1)
        page("submit-score", token, 1, "score" to 150)
        waitFor("result") { game.isFinishing }
        val next = shadowOf(game).nextStartedActivity
        assertTrue(next.getBooleanExtra(MainActivityNew.FROM_FINISH_GAME, false))
        val rank = backend.call("GET", "/api/leaderboard/global-rank?game_id=1", john.token)["payload"].asJsonObject["ranking_data"].asJsonArray
        // John is the only player with a score, so he ranks first with the 150 just posted.
        assertEquals(150, rank[0].asJsonObject["total_score"].asInt)

        val main = openMain(next)
        val home = main.home()
        waitForFrames("play history") { home.view<RecyclerView>(R.id.rvPlayHistory).let { it.isShown && it.adapter?.itemCount == 1 } }
    }

    @Test
    fun aHomeBannerStartsItsGame() {
        backend.signIn(backend.register("john"))
        val main = openMain()
        val banners = main.home().view<ViewPager>(R.id.viewPagerBanner)
        // The banner pager fills after main opens; exactly one page is expected.
        waitForFrames("banner") { banners.childCount == 1 }
        banners.getChildAt(0).performClick()
        val (game, token) = startGame()
        assertEquals(1, game.intent.getIntExtra("game_id", 0))
        assertTrue(shadowOf(game.findViewById<WebView>(R.id.webView)).lastLoadedUrl.contains("/games/1/en/?user-game-token=$token&"))
    }

    @Test
    fun randomMatchPairsTwoPlayersWhoChatAndLeave() {
        val john = backend.register("john")
        val mary = backend.register("mary")
        backend.signIn(john)
        val main = openMain()
        // The opponent's "idiot" is expected to be masked below, so the word list must be loaded
        // before any chat arrives.
        waitFor("bad words") { Helper.getBadWords().isNotEmpty() }
        val (game, token) = main.playFromGamePage("Four in a Row")
        assertEquals(2, game.intent.getIntExtra("max_player", 0))
        val opponent = backend.gameRoomSocket(mary)
        // The opponent's /join frame gives mary's own game token, used for her ready post.
        val opponentToken = opponent.frame("/join")["game_token"].asString
        page("ready", token, 3)
        page("ready", opponentToken, 3)
        assertEquals(listOf(john.id, mary.id), opponent.frame("/joined-room")["player_ids"].asJsonArray.map { it.asInt })
        val chatBar = game.findViewById<View>(R.id.bottomChatLayout)
        waitForFrames("chat bar") { chatBar.isShown }

        opponent.send("/send-chat {\"message\":\"you idiot\",\"sender_id\":${mary.id},\"message_type\":1}")
        // Only the bad word is masked, one star per letter: "idiot" becomes "*****".
        waitForFrames("opponent's bubble, bad word masked") { game.findViewById<TextView>(R.id.tvChat2).text.toString() == "you *****" }

        // The spaces around the text are dropped both in what is sent and in the player's own
        // bubble.
        game.findViewById<EditText>(R.id.etChatInGame).setText("  hello ")
        game.findViewById<View>(R.id.btnSend).performClick()
        assertEquals("hello", opponent.frame("/new-chat") { it["sender_id"].asInt == john.id }["message"].asString)
        waitForFrames("own bubble") { game.findViewById<TextView>(R.id.tvChat1).text.toString() == "hello" }

        game.findViewById<RecyclerView>(R.id.rvStickers).row(0).findViewById<View>(R.id.ivSticker).performClick()
        // Stickers go out as message_type 2 with the resource name as resource_url; the opponent's
        // text went as type 1.
        assertEquals("R.raw.laugh", opponent.frame("/new-chat") { it["message_type"].asInt == 2 }["resource_url"].asString)
        waitFor("own sticker") { game.findViewById<View>(R.id.ivStickerPlayer1).isShown }

        opponent.send("/send-chat {\"message\":\"?\",\"sender_id\":${mary.id},\"message_type\":7}")
        // A message_type the app does not know, 7 here, brings only this toast.
        waitFor("unknown type") { ShadowToast.getTextOfLatestToast() == "message type not found" }

        game.findViewById<View>(R.id.backBtnManual).performClick()
        (ShadowDialog.getLatestDialog().window!!.decorView.touchables.first { it is Button }).performClick()
        val result = opponent.frame("/room-session-finish")["player_score_summaries"].asJsonArray.associate {
            it.asJsonObject["user_id"].asInt to it.asJsonObject["win_status"].asInt }
        assertEquals(mapOf(john.id to 0, mary.id to 1), result) // leaving gives the game away
        waitFor("back to the app") { game.isFinishing }
        val chat = openMain(shadowOf(game).nextStartedActivity)
        // After leaving, main opens the chat with the opponent, whose id is the fragment's
        // friendId argument.
        waitFor("chat with the opponent") { chat.supportFragmentManager.findFragmentByTag("chatDetail") is FragmentChatDetail }
        assertEquals(mary.id, chat.supportFragmentManager.findFragmentByTag("chatDetail")!!.requireArguments().getInt("friendId"))
        opponent.close()
    }

    @Test
    fun aRefusedSessionClosesTheGame() {
        val john = backend.register("john")
        backend.signIn(john)
        val main = openMain()
        val page = main.openGameFromHome("Lucky Spin")
        // The account is deleted between opening the game page and pressing play, so the session
        // is refused.
        backend.call("DELETE", "/api/user", john.token, mapOf("id" to john.id)) // the account is gone meanwhile
        page.view<View>(R.id.btnPlaySolo).performClick()
        val game = goOnTo<WebGameActivity>()
        waitFor("quit") { game.isFinishing }
        assertEquals(null, shadowOf(game.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun adsAfterAGameRunThroughTheAdStandInUnlessPremium() {
        backend.signIn(backend.register("john"))
        // The intent main gets after a game; it is reused for both openings below.
        val afterGame = MainActivityNew.newInstance(app, Intent().putExtra(MainActivityNew.FROM_FINISH_GAME, true))
        userManager.setShowAds(true)
        openMain(afterGame)
        advanceBy(1500)
        val adLog = { ShadowLog.getLogsForTag("Iron Source Ads").map { it.msg } }
        // With ads on and no purchase, a show is attempted first and the interstitial load then
        // fails, in that order.
        assertEquals(listOf("onInterstitialAdShowWithNotAvailable", "onInterstitialAdLoadFailed"), adLog())
        assertTrue(userManager.getShowAds()) // no ad was closed or shown

        // Clears the first run's lines, so the empty list below reflects only the purchased run.
        ShadowLog.reset()
        userManager.setUserPurchased(true)
        openMain(afterGame)
        advanceBy(1500)
        assertEquals(emptyList<String>(), adLog())
    }
}
