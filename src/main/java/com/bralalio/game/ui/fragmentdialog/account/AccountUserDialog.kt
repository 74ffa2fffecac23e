/*
 * Shows the signed-in player's account screen as a cancelable dialog: profile fields, level and XP
 * progress, recent games, and a bottom bar of links, share, purchase and log-out actions.
 * onViewCreated turns the shimmer placeholders on, builds the horizontal history list, then runs
 * initialize, startObserver, initLayoutBottom, initAccountView and onClick in that order. Profile
 * values are read synchronously from UserManager, while game history and purchase state arrive
 * through LiveData observers tied to the view lifecycle. initAccountView removes the shimmer 300
 * ms after filling the views, and the edit dialog's success callback reruns initialize and
 * initAccountView to refresh the screen.
 */
package com.bralalio.game.ui.fragmentdialog.account

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bralalio.game.R
import com.bralalio.game.databinding.FragmentAccountBinding
import com.bralalio.game.event.EventViewModel
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.activity.auth.LoginActivityNew
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.ui.base.viewmodel.GameViewModel
import com.bralalio.game.ui.base.viewmodel.UserViewModel
import com.bralalio.game.ui.fragmentdialog.help.HelpDialog
import com.bralalio.game.ui.fragmentdialog.rank.RankDialog
import com.bralalio.game.ui.fragmentdialog.setting.SettingDialog
import com.bralalio.game.ui.main.home.AdapterGamesHistory
import com.bralalio.game.ui.main.rank.RankViewModel
import com.bralalio.game.utils.Helper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountUserDialog : Hilt_AccountUserDialog<FragmentAccountBinding>(R.layout.fragment_account, true) {
    companion object {
        fun newInstance() = AccountUserDialog()
    }

    /**
     * Created in onViewCreated before onClick runs, because onClick registers the item listener on
     * it and the savedGame observer passes lists to it.
     */
    private lateinit var gamesHistoryAdapter: AdapterGamesHistory

    /**
     * viewModels() scopes these three to this fragment, so each opening of the dialog gets its own
     * instances.
     */
    private val gameViewModel by viewModels<GameViewModel>()
    private val rankViewModel by viewModels<RankViewModel>()
    private val userViewModel by viewModels<UserViewModel>()

    @Inject
    lateinit var userManager: UserManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets Back or a touch outside the dialog close it.
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shimmers stay on until initAccountView posts their removal.
        showLoading(true)
        gamesHistoryAdapter = AdapterGamesHistory(mContext)
        binding.rvPlayHistory.apply {
            layoutManager = LinearLayoutManager(
                mContext,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = gamesHistoryAdapter
        }
        // Order matters: the adapter must exist before startObserver and onClick use it.
        initialize()
        startObserver()
        initLayoutBottom()
        initAccountView()
        onClick()
    }

    private fun onClick() {
        binding.backBtn.setOnClickListener {
            dismiss()
        }

        binding.ivEdit.setOnClickListener {
            AccountUserEditDialog().apply {
                // Only RESULT_OK refreshes the screen; any other result leaves the old values
                // showing.
                setCallback { resultCode, _ ->
                    if (resultCode == Activity.RESULT_OK) {
                        initialize()
                        initAccountView()
                    }
                }
            }.show(parentFragmentManager, null)
        }

        binding.layoutBottom.settingsLayout.setOnClickListener {
            SettingDialog().show(parentFragmentManager, null)
        }

        binding.layoutBottom.helpLayout.setOnClickListener {
            HelpDialog.newInstance(0).show(parentFragmentManager, null)
        }

        binding.layoutBottom.logOutLayout.setOnClickListener {
            // Local session state is cleared first, then history and rank data, then the online
            // flag, and only after that is the login screen started.
            userManager.logOut()

            gameViewModel.clearGameHistory()
            rankViewModel.clearRank()
            rankViewModel.clearRankLocale()
            userViewModel.updateOnlineStatus(false)

            startActivity(LoginActivityNew.newInstance(mContext, Intent()))
        }

        gamesHistoryAdapter.setOnItemClickListener {
            lifecycleScope.launch {
                // Items without an id are ignored; nullable fields pass through toString, so a
                // null reaches RankDialog as the text "null".
                it.id?.let { id ->

                    val newFragment = RankDialog.newInstance(
                        id,
                        it.max_player.toString(),
                        it.game_url.toString(),
                        it.title.toString(),
                        it.thumbnail.toString(),
                        it.multipleThumbnail.toString(),
                        it.multipleTutorialImage.toString(),
                        it.screenOrientation.toString()
                    )

                    // This dialog is dismissed first, then RankDialog is added to
                    // fragmentContainer on the parent manager and placed on the back stack, so
                    // Back removes it.
                    dismiss()

                    parentFragmentManager.beginTransaction()
                        .add(R.id.fragmentContainer, newFragment, "fragmentHome")
                        .addToBackStack(null)
                        .commit()

                }
            }
        }
    }

    private fun initLayoutBottom() {
        binding.layoutBottom.verisonApp.text = "Ver 2.8.1 Release (42)"

        binding.ivShare.setOnClickListener {
            // The share text is built from the stored username, id and registeredId, read from
            // getUserInfo once per value.
            val shareText =
                "${userManager.getUserInfo().username} Sample VIP Card,\nMeet me in Sample Now! api.sample-games.example/p/${userManager.getUserInfo().username}_${userManager.getUserInfo().id}_${userManager.getUserInfo().registeredId}"
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, shareText)
            startActivity(Intent.createChooser(intent, "Share More!"))
        }

        // Each social button first targets that network's app package; if no such app is
        // installed, ActivityNotFoundException falls back to any handler for the same web URI.
        binding.layoutBottom.ivInstagram.setOnClickListener {
            val uri = Uri.parse("https://www.instagram.com/samplegames/")
            try {
                val appIntent = Intent(Intent.ACTION_VIEW, uri)
                appIntent.setPackage("com.instagram.android")
                mContext.startActivity(appIntent)
            } catch (e: ActivityNotFoundException) {
                mContext.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }

        binding.layoutBottom.ivFacebook.setOnClickListener {
            val uri = Uri.parse("https://www.facebook.com/SampleGames")
            try {
                val appIntent = Intent(Intent.ACTION_VIEW, uri)
                appIntent.setPackage("com.facebook.katana")
                mContext.startActivity(appIntent)
            } catch (e: ActivityNotFoundException) {
                mContext.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }

        binding.layoutBottom.ivTwitter.setOnClickListener {
            val uri = Uri.parse("https://twitter.com/samplegames")
            try {
                val appIntent = Intent(Intent.ACTION_VIEW, uri)
                appIntent.setPackage("com.twitter.android")
                mContext.startActivity(appIntent)
            } catch (e: ActivityNotFoundException) {
                mContext.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }

        binding.layoutBottom.ivTiktok.setOnClickListener {
            val uri = Uri.parse("https://www.tiktok.com/@samplegames")
            try {
                val appIntent = Intent(Intent.ACTION_VIEW, uri)
                appIntent.setPackage("com.zhiliaoapp.musically")
                mContext.startActivity(appIntent)
            } catch (e: ActivityNotFoundException) {
                mContext.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }

        // Sets the starting visibility from the stored purchase flag; the purchasesResponse
        // observer in initialize updates it later.
        binding.layoutBottom.view7.isVisible = !userManager.isUserPurchased()
        binding.layoutBottom.purchaseLayout.isGone = userManager.isUserPurchased()
        binding.layoutBottom.purchaseLayout.setOnClickListener {

            // Assumes the host activity is MainActivityNew; the cast throws ClassCastException in
            // any other activity.
            val mainActivity = (activity as MainActivityNew)

            mainActivity.launchPurchase()

        }
    }

    /**
     * Reruns after a successful edit. A non-null tempToken is passed to the user view model, and
     * purchase updates keep the purchase row and view7 in step.
     */
    internal fun initialize() {
        val data = userManager.tempToken
        if (data != null) {
            userViewModel.setPlayerInfo(data)
        }

        EventViewModel.purchasesResponse.observe(viewLifecycleOwner) { isPurchased ->
            binding.layoutBottom.purchaseLayout.isGone = isPurchased
            binding.layoutBottom.view7.isVisible = !isPurchased
        }
    }

    private fun startObserver() {
        gameViewModel.savedGame.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // Most recent games first
                val newList = it.toMutableList().apply { reverse(); toList() }
                gamesHistoryAdapter.setHistory(newList)
                hideGameHistory(false)
                // The collection section is hidden in both branches, so this observer never shows
                // it.
                hideCollection(true)
            } else {
                hideGameHistory(true)
                hideCollection(true)
            }
        }
    }

    /**
     * Every value is read from UserManager each time it runs, which is why the edit callback can
     * call it again to refresh.
     */
    private fun initAccountView() {
        val bio = userManager.getUserInfo().bio
        val username = userManager.getUserInfo().username
        val gameExperience = userManager.gameInfo.game_experience
        val profilePicture = userManager.getUserInfo().profile_picture
        val friend = userManager.socialInfo.friendSize
        val wins = userManager.gameInfo.winning_count
        val games = userManager.gameInfo.game_played_count
        val level = userManager.gameInfo.user_level

        val maxExperience = Helper.maxExp(level)

        binding.tvUsername.text = username
        binding.tvCurrentXp.text = gameExperience.toString()
        binding.tvMaxXp.text = maxExperience.toString()
        // When Helper.maxExp gives an Int, that Int becomes the bar maximum; for example 500 with
        // 120 XP fills 120/500. Any non-Int result, such as the "MAX" value checked below, makes
        // the maximum equal to the current XP, so the bar shows full.
        binding.progressBar.max = maxExperience as? Int ?: gameExperience
        binding.progressBar.progress = gameExperience
        // friendSize is assigned straight to the text, with no toString call.
        binding.tvFriendsCount.text = friend
        binding.tvWinsCount.text = wins.toString()
        binding.tvLevel.text = resources.getString(R.string.level, level.toString())
        binding.tvPlayedCount.text = games.toString()

        // A null or empty bio shows the prompt string instead.
        binding.tvBio.text = if (bio.isNullOrEmpty()) {
            getString(R.string.write_something_about_you)
        } else {
            bio
        }

        // A null or empty URL loads the bundled default picture. Otherwise the remote image loads
        // with circle_shadow as the placeholder. Both are circle-cropped.
        if (profilePicture.isNullOrEmpty()) {
            Glide.with(this)
                .load(R.drawable.default_picture)
                .apply(RequestOptions().circleCrop())
                .into(binding.ivProfilePicture)
        } else {
            Glide.with(this)
                .load(profilePicture)
                .placeholder(R.drawable.circle_shadow)
                .apply(RequestOptions().circleCrop())
                .into(binding.ivProfilePicture)
        }

        // At the top level tvMaxXp shows "MAX" on its own, so the current XP value and the slash
        // are hidden.
        if (maxExperience.toString() == "MAX") {
            binding.tvCurrentXp.isVisible = false
            binding.tvSlashXp.isVisible = false
        } else {
            binding.tvCurrentXp.isVisible = true
            binding.tvSlashXp.isVisible = true
        }

        // The loading state ends 300 ms after the fields are set, through the main looper.
        Handler(Looper.getMainLooper()).postDelayed({ showLoading(false) }, 300)
    }

    /**
     * Shows or hides the star, "play again" label and history list as a group.
     */
    private fun hideGameHistory(isHidden: Boolean) {
        if (isHidden) {
            binding.ivStar.visibility = View.GONE
            binding.tvPlayAgain.visibility = View.GONE
            binding.rvPlayHistory.visibility = View.GONE
        } else {
            binding.ivStar.visibility = View.VISIBLE
            binding.tvPlayAgain.visibility = View.VISIBLE
            binding.rvPlayHistory.visibility = View.VISIBLE
        }
    }

    /**
     * Shows or hides the collection header and layout as a group.
     */
    private fun hideCollection(isHidden: Boolean) {
        if (isHidden) {
            binding.ivStarCollection.visibility = View.GONE
            binding.tvCollection.visibility = View.GONE
            binding.layoutCollection.visibility = View.GONE

        } else {
            binding.ivStarCollection.visibility = View.VISIBLE
            binding.tvCollection.visibility = View.VISIBLE
            binding.layoutCollection.visibility = View.VISIBLE
        }
    }

    /**
     * Starts or stops all three shimmer placeholders (picture, username, bio) together, changing
     * visibility and animation at the same time.
     */
    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.shimmerProfilePicture.visibility = View.VISIBLE
            binding.shimmerBio.visibility = View.VISIBLE
            binding.shimmerUsername.visibility = View.VISIBLE
            binding.shimmerProfilePicture.startShimmer()
            binding.shimmerUsername.startShimmer()
            binding.shimmerBio.startShimmer()
        } else {
            binding.shimmerProfilePicture.visibility = View.GONE
            binding.shimmerBio.visibility = View.GONE
            binding.shimmerUsername.visibility = View.GONE
            binding.shimmerProfilePicture.stopShimmer()
            binding.shimmerUsername.stopShimmer()
            binding.shimmerBio.stopShimmer()
        }
    }
}
