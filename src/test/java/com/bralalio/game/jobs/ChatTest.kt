/*
 * Drives the chat screens end to end against a TestBackend rule. Players are registered and send
 * messages through its HTTP API, and the app is opened signed in as john. Each test waits until
 * the app's views match what the backend holds. Messages sent from the app are checked by reading
 * the backend's conversation from mary's side, so a pass means the screen and the server agree.
 * Each test waits for john's app socket before it looks at live updates.
 */
package com.bralalio.game.jobs

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.bralalio.game.R
import com.bralalio.game.TestBackend
import com.bralalio.game.signIn
import com.bralalio.game.waitForFrames
import com.bralalio.game.ui.fragment.chat.FragmentChatDetail
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @get:Rule val backend = TestBackend()
    /**
     * Registered lazily, on first use inside a test body, so registration runs while the backend
     * rule is active; JUnit makes a new instance per test, so each test gets its own players.
     */
    private val john by lazy { backend.register("john") }
    private val mary by lazy { backend.register("mary") }

    /**
     * Posts a plain text message (message_type 1) from one player to another directly to the
     * backend, without going through the app.
     */
    private fun say(from: TestBackend.Player, to: TestBackend.Player, text: String) =
        backend.call("POST", "/api/chat", from.token, mapOf("message" to text, "receiver_id" to to.id, "message_type" to 1))

    /**
     * Reads the conversation with `with` as seen by `of`, as a list of message objects; the tests
     * call it from mary's side to confirm what john's app sent.
     */
    private fun conversation(of: TestBackend.Player, with: TestBackend.Player) =
        backend.call("GET", "/api/chat/my?receiver_id=${with.id}", of.token)["payload"].asJsonArray.map { it.asJsonObject }

    @Test
    fun chatListMarksUnreadConversationsAndOpeningOneClearsTheBadge() {
        // Sent before the app is opened, so the message is already waiting, unread, when john's
        // app starts.
        backend.signIn(john)
        say(mary, john, "hi john")
        val main = openMain()
        backend.waitForAppSocket(john)
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // The badge on the chat tab is the first sign the app has seen the unread message.
        waitForFrames("chat badge") { nav.getBadge(R.id.fragmentChat)?.isVisible == true }

        nav.selectedItemId = R.id.fragmentChat
        // The list must hold exactly one row: mary's, showing her last message as its body and the
        // not-seen marker.
        waitForFrames("mary's unread row") {
            main.rows(R.id.rvChatList).singleOrNull()?.let {
                it.findViewById<TextView>(R.id.tvPlayerName).text == "mary" && it.findViewById<TextView>(R.id.tv_body_text).text == "hi john" &&
                    it.findViewById<View>(R.id.ivNotSeen).isShown
            } == true
        }

        main.rows(R.id.rvChatList).single().performClick()
        // Opening the row must both add the detail fragment under the tag "chatDetail" and hide
        // the tab's badge.
        waitForFrames("the conversation, seen") {
            main.supportFragmentManager.findFragmentByTag("chatDetail") is FragmentChatDetail && nav.getBadge(R.id.fragmentChat)?.isVisible == false
        }
        // The server agrees: john has no unread messages left.
        assertEquals(0, backend.call("GET", "/api/chat/unread", john.token)["payload"].asJsonArray.size())
    }

    @Test
    fun conversationShowsMessagesAndWinsSendsTextAndStickerAndShowsTheFriendsReply() {
        // The finished game gives the score shown in the detail header: john "1", mary "0".
        backend.playGame(john, mary)
        say(mary, john, "good game")
        backend.signIn(john)
        val main = openMain()
        backend.waitForAppSocket(john)
        main.goToChatDetail(mary.id, "")
        waitForFrames("the conversation") {
            "good game" in main.window.decorView.texts() && main.text(R.id.namePlayer2) == "mary" && main.text(R.id.tvScorePlayer) == "1"
        }
        assertEquals("0", main.text(R.id.tvScorePlayer2))

        main.findViewById<EditText>(R.id.etChat).setText("hello mary")
        main.findViewById<View>(R.id.sendButton).performClick()
        // Sending is confirmed on both ends: mary's conversation holds the text, and the input
        // field has been cleared.
        waitForFrames("the text sent") { conversation(mary, john).any { it["message"].asString == "hello mary" } && main.text(R.id.etChat) == "" }

        main.findViewById<View>(R.id.attachmentEmoticon).performClick()
        // The sticker panel lists four stickers.
        waitForFrames("the sticker panel") { main.rows(R.id.rvStickers).size == 4 }
        main.rows(R.id.rvStickers)[0].findViewById<View>(R.id.ivSticker).performClick()
        // The first sticker goes out as message_type 2 with "R.raw.laugh" as its resource_url, and
        // the panel closes afterwards.
        waitForFrames("the sticker sent") {
            conversation(mary, john).any { it["message_type"].asInt == 2 && it["resource_url"].asString == "R.raw.laugh" } &&
                !main.findViewById<View>(R.id.stickerAttachment).isShown
        }

        // The reply is stored on the backend with say, then announced to the app with pushChat.
        say(mary, john, "rematch?")
        pushChat(mary, "rematch?")
        waitForFrames("mary's reply") { "rematch?" in main.window.decorView.texts() }
    }

    @Test
    fun aBlankMessageIsNotSent() {
        backend.signIn(john)
        val main = openMain()
        backend.waitForAppSocket(john)
        main.goToChatDetail(mary.id, "")
        waitForFrames("the conversation") { main.text(R.id.namePlayer2) == "mary" }
        val chat = main.findViewById<EditText>(R.id.etChat)
        // Spaces only, tried through both the send button and the keyboard's send action; neither
        // may add a row.
        chat.setText("   ")
        main.findViewById<View>(R.id.sendButton).performClick()
        chat.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertEquals(0, main.rows(R.id.rvChatList).size)

        chat.setText("ok")
        main.findViewById<View>(R.id.sendButton).performClick()
        // Exactly one stored message shows the blank attempts never reached the server; the
        // cleared field shows the "ok" send finished.
        waitForFrames("the next message, reloaded") { conversation(mary, john).size == 1 && main.text(R.id.etChat) == "" }
        assertEquals(listOf("ok"), conversation(mary, john).map { it["message"].asString })
        // The blank attempts must not show a "Message is empty" toast either.
        assertFalse(ShadowToast.showedToast("Message is empty"))
    }
}
