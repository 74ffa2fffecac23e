/*
 * Shows a full-screen rank dialog for one game: the player's name, level, XP progress, wins and
 * plays for that game, a localized title and cover, and tabs for rank and instructions, plus a
 * button that saves the game and opens it in WebGameActivity. Game details arrive as Bundle
 * arguments built by newInstance and are copied into fields in onCreate. onViewCreated then runs
 * initViewPager, initialize, startObserver and initClick in that order. Title, thumbnail and game
 * URL may each be plain text or a JSON object keyed by language, resolved against the language
 * stored in default shared preferences. A shimmer placeholder shows at start and hides half a
 * second after the views are filled.
 */
package com.bralalio.game.ui.fragmentdialog.rank

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.ViewPager2
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.bralalio.game.R
import com.bralalio.game.data.model.game.GameInfo
import com.bralalio.game.data.model.game.MostPlayedGame
import com.bralalio.game.databinding.FragmentRankNewBinding
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.ui.base.viewmodel.GameViewModel
import com.bralalio.game.ui.base.viewmodel.UserViewModel
import com.bralalio.game.ui.main.rank.SectionPagerRankAdapter
import com.bralalio.game.ui.main.webgame.WebGameActivity
import com.bralalio.game.utils.Helper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Hilt injects userManager before the view is set up, and every setup step reads it.
 */
@AndroidEntryPoint
class RankDialog : Hilt_RankDialog(R.layout.fragment_rank_new, true) {

    @Inject
    lateinit var userManager: UserManager

    /**
     * Both view models are scoped to this fragment, so they are created lazily on first access.
     */
    private val userViewModel: UserViewModel by viewModels()
    private val gameViewModel: GameViewModel by viewModels()

    /**
     * Filled from the arguments in onCreate; gameUrl and thumbnail may later be overwritten with
     * the single value chosen for the current language.
     */
    var maxPlayer = ""
    var gameUrl = ""
    var thumbnail = ""
    var multipleThumbnail = ""
    var multipleTutorialImage = ""
    var title = ""
    var screenOrientation = ""
    /**
     * Stays 0 when the "id" argument is missing.
     */
    var gameId = 0
    var languagePreference = ""

    companion object {
        fun newInstance(
            id: Int = 0,
            maxPlayer: String = "",
            gameUrl: String = "",
            nameGame: String = "",
            thumbnail: String = "",
            multipleThumbnail: String = "",
            tutorialImage: String = "",
            screenOrientation: String = "",
            fromFinishGame: Boolean = true,
        ): RankDialog {
            // These keys must match the ones onCreate reads; for example, newInstance(id = 7,
            // maxPlayer = "2") leaves gameId 7 and maxPlayer "2" after onCreate.
            val args = Bundle().apply {
                putInt("id", id)
                putString("max_player", maxPlayer)
                putString("game_url", gameUrl)
                putString("name", nameGame)
                putString("thumbnail", thumbnail)
                putString("multiple_thumbnail", multipleThumbnail)
                putString("multiple_tutorial_image", tutorialImage)
                putString("screen_orientation", screenOrientation)
                putBoolean("from_finish_game", fromFinishGame)
            }

            return RankDialog().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, every field keeps its empty default.
        arguments?.let {
            gameId = it.getInt("id", 0)
            maxPlayer = it.getString("max_player", "")
            gameUrl = it.getString("game_url", "")
            thumbnail = it.getString("thumbnail", "")
            multipleThumbnail = it.getString("multiple_thumbnail", "")
            multipleTutorialImage = it.getString("multiple_tutorial_image", "")
            title = it.getString("name", "")
            screenOrientation = it.getString("screen_orientation", "")
        }
    }

    /**
     * initialize must run after languagePreference is read below, because it passes that field to
     * postToAppsFlyer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast statement smart-casts binding for the rest of the method, so its views can be
        // reached without repeating the cast.
        binding as FragmentRankNewBinding
        showLoading(true)

        // Push the app bar below the status bar
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = resources.getDimensionPixelSize(resourceId)

        // The edited params object is assigned back below so the new top margin is applied to the
        // view.
        val layoutParams = binding.appBar.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, statusBarHeight, 0, 0)
        // A missing preference yields "", which later makes title handling take its plain-text
        // path.
        languagePreference = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("Locale.Helper.Selected.Language", "").toString()

        binding.appBar.layoutParams = layoutParams

        // Removes this dialog, then pops the back stack to return to the previous screen.
        binding.backBtn.setOnClickListener {
            parentFragmentManager.beginTransaction().remove(this).commit()
            parentFragmentManager.popBackStack()
        }

        initViewPager()
        initialize()
        startObserver()
        initClick()
    }

    private fun initClick() {
        binding as FragmentRankNewBinding

        // Shows an interstitial, flags ads on, saves the game, then resolves the URL and starts
        // the game screen.
        binding.btnPlaySolo.setOnClickListener {
            (activity as MainActivityNew).loadInterstitial()
            userManager.showAds = true
            // The coroutine is tied to the fragment's lifecycle, so it stops if the fragment is
            // destroyed.
            lifecycleScope.launch {
                // The game is saved before the launch, so it is stored even if starting the
                // activity fails.
                gameViewModel.saveGame(
                    GameInfo(
                        id = gameId,
                        title = title,
                        max_player = maxPlayer.toInt(),
                        game_url = gameUrl,
                        thumbnail = thumbnail,
                        multipleThumbnail = multipleThumbnail,
                        multipleTutorialImage = multipleTutorialImage,
                        screenOrientation = screenOrientation
                    )
                )

                // A JSON game URL holds one URL per language
                if (JSONTokener(gameUrl).nextValue() is JSONObject) {
                    val gameUrls = JsonParser.parseString(gameUrl).asJsonObject
                    // Maps the stored locale to a JSON key; for example, "zh_rTW" gives "zh-TW",
                    // and an unlisted code such as "fr" gives "en".
                    val languageKey = when (languagePreference) {
                        "zh_rTW" -> "zh-TW"
                        "zh_rCN" -> "zh-CN"
                        "zh" -> "zh-CN"
                        "in" -> "in"
                        "es" -> "es"
                        "pt" -> "pt"
                        "ko" -> "ko"
                        else -> "en"
                    }

                    // Falls back to the "en" entry; if neither key exists, the coroutine ends
                    // without opening the game. Overwriting gameUrl means a later tap sees a plain
                    // URL and skips this JSON branch.
                    gameUrl = (gameUrls.get(languageKey) ?: gameUrls.get("en") ?: return@launch).asString
                }

                try {
                    // The extras carry the resolved URL and the game details that WebGameActivity
                    // reads.
                    val intent = Intent(
                        requireContext(),
                        WebGameActivity::class.java
                    )

                    intent.putExtra("page_url", gameUrl)
                    intent.putExtra("game_id", gameId)
                    intent.putExtra("max_player", maxPlayer.toInt())
                    intent.putExtra("name", title)
                    intent.putExtra(
                        "thumbnail",
                        thumbnail
                    )
                    intent.putExtra("screen_orientation", screenOrientation)
                    // If WebGameActivity is already in the task, the activities above it are
                    // cleared instead of stacking a new copy.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    mContext.startActivity(intent)

                } catch (
                    e: Exception
                ) {
                    // A launch failure is only logged, and the dialog stays open.
                    Log.e("RankDialog", "OpenGame: ${e.message}")
                }

            }
        }

        // The share text joins the username, id and registeredId with underscores and is offered
        // through the system chooser.
        binding.ivShare.setOnClickListener {
            val prof = userManager.userInfo
            val shareText = prof.username + " Playverse VIP Card,\nMeet me in Playverse Now! api.playverse.example/p/" + prof.username + "_" + prof.id + "_" + prof.registeredId
            val i = Intent(Intent.ACTION_SEND)
            i.type = "text/plain"
            i.putExtra(Intent.EXTRA_TEXT, shareText)
            startActivity(Intent.createChooser(i, "Share More!"))
        }
    }

    /**
     * The adapter must expose no more pages than tabTitles has entries (two), because each tab's
     * text is looked up by its position.
     */
    private fun initViewPager() {
        binding as FragmentRankNewBinding
        val sectionsPagerAdapter = SectionPagerRankAdapter(this)
        val mViewPager = binding.fragmentContainer.findViewById<ViewPager2>(R.id.view_pager)
        val tabLayout = binding.fragmentContainer.findViewById<TabLayout>(R.id.tabs)
        mViewPager.adapter = sectionsPagerAdapter
        val tabTitles = intArrayOf(R.string.rank, R.string.instructions)

        // attach() creates one tab per adapter page and keeps the tab selection and the page in
        // sync.
        TabLayoutMediator(tabLayout, mViewPager) { tab, position ->
            tab.text = resources.getString(tabTitles[position])
        }.attach()
    }

    private fun startObserver() {
        binding as FragmentRankNewBinding

        // The most-played games are stored as a JSON array string and parsed into MostPlayedGame
        // objects.
        val rawJsonMostPlayed = userManager.gameInfo.most_played_games_string
        val getMostPlayedGame = Gson().fromJson<ArrayList<MostPlayedGame>>(
            rawJsonMostPlayed,
            object : TypeToken<ArrayList<MostPlayedGame>>() {}.type
        )

        // The contains filter keeps ids whose digits include gameId; for example, gameId 12 keeps
        // 12, 112 and 120. singleOrNull then picks the one exact match, giving null if there is
        // none or more than one.
        val childGameInfo =
            getMostPlayedGame.filter { it.game.id.toString().contains(gameId.toString()) }
        val childGameInfos = childGameInfo.singleOrNull { it.game.id == gameId }
        // This local copy shadows the field of the same name.
        val languagePreference =
            PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(
                "Locale.Helper.Selected.Language",
                ""
            ).toString()
        val username = userManager.userInfo.username
        val currentXp = userManager.gameInfo.game_experience
        val profilePicture = userManager.userInfo.profile_picture
        val userLevel = userManager.gameInfo.user_level

        val getWinningCount = childGameInfos?.winning_count
        val gamePlayCount = childGameInfos?.game_play_count

        // Helper.maxExp's result is used both as the bar maximum, when it is an Int, and as text
        // compared against "MAX" further down.
        val nextLevelXp = Helper.maxExp(userLevel)

        binding.tvUsername.text = username
        binding.tvCurrentXpRank.text = currentXp.toString()
        binding.tvMaxXp.text = nextLevelXp.toString()

        binding.progressBar.progress = currentXp

        // When the cap is not an Int, the maximum equals currentXp, so the bar shows as full.
        if (nextLevelXp is Int) {
            binding.progressBar.max = nextLevelXp
        } else {
            binding.progressBar.max = currentXp
        }

        binding.tvLevel.text = "Lv. $userLevel"

        // A JSON title holds one title per language
        if (title.isNotEmpty() && languagePreference.isNotEmpty()) {

            if (JSONTokener(title).nextValue() is JSONObject) {
                val gameTitles = JsonParser.parseString(title).asJsonObject
                // Only the listed codes are mapped; any other code, "zh" included, selects "en".
                val languageKey = when (languagePreference) {
                    "zh_rTW" -> "zh-TW"
                    "zh_rCN" -> "zh-CN"
                    "in" -> "in"
                    "es" -> "es"
                    "pt" -> "pt"
                    "ko" -> "ko"
                    else -> "en"
                }

                binding.titleGame.text = gameTitles.get(languageKey).asString
            } else {
                binding.titleGame.text = title
            }
        } else {
            binding.titleGame.text = title
        }

        // A null play count means no exact match was found above, so both stats show "-".
        if (gamePlayCount != null) {
            Log.e("MOST TITLE", childGameInfos?.game?.title.toString())
            Log.e("MOST PLAY COUNT", childGameInfos?.game_play_count.toString())
            Log.e("MOST WINNING COUNT", childGameInfos?.winning_count.toString())

            binding.tvWinsCount.text = getWinningCount.toString()
            binding.tvPlayedCount.text = gamePlayCount.toString()

        } else {
            binding.tvWinsCount.text = "-"
            binding.tvPlayedCount.text = "-"
        }

        // At the "MAX" cap, the current XP and the slash are hidden, leaving only the cap text.
        if (nextLevelXp.toString() == "MAX") {
            binding.tvCurrentXpRank.visibility = View.GONE
            binding.tvSlashXp.visibility = View.GONE
        } else {
            binding.tvCurrentXpRank.visibility = View.VISIBLE
            binding.tvSlashXp.visibility = View.VISIBLE
        }

        binding.apply {
            // With no picture URL, the bundled default image is loaded without the circle crop.
            if (profilePicture.isNullOrEmpty()) {
                Glide.with(this@RankDialog).load(R.drawable.default_picture)
                    .into(ivProfilePicture)
            } else {
                Glide.with(this@RankDialog).load(profilePicture)
                    .placeholder(R.drawable.circle_shadow).apply(RequestOptions().circleCrop())
                    .into(ivProfilePicture)
            }
        }

        val thumbnailImage = multipleThumbnail

        // A JSON thumbnail replaces the thumbnail field with the entry for the current language;
        // plain text leaves that field untouched.
        if (thumbnailImage.isNotEmpty() && JSONTokener(thumbnailImage).nextValue() is JSONObject) {
            val urlThumbnails = JsonParser.parseString(thumbnailImage).asJsonObject

            val languageKey = when (PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(
                "Locale.Helper.Selected.Language",
                ""
            ).toString()) {
                "zh_rTW" -> "zh-TW"
                "zh_rCN" -> "zh-CN"
                "in" -> "in"
                "es" -> "es"
                "pt" -> "pt"
                "ko" -> "ko"
                else -> "en"
            }

            thumbnail = urlThumbnails.get(languageKey).asString
        }

        // If loading fails, the puzzle icon is shown instead.
        Glide.with(this)
            .load(thumbnail)
            .error(R.drawable.ic_puzzle)
            .into(binding.ivCoverGames)

        // Hides the shimmer 500 ms after the views are filled.
        Handler(Looper.getMainLooper()).postDelayed({
            showLoading(false)
        }, 500)
    }

    /**
     * Player info is refreshed only when a temporary token exists; the analytics event is sent
     * either way.
     */
    private fun initialize() {
        val token = userManager.getTempToken()
        if (token != null) {
            userViewModel.setPlayerInfo(token)
        }
        postToAppsFlyer(languagePreference)
    }

    private fun postToAppsFlyer(
        languagePreference: String
    ) {
        // The event always uses the English title
        val gameTitle =
            if (title.isNotEmpty() && languagePreference.isNotEmpty()) {
                // A JSON title is parsed only when the preference is non-empty; otherwise the raw
                // title string is used as is.
                if (JSONTokener(title).nextValue() is JSONObject) {
                    val gamesTitle = JsonParser.parseString(title).asJsonObject
                    val languageKey = "en"

                    gamesTitle.get(languageKey).asString
                } else {
                    title
                }
            } else title

        val purchaseEvent: MutableMap<String, Any> = HashMap()
        // Strips all whitespace; for example, "Space Run" gives "SpaceRun" and the event name
        // "af_SpaceRun".
        val tClean = Regex("\\s").replace(gameTitle, "")
        purchaseEvent["game_id"] = gameId
        purchaseEvent["game_title"] = tClean
        Log.e("apsvalue", tClean)

        val eventName = "af_$tClean"
        // The result arrives in the listener, which only logs success or the error code and
        // description.
        AppsFlyerLib.getInstance()
            .logEvent(mContext, eventName, purchaseEvent, object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    Log.d("AppsFlyer", "Event $eventName sent successfully")
                }

                override fun onError(errorCode: Int, errorDesc: String) {
                    Log.e(
                        "AppsFlyer",
                        "Event Login fail ed to be sent:\n" +
                                "Error code: $errorCode\n" +
                                "Error description: $errorDesc"
                    )
                }
            })
    }

    /**
     * Showing makes both shimmer views visible and animates them; hiding removes them from layout
     * and stops the animation.
     */
    private fun showLoading(show: Boolean) {
        binding as FragmentRankNewBinding
        if (show) {
            binding.shimmerProfilePicture.visibility = View.VISIBLE
            binding.shimmerUsername.visibility = View.VISIBLE
            binding.shimmerProfilePicture.startShimmer()
            binding.shimmerUsername.startShimmer()
        } else {
            binding.shimmerProfilePicture.visibility = View.GONE
            binding.shimmerUsername.visibility = View.GONE
            binding.shimmerProfilePicture.stopShimmer()
            binding.shimmerUsername.stopShimmer()
        }
    }

}
