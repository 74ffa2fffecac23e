/*
 * Runs the guest-mode home screen, which starts the web socket, marks the user as a guest, sets up
 * IronSource interstitials and fills a two-column game grid that shows skeleton placeholders until
 * the game list arrives. Tapping a game picks a URL for the saved language, logs an AppsFlyer
 * event and opens WebGameActivity with that game's details. The account icon opens a dialog that
 * deletes the guest user through GuestViewModel. The redirect callback that follows finishes this
 * screen and can open the login screen. Intent extras decide whether an interstitial appears after
 * a delay and whether a login event is logged.
 */
package com.bralalio.game.ui.activity.guest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeNoticeDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.altevan.ironsourcelib.AdCallback
import com.altevan.ironsourcelib.InterstititialCallback
import com.altevan.ironsourcelib.IronSourceLifeCycleHelper
import com.altevan.ironsourcelib.IronSourceUtil
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.gson.JsonParser
import com.bralalio.game.R
import com.bralalio.game.databinding.ActivityGuestBinding
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.activity.auth.LoginActivityNew
import com.bralalio.game.ui.activity.main.WebSocketEvent
import com.bralalio.game.ui.base.adapter.ListAllGamesAdapter
import com.bralalio.game.ui.base.viewmodel.GameViewModel
import com.bralalio.game.ui.main.webgame.WebGameActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.json.JSONTokener

@AndroidEntryPoint
class GuestActivity : Hilt_GuestActivity<ActivityGuestBinding>(R.layout.activity_guest) {
    /**
     * Holds the ids of the games from each non-null list the observer receives, in list order, and
     * is passed to the adapter together with that list.
     */
    private val gameIdList = ArrayList<Int?>()
    @Inject
    lateinit var userManager: UserManager
    @Inject
    lateinit var webSocketEvent: WebSocketEvent
    private lateinit var listAllGamesAdapter: ListAllGamesAdapter
    private val gameViewModel: GameViewModel by viewModels()
    private val guestViewModel: GuestViewModel by viewModels()
    private lateinit var skeletonGameList: Skeleton
    /**
     * Read once in onCreate from the default shared preferences and empty when nothing is stored
     * there. It picks the language key for JSON game URLs and decides whether postToAppsflyerGame
     * parses JSON titles.
     */
    var languagePreference = ""

    companion object {
        /**
         * Boolean intent extra keys: the first schedules an interstitial in showAds, the second
         * makes initialize log an AppsFlyer login event.
         */
        const val FROM_FINISH_GAME = "from_finish_game"
        const val FROM_LOGIN_PAGE = "from_login"
    }

    /**
     * The adapter must exist before initClick registers its listener, and the skeleton must exist
     * before the observer can call showOriginal on it, so these steps come first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webSocketEvent.startWebSocket()
        listAllGamesAdapter = ListAllGamesAdapter(this)
        userManager.isGuestUser = true
        IronSourceUtil.validateIntegration(this@GuestActivity)
        IronSourceUtil.initIronSource(this@GuestActivity, getString(R.string.app_key_iron_source), true)
        IronSourceUtil.loadInterstitials()
        // Removing the helper before adding it keeps exactly one registration when this activity
        // is created again, so its lifecycle callbacks are not delivered twice.
        application.unregisterActivityLifecycleCallbacks(IronSourceLifeCycleHelper)
        application.registerActivityLifecycleCallbacks(IronSourceLifeCycleHelper)
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        languagePreference = sharedPreferences.getString("Locale.Helper.Selected.Language", "").toString()
        binding.rvGameList.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        binding.rvGameList.adapter = listAllGamesAdapter
        // Covers the grid with 4 card_more_games placeholders until startObserver's first non-null
        // list calls showOriginal.
        skeletonGameList = binding.rvGameList.applySkeleton(R.layout.card_more_games, 4)
        skeletonGameList.showSkeleton()
        showAds()
        initialize()
        startObserver()
        location()
        initClick()
    }

    /**
     * The interstitial is posted to the main looper 1500 ms later, and only when FROM_FINISH_GAME
     * is true; otherwise nothing is scheduled.
     */
    private fun showAds() {
        val fromFinishGame = intent.getBooleanExtra(FROM_FINISH_GAME, false)
        if (fromFinishGame) {
            Handler(Looper.getMainLooper()).postDelayed({
                adsHandler()
            }, 1500)
        }
    }

    private fun initClick() {
        listAllGamesAdapter.setOnItemClickListener {
            var gameURL = it.game_url
            IronSourceUtil.loadInterstitials()
            // The event is logged with the raw title before the URL is resolved; a null id throws
            // here, so neither the event nor the game launch happens. A null title reaches the
            // event as the text "null".
            postToAppsflyerGame(it.title.toString(), it.id!!)
            lifecycleScope.launch {
                // The game URL may be a JSON object holding one URL per language
                if (JSONTokener(gameURL).nextValue() is JSONObject) {
                    val asset = JsonParser.parseString(gameURL).asJsonObject
                    // Example: "zh_rCN" and "zh" both read the "zh-CN" entry, and an unlisted
                    // value such as "fr" or an empty preference falls back to "en". A URL that is
                    // not a JSON object skips this block and is used as given.
                    when(languagePreference) {
                        "zh_rCN" -> {
                            gameURL = asset["zh-CN"].asString
                        }
                        "zh_rTW" -> {
                            gameURL = asset["zh-TW"].asString
                        }
                        "en" -> {
                            gameURL = asset["en"].asString
                        }
                        "in" -> {
                            gameURL = asset["in"].asString
                        }
                        "es" -> {
                            gameURL = asset["es"].asString
                        }
                        "pt" -> {
                            gameURL = asset["pt"].asString
                        }
                        "ko" -> {
                            gameURL = asset["ko"].asString
                        }
                        "zh" -> {
                            gameURL = asset["zh-CN"].asString
                        }
                        else -> {
                            gameURL = asset["en"].asString
                        }
                    }
                }

                // Only building and starting the intent is guarded; a failure is logged and the
                // screen stays as it is.
                try {
                    val intent = Intent(this@GuestActivity , WebGameActivity::class.java).apply {
                        putExtra("page_url", gameURL)
                        putExtra("game_id", it.id)
                        putExtra("max_player", it.max_player)
                        putExtra("name", it.title)
                        putExtra("screen_orientation", it.screenOrientation)
                        // Tells WebGameActivity it was opened from guest mode; with CLEAR_TOP, an
                        // existing WebGameActivity instance in the task has the activities above
                        // it cleared.
                        putExtra("from_guest", true)
                        flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                    Log.e("GuestActivity", "OpenGame: ${e.message}")
                }
            }
        }

        // The dialog's button calls logOutGuestAccount; its result comes back through
        // redirectGuestCallback, which finishes this screen.
        binding.ivAccount.setOnClickListener {
            val dialog = AwesomeNoticeDialog(this@GuestActivity)
            dialog.setTitle(getString(R.string.hi))
            dialog.setMessage(getString(R.string.create_your_real_account_now))
            dialog.setButtonText(getString(R.string.create_account))
            dialog.setNoticeButtonClick { logOutGuestAccount() }
            dialog.show()
        }

    }

    @Suppress("DEPRECATION")
    private fun location() {
        val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        Log.e("location", tm.networkCountryIso)
    }

    private fun startObserver() {
        // Null emissions are ignored. Each non-null list goes to the adapter with its ids and
        // swaps the skeleton for the real grid.
        gameViewModel.listAllGames.observe(this) { listAllGames ->
            if (listAllGames != null) {
                for (i in listAllGames.indices) {
                    gameIdList.add(listAllGames[i].id)
                }
                listAllGamesAdapter.setData(listAllGames, gameIdList)
                skeletonGameList.showOriginal()
            }
        }
        guestViewModel.redirectGuestCallback.observe(this) {
            // Any value finishes this activity, and only "redirect_login_page" also starts
            // LoginActivityNew first.
            when (it) {
                "redirect_login_page" -> {
                    startActivity(Intent(mContext, LoginActivityNew::class.java))
                }
            }
            finish()
        }
    }

    /**
     * Shows the profile picture circle-cropped, using the ic_account_seru drawable when the URL is
     * null or empty and circle_shadow as the placeholder while a real URL loads. It then requests
     * the game list that startObserver renders.
     */
    private fun initialize() {
        val url: String? = userManager.getUserInfo().profile_picture
        val fromLogin = intent.getBooleanExtra(FROM_LOGIN_PAGE, false)
        if (url.isNullOrEmpty()) {
            Glide.with(this)
                .load(R.drawable.ic_account_seru)
                .apply(RequestOptions().circleCrop()).into(binding.ivAccount)
        } else {
            Glide.with(this)
                .load(url)
                .placeholder(R.drawable.circle_shadow)
                .apply(RequestOptions().circleCrop()).into(binding.ivAccount)
        }
        if(fromLogin) {
            postApsFlyerLogin()
        }
        gameViewModel.setAllGames()
    }

    /**
     * Sends the af_login event with the user's id and email; a null email throws before anything
     * is sent.
     */
    private fun postApsFlyerLogin() {
        val eventValues: MutableMap<String, Any> = HashMap()
        eventValues["af_customer_user_id"] = userManager.getUserInfo().id
        eventValues["af_content"] = userManager.getUserInfo().email!!
        AppsFlyerLib.getInstance().logEvent(
            this,
            "af_login",
            eventValues,
            object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    Log.d("AppsFlyer", "Event Login sent successfully")
                }

                override fun onError(errorCode: Int, errorDesc: String) {
                    Log.e(
                        "AppsFlyer", "Event Login failed to be sent:\n" +
                                "Error code: " + errorCode + "\n"
                                + "Error description: " + errorDesc
                    )
                }

            })
    }

    /**
     * Example: with languagePreference "en" and title {"en":"Space Run"}, titleData becomes "Space
     * Run", afEventType becomes "SpaceRun" and the event name is "af_SpaceRun". With an empty
     * preference or a plain title, the title is used as given.
     */
    private fun postToAppsflyerGame(title: String, gameId: Int) {
        var titleData = title
        if(title.isNotEmpty() && languagePreference.isNotEmpty()) {
            if (JSONTokener(title).nextValue() is JSONObject) {
                titleData = JsonParser.parseString(title).asJsonObject["en"].asString
            }
        }
        val eventValues: MutableMap<String, Any> = HashMap()
        // Removes every whitespace character so the title can form part of the event name, and the
        // same value is stored as game_title.
        val afEventType = titleData.replace("\\s".toRegex(), "")
        eventValues["game_id"] = gameId
        eventValues["game_title"] = afEventType
        AppsFlyerLib.getInstance().logEvent(this, "af_$afEventType", eventValues, object : AppsFlyerRequestListener {
            override fun onSuccess() {
                Log.d("AppsFlyer", "Event af_$afEventType sent successfully")
            }

            override fun onError(errorCode: Int, errorDesc: String) {
                Log.e(
                    "AppsFlyer", "Event Login fail ed to be sent:\n" +
                            "Error code: " + errorCode + "\n"
                            + "Error description: " + errorDesc
                )
            }
        })
    }

    /**
     * When an interstitial is already loaded, it is shown through the dialog variant with delay 0;
     * otherwise the callback variant is called instead. Only the first path's success callback
     * clears userManager.showAds.
     */
    private fun adsHandler() {
        val interstitialReady = IronSourceUtil.isInterstitialReady()
        if (interstitialReady) {
            Log.d("Iron Source Ads", "onInterstitialAdShowWithAvailable")
            IronSourceUtil.showInterstitialsWithDialog(this, "interstitial", 0L, object :
                InterstititialCallback {
                override fun onInterstitialLoadFail() {
                    Log.d("Iron Source Ads", "onInterstitialAdLoadFailed")
                }

                override fun onInterstitialClosed() {
                    Log.d("Iron Source Ads", "Ads onInterstitialAdClosed")
                }

                override fun onInterstitialReady() {
                    Log.d("Iron Source Ads", "Ads onInterstitialAdReady from activity")
                }

                override fun onInterstitialShowSucceed() {
                    // showAds is cleared only after an interstitial has actually been shown.
                    userManager.showAds = false
                    Log.d("Iron Source Ads", "onInterstitialAdShowSucceeded")
                }
            })
        } else {
            Log.d("Iron Source Ads", "onInterstitialAdShowWithNotAvailable")
            IronSourceUtil.showInterstitialAdsWithCallback(
                this,
                "interstitial",
                true,
                object : AdCallback {
                    override fun onAdClosed() {
                        Log.d("Iron Source Ads", "Ads onInterstitialAdClosed")
                    }
                    override fun onAdFail() {
                        Log.d("Iron Source Ads", "onInterstitialAdLoadFailed")
                    }
                }
            )
        }
    }

    /**
     * Deletes the guest account by the id of the current user info, and GuestViewModel then
     * reports the next step through redirectGuestCallback.
     */
    private fun logOutGuestAccount() {
        guestViewModel.deleteGuestUser(userManager.getUserInfo().id)
    }
}
