/*
 * Builds the home screen: a self-scrolling banner pager, a bottom banner chosen by language, a
 * grid of all games, a genre row, the play history row and the online friends row. onViewCreated
 * wires the adapters and skeleton placeholders, then registers LiveData observers and calls
 * initialize, which asks the view models to load data. Each observer fills its adapter and swaps
 * its skeleton back to the real list when data arrives. Pull-to-refresh and re-showing a hidden
 * fragment both run initialize again. Item clicks open dialogs, a rank screen, a chat or the web
 * game activity.
 */
package com.bralalio.game.ui.fragment.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.firebase.messaging.FirebaseMessaging
import com.bralalio.game.R
import com.bralalio.game.data.model.BannerInfo
import com.bralalio.game.event.EventViewModel
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.ui.base.adapter.ListAllGamesAdapter
import com.bralalio.game.ui.base.viewmodel.GameViewModel
import com.bralalio.game.ui.base.viewmodel.UserViewModel
import com.bralalio.game.ui.fragmentdialog.account.AccountUserDialog
import com.bralalio.game.ui.fragmentdialog.moregame.MoreGameDialog
import com.bralalio.game.ui.fragmentdialog.notification.NotificationDialog
import com.bralalio.game.ui.fragmentdialog.rank.RankDialog
import com.bralalio.game.ui.fragmentdialog.webview.WebViewDialog
import com.bralalio.game.ui.main.friend.FriendViewModel
import com.bralalio.game.ui.main.home.AdapterBanner
import com.bralalio.game.ui.main.home.AdapterGamesHistory
import com.bralalio.game.ui.main.home.AdapterOnlineFriendList
import com.bralalio.game.ui.main.home.GenreAdapter
import com.bralalio.game.ui.main.webgame.WebGameActivity
import com.bralalio.game.utils.Helper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

@AndroidEntryPoint
class FragmentHomeNew : Hilt_FragmentHomeNew(R.layout.fragment_home_new, true) {
    @Inject
    lateinit var userManager: UserManager
    /**
     * Adapters and skeletons are lateinit because they are built in onViewCreated, before
     * initBanner, initClick and the observers use them.
     */
    private lateinit var bannerAdapter: AdapterBanner
    private lateinit var listAllGamesAdapter: ListAllGamesAdapter
    private lateinit var listGenreAdapter: GenreAdapter
    private lateinit var gamesHistoryAdapter: AdapterGamesHistory
    private lateinit var onlineFriendListAdapter: AdapterOnlineFriendList
    private val userViewModel by viewModels<UserViewModel>()
    private val homeViewModel by viewModels<HomeViewModel>()
    private val gameViewModel by viewModels<GameViewModel>()
    private val friendViewModel by viewModels<FriendViewModel>()
    private lateinit var skeletonGameList: Skeleton
    private lateinit var skeletonGenre: Skeleton
    /**
     * Reused buffer of the ids in the latest all-games list; it is cleared and refilled on each
     * emission and passed to the adapter with that list.
     */
    private val gameIdList = ArrayList<Int>()
    /**
     * Drives the banner auto-scroll; it is created in initBanner and cancelled in onDestroyView.
     */
    private var bannerTimer: Timer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.setEnableHeaderTranslationContent(true)
        bannerAdapter = AdapterBanner()
        listGenreAdapter = GenreAdapter(mContext)
        gamesHistoryAdapter = AdapterGamesHistory(mContext)
        onlineFriendListAdapter = AdapterOnlineFriendList()
        listAllGamesAdapter = ListAllGamesAdapter(mContext)
        binding.apply {
            viewPagerBanner.adapter = bannerAdapter
            rvGameList.layoutManager = GridLayoutManager(mContext, 2)
            rvGameList.adapter = listAllGamesAdapter
            // Shows four placeholder cards in the grid until listAllGames first delivers a
            // non-null list and showOriginal is called.
            skeletonGameList = rvGameList.applySkeleton(R.layout.card_more_games, 4)
            skeletonGameList.showSkeleton()
            rvGenres.layoutManager =
                LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            rvGenres.adapter = listGenreAdapter
            skeletonGenre = rvGenres.applySkeleton(R.layout.card_genre)
            skeletonGenre.showSkeleton()

            rvOnlineFriends.layoutManager =
                LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            rvOnlineFriends.adapter = onlineFriendListAdapter
            rvOnlineFriends.isNestedScrollingEnabled = false

            rvPlayHistory.layoutManager =
                LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            rvPlayHistory.adapter = gamesHistoryAdapter
            // A refresh leaves the game room, puts both skeletons back, re-sends the FCM token and
            // reloads every section; the spinner stops only when the all-games observer calls
            // finishRefresh.
            refreshLayout.setOnRefreshListener {
                gameViewModel.leaveGameRoom()
                skeletonGameList.showSkeleton()
                skeletonGenre.showSkeleton()
                updateFCMToken()
                initialize()
            }
        }
        // Adapters exist by now, so the banner pager, observers and click handlers can attach to
        // them; observers are registered before initialize starts the requests.
        initBanner()
        registerEvent()
        startObserver()
        initialize()
        initClick()
    }

    /**
     * Fetches the current messaging token asynchronously; on failure it only logs and returns, on
     * success it hands the token to userViewModel.updateFCM.
     */
    private fun updateFCMToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.e("FCM Token", "Error : " + task.exception)
                return@addOnCompleteListener
            }
            userViewModel.updateFCM(task.result!!)
            Log.d("FCM Token", task.result.toString())
        }
    }

    private fun initClick() {
        // The stored language code is read once here and used by the genre click handler to
        // translate genre names; a missing value becomes an empty string.
        val selectedLanguage = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("Locale.Helper.Selected.Language", "")
            .toString()
        binding.apply {
            moreGames.setOnClickListener {
                MoreGameDialog.newInstance()
                    .show(parentFragmentManager, null)
            }
            onlineFriendListAdapter.apply {
                setOnItemClickListener {
                    (activity as MainActivityNew).goToChatDetail(it.id, it.profile_picture)
                }
            }
            listAllGamesAdapter.apply {
                setOnItemClickListener {
                    // With a null game id the click does nothing; nullable fields passed as
                    // strings become the text "null" through toString.
                    lifecycleScope.launch {
                        with(it) {
                            id?.let { gameId ->
                                val rankDialog = RankDialog.newInstance(
                                    gameId,
                                    max_player.toString(),
                                    game_url.toString(),
                                    title.toString(),
                                    thumbnail.toString(),
                                    multipleThumbnail.toString(),
                                    multipleTutorialImage.toString(),
                                    screenOrientation.toString()
                                )
                                val ft = parentFragmentManager.beginTransaction()
                                // The rank screen is added on top of the container rather than
                                // replacing it, and the back stack entry lets the back button
                                // remove it.
                                ft.add(R.id.fragmentContainer, rankDialog, "fragmentHome")
                                ft.addToBackStack(null)
                                ft.commit()
                            }
                        }
                    }
                }
            }
            gamesHistoryAdapter.apply {
                // Same flow as the all-games grid, so a history item opens the same rank screen
                // for its game.
                setOnItemClickListener { gameInfo ->
                    lifecycleScope.launch {
                        with(gameInfo) {
                            id?.let { gameId ->
                                val rankDialog = RankDialog.newInstance(
                                    gameId,
                                    max_player.toString(),
                                    game_url.toString(),
                                    title.toString(),
                                    thumbnail.toString(),
                                    multipleThumbnail.toString(),
                                    multipleTutorialImage.toString(),
                                    screenOrientation.toString()
                                )
                                val ft = parentFragmentManager.beginTransaction()
                                ft.add(R.id.fragmentContainer, rankDialog, "fragmentHome")
                                ft.addToBackStack(null)
                                ft.commit()
                            }
                        }
                    }
                }
            }
            listGenreAdapter.setOnItemClickListener {
                it.id?.let { genreId ->
                    MoreGameDialog.newInstance(
                        genreId,
                        Helper.translate(selectedLanguage, it.name.toString())
                    ).show(parentFragmentManager, null)
                }
            }
            // A positive game id opens the game in WebGameActivity with the id and URL as extras;
            // zero or a negative id opens the URL in a web view dialog instead.
            bannerAdapter.setCallBack { gameId, callBackUrl ->
                if (gameId > 0) {
                    val intent = Intent(context, WebGameActivity::class.java).apply {
                        putExtra("game_id", gameId)
                        putExtra("page_url", callBackUrl)
                    }
                    startActivity(intent)
                } else WebViewDialog.newInstance(callBackUrl)
                    .show(parentFragmentManager, null)
            }
            ivNotifications.setOnClickListener {
                NotificationDialog.newInstance().show(parentFragmentManager, null)
            }
            ivAccount.setOnClickListener {
                AccountUserDialog.newInstance().show(parentFragmentManager, null)
            }
            ivAddFriend.setOnClickListener {
                (activity as MainActivityNew).navigate(R.id.fragmentDiscover, Bundle())
            }
            ivAddNoFriend.setOnClickListener {
                (activity as MainActivityNew).navigate(R.id.fragmentDiscover, Bundle())
            }
        }
    }

    /**
     * Reloads every section: the avatar falls back to the default account drawable when the user
     * has no profile picture, then online friends, banners, all games, genres and play history are
     * requested.
     */
    private fun initialize() {
        val profilePicture = userManager.userInfo.profile_picture
        if (profilePicture.isNullOrEmpty())
            Glide.with(this)
                .load(R.drawable.ic_account_seru)
                .apply(RequestOptions().circleCrop())
                .into(binding.ivAccount)
        else
            Glide.with(this)
                .load(profilePicture)
                .placeholder(R.drawable.circle_shadow)
                .apply(RequestOptions().circleCrop())
                .into(binding.ivAccount)
        friendViewModel.setOnlineFriendsStatus()
        homeViewModel.requestBannerList()
        gameViewModel.setAllGames()
        gameViewModel.setGenreGame()
        getHistoryPlay()
    }

    /**
     * Runs the auto-scroll on a Timer thread but posts each step to a main-looper Handler, since
     * the pager may only be changed on the main thread.
     */
    private fun initBanner() {
        val dotsIndicator = binding.dotsIndicatorBanner
        dotsIndicator.setViewPager(binding.viewPagerBanner)
        val handler = Handler(Looper.getMainLooper())
        var page = 0
        // Auto-scrolls the banner pager, wrapping back to the first page
        val update = Runnable {
            if (page >= bannerCount) {
                page = 0
            }
            binding.viewPagerBanner.setCurrentItem(page++, true)
        }
        bannerTimer = Timer()
        bannerTimer?.schedule(object : TimerTask() {
            override fun run() {
                handler.post(update)
            }
        }, 1000, 3000)
    }

    /**
     * Shows saved games newest-last reversed, so the most recently saved game comes first; an
     * empty list hides the whole history section.
     */
    private fun getHistoryPlay() {
        gameViewModel.savedGame.observe(viewLifecycleOwner) {
            val savedGames = it.toMutableList()
            savedGames.reverse()
            val finalSaved = savedGames.toList()
            if (it.isNotEmpty()) {
                hideHistoryGame(false)
                gamesHistoryAdapter.setHistory(finalSaved)
            } else {
                hideHistoryGame(true)
            }
        }
    }

    /**
     * Toggles the history list together with its title and icon, so none of them shows without the
     * others.
     */
    private fun hideHistoryGame(isHideHistory: Boolean) {
        binding.apply {
            rvPlayHistory.isVisible = !isHideHistory
            tvPlayAgain.isVisible = !isHideHistory
            ivPlayAgain.isVisible = !isHideHistory
        }
    }

    /**
     * Listens for app-wide refresh events; only "refresh_online_user" is handled, and it reloads
     * the online friends list.
     */
    private fun registerEvent() {
        EventViewModel.refreshLayout.observe(viewLifecycleOwner) {
            when (it) {
                "refresh_online_user" -> {
                    friendViewModel.setOnlineFriendsStatus()
                }
            }
        }
    }

    /**
     * Shared between the banner observer, which sets it from the latest list size, and the
     * auto-scroll runnable, which wraps at it.
     */
    private var bannerCount = 0
    private fun startObserver() {
        // Each banner list replaces the pager contents, updates the wrap count and picks the
        // bottom banner from the same list.
        homeViewModel.getBanners.observe(viewLifecycleOwner) {
            bannerAdapter.setBanner(it, mContext)
            bannerAdapter.notifyDataSetChanged()
            bannerCount = it.size
            handleBottomBanner(it)
        }
        gameViewModel.listAllGames.observe(viewLifecycleOwner) {
            // Ids are collected before setData so the adapter gets the list and its ids together;
            // this emission also ends the pull-to-refresh spinner.
            if (it != null) {
                gameIdList.clear()
                for (i in (0 until it.size)) {
                    gameIdList.add(it[i].id!!)
                }
                listAllGamesAdapter.setData(it, gameIdList)
                skeletonGameList.showOriginal()
                binding.refreshLayout.finishRefresh()
            }
        }
        // The genre skeleton is removed whether or not data came back; a null list shows a short
        // toast instead.
        gameViewModel.genreList.observe(viewLifecycleOwner) {
            if (it != null) {
                listGenreAdapter.setData(it)
            } else {
                Toast.makeText(activity, "no data", Toast.LENGTH_SHORT).show()
            }
            skeletonGenre.showOriginal()
        }
        // A non-empty list shows the friends row and the add-friend icon; an empty one shows the
        // no-friends layout and leaves the adapter's old items in place.
        friendViewModel.friendsOnlineStatus.observe(viewLifecycleOwner) {
            binding.apply {
                ivAddFriend.isVisible = it.size > 0
                rvOnlineFriends.isVisible = it.size > 0
                layoutNoFriends.isVisible = it.size == 0
                if (it.size > 0) onlineFriendListAdapter.setFriends(it)
            }
        }
    }

    /**
     * Picks the bottom banner whose id matches the selected language, for example "pt" looks for
     * id 26; an unknown language uses the same id as "en".
     */
    private fun handleBottomBanner(bannerList: ArrayList<BannerInfo>) {
        val bannerImg = binding.bannerDown
        val selectedLanguage = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("Locale.Helper.Selected.Language", "")
            .toString()
        // Each language has its own bottom banner id
        val idSelect = when (selectedLanguage) {
            "pt" -> 26
            "ko" -> 25
            "in" -> 22
            "es" -> 24
            "en" -> 23
            "zh_rTW" -> 28
            "zh_rCN" -> 27
            else -> 23
        }
        // If no banner has that id the URL becomes the text "null", the load fails and the bundled
        // banner_bottom drawable is shown.
        val bannerUrl = bannerList.find {
            it.id == idSelect
        }?.imageUrl.toString()
        Glide.with(mContext)
            .load(bannerUrl)
            .error(R.drawable.banner_bottom)
            .into(bannerImg)
    }

    /**
     * For fragments switched by show and hide, becoming visible again reloads all sections through
     * initialize.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initialize()
        }
    }

    override fun onDestroyView() {
        // Stops the scroll schedule before the view and its binding go away; initBanner creates a
        // new timer when the view is created again.
        bannerTimer?.cancel()
        bannerTimer = null
        super.onDestroyView()
    }
}
