/*
 * Feeds push payloads to the app's messaging service and checks three outcomes: a notification on
 * the right channel, the screen its tap opens, and the in-app refresh event. Foreground state is
 * set through ActivityManager's process list, so the same push can be tried with the app in front
 * or in the background. A tap is simulated by opening the main screen with the intent saved in the
 * notification's pending intent. The last test starts TaskService from the intent the main screen
 * started and removes the task to mark the player offline.
 */
package com.bralalio.game.jobs

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Process
import com.bralalio.game.LytoApp
import com.bralalio.game.R
import com.bralalio.game.TestBackend
import com.bralalio.game.app
import com.bralalio.game.data.model.game.GameInvitationInfo
import com.bralalio.game.event.EventViewModel
import com.bralalio.game.services.FirebaseMessaging
import com.bralalio.game.services.TaskService
import com.bralalio.game.signIn
import com.bralalio.game.userDetail
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.ui.dialog.InvitationDialog
import com.bralalio.game.ui.dialog.RequestFriendDialog
import com.bralalio.game.ui.fragment.chat.FragmentChatDetail
import com.bralalio.game.ui.fragment.friends.FragmentFriend
import com.bralalio.game.ui.main.webgame.WebGameActivity
import com.bralalio.game.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push messages reaching services.FirebaseMessaging, and the offline mark of services.TaskService. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    @get:Rule val backend = TestBackend()

    /**
     * A getter, so each read returns every notification posted so far.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** Ranks the app's process as the system does with (or without) a screen of it in front. */
    private fun inForeground(foreground: Boolean) = shadowOf(app.getSystemService(ActivityManager::class.java))
        .setProcesses(listOf(RunningAppProcessInfo(app.packageName, Process.myPid(), null).apply {
            // FOREGROUND ranks the app as having a screen in front; CACHED ranks it as in the
            // background, the state the notification tests set before pushing.
            importance = if (foreground) RunningAppProcessInfo.IMPORTANCE_FOREGROUND else RunningAppProcessInfo.IMPORTANCE_CACHED
        }))

    /** Starts what a tap on the notification starts (the app comes to the front). */
    private fun tap(notification: Notification): MainActivityNew {
        // Set first because the tap brings the app to the front, so later pushes in the test are
        // handled as in the foreground.
        inForeground(true)
        // The saved intent inside the notification's pending intent is what the tap would deliver.
        return openMain(shadowOf(notification.contentIntent).savedIntent)
    }

    /**
     * Joins title and text with " | " so one assertion checks both.
     */
    private fun Notification.text() =
        "${extras.getCharSequence(Notification.EXTRA_TITLE)} | ${extras.getCharSequence(Notification.EXTRA_TEXT)}"

    /**
     * The sender's stored picture is put in the push so its payload matches the server's data.
     */
    private fun picture(player: TestBackend.Player) = backend.userDetail(player.token)["profile_picture"].asString

    private fun MainActivityNew.screen() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    @Test
    fun chatMessageNotifiesAndItsTapOpensThatChat() {
        val me = backend.register("john")
        val bob = backend.register("bob")
        backend.signIn(me)
        inForeground(false)

        // In the background, a chat push both posts the refresh event and a notification on the
        // chat channel; the notification text prefixes the message with the sender's name.
        pushChat(bob, "hi", picture(bob))

        assertEquals("refresh_layout_chat", EventViewModel.refreshLayout.value)
        val notification = notifications.single()
        assertEquals("id_chat", notification.channelId)
        assertEquals("Pesan Baru | bob: hi", notification.text())
        val main = tap(notification)
        // The tap must open the chat detail whose friendId argument is bob's id.
        waitFor("the chat with bob") { (main.screen() as? FragmentChatDetail)?.arguments?.getInt("friendId") == bob.id }
    }

    @Test
    fun friendRequestNotifiesItsTapOpensFriendsWithTheRequestAndApprovalRefreshes() {
        val me = backend.register("john")
        val bob = backend.register("bob")
        backend.signIn(me)
        // The request is created on the backend first, so the push's request_id is a real one that
        // the friends screen's dialog must carry.
        val requestId = backend.askFriend(bob, me)
        inForeground(false)

        push("topic" to "friend_request_sent", "username" to "bob", "request_id" to "$requestId",
            "profile_picture" to picture(bob))

        val notification = notifications.single()
        assertEquals("id_friend_request", notification.channelId)
        assertEquals("New friend request", notification.extras.getCharSequence(Notification.EXTRA_TITLE))
        val main = tap(notification)
        waitFor("the friends tab") { main.screen() is FragmentFriend }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<RequestFriendDialog>().single()
        assertEquals(requestId, dialog.requireArguments().getInt("requestId"))

        // The approval push only emits the friend refresh event; the notification count stays at
        // one.
        push("topic" to "friend_request_approved")
        assertEquals("refresh_layout_friend", EventViewModel.refreshLayout.value)
        assertEquals(1, notifications.size)
    }

    @Test
    fun gameInvitationNotifiesItsTapShowsItAndTheSendersCancelClosesIt() {
        val me = backend.register("john")
        val bob = backend.register("bob")
        backend.signIn(me)
        val game = backend.games(me.token).first { it["id"].asInt == 3 }
        val invitation = backend.call("POST", "/api/game-session/invite-player", bob.token,
            mapOf("target_id" to me.id, "game_id" to 3, "sending_key" to "key-1"))["payload"].asJsonObject
        inForeground(false)

        // Every value is a string, as in push data; the signature and invitation id come from
        // bob's HTTP invitation.
        push("type" to "GAME_INVITATION", "sender_id" to "${bob.id}", "sender_username" to "bob",
            "game_id" to "3", "game_name" to game["name"].asString, "game_url" to game["game_url"].asString,
            "sending_key" to "key-1", "sender_profile_picture" to picture(bob),
            "invitation_signature" to invitation["invitation_signature"].asString,
            "invitation_id" to invitation["invitation_id"].asString)

        val notification = notifications.single()
        assertEquals("id_game_invite", notification.channelId)
        assertEquals("New game invitation", notification.extras.getCharSequence(Notification.EXTRA_TITLE))
        // The tap's intent asks the main screen to open the invitation and carries it as a
        // GameInvitationInfo whose id must match the server's.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertTrue(intent.getBooleanExtra(MainActivityNew.INTENT_TO_GAME, false))
        assertEquals(invitation["invitation_id"].asLong, intent.getParcelableExtra<GameInvitationInfo>("dataGame")!!.invitationId)
        val main = tap(notification)
        waitFor("bob's invitation") { main.supportFragmentManager.findFragmentByTag("invitation_${bob.id}") is InvitationDialog }

        // Bob cancels on the server before the cancellation push, which must remove the dialog
        // tagged with his id.
        backend.call("POST", "/api/game-session/invite/cancel", bob.token, mapOf("invitation_id" to invitation["invitation_id"].asLong))
        push("type" to "GAME_INVITATION_CANCELLATION", "sender_id" to "${bob.id}")
        waitFor("the invitation closed") { main.supportFragmentManager.findFragmentByTag("invitation_${bob.id}") == null }
    }

    @Test
    fun acceptedAnswerTakesTheInviterIntoTheGame() {
        val me = backend.register("john")
        val bob = backend.register("bob")
        backend.signIn(me)
        val game = backend.games(me.token).first { it["id"].asInt == 3 }
        // John invites bob and bob accepts over HTTP, so the room key exists before the
        // post-process push arrives.
        val signature = backend.call("POST", "/api/game-session/invite-player", me.token,
            mapOf("target_id" to bob.id, "game_id" to 3, "sending_key" to "key-2"))["payload"].asJsonObject["invitation_signature"]
        val room = backend.call("POST", "/api/game-session/invite-player/interact", bob.token,
            mapOf("invitation_signature" to signature, "accept_invitation" to true, "sending_key" to "key-2"))["payload"]
            .asJsonObject["room_key"].asString
        val main = openMain()

        push("type" to "GAME_INVITATION_POST_PROCESS", "sender_id" to "${bob.id}", "sender_username" to "bob",
            "sending_key" to "key-2", "room_code" to room, "game_id" to "3", "game_url" to game["game_url"].asString,
            "status" to "ACCEPTED")

        // With the main screen open, the accepted post-process push starts the web game in that
        // room directly and posts no notification.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(WebGameActivity::class.java.name, started.component!!.className)
        assertEquals(room, started.getStringExtra("room_code"))
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun withNotificationsSwitchedOffOnlyTheInAppEventIsPosted() {
        val me = backend.register("john")
        val bob = backend.register("bob")
        backend.signIn(me)
        // With this preference off, the chat push still emits the refresh event but posts no
        // notification.
        prefs.edit().putBoolean("notifications", false).apply()
        inForeground(false)

        pushChat(bob, "hi", picture(bob))

        assertTrue(notifications.isEmpty())
        assertEquals("refresh_layout_chat", EventViewModel.refreshLayout.value)
    }

    @Test
    fun removingTheAppsTaskMarksThePlayerOffline() {
        val me = backend.register("john")
        backend.signIn(me)
        val online = { backend.userDetail(me.token)["is_online"].asBoolean }
        openMain()
        val calls = LytoApp.client.dispatcher()
        // Waits until no call other than a GET is queued or running, so the startup's updates have
        // finished before the online flag is read.
        waitFor("the start's updates") { (calls.queuedCalls() + calls.runningCalls()).all { it.request().method() == "GET" } }
        assertTrue(online())
        // The main screen started TaskService; that same intent is used to build the service.
        val started = shadowOf(app).nextStartedService
        assertEquals(TaskService::class.java.name, started.component!!.className)

        // Taken through create and startCommand before onTaskRemoved, matching the order of a
        // started service's lifecycle.
        val service = Robolectric.buildService(TaskService::class.java, started).create().startCommand(0, 1).get()
        service.onTaskRemoved(Intent(app, MainActivityNew::class.java))

        // Removing the task must set the player offline on the server, and the service must stop
        // itself.
        waitFor("offline") { !online() }
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
