/*
 * Shows the player's friends screen: the friend list, incoming friend requests, friend suggestions
 * and the buttons for sharing a profile link. onViewCreated wires four adapters and their skeleton
 * placeholders, then starts LiveData observers and calls initialize(), which asks the view models
 * for friends and requests and runs the contacts permission flow. Phone-contact suggestions arrive
 * first; when there are fewer than three, location-based suggestions are requested to fill the
 * row. Sending a request stores the target's name and picture in fields until the user view model
 * reports success, then a confirmation dialog is shown and the data is reloaded.
 */
package com.bralalio.game.ui.fragment.friends

import android.Manifest
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.bralalio.game.R
import com.bralalio.game.data.model.friend.FriendInfo
import com.bralalio.game.data.model.friend.User
import com.bralalio.game.data.model.user.Payload
import com.bralalio.game.databinding.FragmentFriendsNewBinding
import com.bralalio.game.event.EventViewModel
import com.bralalio.game.interfaces.OnItemClickFriendRequest
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.ui.base.viewmodel.UserViewModel
import com.bralalio.game.ui.fragmentdialog.contactlist.ContactListDialog
import com.bralalio.game.ui.fragmentdialog.search.SearchAccountDialog
import com.bralalio.game.ui.fragmentdialog.suggestion.SuggestionFriendDialog
import com.bralalio.game.ui.fragmentdialog.userprofile.UserProfileDialog
import com.bralalio.game.ui.main.discover.DiscoverPeopleViewModel
import com.bralalio.game.ui.main.friend.AdapterFriendList
import com.bralalio.game.ui.main.friend.AdapterFriendRequest
import com.bralalio.game.ui.main.friend.AdapterFriendSuggestionLimit
import com.bralalio.game.ui.main.friend.AdapterFriendSuggestionParam
import com.bralalio.game.ui.main.friend.FriendViewModel
import com.bralalio.game.utils.Helper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The fragment acts as the click listener for friend rows, request accept and deny buttons, and
 * both suggestion adapters, so the adapters get `this` passed into their setData calls.
 */
@AndroidEntryPoint
class FragmentFriend :
    Hilt_FragmentFriend<FragmentFriendsNewBinding>(R.layout.fragment_friends_new, false),
    AdapterFriendList.PlayClickListener, OnItemClickFriendRequest,
    AdapterFriendSuggestionLimit.OnSuggestionsClick, AdapterFriendSuggestionParam.ISuggestionByParam {
    /**
     * Each skeleton covers one RecyclerView with placeholder rows from showSkeleton() until the
     * matching observer calls showOriginal() once data has arrived.
     */
    private lateinit var skeletonFriendList: Skeleton
    private lateinit var skeletonFriendRequest: Skeleton
    private lateinit var skeletonFriendSuggestion: Skeleton
    private lateinit var friendListAdapter: AdapterFriendList
    private lateinit var adapterFriendSuggestionByParam: AdapterFriendSuggestionParam
    private lateinit var adapterFriendSuggestionLimit: AdapterFriendSuggestionLimit
    private lateinit var adapterFriendRequest: AdapterFriendRequest

    @Inject
    lateinit var userManager: UserManager

    private val userViewModel by viewModels<UserViewModel>()
    private val friendViewModel by viewModels<FriendViewModel>()
    private val discoverPeopleViewModel by viewModels<DiscoverPeopleViewModel>()

    /**
     * Count of phone-contact suggestions from the last non-empty result; the randomPlayer observer
     * reads it to decide how many location suggestions to show.
     */
    private var friendSuggestionByContact = 0
    private var friendSuggestionByLocation = 0
    private var sizeSuggestionFriendByParam = 0
    /**
     * Non-null only while a friend request sent from a suggestion is awaiting the "200" reply; the
     * userViewModel.message_2 observer clears it.
     */
    private var pendingRequestUsername: String? = null
    private var pendingRequestPicture = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        friendListAdapter = AdapterFriendList()
        adapterFriendSuggestionByParam = AdapterFriendSuggestionParam()
        adapterFriendSuggestionLimit = AdapterFriendSuggestionLimit()
        adapterFriendRequest = AdapterFriendRequest()
        // The third argument true reverses the layout, so the friend list fills from the bottom
        // and the adapter's last item is drawn at the top.
        binding.rvFriendsList.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, true)
        binding.rvFriendsList.isNestedScrollingEnabled = false
        binding.rvFriendsList.adapter = friendListAdapter
        skeletonFriendList =
            binding.rvFriendsList.applySkeleton(R.layout.row_invite_friends_list)
        skeletonFriendList.showSkeleton()
        binding.rvFriendRequest.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.rvFriendRequest.adapter = adapterFriendRequest
        skeletonFriendRequest =
            binding.rvFriendRequest.applySkeleton(R.layout.row_friend_list_request)
        skeletonFriendRequest.showSkeleton()
        binding.rvFriendSuggestion.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFriendSuggestion.adapter = adapterFriendSuggestionLimit
        skeletonFriendSuggestion = binding.rvFriendSuggestion.applySkeleton(
            R.layout.row_friend_suggestion_horizontal)
        skeletonFriendSuggestion.showSkeleton()
        binding.rvFriendSuggestionByParam.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFriendSuggestionByParam.adapter = adapterFriendSuggestionByParam
        // Pull-to-refresh hides the location row and puts every skeleton back before reloading;
        // the friendList observer ends the refresh animation.
        binding.refreshLayout.setOnRefreshListener {
            binding.rvFriendSuggestionByParam.visibility = View.GONE
            skeletonFriendList.showSkeleton()
            skeletonFriendRequest.showSkeleton()
            skeletonFriendSuggestion.showSkeleton()
            showSuggestionsLayout()
            initialize()
        }
        // Push the app bar below the status bar
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // The platform status_bar_height dimension is looked up by name; its pixel value becomes
        // the app bar's top margin.
        val statusBarHeight = resources.getDimensionPixelSize(resourceId)
        val params = binding.appBar.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, statusBarHeight, 0, 0)
        binding.appBar.layoutParams = params
        // registerEvent and startObserver must run before initialize so the observers are in place
        // when the view models post results.
        showSuggestionsLayout()
        registerEvent()
        startObserver()
        initialize()
        initClick()
    }

    /**
     * Runs on first view creation, on pull-to-refresh, after an "OK" from
     * friendViewModel.message_2 and after a confirmed friend request, so each of these can bring
     * the contacts permission dialog back while the permission is still denied.
     */
    private fun initialize() {
        friendViewModel.setFriendList()
        friendViewModel.setFriendRequest()
        checkPermission()
    }

    /**
     * The rationale dialog and system request run only while READ_CONTACTS is not granted. When it
     * is already granted, the contacts are read straight away.
     */
    private fun checkPermission() {
        // The non-cancelable rationale dialog comes first; Dexter asks the system only after the
        // user taps OK.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_CONTACTS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            AlertDialog.Builder(mContext)
                .setTitle(R.string.alert_permission_request_title)
                .setMessage(R.string.alert_permission_request_contact_message)
                .setCancelable(false)
                .setPositiveButton(R.string.dialog_ok) { _, _ ->
                    Dexter.withContext(mContext)
                        .withPermission(android.Manifest.permission.READ_CONTACTS)
                        .withListener(object : PermissionListener {
                            override fun onPermissionGranted(p0: PermissionGrantedResponse?) {
                                // Contact numbers are passed to the view model, and the
                                // suggestions come back through the friendSuggestionByPhone
                                // observer.
                                friendViewModel.setFriendSuggestionByContact(
                                    Helper.readContactsNumber(mContext)
                                )
                            }

                            // A first denial offers two paths: cancel reveals the suggestion row
                            // and falls back to location suggestions, while the other button asks
                            // again through checkAgainPermission.
                            override fun onPermissionDenied(p0: PermissionDeniedResponse?) {
                                AlertDialog.Builder(mContext).setTitle(R.string.alert_permission_denied_title)
                                    .setMessage(R.string.alert_permission_denied_contact_message)
                                    .setNegativeButton(R.string.cancel) { _, _ ->
                                        skeletonFriendSuggestion.showOriginal()
                                        getFriendLocationByLocation()
                                        AlertDialog.Builder(mContext).setCancelable(true)
                                    }
                                    .setPositiveButton(R.string.dialog_ask_for_permission_again) { _, _ ->
                                        checkAgainPermission()
                                    }
                                    .show()
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                p0: PermissionRequest?,
                                permissionToken: PermissionToken?
                            ) {
                                // Calling continuePermissionRequest lets the system dialog appear
                                // without showing an extra rationale screen.
                                permissionToken?.continuePermissionRequest()
                            }
                        }).check()
                }
                .show()
        } else friendViewModel.setFriendSuggestionByContact(Helper.readContactsNumber(mContext))
    }

    /**
     * The second request works like the first one, but a further denial sends the user to app
     * settings instead of asking again.
     */
    private fun checkAgainPermission() {
        Dexter.withContext(mContext)
            .withPermission(Manifest.permission.READ_CONTACTS)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(p0: PermissionGrantedResponse?) {
                    friendViewModel.setFriendSuggestionByContact(
                        Helper.readContactsNumber(mContext)
                    )
                }

                override fun onPermissionDenied(p0: PermissionDeniedResponse?) {
                    // Cancel falls back to location suggestions; Settings opens this package's app
                    // details page, where the permission can be granted by hand.
                    AlertDialog.Builder(mContext)
                        .setTitle(R.string.alert_permission_denied_title)
                        .setMessage(R.string.alert_permission_denied_contact_message_seconds)
                        .setCancelable(false)
                        .setNegativeButton(R.string.cancel) { _, _ ->
                            getFriendLocationByLocation()
                        }
                        .setPositiveButton(R.string.settings) { _, _ ->
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:com.bralalio.game")
                                )
                            )
                        }
                        .show()
                }

                override fun onPermissionRationaleShouldBeShown(
                    p0: PermissionRequest?,
                    p1: PermissionToken?
                ) {
                    p1?.continuePermissionRequest()
                }
            }).check()
    }

    private fun initClick() {
        // msg is built once, when the listeners are attached, so copy, more and WhatsApp share the
        // userInfo values of that moment; the Facebook handler reads them again on each click.
        val msg = "${userManager.userInfo.username} Seru VIP Card,\nMeet me in Seru Now! api.share.example/p/${userManager.userInfo.username}_${userManager.userInfo.id}_${userManager.userInfo.registeredId}"

        binding.etSearch.setOnClickListener {
            SearchAccountDialog.newInstance().show(parentFragmentManager, null)
        }
        binding.btnFacebook.setOnClickListener {
            val quote =
                "${userManager.userInfo.username} Seru VIP Card,\n Meet me in Seru Now!"
            // The link is username, id and registeredId joined by underscores under the /p/ path.
            val url = Uri.parse("https://www.api.share.example/p/${userManager.userInfo.username}_${userManager.userInfo.id}_${userManager.userInfo.registeredId}")

            val content: ShareContent<*, *> =
                ShareLinkContent.Builder()
                    .setQuote(quote)
                    .setContentUrl(url)
                    .build()

            val shareDialog = ShareDialog(this)
            // If the share dialog can't show link content, the click does nothing visible apart
            // from the log line below.
            if (ShareDialog.canShow(ShareLinkContent::class.java)) {
                shareDialog.show(content, ShareDialog.Mode.AUTOMATIC)
            }

            Log.e("FB", "https://www.api.share.example/p/${userManager.userInfo.username}_${userManager.userInfo.id}_${userManager.userInfo.registeredId}")
        }
        binding.btnCopyLink.setOnClickListener {
            val clipboard: ClipboardManager =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(
                ClipData.newPlainText("profile url",
                    msg
                )
            )
            makeToastLong(resources.getString(R.string.link_copied))
        }
        binding.btnMore.setOnClickListener {
            val moreIntent = Intent(Intent.ACTION_SEND)
            moreIntent.type = "text/plain"
            moreIntent.putExtra(Intent.EXTRA_TEXT, msg)
            startActivity(Intent.createChooser(moreIntent, "Share More!"))
        }
        binding.btnWhatsapp.setOnClickListener {
            val packageManager: PackageManager = requireContext().packageManager
            // When Helper reports WhatsApp as installed, the text is sent straight to it;
            // otherwise the store details page for that package is opened instead.
            val isInstalled = Helper.isPackageInstalled("com.whatsapp", packageManager)

            if (isInstalled) {
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                sendIntent.setPackage("com.whatsapp")
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                    msg
                )
                startActivity(Intent.createChooser(sendIntent, "Whatsapp Share"))
            } else {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.whatsapp")
                    )
                )
            }
        }
        binding.btnContact.setOnClickListener {
            ContactListDialog.newInstance().show(parentFragmentManager, null)
        }
        // The cast requires the host activity to be MainActivityNew.
        binding.btnFindFriends.setOnClickListener {
            (activity as MainActivityNew).navigate(R.id.fragmentDiscover, Bundle())
        }
        friendListAdapter.setOnItemClickListener {
            // Rows whose friend or friend id is null ignore the click.
            it.friend?.id?.let { id ->
                UserProfileDialog.newInstance(id).show(parentFragmentManager, null)
            }

        }
        adapterFriendSuggestionByParam.setOnItemClickListener {
            // Both suggestion adapters send a request straight away and keep the name and picture
            // for the confirmation dialog.
            sendFriendRequest(it.userId, it.username, it.profilePicture)
        }
        binding.seeAllLayout.setOnClickListener {
            SuggestionFriendDialog.newInstance().show(parentFragmentManager, null)
        }
        adapterFriendSuggestionLimit.setOnItemClickListener {
            sendFriendRequest(it.user_id, it.username, it.profile_picture)
        }
    }

    private fun startObserver() {
        friendViewModel.friendList.observe(viewLifecycleOwner) {
            // An empty list shows the no-friends text in place of the RecyclerView; either way the
            // skeleton is removed and the refresh is finished.
            binding.tvNoFriends.visibility = if (it.size == 0) View.VISIBLE else View.GONE
            binding.rvFriendsList.visibility = if (it.size > 0) View.VISIBLE else View.GONE
            friendListAdapter.setData(it, this)
            skeletonFriendList.showOriginal()
            binding.refreshLayout.finishRefresh()

        }
        friendViewModel.friendRequests.observe(viewLifecycleOwner) {
            // The adapter gets the fixed mode string "sent" along with the requests.
            adapterFriendRequest.setData(mContext, it, "sent", this)
            skeletonFriendRequest.showOriginal()
        }
        friendViewModel.friendSuggestionByPhone.observe(viewLifecycleOwner) {
            // A null or empty result falls back to location suggestions at once, while a non-empty
            // one fills the limited row with up to 3 items.
            if (!it.isNullOrEmpty()) {
                friendSuggestionByContact = it.size
                adapterFriendSuggestionLimit.setData(it, this, 3)
                when (it.size) {
                    0 -> {
                        sizeSuggestionFriendByParam = 3
                    }
                    1 -> {
                        sizeSuggestionFriendByParam = 2
                    }
                    2 -> {
                        sizeSuggestionFriendByParam = 1
                    }
                }

                // Location suggestions are requested only to make up a shortfall; for example 2
                // contact suggestions trigger the request, 3 or more do not.
                if (it.size < 3) {
                    getFriendLocationByLocation()
                }

                showSuggestionsLayout()
            } else {
                sizeSuggestionFriendByParam = 3
                getFriendLocationByLocation()
            }
            // The suggestion skeleton is removed whether or not any phone suggestions came back.
            skeletonFriendSuggestion.showOriginal()
        }
        discoverPeopleViewModel.randomPlayer.observe(viewLifecycleOwner) {
            // A null value or an empty user list hides the whole suggestion section.
            if (it != null && it.payload.users.isNotEmpty()) {
                friendSuggestionByLocation = it.payload.users.size
                val users = it.payload.users as ArrayList<User>
                // The location row fills the gap up to three: 0 contact suggestions give 3, 1
                // gives 2, 2 gives 1, 3 gives 0, and any other count, such as 5, falls to the else
                // branch and gives 3.
                val i = when (friendSuggestionByContact) {
                    0 -> {
                        3
                    }
                    1 -> {
                        2
                    }
                    2 -> {
                        1
                    }
                    3 -> {
                        0
                    }
                    else -> {
                        3
                    }
                }
                adapterFriendSuggestionByParam.setData(
                    users, this,
                    i
                )
                binding.rvFriendSuggestionByParam.visibility = View.VISIBLE
                showSuggestionsLayout()
            } else {
                hideSuggestionLayout()
            }
        }
        friendViewModel.message_2.observe(viewLifecycleOwner) {
            // Any "OK" message reloads the lists and runs the permission check again.
            if (it == "OK") {
                initialize()
            }
        }

        // Whatever text the server returns for a friend request is shown as a long toast.
        userViewModel.responseFriendRequest.observe(viewLifecycleOwner) {
            makeToastLong(it)
        }
        userViewModel.message_2.observe(viewLifecycleOwner) {
            val name = pendingRequestUsername
            // The pending name is cleared before the dialog is shown, so a later "200", or the
            // same value redelivered to a new observer, won't open a second dialog.
            if (it == "200" && name != null) {
                pendingRequestUsername = null
                showSentDialog(name, pendingRequestPicture)
                initialize()
            }
        }
    }

    private fun registerEvent() {
        // These two event keys reload only the friend list and requests; suggestions are left as
        // they are.
        EventViewModel.refreshLayout.observe(viewLifecycleOwner) {
            when (it) {
                "refresh_online_user", "refresh_layout_friend" -> {
                    friendViewModel.setFriendList()
                    friendViewModel.setFriendRequest()
                }
            }
        }
    }

    private fun getFriendLocationByLocation() {
        val lat = userManager.lat
        val long = userManager.long
        // The gender filter maps 1 to "Male" and 2 to "Female"; any other value, for example 0,
        // sends an empty string.
        val gender = when (userManager.userInfo.gender) {
            1 -> "Male"
            2 -> "Female"
            else -> ""
        }

        // Coordinates are kept as strings and parsed only when both are non-empty.
        if (lat.isNotEmpty() && long.isNotEmpty()) {
            discoverPeopleViewModel.setRandomPlayer(lat.toDouble(), long.toDouble(), gender)
        } else {
            // Without coordinates, the section is hidden only if there are also no contact
            // suggestions to show.
            if (friendSuggestionByContact == 0) {
                hideSuggestionLayout()
            }
        }
    }

    /**
     * The name and picture are stored before the call, because the success reply carries only a
     * status code.
     */
    private fun sendFriendRequest(userId: Int, username: String, profilePicture: String) {
        pendingRequestUsername = username
        pendingRequestPicture = profilePicture
        userViewModel.sendFriendRequest(userId)
    }

    private fun showSentDialog(username: String, profilePicture: String) {
        val layout: View = layoutInflater.inflate(R.layout.dialog_friend_request_sent, null)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(60,10,60,10)

        // The view gets 80 px horizontal and 10 px vertical spacing inside the Material dialog.
        val alert: androidx.appcompat.app.AlertDialog = MaterialAlertDialogBuilder(requireContext())
            .setView(layout, 80, 10, 80, 10).create()

        activity?.runOnUiThread {
            layout.findViewById<TextView>(R.id.tvUsername).text = username
            // An empty picture leaves the layout's default image in place.
            if (profilePicture.isNotEmpty()) {
                Glide.with(requireContext()).load(profilePicture).into(layout.findViewById<AppCompatImageView>(R.id.ivProfile))
            }
        }
        layout.findViewById<MaterialButton>(R.id.btnContinue).setOnClickListener {
            alert.dismiss()
        }
        alert.setCanceledOnTouchOutside(true)
        // The transparent window background lets the inflated layout's own shape and background
        // show.
        alert.window?.setBackgroundDrawableResource(android.R.color.transparent);

        alert.show()
        alert.setOnDismissListener {
            alert.dismiss()
        }
    }

    /**
     * The chat is opened with the friend's id and picture; both may be null when friend is null.
     */
    override fun itemPlayClickListener(friendInfo: FriendInfo) {
        (activity as MainActivityNew).goToChatDetail(friendInfo.friend?.id, friendInfo.friend?.profile_picture)
    }

    /**
     * Accept and deny share one view model call and differ only in the endpoint path passed to it.
     */
    override fun onClickAccepted(friendId: Int) {
        friendViewModel.friendRequestResponse(
            friendId,
            "https://api.share.example/api/player/friend/request/approve"
        )
    }

    override fun onClickDenied(friendId: Int) {
        friendViewModel.friendRequestResponse(
            friendId,
            "https://api.share.example/api/player/friend/request/reject"
        )
    }

    /**
     * The two overloads serve the two suggestion item types: Payload rows use user_id, User rows
     * use userId.
     */
    override fun onItemUserClick(userInfo: Payload) {
        UserProfileDialog.newInstance(userInfo.user_id).show(parentFragmentManager, null)
    }

    override fun onItemUserClick(userInfo: User) {
        UserProfileDialog.newInstance(userInfo.userId).show(parentFragmentManager, null)
    }

    /**
     * The suggestion header, see-all link and limited row are shown and hidden together; the
     * by-param row is handled on its own by the refresh listener and the randomPlayer observer.
     */
    private fun showSuggestionsLayout() {
        binding.tvSeeAll.visibility = View.VISIBLE
        binding.tvFriendSuggestion.visibility = View.VISIBLE
        binding.ivStarSuggestion.visibility = View.VISIBLE
        binding.seeAllLayout.visibility = View.VISIBLE
        binding.rvFriendSuggestion.visibility = View.VISIBLE
    }

    private fun hideSuggestionLayout() {
        binding.tvSeeAll.visibility = View.GONE
        binding.tvFriendSuggestion.visibility = View.GONE
        binding.ivStarSuggestion.visibility = View.GONE
        binding.seeAllLayout.visibility = View.GONE
        binding.rvFriendSuggestion.visibility = View.GONE
    }

    /**
     * When the fragment is shown again through a show/hide transaction, friends and requests are
     * reloaded, but the permission check and suggestions are not.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            friendViewModel.setFriendList()
            friendViewModel.setFriendRequest()
        }
    }
}
