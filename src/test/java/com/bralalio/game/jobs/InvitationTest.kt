/*
 * Covers game invitations between two players in both directions. John runs the app under test.
 * Mary exists only through the backend: HTTP calls with her token, and her own app socket, whose
 * frames show what John's app sends her. The helpers chain: chatWithMary signs John in and opens
 * his chat with Mary; invite clicks the strip's first game and returns what Mary receives; answer
 * replies as Mary's app would. Dialogs are found by type among the showing fragments, and a
 * started game is read from the next started intent.
 */
package com.bralalio.game.jobs

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.bralalio.game.R
import com.bralalio.game.TestBackend
import com.bralalio.game.advanceBy
import com.bralalio.game.app
import com.bralalio.game.signIn
import com.bralalio.game.waitForFrames
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.ui.dialog.InvitationDialog
import com.bralalio.game.ui.dialog.WaitingAcceptDialog
import com.bralalio.game.ui.main.webgame.WebGameActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class InvitationTest {
    @get:Rule val backend = TestBackend()
    /**
     * Lazy, so each player is registered inside the test body, after the backend rule is running;
     * JUnit builds a new instance per test, so each test registers its own players.
     */
    private val john by lazy { backend.register("john") }
    private val mary by lazy { backend.register("mary") }

    /**
     * Only a fragment of type T whose dialog is currently showing counts, so a dismissed dialog
     * still held by the manager reads as null.
     */
    private inline fun <reified T : DialogFragment> MainActivityNew.dialog(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }

    /**
     * Peeks rather than pops, so the same intent can be read again by later asserts; a started
     * activity other than the web game yields null.
     */
    private fun MainActivityNew.startedGame(): Intent? =
        shadowOf(this).peekNextStartedActivity()?.takeIf { it.component?.className == WebGameActivity::class.java.name }

    /** Mary's answer, as her app gives it: the HTTP call, then the same body on her socket. Returns the room key. */
    private fun answer(socket: Socket, invitation: JsonObject, accept: Boolean): String {
        // Signature and sending key are copied from the invitation as received, so the answer
        // refers to that exact invitation.
        val body = mapOf("invitation_signature" to invitation["invitation_signature"].asString, "accept_invitation" to accept,
            "sending_key" to invitation["sending_key"].asString)
        // The HTTP reply's room key is returned so callers can compare it with the room the
        // inviter's game opens in.
        val roomKey = backend.call("POST", "/api/game-session/invite-player/interact", mary.token, body)["payload"].asJsonObject["room_key"].asString
        // The socket frame carries the same body as the HTTP call, serialized with Gson.
        socket.send("/handle-invitation ${Gson().toJson(body)}")
        return roomKey
    }

    /** John, in his conversation with Mary, invites her to the first game of the strip; Mary's app gets the invitation. */
    private fun MainActivityNew.invite(marys: Socket): JsonObject {
        // Cleared so that frame() returns the invitation from this click, not one left from an
        // earlier invite in the same test.
        marys.frames.clear()
        rows(R.id.rvRecentGames).first().performClick()
        // The invitation is taken from Mary's socket first; the wait then confirms that John's
        // side shows the waiting dialog.
        val invitation = marys.frame("/game-invitation")
        waitForFrames("the waiting dialog") { dialog<WaitingAcceptDialog>() != null }
        return invitation
    }

    /**
     * Mary's socket is opened before John's screen, and John's socket is awaited before the chat
     * opens, so both players are connected before any invitation is sent.
     */
    private fun chatWithMary(): Pair<MainActivityNew, Socket> {
        backend.signIn(john)
        val marys = backend.appSocket(mary)
        val main = openMain()
        backend.waitForAppSocket(john)
        main.goToChatDetail(mary.id, "")
        // The chat must have two recent games and at least one laid-out row, because invite clicks
        // the first row.
        waitForFrames("the game strip") { main.count(R.id.rvRecentGames) == 2 && main.rows(R.id.rvRecentGames).isNotEmpty() }
        return main to marys
    }

    @Test
    fun anInvitationFromTheConversationCountsDownAndAnAcceptOpensTheGameForBoth() {
        val (main, marys) = chatWithMary()
        val invitation = main.invite(marys)
        assertEquals("john", invitation["sender_username"].asString)
        val countDown = main.dialog<WaitingAcceptDialog>()!!.requireView().findViewById<TextView>(R.id.countDown)
        // The countdown starts at 60 and, after 2000 ms of virtual time, shows 58: one step per
        // second.
        assertEquals("60", countDown.text.toString())
        advanceBy(2000)
        assertEquals("58", countDown.text.toString())

        val room = answer(marys, invitation, accept = true)
        // An accept must both start the game and close the waiting dialog; the game's room code
        // and game id must then match Mary's answer and the invitation.
        waitForFrames("the game, and the dialog closed") { main.startedGame() != null && main.dialog<WaitingAcceptDialog>() == null }
        assertEquals(room, main.startedGame()!!.getStringExtra("room_code"))
        assertEquals(invitation["game_id"].asInt, main.startedGame()!!.getIntExtra("game_id", 0))
    }

    @Test
    fun aDeclineOrNoAnswerClosesTheWaitingAndCancellingWithdrawsTheInvitation() {
        val (main, marys) = chatWithMary()
        // The same toast marks both a decline and a timeout, so the toast record is reset between
        // the two cases.
        val notAccepted = app.getString(R.string.player_does_not_accept_invitation)

        answer(marys, main.invite(marys), accept = false)
        waitForFrames("the declined dialog closed") { main.dialog<WaitingAcceptDialog>() == null && ShadowToast.showedToast(notAccepted) }

        main.invite(marys)
        ShadowToast.reset()
        // 60,000 ms covers the whole 60-second countdown, so with no answer the waiting dialog
        // closes on its own.
        advanceBy(60_000)
        waitForFrames("the unanswered dialog closed") { main.dialog<WaitingAcceptDialog>() == null && ShadowToast.showedToast(notAccepted) }

        main.invite(marys)
        main.dialog<WaitingAcceptDialog>()!!.requireView().findViewById<View>(R.id.btnCancel).performClick()
        // The server's invitation list is read while holding a lock on its world object; the
        // newest invitation, the third one, must end up CANCELLED.
        waitForFrames("the invitation withdrawn") { synchronized(backend.server.world) { backend.server.world.invitations.last().status == "CANCELLED" } }
        assertNull(main.dialog<WaitingAcceptDialog>())
        assertNull(main.startedGame())
    }

    @Test
    fun anInvitationOverTheSocketIsAcceptedIntoTheGame() {
        backend.signIn(john)
        val marys = backend.appSocket(mary)
        val main = openMain()
        backend.waitForAppSocket(john)
        // Mary's invitation goes both to the server and over her socket, and John's app must show
        // the incoming dialog.
        fun invite() {
            val invitation = mapOf("target_id" to john.id, "game_id" to 3, "sending_key" to UUID.randomUUID().toString())
            backend.call("POST", "/api/game-session/invite-player", mary.token, invitation)
            marys.send("/invite ${Gson().toJson(invitation)}")
            waitForFrames("the invitation") { main.dialog<InvitationDialog>() != null }
        }
        // Unanswered while the app is in the background, the invitation expires there.
        invite()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(main)
        instrumentation.callActivityOnStop(main)
        // 65,000 ms of virtual time pass while the activity is stopped, so after it resumes the
        // expired invitation no longer has a dialog.
        advanceBy(65_000)
        instrumentation.callActivityOnRestart(main)
        instrumentation.callActivityOnStart(main)
        instrumentation.callActivityOnResume(main)
        assertNull(main.dialog<InvitationDialog>())

        invite()
        val dialog = main.dialog<InvitationDialog>()!!
        // Incoming-invitation dialogs are tagged with the sender's id.
        assertEquals("invitation_${mary.id}", dialog.tag)

        dialog.requireView().findViewById<View>(R.id.btnAccept).performClick()
        // Accepting sends Mary a reply with status ACCEPTED and a room code, and John's game must
        // open in that same room.
        val reply = marys.frame("/game-invitation-reply")
        assertEquals("ACCEPTED", reply["status"].asString)
        waitForFrames("the game") { main.startedGame() != null && main.dialog<InvitationDialog>() == null }
        assertEquals(reply["room_code"].asString, main.startedGame()!!.getStringExtra("room_code"))
    }

    @Test
    fun anInvitationByPushIsDeclinedAndTheSenderIsTold() {
        backend.signIn(john)
        val marys = backend.appSocket(mary)
        // Korean is selected before openMain, so the invitation below is shown with that language
        // setting.
        prefs.edit().putString("Locale.Helper.Selected.Language", "ko").commit()
        fun invite() = backend.call("POST", "/api/game-session/invite-player", mary.token,
            mapOf("target_id" to john.id, "game_id" to 3, "sending_key" to UUID.randomUUID().toString()))["payload"].asJsonObject
        val sent = invite()
        val game = backend.games(john.token).first { it["id"].asInt == 3 }
        // The game's name object has no Korean name, so the English one is shown.
        val name = JsonParser.parseString(game["name"].asString).asJsonObject.apply { remove("ko") }.toString()
        val main = openMain()
        backend.waitForAppSocket(john)
        // Push values are all strings; the signature, sending key and invitation id come from the
        // server's reply, so the later decline refers to a real invitation.
        push("type" to "GAME_INVITATION", "sender_id" to "${mary.id}", "sender_username" to "mary", "game_id" to "3",
            "game_name" to name, "game_url" to game["game_url"].asString, "sending_key" to sent["sending_key"].asString,
            "sender_profile_picture" to "", "invitation_signature" to sent["invitation_signature"].asString,
            "invitation_id" to sent["invitation_id"].asString)
        waitForFrames("the invitation") { main.dialog<InvitationDialog>() != null }
        assertEquals("mary invites you to play Four in a Row", main.dialog<InvitationDialog>()!!.view<TextView>(R.id.tvName).text.toString())

        main.dialog<InvitationDialog>()!!.requireView().findViewById<View>(R.id.btnDecline).performClick()
        // A decline reaches Mary's socket as a DECLINED reply and starts no game.
        assertEquals("DECLINED", marys.frame("/game-invitation-reply")["status"].asString)
        waitForFrames("the dialog closed") { main.dialog<InvitationDialog>() == null }
        assertNull(main.startedGame())

        // Mary withdraws the next one (it comes over the socket) just before John declines it: the
        // server's refusal is shown.
        val withdrawn = invite()
        waitForFrames("the next invitation") { main.dialog<InvitationDialog>() != null }
        backend.call("POST", "/api/game-session/invite/cancel", mary.token, mapOf("invitation_id" to withdrawn["invitation_id"].asLong))
        main.dialog<InvitationDialog>()!!.requireView().findViewById<View>(R.id.btnDecline).performClick()
        // The refusal toast is matched by its literal text, not by a string resource.
        waitForFrames("the refusal") { ShadowToast.showedToast("The invitation was cancelled") }
    }
}
