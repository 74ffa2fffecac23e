/*
 * A dialog that shows two friend-suggestion lists: one built from phone contacts once
 * READ_CONTACTS is granted, and one of players found from the user's stored coordinates and
 * gender. onViewCreated builds both adapters, attaches them to their RecyclerViews, registers the
 * LiveData observers, and only then starts the permission check and the location lookup. Tapping a
 * row opens a profile dialog. The adapters' add action calls back through the two implemented
 * interfaces, which send a friend request whose response is shown as a toast.
 */
package com.bralalio.game.ui.fragmentdialog.suggestion

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.bralalio.game.R
import com.bralalio.game.data.model.friend.User
import com.bralalio.game.data.model.user.Payload
import com.bralalio.game.databinding.FragmentFriendSuggestionBinding
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.base.viewmodel.UserViewModel
import com.bralalio.game.ui.fragmentdialog.userprofile.UserProfileDialog
import com.bralalio.game.ui.main.discover.DiscoverPeopleViewModel
import com.bralalio.game.ui.main.friend.AdapterFriendSuggestionLimit
import com.bralalio.game.ui.main.friend.AdapterFriendSuggestionParam
import com.bralalio.game.ui.main.friend.FriendViewModel
import com.bralalio.game.ui.main.friendsuggestion.AdapterFriendSuggestion
import com.bralalio.game.ui.main.friendsuggestion.AdapterFriendSuggestionDetailByParam
import com.bralalio.game.utils.Helper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SuggestionFriendDialog : Hilt_SuggestionFriendDialog<FragmentFriendSuggestionBinding>(
    R.layout.fragment_friend_suggestion,
    true
), AdapterFriendSuggestionLimit.OnSuggestionsClick,
    AdapterFriendSuggestionParam.ISuggestionByParam {

    /**
     * Both adapters are lateinit and only created in onViewCreated, so touching them earlier
     * throws.
     */
    private lateinit var adapterFriendSuggestion: AdapterFriendSuggestion
    private lateinit var adapterFriendSuggestionByParam: AdapterFriendSuggestionDetailByParam

    @Inject
    lateinit var userManager: UserManager

    /**
     * viewModels() scopes each view model to this fragment, so every dialog instance gets its own.
     */
    private val userViewModel by viewModels<UserViewModel>()
    private val friendViewModel by viewModels<FriendViewModel>()
    private val discoverPeopleViewModel by viewModels<DiscoverPeopleViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets back press or an outside touch dismiss the dialog.
        isCancelable = true
    }

    companion object {
        fun newInstance() = SuggestionFriendDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapterFriendSuggestion = AdapterFriendSuggestion()
        adapterFriendSuggestionByParam = AdapterFriendSuggestionDetailByParam()
        binding.rvFriendSuggestionByParam.apply {
            adapter = adapterFriendSuggestionByParam
            isNestedScrollingEnabled = false
            layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        }
        binding.rvFriendSuggestion.apply {
            adapter = adapterFriendSuggestion
            isNestedScrollingEnabled = false
            layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        }

        binding.btnBack.setOnClickListener {
            dismiss()
        }

        // Contact suggestions expose user_id, while location suggestions expose userId, so each
        // listener reads its own field.
        adapterFriendSuggestion.setOnItemClickListener {
            UserProfileDialog.newInstance(
                it.user_id
            ).show(parentFragmentManager, null)
        }

        adapterFriendSuggestionByParam.setOnItemClickListener {
            UserProfileDialog.newInstance(
                it.userId
            ).show(parentFragmentManager, null)
        }

        // Observers are attached before initialize() starts any request.
        startObserver()
        initialize()
    }

    private fun initialize() {
        Dexter.withContext(mContext).withPermission(
            Manifest.permission.READ_CONTACTS
        ).withListener(object : PermissionListener {
            // Contacts are read only after the grant, and their numbers are handed to
            // friendViewModel for matching.
            override fun onPermissionGranted(p0: PermissionGrantedResponse?) {
                val contacts = Helper.readContactsNumber(mContext)
                friendViewModel.setFriendSuggestionByContact(contacts)
            }

            // On denial nothing is requested, so the contact list stays empty.
            override fun onPermissionDenied(p0: PermissionDeniedResponse?) {

            }

            override fun onPermissionRationaleShouldBeShown(
                p0: PermissionRequest?,
                p1: PermissionToken?
            ) {
                // Continues the request without showing any rationale.
                p1?.continuePermissionRequest()
            }
        }).check()
        // Runs right after check() is started, whatever the permission outcome.
        getFriendSuggestionByParam()
    }

    private fun startObserver() {
        friendViewModel.friendSuggestionByPhone.observe(viewLifecycleOwner) { response ->
            response?.let {
                // Both observers write tvNoSuggestions, so whichever fires last decides its
                // visibility. An empty list only shows the text and leaves any earlier rows in the
                // adapter.
                if (it.isNotEmpty()) {
                    binding.tvNoSuggestions.visibility = View.GONE
                    // Clearing first makes the new list replace the old rows instead of adding to
                    // them.
                    adapterFriendSuggestion.clearFriendSuggestionData()
                    adapterFriendSuggestion.setData(it, this)
                } else {
                    binding.tvNoSuggestions.visibility = View.VISIBLE
                }
            }
        }

        discoverPeopleViewModel.randomPlayer.observe(viewLifecycleOwner) {
            it?.let { response ->
                val size = response.payload.users.size
                // The third argument passed below is the user count capped at 3: for example, 5
                // users gives 3 and 2 users gives 2.
                binding.tvNoSuggestions.visibility = if (size == 0) View.VISIBLE else View.GONE
                adapterFriendSuggestionByParam.setData(
                    response.payload.users as ArrayList<User>,
                    this,
                    when (size) {
                        0 -> 0
                        1 -> 1
                        2 -> 2
                        else -> 3
                    }
                )
            } ?: kotlin.run {
                // A null response shows the empty-state text and leaves the adapter untouched.
                binding.tvNoSuggestions.visibility = View.VISIBLE
            }
        }

        userViewModel.responseFriendRequest.observe(viewLifecycleOwner) { response ->
            makeToast(response)
        }
    }

    private fun getFriendSuggestionByParam() {
        // Gender code 1 maps to "Female" and 2 to "Male". Any other code sends an empty string.
        val gender = when (userManager.userInfo.gender) {
            1 -> "Female"
            2 -> "Male"
            else -> ""
        }
        if (userManager.long.isNotEmpty() && userManager.lat.isNotEmpty()) {
            discoverPeopleViewModel.setRandomPlayer(
                (userManager.lat).toDouble(),
                (userManager.long).toDouble(),
                gender
            )
        }
    }

    /**
     * This overload and the next differ only in parameter type, one per adapter callback
     * interface. Each sends a request with that type's id field.
     */
    override fun onItemUserClick(userInfo: Payload) {
        userViewModel.sendFriendRequest(userInfo.user_id)
    }

    override fun onItemUserClick(userInfo: User) {
        userViewModel.sendFriendRequest(userInfo.userId)
    }
}
