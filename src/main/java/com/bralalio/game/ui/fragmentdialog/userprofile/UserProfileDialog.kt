/*
 * Shows another player's profile in a dialog and lets the viewer friend, chat with, block or
 * report that player. The player id comes in through the fragment arguments, which newInstance
 * fills and onCreate reads. onViewCreated wires the views and registers the LiveData observers,
 * then starts the view-model loads and a direct HTTP check for a pending friend request; each
 * result updates the bound views when it arrives. The fields profileId, isAlreadyFriend and
 * profilePict are shared state: the observers and setFriendInfo write them, and the menu and the
 * chat navigation read them.
 */
package com.bralalio.game.ui.fragmentdialog.userprofile

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeErrorDialog
import com.bumptech.glide.Glide
import com.google.gson.JsonParser
import com.bralalio.game.R
import com.bralalio.game.data.model.user.UserInfo
import com.bralalio.game.databinding.FragmentUserProfileBinding
import com.bralalio.game.manager.HttpManager
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.ui.base.adapter.MostPlayedGamesAdapter
import com.bralalio.game.ui.base.viewmodel.UserViewModel
import com.bralalio.game.ui.fragmentdialog.help.HelpFormDialog
import com.bralalio.game.ui.fragmentdialog.imageviewer.ImageViewerDialog
import com.bralalio.game.ui.main.friend.FriendViewModel
import com.bralalio.game.utils.Helper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserProfileDialog :
    Hilt_UserProfileDialog<FragmentUserProfileBinding>(R.layout.fragment_user_profile, true) {


    /**
     * Stays 0 when the arguments have no "profileId" entry, because Bundle.getInt falls back to 0.
     */
    private var profileId: Int = 0

    @Inject
    lateinit var userManager: UserManager
    /**
     * viewModels() scopes both view models to this dialog, so their state lasts only as long as
     * the fragment and is not shared with the activity.
     */
    private val userViewModel: UserViewModel by viewModels()
    private val friendViewModel: FriendViewModel by viewModels()
    /**
     * Filled by setFriendInfo, so goToChat sends "" if the menu is used before the player info has
     * loaded.
     */
    private var profilePict = ""

    /**
     * Assigned in onViewCreated before startObserver runs, because the player-info observer
     * submits lists to it.
     */
    private lateinit var mostPlayedGamesAdapter: MostPlayedGamesAdapter

    /**
     * Written by the isFriend observer and read by showDialog; it stays false until the first
     * result arrives.
     */
    private var isAlreadyFriend: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        arguments?.let {
            profileId = it.getInt("profileId")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner stays up until the first player-info emission, whose observer hides it.
        showLoading(true)
        mostPlayedGamesAdapter = MostPlayedGamesAdapter(mContext)

        binding.rvPlayHistory.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = mostPlayedGamesAdapter
        }



        binding.btnBack.setOnClickListener {
            dismiss()
        }

        // Hides the menu when the profile belongs to the signed-in user, by comparing against the
        // cached user info id.
        if (profileId == userManager.getUserInfo().id) {
            binding.btnMenu.visibility = View.GONE
        }

        binding.btnMenu.setOnClickListener {
            // Turns the icon 90 degrees as click feedback, and a main-looper post turns it back
            // 100 ms later.
            binding.btnMenu.rotation = 90F

            Handler(Looper.getMainLooper()).postDelayed({
                binding.btnMenu.rotation = 0F
            }, 100L)

            showDialog()
        }


        // The outcome is not handled here; it arrives through the responseFriendRequest observer.
        binding.btnAddFriend.setOnClickListener {
            userViewModel.sendFriendRequest(profileId)
        }

        // Observers are attached first, so the results of the loads started just below reach the
        // views.
        startObserver()

        initialize()
        // Can only disable the add button. It never enables it again.
        checkIsAlreadySendRequest()
    }

    private fun initialize() {
        // The two requests run independently, and their results may arrive in either order.
        friendViewModel.isFriend(profileId)
        userViewModel.setPlayerInfoById(profileId)
    }

    private fun startObserver() {
        // Every emission hides the spinner and redraws the profile. The games list is touched only
        // when it is non-null: a non-empty list goes to the adapter, and an empty one shows
        // tvNoGames, which no code here hides again.
        userViewModel.getPlayerInfoById().observe(viewLifecycleOwner) { playerInfoById ->
            showLoading(false)
            setFriendInfo(playerInfoById)
            playerInfoById?.payload?.user_game_info?.most_played_games?.let { game ->
                if (game.isNotEmpty()) {
                    mostPlayedGamesAdapter.differ.submitList(game)
                } else {
                    binding.tvNoGames.visibility = View.VISIBLE
                }
            }

        }

        // Only a true result changes the button (it hides it). A false result leaves the current
        // visibility as it is.
        friendViewModel.isFriend.observe(viewLifecycleOwner) { isFriend ->
            isAlreadyFriend = isFriend
            if (isFriend) binding.btnAddFriend.visibility = View.GONE
        }

        friendViewModel.message_2.observe(viewLifecycleOwner) { message ->
            makeToastLong(message)
        }
        // The match ignores case, so "ok" also counts. Success disables the add button. Both
        // outcomes ask for the friend status again, so the button hides once the two players are
        // friends.
        userViewModel.responseFriendRequest.observe(viewLifecycleOwner) { response ->

            if (response.equals("OK", true)) {
                makeToast(getString(R.string.friend_request_has_been_sent))
                binding.btnAddFriend.isEnabled = false
                friendViewModel.isFriend(profileId)
            } else {
                makeToast(getString(R.string.failed_to_send_friend_request))
                friendViewModel.isFriend(profileId)
            }


        }
    }


    private fun checkIsAlreadySendRequest() {
        // An anonymous HttpManager subclass handles the callback inline. getWithAuth sends the
        // user token with a GET for this profile id.
        object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                response?.let { response ->
                    val toJsonTree = JsonParser.parseString(response).asJsonObject
                    val payload = toJsonTree.getAsJsonObject("payload")
                    // Disables the add button only when payload.request_sent is present and true.
                    if (payload.has("request_sent") && payload.get("request_sent").asBoolean) {
                        binding.btnAddFriend.isEnabled = false
                    }
                    Log.d("TEST", "responseSuccess: $response")
                }
            }
        }.getWithAuth(
            "https://api.game-backend.example/api/player/friend/check-friend-request/$profileId",
            null,
            userManager.getUserToken()
        )
    }


    private fun setFriendInfo(detailHistoryPlayer: UserInfo?) {


        val username = detailHistoryPlayer?.payload?.username
        // Turned into a string so the blocked check below can parse it with toIntOrNull. For
        // example, "0" parses to 0.
        val userId = detailHistoryPlayer?.payload?.user_id.toString()
        val userShowId = detailHistoryPlayer?.payload?.user_registered_id.toString()
        val bio = detailHistoryPlayer?.payload?.bio
        // The birthday is parsed three times with different patterns, giving the day, the year and
        // the month name used for the age and zodiac fields.
        val birthdate = detailHistoryPlayer?.payload?.birthday?.let { Helper.parseDate(it, "dd") }
        val birthYear = detailHistoryPlayer?.payload?.birthday?.let { Helper.parseDate(it, "yyyy") }
        val birthMonth = detailHistoryPlayer?.payload?.birthday?.let { Helper.parseDate(it, "MMMM") }
        val profilePicture = detailHistoryPlayer?.payload?.profile_picture
        val totalFriends = detailHistoryPlayer?.payload?.user_social_info?.friend?.size.toString()
        val totalWins = detailHistoryPlayer?.payload?.user_game_info?.winning_count.toString()
        val totalPlayedGame =
            detailHistoryPlayer?.payload?.user_game_info?.game_played_count.toString()

        val gender = detailHistoryPlayer?.payload?.gender
        val birthday = detailHistoryPlayer?.payload?.birthday?.let { Helper.parseDate(it, "dd-MM-yyyy") }
        // The age is computed from the "dd-MM-yyyy" form. It stays null when there is no birthday.
        val age = birthday?.let { Helper.getAge(it, mContext) }

        // A user id of 0 means the profile is blocked
        if (userId.toIntOrNull() == 0) {
            // The error dialog opens on top, and the profile below is still filled in.
            AwesomeErrorDialog(mContext).apply {
                setTitle("User is Blocked")
                setMessage("Neither you or this player are blocked")
                setButtonText("OK")
                setErrorButtonClick {
                    setCancelable(true)
                }
                show()
            }
        }

        binding.apply {

            // Only the exact lowercase values "female" and "male" pick a specific icon. Anything
            // else, including null, shows the neutral icon.
            if (gender == "female") {
                ivGenderIcon.setImageResource(R.drawable.ic_gender_female)
            } else if (gender == "male") {
                ivGenderIcon.setImageResource(R.drawable.ic_gender_male)
            } else ivGenderIcon.setImageResource(R.drawable.ic_gender_neutral)

            tvUsername.text = username
            tvUserId.text = userShowId

            // The age is written only when a birth year was parsed; otherwise tvAge keeps its
            // layout text.
            if (!birthYear.isNullOrEmpty())
                tvAge.text = age.toString()

            tvFriendsCount.text = totalFriends
            tvWinsCount.text = totalWins
            tvPlayGameCount.text = totalPlayedGame

            profilePict = profilePicture.toString()

            // A non-blank URL is loaded at 150x150 and can be tapped to open it full size. An
            // empty, blank or null value shows the placeholder instead.
            if (profilePicture != "") {
                if (!profilePicture.isNullOrBlank()) {
                    Glide.with(this@UserProfileDialog)
                        .load(profilePicture)
                        .override(150, 150)
                        .into(ivProfileDetail)


                    // The smart-cast non-null value is copied into a local, and the click listener
                    // captures that local.
                    val pict = profilePicture
                    binding.ivProfileDetail.setOnClickListener {
                        ImageViewerDialog.newInstance(pict).show(parentFragmentManager, null)
                    }
                } else {
                    Glide.with(this@UserProfileDialog).load(R.drawable.ic_panda_placeholder)
                        .into(ivProfileDetail)
                }

            } else {
                Glide.with(this@UserProfileDialog).load(R.drawable.ic_panda_placeholder)
                    .into(ivProfileDetail)
            }

            // The country name comes from the payload's lat and lng. A null payload gives "", and
            // the next step then shows "Mars".
            val location = detailHistoryPlayer?.payload?.let { payload ->
                Helper.getCountryName(
                    requireContext(),
                    payload.lat,
                    payload.lng
                )
            } ?: ""

            if (location.isNotEmpty()) {
                tvLocation.text = location
            } else tvLocation.text = "Mars"


            // The zodiac needs both the day and the month name. birthdate.toInt() expects the "dd"
            // result to be numeric.
            if (birthdate != null) {
                if (birthMonth != null) {
                    tvZodiac.text = Helper.getZodiac(requireContext(), birthdate.toInt(), birthMonth)
                }
            }

            // A null bio leaves tvBio with whatever text it already had.
            if (bio != null) {
                tvBio.text = bio
            }

        }

    }


    /**
     * Builds a popup anchored at the end of the root view. The item ids 0, 1 and 2 map to chat,
     * block and report in the when blocks below, and both branches add the same three items.
     */
    private fun showDialog() {
        val popup = PopupMenu(
            mContext,
            binding.root,
            Gravity.END,
            R.attr.actionOverflowMenuStyle,
            0
        )

        if (isAlreadyFriend) {
            popup.menu.add(
                Menu.NONE, 0, 0,
                resources.getString(R.string.chat)
            )
            popup.menu.add(
                Menu.NONE, 1, 0,
                resources.getString(R.string.block_friends)
            )
            popup.menu.add(
                Menu.NONE, 2, 0,
                resources.getString(R.string.report)
            )

            // Returning false reports the click as not consumed by this listener.
            popup.setOnMenuItemClickListener { item ->
                when (item?.itemId) {
                    0 -> goToChat()
                    1 -> {
                        friendViewModel.blockFriend(profileId)
                    }

                    2 -> {
                        HelpFormDialog().show(parentFragmentManager, null)
                    }
                }
                false
            }
            popup.show()
        } else {
            popup.menu.add(
                Menu.NONE, 0, 0,
                resources.getString(R.string.chat)
            )

            popup.menu.add(
                Menu.NONE, 1, 0,
                resources.getString(R.string.block_friends)
            )

            popup.menu.add(
                Menu.NONE, 2, 0,
                resources.getString(R.string.report)
            )

            popup.setOnMenuItemClickListener { item ->
                when (item?.itemId) {
                    0 -> goToChat()
                    1 -> {
                        friendViewModel.blockFriend(profileId)
                    }

                    2 -> {
                        HelpFormDialog().show(parentFragmentManager, null)
                    }
                }
                false
            }
            popup.show()
        }


    }

    /**
     * The cast requires the host activity to be MainActivityNew and throws a ClassCastException
     * otherwise. The dialog is dismissed after the chat screen is requested.
     */
    private fun goToChat() {
        (activity as MainActivityNew).goToChatDetail(profileId, profilePict)
        dismiss()
    }

    private fun showLoading(isLoading: Boolean) {
        if (isLoading)
            binding.progressBar.visibility = View.VISIBLE
        else binding.progressBar.visibility = View.GONE
    }

    companion object {
        /**
         * The id is stored under "profileId", the same key onCreate reads, so the dialog should be
         * created through this method.
         */
        fun newInstance(profileId: Int): UserProfileDialog =
            UserProfileDialog().apply {
                arguments = Bundle().apply {
                    putInt("profileId", profileId)
                }
            }
    }
}
