package com.bralalio.game.jobs

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.bralalio.game.R
import com.bralalio.game.TestBackend
import com.bralalio.game.advanceBy
import com.bralalio.game.app
import com.bralalio.game.services.FirebaseMessaging
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.ui.base.adapter.ListAllGamesAdapter
import com.bralalio.game.ui.fragment.home.FragmentHomeNew
import com.bralalio.game.ui.fragmentdialog.account.AccountUserDialog
import com.bralalio.game.ui.fragmentdialog.rank.RankDialog
import com.bralalio.game.ui.fragmentdialog.setting.SettingDialog
import com.bralalio.game.utils.Helper
import com.bralalio.game.waitFor
import com.bralalio.game.waitForFrames
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.karumi.dexter.DexterActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

// The screens of the job tests, moved through as a user does, and what the other players and the
// system do meanwhile.

/** Waits for the next screen the app starts and returns its intent. */
fun nextScreen(what: String): Intent {
    var next: Intent? = null
    waitFor(what) { next = shadowOf(app).nextStartedActivity; next != null }
    return next!!
}

/** The next screen started with this class name or action, once started (those started before it are passed over). */
fun nextStarted(what: String): Intent {
    var started: Intent? = null
    waitFor("$what started") {
        started = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == what || it.action == what }
        started != null
    }
    return started!!
}

/** Opens the screen an intent names, as the system would. */
fun open(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

inline fun <reified T : Activity> open(): T = Robolectric.buildActivity(T::class.java).setup().get()

/** Waits for the screen the app starts next, checks it is a [T] and opens it. */
inline fun <reified T : Activity> goOnTo(): T {
    val next = nextScreen(T::class.java.simpleName)
    org.junit.Assert.assertEquals(T::class.java.name, next.component!!.className)
    return open(next) as T
}

val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

/**
 * The main screen for the signed-in player (location already allowed unless told), once its home tab
 * shows; the language saved as the splash saves it (the device's, unless one is saved). Animators are
 * off, as on a device with animations turned off: the host runs a running animator's frames all at
 * once, which would move the clock by the animation's length (the waiting dialog's is 60 s).
 */
fun openMain(
    intent: Intent = Intent(app, MainActivityNew::class.java),
    granted: Array<String> = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
): MainActivityNew {
    if (prefs.getString("Locale.Helper.Selected.Language", "").isNullOrEmpty()) Helper.setLocale(app, Locale.getDefault().language)
    ValueAnimator.setDurationScale(0f)
    shadowOf(app).grantPermissions(*granted)
    val main = Robolectric.buildActivity(MainActivityNew::class.java, intent).setup().get()
    waitFor("home tab") { main.supportFragmentManager.findFragmentByTag("fragmentHome")?.isVisible == true }
    return main
}

fun MainActivityNew.home() = supportFragmentManager.fragments.first { it is FragmentHomeNew } as FragmentHomeNew

/** Selects a bottom tab and returns its fragment once shown. */
inline fun <reified T : Fragment> MainActivityNew.tab(id: Int): T {
    findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = id
    waitFor("tab ${T::class.simpleName}") { supportFragmentManager.fragments.any { it is T && it.isVisible } }
    return supportFragmentManager.fragments.first { it is T } as T
}

/** The shown (resumed) fragment of this type in the manager, or else in one of its fragments' managers. */
inline fun <reified T : Fragment> FragmentManager.shown(): T {
    waitFor("${T::class.simpleName} shown") { resumedFragment(this, T::class.java) != null }
    return resumedFragment(this, T::class.java)!!
}

inline fun <reified T : Fragment> FragmentManager.gone() = waitFor("${T::class.simpleName} closed") { fragments.none { it is T } }

fun <T : Fragment> resumedFragment(fm: FragmentManager, type: Class<T>): T? =
    fm.fragments.lastOrNull { type.isInstance(it) && it.isResumed }?.let { type.cast(it) }
        ?: fm.fragments.firstNotNullOfOrNull { resumedFragment(it.childFragmentManager, type) }

fun <T : View> Fragment.view(id: Int): T = requireView().findViewById<T>(id)!!

fun MainActivityNew.openAccount(): AccountUserDialog {
    home().view<View>(R.id.ivAccount).performClick()
    return supportFragmentManager.shown()
}

/** The settings, opened as a player opens them: the account page, settings. */
fun MainActivityNew.openSettings(): SettingDialog {
    openAccount().view<View>(R.id.settingsLayout).performClick()
    return supportFragmentManager.shown()
}

/** The game page (RankDialog) shown last, once resumed. */
fun MainActivityNew.gamePage(): RankDialog {
    waitForFrames("game page") { supportFragmentManager.fragments.any { it is RankDialog && it.isResumed } }
    return supportFragmentManager.fragments.filterIsInstance<RankDialog>().last()
}

fun MainActivityNew.openGameFromHome(title: String): RankDialog {
    val games = home().view<RecyclerView>(R.id.rvGameList)
    games.waitForRows<ListAllGamesAdapter>(5, "games")
    games.rowWith(title).performClick()
    return gamePage()
}

/** The list once its skeleton gave way to the adapter of the given type, with that many rows. */
inline fun <reified A> RecyclerView.waitForRows(count: Int, what: String) =
    waitFor(what) { adapter is A && adapter!!.itemCount == count }

/** Lays the list out once frames have run, on a large area so that rows past the screen's edge get views too. */
private fun RecyclerView.layOut() {
    advanceBy(100)
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
}

/** The view of the row at this position, once the list has laid it out. */
fun RecyclerView.row(position: Int): View {
    layOut()
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The laid-out row that shows a text containing [text], once there is one. */
fun RecyclerView.rowWith(text: String): View {
    fun shows(row: View) = row.texts().any { text in it }
    waitFor("row $text") { layOut(); children.any(::shows) }
    return children.first(::shows)
}

/** The texts of the text views [id] of the rows the list has laid out. */
fun RecyclerView.texts(id: Int): List<String> {
    advanceBy(100)
    return (0 until adapter!!.itemCount).mapNotNull { findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(id)?.text?.toString() }
}

/** The row views the list with this id shows now (none while there is no such list). */
fun Activity.rows(listId: Int): List<View> =
    findViewById<RecyclerView>(listId)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty()

fun Activity.count(listId: Int): Int = findViewById<RecyclerView>(listId)?.adapter?.itemCount ?: 0

/** The texts shown in this view and its children. */
fun View.texts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

fun Activity.text(id: Int): String? = findViewById<TextView>(id)?.text?.toString()

fun Activity.click(id: Int) = findViewById<View>(id).performClick()

fun View.click(id: Int) = findViewById<View>(id)!!.performClick()

fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

/** The error text of the TextInputLayout around field [id]. */
fun Activity.fieldError(id: Int): String? =
    generateSequence(findViewById<View>(id).parent) { it.parent }.filterIsInstance<TextInputLayout>().first().error?.toString()

/** Picks a date in the date picker the screen has just shown. */
fun pickDate(year: Int, month: Int, day: Int) {
    val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
    picker.updateDate(year, month, day)
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The texts of the dialog shown last (title, message, button). */
fun latestDialogTexts(): List<String> {
    val dialog = ShadowDialog.getLatestDialog() ?: return emptyList()
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
    return if (dialog.isShowing) texts(dialog.window!!.decorView) else emptyList()
}

/** Reads the title of the alert on screen and closes it with its button, as the user does. */
fun closeAlert(): String? {
    val title = latestDialogTexts().firstOrNull()
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { buttons(it).last().performClick() }
    shadowOf(Looper.getMainLooper()).idle()
    return title
}

private fun buttons(v: View): List<Button> = when (v) {
    is Button -> listOf(v)
    is ViewGroup -> (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) }
    else -> emptyList()
}

/** The text of the snackbar shown in this window (a screen's or a dialog's), or null. */
fun snackbarText(window: android.view.Window): String? {
    advanceBy(100)
    return snackbarText(window.decorView)
}

private fun snackbarText(root: View): String? {
    if (root.id == com.google.android.material.R.id.snackbar_text) return (root as TextView).text.toString()
    if (root is ViewGroup) for (i in 0 until root.childCount) snackbarText(root.getChildAt(i))?.let { return it }
    return null
}

fun string(id: Int): String = app.getString(id)

/** Answers the system's permission prompt (Dexter's screen, once started) as the user does. */
fun answerPermissionPrompt(grant: Boolean) {
    val dexter = Robolectric.buildActivity(DexterActivity::class.java, nextStarted(DexterActivity::class.java.name)).setup().get()
    val request = shadowOf(dexter).lastRequestedPermission
    if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions) else shadowOf(app).denyPermissions(*request.requestedPermissions)
    val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
    advanceBy(100)
}

/**
 * Hands a data message to the app's messaging service, as the SDK does with a push (the host's media
 * player plays the sound the app rings for it).
 */
fun push(vararg data: Pair<String, String>) {
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
    Robolectric.buildService(FirebaseMessaging::class.java).create().get()
        .onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build())
    shadowOf(Looper.getMainLooper()).idle()
}

/** The push the backend sends for a chat message from this player. */
fun pushChat(from: TestBackend.Player, message: String, senderPicture: String = "") = push("type" to "CHAT_MSG",
    "sender_id" to "${from.id}", "sender_name" to from.username, "sender_profile_picture" to senderPicture, "message" to message)

/** The active games, as the app lists them. */
fun TestBackend.games(token: String? = null) = call("GET", "/api/game/?isActive=1", token)["payload"].asJsonArray.map { it.asJsonObject }

fun TestBackend.score(p: TestBackend.Player, gameId: Int, score: Int) =
    call("POST", "/api/v1/rank-json/add", p.token, mapOf("game_id" to gameId, "score" to score))

/** A friend request from one player to another; returns its id. */
fun TestBackend.askFriend(from: TestBackend.Player, to: TestBackend.Player): Int =
    call("POST", "/api/player/friend/request", from.token, mapOf("friend_id" to to.id))["payload"].asJsonObject["friend_request_id"].asInt

fun TestBackend.makeFriends(a: TestBackend.Player, b: TestBackend.Player) {
    call("POST", "/api/player/friend/request/approve", b.token, mapOf("friend_request_id" to askFriend(a, b)))
}

fun TestBackend.areFriends(a: TestBackend.Player, b: TestBackend.Player) =
    call("GET", "/api/player/friend/check-friend/${b.id}", a.token)["payload"].asJsonObject["is_friend"].asBoolean

/** A socket of another player, driven as the app drives it: the hello frame on open, every frame kept. */
class Socket(url: String, private val hello: String) : WebSocketListener() {
    val frames = CopyOnWriteArrayList<String>()
    private val ws = OkHttpClient().newWebSocket(Request.Builder().url(url).build(), this)

    override fun onOpen(webSocket: WebSocket, response: Response) { webSocket.send(hello) }
    override fun onMessage(webSocket: WebSocket, text: String) { frames += text }

    fun send(frame: String) = ws.send(frame)
    fun close() = ws.close(1000, null)

    /** The body of the latest frame with this command (that matches), once one has come. */
    fun frame(command: String, match: (JsonObject) -> Boolean = { true }): JsonObject {
        fun latest() = frames.filter { it.startsWith("$command ") }.map { JsonParser.parseString(it.substringAfter(' ')).asJsonObject }.lastOrNull(match)
        waitFor(command) { latest() != null }
        return latest()!!
    }
}

private fun TestBackend.ws(path: String) = server.baseUrl.replace("http", "ws") + path

/** The player's in-app socket, logged in. */
fun TestBackend.appSocket(player: TestBackend.Player) =
    Socket(ws("/api/ws/in-app-handler"), "/login {\"user_token\":\"${player.token}\"}").also { it.frame("/login") }

/** The player's socket on the game-room endpoint, joined as a game screen joins. */
fun TestBackend.gameRoomSocket(player: TestBackend.Player) =
    Socket(ws("/api/ws/game-session-rooms"), "/join {\"user_token\":\"Bearer ${player.token}\"}")

/** Waits until the in-app socket of the player's main screen has logged in. */
fun TestBackend.waitForAppSocket(player: TestBackend.Player) =
    waitFor("the app's socket") { synchronized(server.world) { server.world.appConns.any { it.userId == player.id } } }

/** A finished two-player game the winner invited the loser to, played as the game screens and pages play it. */
fun TestBackend.playGame(winner: TestBackend.Player, loser: TestBackend.Player, gameId: Int = 3) {
    val invitation = call("POST", "/api/game-session/invite-player", winner.token, mapOf("target_id" to loser.id, "game_id" to gameId))
    val room = call("POST", "/api/game-session/invite-player/interact", loser.token, mapOf(
        "invitation_signature" to invitation["payload"].asJsonObject["invitation_signature"].asString, "accept_invitation" to true
    ))["payload"].asJsonObject["room_key"].asString
    val sockets = listOf(winner, loser).map { gameRoomSocket(it) }
    sockets.forEach { it.frame("/join"); it.send("/register-room-code {\"room_code\":\"$room\"}") }
    sockets.zip(listOf(20, 10)).forEach { (socket, score) ->
        socket.frame("/joined-room")
        call("POST", "/api/game-session/submit-score", body = mapOf("game_token" to socket.frame("/join")["game_token"].asString, "game_id" to gameId, "score" to score))
    }
    sockets.forEach { it.frame("/room-session-finish"); it.close() }
}

/** The device's address book, for the app's contact reads. */
fun installContacts(vararg nameAndNumber: Pair<String, String>) {
    val resolver = app.contentResolver
    Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
    nameAndNumber.forEach { (name, number) ->
        resolver.insert(Phone.CONTENT_URI, ContentValues().apply {
            put(Phone.DISPLAY_NAME, name); put(Phone.NUMBER, number); put(Phone.NORMALIZED_NUMBER, number.replace(" ", ""))
        })
    }
}

/** The phone rows of a contacts provider: what ContactsContract's phone table answers. */
class DeviceContacts : ContentProvider() {
    private val columns = arrayOf(Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.NORMALIZED_NUMBER, Phone.CONTACT_ID, Phone.PHOTO_URI)
    private val rows = mutableListOf<Array<Any?>>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = rows.size + 1L
        rows += arrayOf(id, values!!.getAsString(Phone.DISPLAY_NAME), values.getAsString(Phone.NUMBER),
            values.getAsString(Phone.NORMALIZED_NUMBER), id, null)
        return Uri.withAppendedPath(uri, id.toString())
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
        val wanted = projection ?: columns
        val cursor = MatrixCursor(wanted)
        val sorted = if (sortOrder?.startsWith(Phone.DISPLAY_NAME) == true) rows.sortedBy { (it[1] as String).lowercase() } else rows
        sorted.forEach { row -> cursor.addRow(wanted.map { row[columns.indexOf(it)] }) }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
