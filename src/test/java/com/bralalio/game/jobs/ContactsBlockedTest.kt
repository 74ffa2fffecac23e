/*
 * Covers the contact list reached from the friends tab and the blocked-player list in settings.
 * Phone contacts are installed on the device before the app opens, and tapping one must start an
 * SMS invite. Blocked players are set up through the backend and then unblocked in the settings
 * dialog, with the backend's block list checked last. A refused contacts permission is checked
 * through the snackbar text.
 */
package com.bralalio.game.jobs

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bralalio.game.R
import com.bralalio.game.TestBackend
import com.bralalio.game.signIn
import com.bralalio.game.app
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.ui.fragment.friends.FragmentFriend
import com.bralalio.game.ui.fragmentdialog.blockuser.BlockedUserDialog
import com.bralalio.game.ui.fragmentdialog.contactlist.ContactListDialog
import com.bralalio.game.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactsBlockedTest {
    @get:Rule val backend = TestBackend()

    /** The contact list, opened from the friends tab's contact button. */
    private fun MainActivityNew.openContacts(): ContactListDialog {
        tab<FragmentFriend>(R.id.fragmentFriends).view<View>(R.id.btnContact).performClick()
        // Returns the ContactListDialog the activity's fragment manager shows after the tap.
        return supportFragmentManager.shown()
    }

    @Test
    fun phoneContactsAreListedAndInvitedBySms() {
        // Installed as Zoe then Adam; the list must show them sorted by name, so row 1 is Zoe.
        installContacts("Zoe" to "+62 812-3456", "Adam" to "0813 1111")
        backend.signIn(backend.register("john"))
        val main = openMain(granted = arrayOf(Manifest.permission.READ_CONTACTS))
        val contacts = main.openContacts().view<RecyclerView>(R.id.rvContacts)
        waitFor("contacts listed") { contacts.adapter?.itemCount == 2 }
        assertEquals(listOf("Adam", "Zoe"), contacts.texts(R.id.tv_username))

        contacts.row(1).performClick()
        // The SMS invite is read back from the application's started activities.
        val sms = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        // Zoe's "+62 812-3456" is expected as "08123456": the "+62 " prefix becomes 0 and the
        // space and dash are dropped.
        assertEquals("smsto:08123456", sms.dataString)
        // The invite text starts with the sender's username.
        assertTrue(sms.getStringExtra("sms_body")!!.startsWith("john "))
    }

    @Test
    fun refusedContactsPermissionShowsTheSnackbar() {
        backend.signIn(backend.register("john"))
        // Opened without granting READ_CONTACTS, unlike the first test.
        val main = openMain()
        val dialog = main.openContacts()
        answerPermissionPrompt(grant = false)
        // The snackbar is looked for in the dialog's own window, not the activity's.
        assertEquals(app.getString(R.string.contact_permission_denied_change_permissions_in_application_options),
            snackbarText(dialog.dialog!!.window!!))
    }

    @Test
    fun blockedPlayersAreListedAndUnblockedFromTheSettings() {
        val john = backend.register("john")
        // Blocked in the order mary, bob, which is the order the dialog must list them in.
        listOf(backend.register("mary"), backend.register("bob")).forEach {
            backend.call("POST", "/api/user/block", john.token, mapOf("player_id" to it.id))
        }
        backend.signIn(john)
        val main = openMain()
        main.openSettings().view<View>(R.id.blockedUsersLayout).performClick()
        val blocked = main.supportFragmentManager.shown<BlockedUserDialog>()
        val list = blocked.view<RecyclerView>(R.id.rvBlockedUsers)
        waitFor("blocked players") { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("mary", "bob"), list.texts(R.id.tvName))

        // Row 0 is mary; after she is unblocked, bob moves up to row 0 and the same tap unblocks
        // him.
        list.row(0).click(R.id.btnUnblocked)
        waitFor("mary unblocked") { list.texts(R.id.tvName) == listOf("bob") }
        list.row(0).click(R.id.btnUnblocked)
        // the empty list shows its text, and the screen stops asking for the list
        waitFor("nobody blocked") { blocked.view<View>(R.id.tvNoBlocked).visibility == View.VISIBLE }
        assertEquals(View.GONE, list.visibility)
        // The server's block list must be empty as well.
        val left = backend.call("GET", "/api/user/block-list", john.token)["payload"].asJsonObject["users"].asJsonArray
        assertEquals(0, left.size())
    }
}
