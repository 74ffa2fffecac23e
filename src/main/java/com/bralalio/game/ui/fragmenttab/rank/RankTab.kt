/*
 * Shows a per-game leaderboard inside a parent dialog, with a global list and a locale list that
 * the user switches between with two buttons. The game id comes from the parent dialog's arguments
 * in onCreate. onViewCreated then sets up both RecyclerViews with skeleton placeholders and asks
 * RankViewModel for three sources: the global list, a JSON-encoded global ranking and the locale
 * list. Fetched lists with entries are handed back to the view model to be saved, and the saved
 * lists then decide what is drawn, falling back to the JSON ranking or the live locale response
 * when no single saved entry for this game exists. Every render path fills the same user card,
 * either from the signed-in user's row or from UserManager with a dash rank and a zero score.
 */
package com.bralalio.game.ui.fragmenttab.rank

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.gson.Gson
import com.bralalio.game.R
import com.bralalio.game.data.model.rank.RankData
import com.bralalio.game.data.model.rank.RankInfo
import com.bralalio.game.data.model.rank.RankJson
import com.bralalio.game.data.model.rank.RankLocaleData
import com.bralalio.game.data.model.rank.RankLocaleInfo
import com.bralalio.game.data.model.rank.RankLocalePayload
import com.bralalio.game.data.model.rank.RankPayload
import com.bralalio.game.databinding.FragmentRankBinding
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.fragmentdialog.rank.RankDialog
import com.bralalio.game.ui.fragmentdialog.userprofile.UserProfileDialog
import com.bralalio.game.ui.main.rank.RankListAdapter
import com.bralalio.game.ui.main.rank.RankListLocaleAdapter
import com.bralalio.game.ui.main.rank.RankViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RankTab : Hilt_RankTab<FragmentRankBinding>(R.layout.fragment_rank, true) {
    /**
     * The game whose ranking is shown. Every payload filter below compares gameId against it, and
     * it stays 0 when the parent dialog has no arguments.
     */
    private var gameId = 0

    /**
     * Supplies the signed-in user's id, username, picture and level for the user card, and
     * receives that user's score through setScore.
     */
    @Inject
    lateinit var userManager: UserManager
    /**
     * Built in onViewCreated; initClick registers the row-tap callbacks on both adapters, so it
     * must run after they exist.
     */
    private lateinit var rankListAdapter: RankListAdapter
    private lateinit var rankListLocaleAdapter: RankListLocaleAdapter

    private val rankViewModel: RankViewModel by viewModels()

    /**
     * Placeholder overlays on the two lists. Each one stays in skeleton mode until a render path
     * calls showOriginal on it.
     */
    private lateinit var skeletonRankList: Skeleton
    private lateinit var skeletonRankLocaleList: Skeleton

    /**
     * The saved global payload list handed to getRank. It is replaced only when the saved list
     * holds exactly one payload whose gameId equals this game's.
     */
    private var dataRankGlobal = ArrayList<RankPayload>()
    /**
     * The saved locale payload list handed to getRankLocale. It is replaced only when this game's
     * saved payload holds more than one ranking row.
     */
    private var dataRankLocale = ArrayList<RankLocalePayload>()
    /**
     * Set by the two tab buttons. The savedRank and jsonRank observers return early while it is
     * true, so a late global emission cannot redraw over the locale tab.
     */
    private var localeTabSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException unless this tab is hosted by RankDialog. The id is
        // read from that dialog's arguments, not from this fragment's own.
        val args = (parentFragment as RankDialog).arguments
        // A missing "id" key also yields 0 through the default value.
        if (args != null) gameId = args.getInt("id", 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress bar stays visible until a render path calls showLoading(false).
        showLoading(true)

        rankListAdapter = RankListAdapter(mContext)
        rankListLocaleAdapter = RankListLocaleAdapter(mContext)

        binding.rvRankList.apply {
            adapter = rankListAdapter
            // setHasFixedSize tells RecyclerView that content changes never alter the view's own
            // size. Turning off nested scrolling leaves scrolling to the enclosing scroll
            // container.
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            val linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            linearLayoutManager.onRestoreInstanceState(linearLayoutManager.onSaveInstanceState())
            layoutManager = linearLayoutManager
        }

        binding.rvRankLocaleList.apply {
            adapter = rankListLocaleAdapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            val linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            linearLayoutManager.onRestoreInstanceState(linearLayoutManager.onSaveInstanceState())
            layoutManager = linearLayoutManager
        }

        // Overlays eight card_list_rank placeholder rows on the global list until data arrives.
        skeletonRankList = binding.rvRankList.applySkeleton(R.layout.card_list_rank, 8)
        skeletonRankList.showSkeleton()

        // The locale list gets the same eight placeholder rows, drawn with the same card layout.
        skeletonRankLocaleList = binding.rvRankLocaleList.applySkeleton(R.layout.card_list_rank, 8)
        skeletonRankLocaleList.showSkeleton()

        // initialize starts the fetches and observer subscribes to their results. initClick comes
        // last because it needs both adapters already built.
        initialize()
        observer()
        initClick()
    }

    /**
     * Marks the global tab active and then requests all three sources for gameId. The two list
     * requests take the id as text, while the JSON request takes the Int.
     */
    private fun initialize() {
        backgroundButton("buttonGlobal")
        rankViewModel.setRankList(gameId.toString())
        rankViewModel.setJsonRank(gameId)
        rankViewModel.setRankLocaleList(gameId.toString())
    }

    /**
     * Registers the startup observers. Non-empty fetch results are saved back through the view
     * model, and the saved global list picks the source for the global tab.
     */
    private fun observer() {
        // A null response or an empty rankingData is skipped, so nothing is saved from it.
        rankViewModel.rankList.observe(viewLifecycleOwner) { data: RankInfo? ->
            if (data != null) {
                val rankData = data.payload.rankingData
                if (rankData.isNotEmpty()) {
                    rankViewModel.saveRank(data.payload)
                }
            }
        }

        // Locale results follow the same rule. The saved locale list is only read after the locale
        // button is pressed.
        rankViewModel.rankListLocale.observe(viewLifecycleOwner) { data: RankLocaleInfo? ->
            if (data != null) {
                val rankData = data.payload.rankingData
                if (rankData.isNotEmpty()) {
                    rankViewModel.saveRankLocale(data.payload)
                }
            }
        }

        // LiveData delivers the current saved value as soon as this observer is registered, and
        // every later emission after that.
        rankViewModel.savedRank.observe(viewLifecycleOwner) { data: List<RankPayload> ->
            if (localeTabSelected) return@observe
            val invertedSavedData = data.toMutableList()
            invertedSavedData.reverse()
            invertedSavedData.toList()

            // The contains prefilter keeps any payload whose id text includes this id; for gameId
            // 5, ids 5, 15 and 50 all pass. singleOrNull then keeps only the exact match, and
            // yields null when there is none or when two or more match.
            val filterGameIdListData = data.filter { it.gameId.toString().contains(gameId.toString()) }
            val filterGameId = filterGameIdListData.singleOrNull { it.gameId == gameId }

            // Without a saved rank for this game, fall back to the JSON ranking
            if (filterGameId != null) {
                // The cast succeeds only if the emitted list is an ArrayList. The whole saved list
                // is kept, and getRank filters it by gameId again.
                dataRankGlobal = data as ArrayList<RankPayload>
                backgroundButton("buttonGlobal")
                getRank(dataRankGlobal)
            } else {
                // Draws the global tab from the JSON ranking instead.
                observerGlobalRankJson()
            }
        }
    }

    private fun initClick() {
        // Clears the locale flag first, so the savedRank observers stop returning early and the
        // global list becomes visible.
        binding.btnRankGlobal.setOnClickListener {
            localeTabSelected = false
            backgroundButton("buttonGlobal")

            // Uses the same selection as the startup savedRank observer, but does not repaint the
            // buttons on success. Each press adds another observer tied to the view's lifecycle,
            // and that observer receives the current saved value right away.
            rankViewModel.savedRank.observe(viewLifecycleOwner) { data: List<RankPayload> ->
                if (localeTabSelected) return@observe
                val invertedSavedData = data.toMutableList()
                invertedSavedData.reverse()
                invertedSavedData.toList()

                val filterGameIdListData = data.filter { it.gameId.toString().contains(gameId.toString()) }
                val filterGameId = filterGameIdListData.singleOrNull { it.gameId == gameId }

                if (filterGameId != null) {
                    dataRankGlobal = data as ArrayList<RankPayload>
                    getRank(dataRankGlobal)
                } else {
                    observerGlobalRankJson()
                }
            }
        }

        binding.btnRankLocal.setOnClickListener {
            localeTabSelected = true
            backgroundButton("buttonLocale")
            // Picks the locale source from the saved locale list. If there is no exact payload for
            // gameId, or the payload holds a single ranking row, the live locale response is
            // drawn. Two or more rows draw the saved list. For example, a saved payload for this
            // game with three rows goes to getRankLocale, while one with one row goes to
            // observerLocaleRank. This observer does not check localeTabSelected.
            rankViewModel.savedRankLocale.observe(viewLifecycleOwner) { data: List<RankLocalePayload> ->
                val invertedSavedData = data.toMutableList()
                invertedSavedData.reverse()
                invertedSavedData.toList()

                val filterGameIdListData = data.filter { it.gameId.toString().contains(gameId.toString()) }
                val filterGameId = filterGameIdListData.singleOrNull { it.gameId == gameId }

                if (filterGameId == null) {
                    observerLocaleRank()
                }

                if (filterGameId != null && filterGameId.rankingData.size == 1) {
                    observerLocaleRank()
                }

                if (filterGameId != null && filterGameId.rankingData.size > 1) {
                    dataRankLocale = data as ArrayList<RankLocalePayload>
                    getRankLocale(dataRankLocale)
                }
            }
        }

        // Tapping a row in either list opens the profile dialog for that row's userId, using the
        // parent's fragment manager.
        rankListAdapter.setCallback { data: RankData ->
            UserProfileDialog.newInstance(data.userId).show(parentFragmentManager, null)
        }

        rankListLocaleAdapter.setCallback { data: RankLocaleData ->
            UserProfileDialog.newInstance(data.userId).show(parentFragmentManager, null)
        }
    }

    /**
     * Renders the locale tab from a saved payload list. It takes the single payload for gameId,
     * shows its rankingData in stored order, and fills the user card from the signed-in user's row
     * when one is found. Empty input, or no exact game match, leaves the placeholder card with a
     * dash rank and a score of 0.
     */
    private fun getRankLocale(response: ArrayList<RankLocalePayload>) {
        if (response.isNotEmpty()) {
            // Hidden as soon as the list has content, before the game match is known.
            showLoading(false)

            val filterGameIdListLocale = response.filter { it.gameId.toString().contains(gameId.toString()) }
            val filterGameIdLocale = filterGameIdListLocale.singleOrNull { it.gameId == gameId }

            if (filterGameIdLocale != null) {
                val sortedLocaleRank = filterGameIdLocale.rankingData
                binding.tvNoData.visibility = View.GONE

                // Uses the same two-step lookup as for games: contains narrows by text, then
                // singleOrNull keeps only the exact id or username. The result is null when the
                // user is absent or appears more than once.
                val filterUserIdListLocale = sortedLocaleRank.filter { it.userId.toString().contains(userManager.userInfo.id.toString()) }
                val filterUsernameListLocale = sortedLocaleRank.filter { it.userName.contains(userManager.userInfo.username.toString()) }

                val filterUserIdLocale = filterUserIdListLocale.singleOrNull { it.userId == userManager.userInfo.id }
                val filterUsernameLocale = filterUsernameListLocale.singleOrNull { it.userName == userManager.userInfo.username }

                // showOriginal removes the placeholder overlay so the new rows become visible.
                rankListLocaleAdapter.setData(sortedLocaleRank)
                skeletonRankLocaleList.showOriginal()

                Log.e("GET RANK LOCALE ID", filterUserIdLocale.toString())
                Log.e("GET RANK LOCALE NAME", filterUsernameLocale.toString())

                // When no row matches, the ?. call gives null and toString turns it into the text
                // "null", which is what setScore receives.
                userManager.setScore(filterUserIdLocale?.totalScore.toString())

                // The user's own row is shown only when the id lookup's text equals the user's id
                // text and the username lookup equals the username. Otherwise the card falls back
                // to UserManager values.
                if (filterUserIdLocale?.userId.toString() == userManager.userInfo.id.toString() && filterUsernameLocale?.userName == userManager.userInfo.username) {
                    userManager.setScore(filterUserIdLocale?.totalScore.toString())

                    binding.userCardRank.tvLevel.visibility = View.VISIBLE
                    binding.tvNoData.visibility = View.GONE

                    binding.userCardRank.tvPlayerName.text = filterUserIdLocale?.userName
                    binding.userCardRank.tvPlayerRank.text = filterUserIdLocale?.rankingPlace.toString()
                    binding.userCardRank.tvTotalScore.text = filterUserIdLocale?.totalScore.toString()
                    // R.string.level is a format string that takes the level as text.
                    binding.userCardRank.tvLevel.text = resources.getString(R.string.level, filterUserIdLocale?.userLevel.toString())
                    // Glide draws a circle-cropped avatar. It uses the bundled default image when
                    // the row has no picture URL, and a shadow placeholder while a URL loads.
                    if (filterUserIdLocale?.userPicture.isNullOrEmpty()) {
                        Glide.with(this).load(R.drawable.default_picture).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
                    } else {
                        Glide.with(this).load(filterUserIdLocale?.userPicture).placeholder(R.drawable.circle_shadow).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
                    }
                } else {
                    // The user is not in this list, so name and level come from UserManager, the
                    // rank shows a dash and the score shows 0.
                    binding.userCardRank.tvLevel.visibility = View.VISIBLE
                    binding.userCardRank.tvPlayerName.text = userManager.userInfo.username
                    binding.userCardRank.tvPlayerRank.text = "-"
                    binding.userCardRank.tvTotalScore.text = "0"
                    binding.userCardRank.tvLevel.text = resources.getString(R.string.level, userManager.gameInfo.user_level.toString())

                    if (userManager.userInfo.profile_picture.isNullOrEmpty()) {
                        Glide.with(this).load(R.drawable.default_picture).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
                    } else {
                        Glide.with(this).load(userManager.userInfo.profile_picture).placeholder(R.drawable.circle_shadow).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
                    }
                }
            } else {
                // No exact payload for this game: hides rvRankList, leaves tvNoData unchanged, and
                // fills the placeholder card.
                showLoading(false)
                binding.rvRankList.visibility = View.GONE

                binding.userCardRank.tvPlayerName.text = userManager.userInfo.username
                binding.userCardRank.tvPlayerRank.text = "-"
                binding.userCardRank.tvTotalScore.text = "0"
                binding.userCardRank.tvLevel.text = resources.getString(R.string.level, userManager.gameInfo.user_level.toString())
                if (userManager.userInfo.profile_picture.isNullOrEmpty()) {
                    Glide.with(this).load(R.drawable.default_picture).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
                } else {
                    Glide.with(this).load(userManager.userInfo.profile_picture).placeholder(R.drawable.circle_shadow).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
                }
            }
        } else {
            // Empty input hides the locale list, shows the no-data text and fills the placeholder
            // card.
            showLoading(false)
            binding.rvRankLocaleList.visibility = View.GONE
            binding.tvNoData.visibility = View.VISIBLE

            binding.userCardRank.tvPlayerName.text = userManager.userInfo.username
            binding.userCardRank.tvPlayerRank.text = "-"
            binding.userCardRank.tvTotalScore.text = "0"
            binding.userCardRank.tvLevel.text = resources.getString(R.string.level, userManager.gameInfo.user_level.toString())

            if (userManager.userInfo.profile_picture.isNullOrEmpty()) {
                Glide.with(this).load(R.drawable.default_picture).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
            } else {
                Glide.with(this).load(userManager.userInfo.profile_picture).placeholder(R.drawable.circle_shadow).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
            }
        }
    }

    /**
     * The global-tab counterpart of getRankLocale, working on RankPayload with the same filtering
     * and card rules. Unlike the locale path, setScore is only called when the user's row was
     * found.
     */
    private fun getRank(response: ArrayList<RankPayload>) {
        // On non-empty input, this is immediately undone by the next showLoading(false).
        showLoading(true)
        if (response.isNotEmpty()) {
            showLoading(false)

            val filterGameIdListRank = response.filter { it.gameId.toString().contains(gameId.toString()) }
            val filterGameIdRank = filterGameIdListRank.singleOrNull { it.gameId == gameId }

            if (filterGameIdRank != null) {
                // Rows are shown in the order they are stored; nothing here sorts them.
                val sortedRank = filterGameIdRank.rankingData
                binding.tvNoData.visibility = View.GONE

                val filterUserIdListRank = sortedRank.filter { it.userId.toString().contains(userManager.userInfo.id.toString()) }
                val filterUsernameListRank = sortedRank.filter { it.userName.contains(userManager.userInfo.username.toString()) }

                val filterUserIdRank = filterUserIdListRank.singleOrNull { it.userId == userManager.userInfo.id }
                val filterUsernameRank = filterUsernameListRank.singleOrNull { it.userName == userManager.userInfo.username }

                rankListAdapter.setData(sortedRank)
                skeletonRankList.showOriginal()

                Log.e("GET RANK ID", filterUserIdRank.toString())
                Log.e("GET RANK NAME", filterUsernameRank.toString())

                // Runs only when the id lookup found a row, so the text "null" is never passed
                // here.
                filterUserIdRank?.let { userManager.setScore(it.totalScore.toString()) }

                // Both the id check and the username check must pass for the card to show the
                // user's own ranking place and score.
                if (filterUserIdRank?.userId.toString() == userManager.userInfo.id.toString() && filterUsernameRank?.userName == userManager.userInfo.username) {
                    userManager.setScore(filterUserIdRank?.totalScore.toString())

                    binding.userCardRank.tvLevel.visibility = View.VISIBLE
                    binding.tvNoData.visibility = View.GONE

                    binding.userCardRank.tvPlayerName.text = filterUserIdRank?.userName
                    binding.userCardRank.tvPlayerRank.text = filterUserIdRank?.rankingPlace.toString()
                    binding.userCardRank.tvTotalScore.text = filterUserIdRank?.totalScore.toString()
                    binding.userCardRank.tvLevel.text = resources.getString(R.string.level, filterUserIdRank?.userLevel.toString())
                    if (filterUserIdRank?.userPicture.isNullOrEmpty()) {
                        Glide.with(this).load(R.drawable.default_picture).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
                    } else {
                        Glide.with(this).load(filterUserIdRank?.userPicture).placeholder(R.drawable.circle_shadow).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
                    }
                } else {
                    binding.userCardRank.tvLevel.visibility = View.VISIBLE
                    binding.userCardRank.tvPlayerName.text = userManager.userInfo.username
                    binding.userCardRank.tvPlayerRank.text = "-"
                    binding.userCardRank.tvTotalScore.text = "0"
                    binding.userCardRank.tvLevel.text = resources.getString(R.string.level, userManager.gameInfo.user_level.toString())

                    if (userManager.userInfo.profile_picture.isNullOrEmpty()) {
                        Glide.with(this).load(R.drawable.default_picture).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
                    } else {
                        Glide.with(this).load(userManager.userInfo.profile_picture).placeholder(R.drawable.circle_shadow).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
                    }
                }
            } else {
                // The list has payloads, but none belongs exactly to this game: the global list is
                // hidden and the placeholder card is filled.
                showLoading(false)
                binding.rvRankList.visibility = View.GONE

                binding.userCardRank.tvPlayerName.text = userManager.userInfo.username
                binding.userCardRank.tvPlayerRank.text = "-"
                binding.userCardRank.tvTotalScore.text = "0"
                binding.userCardRank.tvLevel.text = resources.getString(R.string.level, userManager.gameInfo.user_level.toString())
                if (userManager.userInfo.profile_picture.isNullOrEmpty()) {
                    Glide.with(this).load(R.drawable.default_picture).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
                } else {
                    Glide.with(this).load(userManager.userInfo.profile_picture).placeholder(R.drawable.circle_shadow).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
                }

            }
        } else {
            // Empty input hides the global list and shows the no-data text along with the
            // placeholder card.
            showLoading(false)
            binding.rvRankList.visibility = View.GONE
            binding.tvNoData.visibility = View.VISIBLE

            binding.userCardRank.tvPlayerName.text = userManager.userInfo.username
            binding.userCardRank.tvPlayerRank.text = "-"
            binding.userCardRank.tvTotalScore.text = "0"
            binding.userCardRank.tvLevel.text = resources.getString(R.string.level, userManager.gameInfo.user_level.toString())
            if (userManager.userInfo.profile_picture.isNullOrEmpty()) {
                Glide.with(this).load(R.drawable.default_picture).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
            } else {
                Glide.with(this).load(userManager.userInfo.profile_picture).placeholder(R.drawable.circle_shadow).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
            }
        }
    }

    /**
     * Draws the locale tab straight from the latest fetched locale response instead of the saved
     * list, and marks the locale button active again. It does not check localeTabSelected, so once
     * registered it redraws on every later locale emission.
     */
    private fun observerLocaleRank() {
        rankViewModel.rankListLocale.observe(viewLifecycleOwner) { data: RankLocaleInfo? ->
            if (data != null && data.payload.rankingData.isNotEmpty()) {
                val rankData = data.payload.rankingData
                backgroundButton("buttonLocale")
                showLoading(false)
                binding.tvNoData.visibility = View.GONE

                val filterUserIdListLocale = rankData.filter { it.userId.toString().contains(userManager.userInfo.id.toString()) }
                val filterUsernameListLocale = rankData.filter { it.userName.contains(userManager.userInfo.username.toString()) }

                val filterUserIdLocale = filterUserIdListLocale.singleOrNull { it.userId == userManager.userInfo.id }
                val filterUsernameLocale = filterUsernameListLocale.singleOrNull { it.userName == userManager.userInfo.username }

                // The response's rows are shown as received, without any game filtering, because
                // this response was requested for gameId.
                rankListLocaleAdapter.setData(rankData)
                skeletonRankLocaleList.showOriginal()

                Log.e("OBSERVER LOCALE ID", filterUserIdLocale.toString())
                Log.e("OBSERVER LOCALE NAME", filterUsernameLocale.toString())

                // Passes the text "null" to setScore when the user has no matching row.
                userManager.setScore(filterUserIdLocale?.totalScore.toString())

                if (filterUserIdLocale?.userId.toString() == userManager.userInfo.id.toString() && filterUsernameLocale?.userName == userManager.userInfo.username) {
                    userManager.setScore(filterUserIdLocale?.totalScore.toString())

                    binding.userCardRank.tvLevel.visibility = View.VISIBLE
                    binding.tvNoData.visibility = View.GONE

                    binding.userCardRank.tvPlayerName.text = filterUserIdLocale?.userName
                    binding.userCardRank.tvPlayerRank.text = filterUserIdLocale?.rankingPlace.toString()
                    binding.userCardRank.tvTotalScore.text = filterUserIdLocale?.totalScore.toString()
                    binding.userCardRank.tvLevel.text = resources.getString(R.string.level, filterUserIdLocale?.userLevel.toString())
                    if (filterUserIdLocale?.userPicture.isNullOrEmpty()) {
                        Glide.with(this).load(R.drawable.default_picture).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
                    } else {
                        Glide.with(this).load(filterUserIdLocale?.userPicture).placeholder(R.drawable.circle_shadow).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
                    }
                } else {
                    binding.userCardRank.tvLevel.visibility = View.VISIBLE
                    binding.userCardRank.tvPlayerName.text = userManager.userInfo.username
                    binding.userCardRank.tvPlayerRank.text = "-"
                    binding.userCardRank.tvTotalScore.text = "0"
                    binding.userCardRank.tvLevel.text = resources.getString(R.string.level, userManager.gameInfo.user_level.toString())
                    if (userManager.userInfo.profile_picture.isNullOrEmpty()) {
                        Glide.with(this).load(R.drawable.default_picture).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
                    } else {
                        Glide.with(this).load(userManager.userInfo.profile_picture).placeholder(R.drawable.circle_shadow).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
                    }
                }
            } else {
                // Hides the locale list, shows the no-data text and fills the placeholder card
                // from UserManager.
                showLoading(false)
                binding.rvRankLocaleList.visibility = View.GONE
                binding.tvNoData.visibility = View.VISIBLE
                binding.userCardRank.tvPlayerName.text = userManager.userInfo.username
                binding.userCardRank.tvPlayerRank.text = "-"
                binding.userCardRank.tvTotalScore.text = "0"
                binding.userCardRank.tvLevel.text = resources.getString(R.string.level, userManager.gameInfo.user_level.toString())
                if (userManager.userInfo.profile_picture.isNullOrEmpty()) {
                    Glide.with(this).load(R.drawable.default_picture).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
                } else {
                    Glide.with(this).load(userManager.userInfo.profile_picture).placeholder(R.drawable.circle_shadow).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
                }
            }
        }
    }

    /**
     * Draws the global tab from the JSON ranking response. It is reached when the saved global
     * list has no single payload for this game, and it returns early while the locale tab is
     * selected.
     */
    private fun observerGlobalRankJson() {
        rankViewModel.jsonRank.observe(viewLifecycleOwner) { data: RankJson? ->
            if (localeTabSelected) return@observe
            // Only a missing payload leads to the no-data branch. An empty JSON array still takes
            // the list branch and shows an empty list.
            if (data?.payload != null) {
                backgroundButton("buttonGlobal")
                showLoading(false)

                // The global ranking arrives as a JSON string
                val rankDataGlobal = Gson().fromJson(data.payload.rankingData, Array<RankData>::class.java).toList()

                binding.tvNoData.visibility = View.GONE

                val filterUserIdListRank = rankDataGlobal.filter { it.userId.toString().contains(userManager.userInfo.id.toString()) }
                val filterUsernameListRank = rankDataGlobal.filter { it.userName.contains(userManager.userInfo.username.toString()) }

                val filterUserIdRank = filterUserIdListRank.singleOrNull { it.userId == userManager.userInfo.id }
                val filterUsernameRank = filterUsernameListRank.singleOrNull { it.userName == userManager.userInfo.username }

                rankListAdapter.setData(rankDataGlobal)
                skeletonRankList.showOriginal()

                Log.e("OBSERVER GLOBAL ID", filterUserIdRank.toString())
                Log.e("OBSERVER GLOBAL NAME", filterUsernameRank.toString())

                // Unlike getRank, this also calls setScore when the user is missing, passing the
                // text "null".
                userManager.setScore(filterUserIdRank?.totalScore.toString())

                if (filterUserIdRank?.userId.toString() == userManager.userInfo.id.toString() && filterUsernameRank?.userName == userManager.userInfo.username) {
                    userManager.setScore(filterUserIdRank?.totalScore.toString())

                    binding.userCardRank.tvLevel.visibility = View.VISIBLE
                    binding.tvNoData.visibility = View.GONE

                    binding.userCardRank.tvPlayerName.text = filterUserIdRank?.userName
                    binding.userCardRank.tvPlayerRank.text = filterUserIdRank?.rankingPlace.toString()
                    binding.userCardRank.tvTotalScore.text = filterUserIdRank?.totalScore.toString()
                    binding.userCardRank.tvLevel.text = resources.getString(R.string.level, filterUserIdRank?.userLevel.toString())
                    if (filterUserIdRank?.userPicture.isNullOrEmpty()) {
                        Glide.with(this).load(R.drawable.default_picture).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
                    } else {
                        Glide.with(this).load(filterUserIdRank?.userPicture).placeholder(R.drawable.circle_shadow).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
                    }
                } else {
                    binding.userCardRank.tvLevel.visibility = View.VISIBLE
                    binding.userCardRank.tvPlayerName.text = userManager.userInfo.username
                    binding.userCardRank.tvPlayerRank.text = "-"
                    binding.userCardRank.tvTotalScore.text = "0"
                    binding.userCardRank.tvLevel.text = resources.getString(R.string.level, userManager.gameInfo.user_level.toString())
                    if (userManager.userInfo.profile_picture.isNullOrEmpty()) {
                        Glide.with(this).load(R.drawable.default_picture).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
                    } else {
                        Glide.with(this).load(userManager.userInfo.profile_picture).placeholder(R.drawable.circle_shadow).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
                    }
                }
            } else {
                // With no payload, the global list is hidden and the no-data text and placeholder
                // card are shown.
                showLoading(false)
                binding.rvRankList.visibility = View.GONE
                binding.tvNoData.visibility = View.VISIBLE
                binding.userCardRank.tvPlayerName.text = userManager.userInfo.username
                binding.userCardRank.tvPlayerRank.text = "-"
                binding.userCardRank.tvTotalScore.text = "0"
                binding.userCardRank.tvLevel.text = resources.getString(R.string.level, userManager.gameInfo.user_level.toString())
                if (userManager.userInfo.profile_picture.isNullOrEmpty()) {
                    Glide.with(this).load(R.drawable.default_picture).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
                } else {
                    Glide.with(this).load(userManager.userInfo.profile_picture).placeholder(R.drawable.circle_shadow).apply(RequestOptions().circleCrop()).into(binding.userCardRank.ivRank)
                }
            }
        }
    }

    /**
     * Shows one list and hides the other, and swaps the malibu and white colours between the two
     * buttons so the active one is filled. Any string other than the two handled values changes
     * nothing.
     */
    private fun backgroundButton(button: String) {
        if (button == "buttonGlobal") {
            binding.rvRankLocaleList.visibility = View.GONE
            binding.rvRankList.visibility = View.VISIBLE
            binding.btnRankGlobal.setBackgroundColor(ContextCompat.getColor(mContext, R.color.malibu))
            binding.btnRankGlobal.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            binding.btnRankLocal.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            binding.btnRankLocal.setTextColor(ContextCompat.getColor(mContext, R.color.malibu))
        } else if (button == "buttonLocale") {
            binding.rvRankList.visibility = View.GONE
            binding.rvRankLocaleList.visibility = View.VISIBLE
            binding.btnRankGlobal.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            binding.btnRankGlobal.setTextColor(ContextCompat.getColor(mContext, R.color.malibu))
            binding.btnRankLocal.setBackgroundColor(ContextCompat.getColor(mContext, R.color.malibu))
            binding.btnRankLocal.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        }
    }

    /**
     * Toggles only the progress bar; the skeleton overlays are cleared separately by showOriginal.
     */
    private fun showLoading(loading: Boolean) {
        if (loading) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }
}
