package com.bralalio.game.jobs

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bralalio.game.R
import com.bralalio.game.TestBackend
import com.bralalio.game.advanceBy
import com.bralalio.game.app
import com.bralalio.game.signIn
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.ui.fragment.home.FragmentHomeNew
import com.bralalio.game.ui.fragmentdialog.account.AccountUserDialog
import com.bralalio.game.ui.fragmentdialog.setting.SettingDialog
import com.bralalio.game.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.karumi.dexter.DexterActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The screens of the friends, discover, search, profile, contacts and blocked-users tests. */
internal object PlayerScreens {
    /** Signs the player in and starts the main screen, with location granted unless told. */
    fun openMain(backend: TestBackend, me: TestBackend.Player, vararg granted: String = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)): MainActivityNew {
        shadowOf(app).grantPermissions(*granted)
        backend.signIn(me)
        return Robolectric.buildActivity(MainActivityNew::class.java).setup().get()
    }

    /** Selects a bottom tab and returns its fragment once shown. */
    inline fun <reified T : Fragment> MainActivityNew.tab(id: Int): T {
        findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = id
        waitFor("tab ${T::class.simpleName}") { supportFragmentManager.fragments.any { it is T && it.isVisible } }
        return supportFragmentManager.fragments.first { it is T } as T
    }

    /** The dialog of this type that the manager (or one of its fragments' managers) shows. */
    inline fun <reified T : Fragment> FragmentManager.shown(): T {
        waitFor("${T::class.simpleName} shown") { find(this, T::class.java)?.isResumed == true }
        return find(this, T::class.java)!!
    }

    fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? =
        fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager, type) }

    fun <T : View> Fragment.view(id: Int): T = requireView().findViewById<T>(id)!!

    /** The settings, opened as a player opens them: home, the account page, settings. */
    fun MainActivityNew.openSettings(): SettingDialog {
        val home = tab<FragmentHomeNew>(R.id.fragmentHome)
        home.view<View>(R.id.ivAccount).performClick()
        supportFragmentManager.shown<AccountUserDialog>().view<View>(R.id.settingsLayout).performClick()
        return supportFragmentManager.shown()
    }

    /** The row at this position, once the list has laid it out. */
    fun RecyclerView.row(position: Int): View {
        advanceBy(100)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun RecyclerView.texts(id: Int): List<String> {
        advanceBy(100)
        return (0 until adapter!!.itemCount).mapNotNull { findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(id)?.text?.toString() }
    }

    fun View.click(id: Int) = findViewById<View>(id)!!.performClick()

    /** Answers the system permission prompt that Dexter's activity shows with a refusal. */
    fun refusePermission(permission: String) {
        var intent: android.content.Intent? = null
        waitFor("permission prompt") { shadowOf(app).nextStartedActivity?.also { intent = it }?.component?.className == DexterActivity::class.java.name }
        val prompt = Robolectric.buildActivity(DexterActivity::class.java, intent).setup().get()
        prompt.onRequestPermissionsResult(42 /* Dexter's request code */, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_DENIED))
        advanceBy(100)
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

    /** Registers a player who keeps this phone number and location (and gender) on the stand-in. */
    fun TestBackend.player(name: String, gender: Int = 1, phone: String? = null, lat: Double? = null, lng: Double? = null): TestBackend.Player {
        val p = register(name, gender)
        call("PUT", "/api/user", p.token, listOfNotNull("id" to p.id, phone?.let { "phone" to it }, lat?.let { "lat" to it }, lng?.let { "lng" to it }).toMap())
        return p
    }

    /** A friend request from one player to another; returns its id. */
    fun TestBackend.askFriend(from: TestBackend.Player, to: TestBackend.Player): Int =
        call("POST", "/api/player/friend/request", from.token, mapOf("friend_id" to to.id))["payload"].asJsonObject["friend_request_id"].asInt

    fun TestBackend.makeFriends(a: TestBackend.Player, b: TestBackend.Player) {
        call("POST", "/api/player/friend/request/approve", b.token, mapOf("friend_request_id" to askFriend(a, b)))
    }

    fun TestBackend.areFriends(a: TestBackend.Player, b: TestBackend.Player) =
        call("GET", "/api/player/friend/check-friend/${b.id}", a.token)["payload"].asJsonObject["is_friend"].asBoolean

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
