/*
 * Exercises the friends tab: friends, incoming requests, suggestions by phone contact and by
 * location, and a request that arrives while the app is open. Players, friendships, requests and
 * positions are set up through TestBackend, and phone contacts are installed on the device.
 * Results are checked both in the tab's lists and through the backend's friend and sent-request
 * endpoints. friendsTabOf opens the app with both permissions and a stored position before any
 * list is read.
 */
package com.bralalio.game.jobs

import android.Manifest
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralalio.game.R
import com.bralalio.game.TestBackend
import com.bralalio.game.signIn
import com.bralalio.game.data.model.friend.FriendRequest
import com.bralalio.game.event.EventViewModel
import com.bralalio.game.ui.dialog.RequestFriendDialog
import com.bralalio.game.ui.fragment.friends.FragmentFriend
import com.bralalio.game.ui.fragmentdialog.suggestion.SuggestionFriendDialog
import com.bralalio.game.userManager
import com.bralalio.game.app
import com.bralalio.game.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FriendsTest {
    @get:Rule val backend = TestBackend()

    /**
     * Granted to the app in friendsTabOf: contacts for contact suggestions and fine location for
     * the position.
     */
    private val contacts = arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Usernames of the players p has sent requests to, in the order the backend returns them.
     */
    private fun TestBackend.sent(p: TestBackend.Player) =
        call("GET", "/api/player/friend/request/sent", p.token)["payload"].asJsonArray.map { it.asJsonObject["friend"].asJsonObject["username"].asString }

    /** Signs john in at a stored location (as the app keeps it after a fix) on the friends tab. */
    private fun friendsTabOf(john: TestBackend.Player): FragmentFriend {
        backend.signIn(john)
        val main = openMain(granted = contacts)
        // Stored as strings after openMain, before the tab is taken.
        userManager.setLat("-6.2"); userManager.setLong("106.8")
        return main.tab(R.id.fragmentFriends)
    }

    @Test
    fun friendsTabListsFriendsRequestsAndSuggestionsAndAnswersRequests() {
        val john = backend.register("john", lat = -6.2, lng = 106.8)
        val bob = backend.register("bob")
        val mary = backend.register("mary", gender = 2)
        val ann = backend.register("ann", gender = 2)
        // carl's "+62 812-5550" is the same number as the installed "0812 5550" contact; "Nobody"
        // has no account and must not be suggested.
        backend.register("carl", phone = "+62 812-5550")
        backend.register("dave", lat = -6.21, lng = 106.81)
        backend.register("erin", gender = 2, lat = -6.2, lng = 106.8)
        // bob is already a friend, and mary and ann each ask john, giving two pending requests in
        // that order.
        backend.makeFriends(bob, john)
        backend.askFriend(mary, john)
        backend.askFriend(ann, john)
        installContacts("Carl" to "0812 5550", "Nobody" to "0899 1234")

        val friends = friendsTabOf(john)
        val list = friends.view<RecyclerView>(R.id.rvFriendsList)
        val requests = friends.view<RecyclerView>(R.id.rvFriendRequest)
        // Waits for one friend, two requests and two location suggestions.
        waitFor("friends, requests and suggestions") {
            list.adapter!!.itemCount == 1 && requests.adapter!!.itemCount == 2 &&
                friends.view<RecyclerView>(R.id.rvFriendSuggestionByParam).adapter!!.itemCount == 2
        }
        assertEquals(listOf("bob"), list.texts(R.id.tvName))
        assertEquals(listOf("mary", "ann"), requests.texts(R.id.tvName))
        // by contact: carl's number; by location, the nearest players of john's own gender
        assertEquals(listOf("carl"), friends.view<RecyclerView>(R.id.rvFriendSuggestion).texts(R.id.tvUsername))
        assertEquals("dave", friends.view<RecyclerView>(R.id.rvFriendSuggestionByParam).texts(R.id.tvUsername)[0])

        // Accepting mary moves her from requests to friends, leaving 1 request and 2 friends.
        requests.row(0).click(R.id.btnAccept)
        waitFor("mary accepted") { requests.adapter!!.itemCount == 1 && list.adapter!!.itemCount == 2 }
        // Row 0 is now ann.
        requests.row(0).click(R.id.btnDeny)
        waitFor("ann denied") { requests.adapter!!.itemCount == 0 }
        assertEquals(listOf("bob", "mary"), list.texts(R.id.tvName).sorted())
        assertTrue(backend.areFriends(john, mary))
        // Denying must leave no friendship with ann and no pending request from her.
        assertTrue(!backend.areFriends(john, ann) && backend.sent(ann).isEmpty())
    }

    @Test
    fun suggestionsAreAddedFromTheTabAndFromSeeAll() {
        val john = backend.register("john", lat = -6.2, lng = 106.8)
        // carl's number is written here exactly as in the contact, "0812 5550".
        backend.register("carl", phone = "0812 5550")
        backend.register("erin", gender = 2, lat = -6.21, lng = 106.81)
        installContacts("Carl" to "0812 5550")

        val friends = friendsTabOf(john)
        val byContact = friends.view<RecyclerView>(R.id.rvFriendSuggestion)
        waitFor("contact suggestion") { byContact.adapter!!.itemCount == 1 }
        // Adding carl must open a dialog that names him.
        byContact.row(0).click(R.id.btnAdd)
        waitFor("request sent dialog") {
            (ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvUsername))?.text == "carl"
        }
        assertEquals(listOf("carl"), backend.sent(john))

        friends.view<android.view.View>(R.id.seeAllLayout).performClick()
        // "See all" opens a SuggestionFriendDialog in the tab's parent fragment manager.
        val all = friends.parentFragmentManager.shown<SuggestionFriendDialog>()
        // "see all" asks for players of the other gender near john
        val byLocation = all.view<RecyclerView>(R.id.rvFriendSuggestionByParam)
        waitFor("location suggestions") { byLocation.adapter!!.itemCount > 0 }
        assertEquals("erin", byLocation.texts(R.id.tvUsername)[0])
        byLocation.row(0).click(R.id.btnAdd)
        // Both requests are sent, in the order carl, erin.
        waitFor("second request sent") { backend.sent(john) == listOf("carl", "erin") }
        // By then two toasts have been shown, and the latest reads "OK".
        waitFor("its answer shown") { ShadowToast.shownToastCount() == 2 }
        assertEquals("OK", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun friendRequestArrivingInTheAppIsAccepted() {
        val john = backend.register("john")
        val mary = backend.register("mary", gender = 2)
        backend.signIn(john)
        val main = openMain()
        // askFriend returns the request id, which the posted FriendRequest carries.
        val id = backend.askFriend(mary, john)

        // what the push handler posts for a "friend_request_sent" message
        EventViewModel.newRequestFriend.postValue(FriendRequest(id, "mary", ""))
        val dialog = main.supportFragmentManager.shown<RequestFriendDialog>()
        assertTrue(dialog.view<TextView>(R.id.tvName).text.startsWith("mary"))
        dialog.requireView().click(R.id.btnAccept)

        // The dialog must close, a success toast must show, and the friendship must hold from both
        // sides.
        main.supportFragmentManager.gone<RequestFriendDialog>()
        assertEquals(app.getString(R.string.successfully_accepted_friendship), ShadowToast.getTextOfLatestToast())
        assertTrue(backend.areFriends(john, mary) && backend.areFriends(mary, john))
    }
}
