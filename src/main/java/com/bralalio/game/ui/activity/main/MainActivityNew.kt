/*
 * Runs the app's main screen after sign-in: a bottom navigation bar switches among four tab
 * fragments held as fields, while chat detail and a rank dialog are pushed onto the back stack
 * through loadFragment. onCreate sends users without a temporary token to login. Otherwise it
 * starts services, the web socket and IronSource ads, then wires observers, event subscriptions,
 * FCM token upload, a location permission prompt and Play Billing, and finally lets initIntent act
 * on extras written by the companion's intent builders. The tag of the visible tab lives in
 * MainViewModel and is shared by loadFragment and onBackPressed. While the activity is resumed, a
 * Runnable re-posted every 10 seconds copies player info into UserManager.
 */
package com.bralalio.game.ui.activity.main

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.altevan.ironsourcelib.AdCallback
import com.altevan.ironsourcelib.InterstititialCallback
import com.altevan.ironsourcelib.IronSourceLifeCycleHelper
import com.altevan.ironsourcelib.IronSourceUtil
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonParser
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.bralalio.game.LytoApp
import com.bralalio.game.R
import com.bralalio.game.databinding.ActivityMainNewBinding
import com.bralalio.game.event.EventViewModel
import com.bralalio.game.services.TaskService
import com.bralalio.game.ui.activity.auth.LoginActivityNew
import com.bralalio.game.ui.base.viewmodel.GameViewModel
import com.bralalio.game.ui.base.viewmodel.UserViewModel
import com.bralalio.game.ui.dialog.InvitationDialog
import com.bralalio.game.ui.dialog.RequestFriendDialog
import com.bralalio.game.ui.fragment.chat.FragmentChatDetail
import com.bralalio.game.ui.fragment.chat.FragmentChatList
import com.bralalio.game.ui.fragment.discover.FragmentDiscoverNew
import com.bralalio.game.ui.fragment.friends.FragmentFriend
import com.bralalio.game.ui.fragment.home.FragmentHomeNew
import com.bralalio.game.ui.fragmentdialog.rank.RankDialog
import com.bralalio.game.ui.main.chat.ChatViewModel
import com.bralalio.game.ui.main.main.MainActivityViewModel
import com.bralalio.game.ui.main.webgame.WebGameActivity
import com.bralalio.game.utils.Helper
import com.bralalio.game.manager.user.UserManager
import dagger.hilt.android.AndroidEntryPoint
import io.nlopez.smartlocation.SmartLocation
import java.util.HashMap
import java.util.HashSet
import javax.inject.Inject
import org.json.JSONObject
import org.json.JSONTokener

@AndroidEntryPoint
class MainActivityNew: Hilt_MainActivityNew<ActivityMainNewBinding>(R.layout.activity_main_new) {

    /**
     * Holds the tag of the tab currently shown. loadFragment writes it only for loads that skip
     * the back stack, and onBackPressed compares it with "fragmentHome".
     */
    private val mainViewModel: MainViewModel by viewModels()
    private val userViewModel by viewModels<UserViewModel>()
    private val gameViewModel by viewModels<GameViewModel>()
    private val chatViewModel by viewModels<ChatViewModel>()
    private val mainActivityViewModel by viewModels<MainActivityViewModel> ()
    /**
     * Becomes true when a finished game brings back a user who has not purchased, and false again
     * when an interstitial is closed. In this class it is only written and logged.
     */
    private var ads = false

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var webSocketEvent: WebSocketEvent

    companion object {

        /**
         * initIntent only checks whether this extra is present; its value is ignored, and its
         * presence selects the Friends tab.
         */
        const val INTENT_TO_FRIEND = "intent_to_friend"
        const val INTENT_TO_GAME = "intent_to_game"
        /**
         * Read as a boolean; when true, initIntent sends the af_login event to AppsFlyer.
         */
        const val FROM_LOGIN_MANUAL = "from_login_manual"
        /**
         * Keys written by goToChatDetail and goToRank and read back in initIntent. The presence of
         * OPPONENT_ID opens chat detail, and the presence of OPPONENT_RANK opens the rank dialog.
         */
        private const val OPPONENT_ID = "opponent_id"
        private const val OPPONENT_PICTURE = "opponent_picture"
        private const val OPPONENT_RANK_ID = "opponent_rank_id"
        private const val OPPONENT_RANK_MAX_PLAYER = "opponent_rank_max_player"
        private const val OPPONENT_RANK_GAME_URL = "opponent_rank_game_url"
        private const val OPPONENT_RANK_GAME_NAME = "opponent_rank_game_name"
        private const val OPPONENT_RANK_THUMBNAIL = "opponent_rank_thumbnail"
        private const val OPPONENT_RANK_SCREEN_ORIENTATION = "opponent_rank_screen_orientation"
        private const val OPPONENT_RANK = "opponent_rank"
        /**
         * When true, initIntent may show an interstitial ad, provided the user has not purchased
         * and the show-ads flag is set.
         */
        const val FROM_FINISH_GAME = "from_finish_game"

        /**
         * Clears the existing task and starts this activity as the root of a new one. It copies
         * every extra of the given intent, so those extras reach initIntent.
         */
        fun newInstance(context: Context, intent: Intent): Intent {
            val mainIntent = Intent(context, MainActivityNew::class.java)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            mainIntent.putExtras(intent)
            return mainIntent
        }

        /**
         * initIntent sees OPPONENT_ID and opens FragmentChatDetail for this opponent. Because
         * fromGame is stored under FROM_FINISH_GAME, the same launch can also run the ad path.
         */
        fun goToChatDetail(context: Context, opponentId: Int, opponentPicture: String, fromGame: Boolean): Intent {
            val mainIntent = Intent(context, MainActivityNew::class.java)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            mainIntent.putExtra(OPPONENT_ID, opponentId)
            mainIntent.putExtra(FROM_FINISH_GAME, fromGame)
            mainIntent.putExtra(OPPONENT_PICTURE, opponentPicture)
            return mainIntent
        }

        /**
         * The game fields are stored under the OPPONENT_RANK_* keys, and initIntent passes them to
         * goToRankDialog whenever the OPPONENT_RANK extra is present.
         */
        fun goToRank(
            context: Context,
            id: Int,
            maxPlayer: String,
            gameUrl: String,
            gameName: String,
            thumbnail: String,
            screenOrientation: String,
            fromGame: Boolean,
            forRank: Boolean
        ): Intent {
            val mainIntent = Intent(context, MainActivityNew::class.java)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            mainIntent.putExtra(OPPONENT_RANK_ID, id)
            mainIntent.putExtra(OPPONENT_RANK_MAX_PLAYER, maxPlayer)
            mainIntent.putExtra(OPPONENT_RANK_GAME_URL, gameUrl)
            mainIntent.putExtra(OPPONENT_RANK_GAME_NAME, gameName)
            mainIntent.putExtra(OPPONENT_RANK_THUMBNAIL, thumbnail)
            mainIntent.putExtra(OPPONENT_RANK_SCREEN_ORIENTATION, screenOrientation)
            mainIntent.putExtra(FROM_FINISH_GAME, fromGame)
            mainIntent.putExtra(OPPONENT_RANK, forRank)
            return mainIntent
        }
    }

    /**
     * The four tab fragments are created once with the activity and reused. loadFragment shows and
     * hides them rather than recreating them, and navigate sets their arguments before it selects
     * a tab.
     */
    private val fragmentHome = FragmentHomeNew()
    private val fragmentFriends = FragmentFriend()
    private val fragmentChat = FragmentChatList()
    private val fragmentDiscover = FragmentDiscoverNew()
    /**
     * Double-back-to-exit flag; onBackPressed sets it on the first press and clears it 2 seconds
     * later.
     */
    private var backPressedOnce = false
    /**
     * Created in onCreate before startObserver and initialize run, because both use it; onPause
     * and onResume also post to it and remove from it.
     */
    private lateinit var mainHandler: Handler
    /**
     * Assigned in startObserver, which must run before initialize posts it.
     */
    private lateinit var updateLocalStorage: Runnable

    /**
     * Filled by querySkuDetail. launchPurchase uses only the first entry and does nothing while
     * the list is empty.
     */
    private val skuDetailList = ArrayList<SkuDetails>()
    /**
     * Built in initialize with purchasesUpdatedListener as its purchase listener.
     */
    private lateinit var billingClient: BillingClient

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Sending keys of game invitations already handled. registerEvent uses them to skip repeated
     * invitation events, and to skip post-process events that carry one of these keys.
     */
    private val sendingKeyList = ArrayList<String>()
    /**
     * Sender ids of open invitation dialogs. Each dialog is shown with the tag
     * "invitation_<senderId>", so the cancel event can find it and dismiss it.
     */
    val dialogSenderIdList = ArrayList<Long>()

    /**
     * Lets other code that holds this activity ask IronSource to preload interstitials again.
     */
    fun loadInterstitial(){
        IronSourceUtil.loadInterstitials()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = Firebase.analytics

        // With no temporary token the user goes to login, and the early return skips all setup
        // below. The handler, observers and billing client are then never initialized.
        if (userManager.getTempToken() == null){
            startActivity(LoginActivityNew.newInstance(mContext, Intent()))
            finish()
            return
        }

        // Gives the stored token to the view model that loads player info; the updateLocalStorage
        // loop observes that data.
        userManager.getTempToken()?.let { userViewModel.setPlayerInfo(it) }

        (application as LytoApp).startServiceRefreshOnline()
        startService(Intent(mContext, TaskService::class.java))

        webSocketEvent.startWebSocket()

        mainHandler = Handler(Looper.getMainLooper())

        // Initializes IronSource with rewarded video enabled, then preloads interstitials early. A
        // finished-game launch checks readiness 1.5 seconds later in initIntent.
        IronSourceUtil.validateIntegration(this)
        IronSourceUtil.initIronSource(
                context = this,
                appKey = getString(R.string.app_key_iron_source),
                rewardVideo = true
        )
        IronSourceUtil.loadInterstitials()


        // Unregistering before registering keeps a single registration of the shared lifecycle
        // helper when onCreate runs again, for example after a CLEAR_TASK relaunch.
        application.unregisterActivityLifecycleCallbacks(IronSourceLifeCycleHelper)
        application.registerActivityLifecycleCallbacks(IronSourceLifeCycleHelper)

        Log.e("FROM LOGIN MANUAL", intent.hasExtra(FROM_LOGIN_MANUAL).toString())
        // Order matters. startObserver creates updateLocalStorage, which initialize posts.
        // initialize selects the home tab and builds the billing client before initIntent may push
        // chat detail or the rank dialog on top of home.
        startObserver()
        registerEvent()
        updateFCMToken()
        checkPermission()
        initialize()
        initIntent()

    }

    private fun initialize() {
        mainActivityViewModel.setBadWords()
        // Starts the 10-second refresh loop; onPause stops it and onResume posts it again.
        mainHandler.post(updateLocalStorage)
        userViewModel.updateUserOnlineStatus()
        // The listener must be set before selectedItemId is assigned, so that selecting home runs
        // loadFragment and adds FragmentHomeNew.
        binding.bottomNavigation.setOnItemSelectedListener(onNavigationItemSelectedListener)
        binding.bottomNavigation.selectedItemId = R.id.fragmentHome
        checkUnReadChat()
        gameViewModel.leaveGameRoom()

        // When the launch carries a non-empty "GameInvitation" string list, the notification with
        // id 1 is cancelled.
        val gameInvitation = intent?.getStringArrayListExtra("GameInvitation")
        if(!gameInvitation.isNullOrEmpty()){
            NotificationManagerCompat.from(mContext).cancel(1)
        }

        val builder = BillingClient.newBuilder(mContext)
        builder.setListener(purchasesUpdatedListener)
        // Play Billing requires pending purchases to be enabled before the client is built.
        builder.enablePendingPurchases()
        billingClient = builder.build()

        startBillingConnection()
    }

    private fun startObserver() {
        // Each run removes this activity's earlier observers from the player-info LiveData and
        // attaches a new one, so runs every 10 seconds do not pile up observers. It then schedules
        // itself again.
        updateLocalStorage = object : Runnable {
            override fun run() {
                val playerInfo = userViewModel.getPlayerInfo()
                playerInfo.removeObservers(this@MainActivityNew)
                playerInfo.observe(this@MainActivityNew) { info ->
                    val localPlayerDetail = info.payload.user_detail
                    val localPlayerGameInfo = info.payload.user_game_info
                    val localUserSocialInfo = info.payload.user_social_info
                    userManager.setUserInfo(localPlayerDetail)
                    userManager.setGameInfo(localPlayerGameInfo)
                    userManager.setSocialInfo(localUserSocialInfo)
                }

                Log.d("Refresh Locale", "TRUE")
                // Re-posts after 10000 ms. onPause removes the pending post, which ends the loop
                // until onResume posts it again.
                mainHandler.postDelayed(this, 10000)
            }
        }

        // The chat tab badge reflects the unread list: 3 ids make it visible and an empty list
        // hides it. checkUnReadChat triggers this update.
        chatViewModel.unReadChatCallback.observe(this) { listId ->
            val badge = binding.bottomNavigation.getOrCreateBadge(R.id.fragmentChat)
            badge.isVisible = listId.size > 0
        }

        mainActivityViewModel.message_2.observe(this){
            makeToast(it)
        }
    }

    override fun onPause() {
        super.onPause()
        mainHandler.removeCallbacks(updateLocalStorage)
    }

    private fun initIntent(){

        // Runs only for a manual login. The event carries the user id and the email, and the !!
        // makes a null email throw here.
        if(intent.hasExtra(FROM_LOGIN_MANUAL) && intent.getBooleanExtra(FROM_LOGIN_MANUAL, false)){

            val eventValues: MutableMap<String, Any> = HashMap()
            eventValues["af_customer_user_id"] = userManager.getUserInfo().id
            eventValues["af_content"] = userManager.getUserInfo().email!!
            AppsFlyerLib.getInstance().logEvent(this, "af_login", eventValues, object :
                AppsFlyerRequestListener {
                override fun onSuccess() {
                    Log.d("AppsFlyer", "Event Login sent successfully")
                }

                override fun onError(i: Int, s: String) {
                    Log.e("AppsFlyer", "Event Login failed " +
                            "to be sent:\n" +
                            "Error code: "
                            + i + "\n"
                            + "Error description: "
                            + s)
                }
            })

        }

        // A missing or mistyped id falls back to 0. goToChatDetail turns a missing picture into
        // the text "null".
        if(intent.hasExtra(OPPONENT_ID)){
            val opponentId = intent.getIntExtra(OPPONENT_ID, 0)
            val opponentPicture = intent.getStringExtra(OPPONENT_PICTURE)
            goToChatDetail(opponentId, opponentPicture)
        }

        // maxPlayer defaults to "0". Any other missing string reaches goToRankDialog as the text
        // "null", because toString is called on a null String.
        if(intent.hasExtra(OPPONENT_RANK)){
            val opponentId = intent.getIntExtra(OPPONENT_RANK_ID, 0)
            val opponentMaxPlayer = intent.getStringExtra(OPPONENT_RANK_MAX_PLAYER) ?: "0"
            val opponentGameUrl = intent.getStringExtra(OPPONENT_RANK_GAME_URL)
            val opponentGameName = intent.getStringExtra(OPPONENT_RANK_GAME_NAME)
            val opponentGameThumbnail = intent.getStringExtra(OPPONENT_RANK_THUMBNAIL)
            val opponentGameScreenOrientation = intent.getStringExtra(OPPONENT_RANK_SCREEN_ORIENTATION)

            goToRankDialog(
                opponentId,
                opponentMaxPlayer.toString(),
                opponentGameUrl.toString(),
                opponentGameName.toString(),
                opponentGameThumbnail.toString(),
                opponentGameScreenOrientation.toString()
            )
        }

        // An empty Bundle is given to the Friends tab, and navigate selects it through the bottom
        // bar.
        if(intent.hasExtra(INTENT_TO_FRIEND)){
            navigate(R.id.fragmentFriends, Bundle())
        }

        // Ads are considered only after a finished game for users who have not purchased. They are
        // then shown only while getShowAds is true; redirectToGame sets that flag, and the
        // callbacks below clear it.
        if (intent.hasExtra(FROM_FINISH_GAME) && intent.getBooleanExtra(FROM_FINISH_GAME, false)) {
            if (!userManager.isUserPurchased()) {
                ads = true
                Log.e("Ads Key", ads.toString())
                if (userManager.getShowAds())

                    // The 1500 ms delay gives the interstitial load started in onCreate time
                    // before readiness is checked.
                    Handler(Looper.getMainLooper()).postDelayed({
                        when {
                            // A ready interstitial is shown with a dialog and no delay. Otherwise
                            // the branch below calls showInterstitialAdsWithCallback with isSkip
                            // set to true.
                            IronSourceUtil.isInterstitialReady() -> {
                                Log.d("Iron Source Ads", "onInterstitialAdShowWithAvailable")
                                IronSourceUtil.showInterstitialsWithDialog(
                                        activity = (this as AppCompatActivity),
                                        placement = "interstitial",
                                        delay = 0,
                                        interstititialCallback = object : InterstititialCallback {
                                            override fun onInterstitialClosed() {
                                                userManager.setShowAds(false)
                                                ads = false
                                                Log.d("Iron Source Ads", "Ads $ads onInterstitialAdClosed")
                                            }

                                            override fun onInterstitialLoadFail() {
                                                Log.d("Iron Source Ads", "onInterstitialAdLoadFailed")
                                            }

                                            override fun onInterstitialReady() {
                                                Log.d("Iron Source Ads", "Ads $ads onInterstitialAdReady from activity")
                                            }

                                            override fun onInterstitialShowSucceed() {
                                                // The show-ads flag is cleared when the ad shows as
                                                // well as when it closes, so one game leads to at
                                                // most one interstitial from this path.
                                                userManager.setShowAds(false)
                                                Log.d("Iron Source Ads", "onInterstitialAdShowSucceeded")
                                            }
                                        }
                                )
                            }
                            else -> {
                                Log.d("Iron Source Ads", "onInterstitialAdShowWithNotAvailable")
                                IronSourceUtil.showInterstitialAdsWithCallback(
                                        activity = (this as AppCompatActivity),
                                        placement = "interstitial",
                                        isSkip = true,
                                        adCallback = object : AdCallback {
                                            override fun onAdClosed() {
                                                userManager.setShowAds(false)
                                                ads = false
                                                Log.d("Iron Source Ads", "Ads $ads onInterstitialAdClosed")
                                            }

                                            override fun onAdFail() {
                                                Log.d("Iron Source Ads", "onInterstitialAdLoadFailed")
                                            }
                                        }
                                )
                            }

                        }

                    }, 1500)
            }

        }
    }

    /**
     * Does nothing when fragment is null. The tag becomes the fragment's tag in the container, and
     * it is stored as the current tab only when backToStack is false.
     */
    private fun loadFragment(fragment: Fragment?, tag: String, backToStack: Boolean = false) {
        Log.d("TEST", "ITEM ID : $tag")
        fragment?.let {
            val transaction = supportFragmentManager.beginTransaction()
            // Hides the fragment under the stored tag and removes any existing "chatDetail"
            // fragment. Only one chat detail exists at a time, and switching tabs closes an open
            // one.
            mainViewModel.getFragmentTag()?.let {
                val fragmentHide = supportFragmentManager.findFragmentByTag(it)
                val chatDetail = supportFragmentManager.findFragmentByTag("chatDetail")
                if (fragmentHide != null) {
                    transaction.hide(fragmentHide)
                }
                if (chatDetail != null) {
                    transaction.remove(chatDetail)
                }

            }

            // Fragments already added are shown again with their state kept; new ones are added to
            // fragmentContainer under the given tag.
            if (fragment.isAdded) {
                transaction.show(fragment)
            } else {
                transaction.add(R.id.fragmentContainer, fragment, tag)
            }

            // Back-stack loads name the entry after the previous tab and leave the stored tag
            // unchanged, so onBackPressed still sees the tab underneath. Other loads record the
            // new tag after the commit.
            if (backToStack) {
                transaction.addToBackStack(
                    mainViewModel.getFragmentTag()
                )
                transaction.commit()
            } else {
                transaction.commit()
                mainViewModel.setFragmentTag(tag)
            }
        }
    }

    private fun checkPermission() {
        val checkPermissionFine =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
        val checkPermissionCoarse = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

        // The non-cancelable dialog appears only when neither fine nor coarse location is granted;
        // if either one is granted, no location update starts here.
        if (!checkPermissionFine && !checkPermissionCoarse) {
            AlertDialog.Builder(mContext)
                .setTitle(R.string.alert_permission_request_title)
                .setMessage(R.string.alert_permission_request_message)
                .setCancelable(false)
                .setPositiveButton(R.string.dialog_ok) { _, _ ->
                    Dexter.withContext(mContext)
                        .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .withListener(object : PermissionListener {
                            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                                // A location fix is requested only when location services are on
                                // and a provider is available; otherwise a toast says which one is
                                // missing.
                                val isGpsAvailable = SmartLocation.with(mContext).location().state().locationServicesEnabled()
                                val isNetworkAvailable = SmartLocation.with(mContext).location().state().isAnyProviderAvailable
                                if (isGpsAvailable) {
                                    if (isNetworkAvailable) {
                                        // Each received location is stored in UserManager as
                                        // strings and sent to the server with the country name
                                        // from Helper.getCountryName.
                                        SmartLocation.with(mContext).location().start {
                                            val long = it.longitude
                                            val lat = it.latitude
                                            val addressGeoCoder = Helper.getCountryName(mContext, lat, long)
                                            userManager.setLat(lat.toString())
                                            userManager.setLong(long.toString())
                                            userViewModel.updatePlayerLocation(lat, long, addressGeoCoder)
                                            Log.d("Update Location", "lat: $lat, long: $long")
                                        }
                                    } else {
                                        makeToast(getString(R.string.make_sure_your_gps_and_internet_are_active))
                                    }
                                } else {
                                    makeToast(getString(R.string.make_sure_you_activate_the_service_location))
                                }
                            }
                            // After a denial the user can quit, which removes the task, or ask
                            // again through checkAgainPermission.
                            override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                                AlertDialog.Builder(mContext)
                                    .setTitle(R.string.alert_permission_denied_title)
                                    .setMessage(R.string.alert_permission_denied_message)
                                    .setCancelable(false)
                                    .setNegativeButton(R.string.dialog_quit_game) { _, _ ->
                                        finishAndRemoveTask()
                                    }
                                    .setPositiveButton(R.string.dialog_ask_for_permission_again) { _, _ ->
                                        checkAgainPermission()
                                    }.show()
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permission: PermissionRequest?, token: PermissionToken?
                            ) {
                                // Continuing lets the system permission dialog appear without
                                // showing a separate rationale.
                                token?.continuePermissionRequest()
                            }
                        }).check()
                }.show()
        }
    }

    /**
     * Repeats the permission request with the same granted branch as checkPermission. On a second
     * denial it offers this package's app details settings screen, and finishes the activity once
     * that screen opens.
     */
    internal fun checkAgainPermission() {
        Dexter.withContext(mContext)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    val locStatus = SmartLocation.with(mContext).location().state().locationServicesEnabled()
                    val netStatus = SmartLocation.with(mContext).location().state().isAnyProviderAvailable
                    if (locStatus) {
                        if (netStatus) {
                            SmartLocation.with(mContext).location().start {
                                val long = it.longitude
                                val lat = it.latitude
                                val addressGeoCoder = Helper.getCountryName(mContext, lat, long)
                                userManager.setLat(lat.toString())
                                userManager.setLong(long.toString())
                                userViewModel.updatePlayerLocation(lat, long, addressGeoCoder)
                                Log.d("Update Location", "lat: $lat, long: $long")
                            }
                        } else {
                            makeToast(getString(R.string.make_sure_your_gps_and_internet_are_active))
                        }
                    } else {
                        makeToast(getString(R.string.make_sure_you_activate_the_service_location))
                    }
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    AlertDialog.Builder(mContext)
                        .setTitle(R.string.alert_permission_denied_title)
                        .setMessage(R.string.alert_permission_denied_message_seconds)
                        .setCancelable(false)
                        .setNegativeButton(R.string.dialog_quit_game) { _, _ ->
                            finishAndRemoveTask()
                        }
                        .setPositiveButton(R.string.settings) { _, _ ->
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.bralalio.game"))
                            startActivity(intent)
                            finish()
                        }.show()
                }

                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    private val onNavigationItemSelectedListener = NavigationBarView.OnItemSelectedListener { item ->
        var fragment = supportFragmentManager.findFragmentByTag(item.itemId.toString())
        if (fragment == null) {
            fragment = when (item.itemId) {
                R.id.fragmentHome -> fragmentHome
                R.id.fragmentFriends -> fragmentFriends
                R.id.fragmentChat -> fragmentChat
                R.id.fragmentDiscover -> fragmentDiscover
                else -> null
            }
        }
        when (item.itemId) {
            R.id.fragmentHome -> loadFragment(fragment, "fragmentHome", false)
            else -> loadFragment(fragment, item.itemId.toString(), false)
        }
        // Returning true marks the tapped item as selected in the bar.
        true
    }

    private fun updateFCMToken() {
        // On failure it logs the exception and stops. On success it sends the token to the server
        // through updateFCM; the !! throws if a successful task has no result.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.e("FCM Token", "Error : ${task.exception}")
                return@addOnCompleteListener
            }
            val token = task.result!!
            userViewModel.updateFCM(token)
            Log.d("FCM Token", task.result.toString())
        }
    }

    private fun registerEvent() {
        // Drops an invitation whose sending key is already recorded. The key is recorded before
        // the fragment-manager check, so an invitation that arrives while state is saved is
        // skipped, and later repeats with that key are skipped too.
        EventViewModel.gameInvitation.observe(this) {
            var isFound = false

            for (sendingKey in sendingKeyList) {
                if (it.sendingKey == sendingKey) {
                    isFound = true
                }
            }

            if (!isFound) {
                sendingKeyList.add(it.sendingKey)
                if (supportFragmentManager.isDestroyed || supportFragmentManager.isStateSaved) {
                    return@observe
                }

                val dialog = InvitationDialog.newInstance(it)
                dialogSenderIdList.add(it.senderId.toLong())
                // Opens the game only when url, room code, game id and dialog key are all
                // non-null, using the URL for the chosen language. The dialog key is then removed
                // from the open-dialog list.
                dialog.setFinishListener { url, roomCode, gameId, dialogKey ->
                    if (url != null && roomCode != null && gameId != null && dialogKey != null) {
                        redirectToGame(handleUrl(url), roomCode, gameId)
                    }
                    dialogKey?.let { dialogSenderIdList.remove(it) }
                }
                // The tag "invitation_<senderId>" is what the gameInvitationCancel observer looks
                // up.
                dialog.show(supportFragmentManager, "invitation_${it.senderId}")
            }
        }

        // Acts only when the sending key was not recorded from an incoming invitation. ACCEPTED
        // opens the game and posts true to waitingInvitationStatus; any other status posts false.
        EventViewModel.gameInvitationPostProcess.observe(this) {
            var isFound = false

            for (sendingKey in sendingKeyList) {
                if (it.sending_key == sendingKey) {
                    isFound = true
                }
            }

            if (!isFound) {
                if (it.status == "ACCEPTED") {
                    redirectToGame(handleUrl(it.game_url), it.room_code, it.game_id.toInt())
                    EventViewModel.waitingInvitationStatus.postValue(true)
                } else {
                    EventViewModel.waitingInvitationStatus.postValue(false)
                }
            }
        }

        EventViewModel.gameInvitationCancel.observe(this) {
            // Iterate over a copy, entries are removed inside the loop
            for (x in dialogSenderIdList.toList()) {
                // The event value is compared with each sender id. A matching dialog is dismissed
                // and its id removed; if no fragment has that tag, the id stays in the list.
                if (x == it) {
                    val dialogInvitation =
                        supportFragmentManager.findFragmentByTag("invitation_$x")

                    if (dialogInvitation != null) {
                        dialogSenderIdList.remove(it)
                        (dialogInvitation as DialogFragment).dismiss()
                    }
                }
            }
        }

        EventViewModel.newRequestFriend.observe(this) {
            // A friend request that arrives while the fragment manager cannot commit is dropped
            // and not shown later.
            if (!supportFragmentManager.isDestroyed && !supportFragmentManager.isStateSaved) {
                val dialog = RequestFriendDialog.newInstance(
                    requestId = it.requestId,
                    userName = it.userName,
                    profilePict = it.profilePict
                )
                dialog.show(supportFragmentManager, null)
            }
        }

        EventViewModel.refreshLayout.observe(this) {
            // Only the chat refresh signal is handled: it updates the unread badge and plays the
            // message sound.
            if (it == "refresh_layout_chat") {
                checkUnReadChat()
                incomingMessageSound()
            }
        }

        EventViewModel.clearTask.observe(this){
            // A true value marks the user offline; false is ignored.
            if(it){
                userViewModel.updateOnlineStatus(false)
            }
        }
    }

    private fun incomingMessageSound(){
        // Builds an android.resource URI for the raw new_message sound of this package and plays
        // it through RingtoneManager.
        val notification = Uri.parse("android.resource://" + applicationContext?.packageName + "/" + R.raw.new_message)
        val ringtone = RingtoneManager.getRingtone(applicationContext, notification)
        ringtone.play()
    }

    private fun startBillingConnection() {
        // Does nothing when the client is already connected. After a successful setup it loads
        // product details and restores existing purchases. On disconnect it calls itself again,
        // which retries at once.
        if (!billingClient.isReady) {
            billingClient.startConnection(object :
                BillingClientStateListener {
                override fun onBillingSetupFinished(responseCode: BillingResult) {
                    if (responseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                        querySkuDetail()
                        queryPurchases()
                    }
                }

                override fun onBillingServiceDisconnected() {
                    startBillingConnection()
                }
            })
        }
    }

    private fun querySkuDetail() {
        // Queries a single in-app product id. The returned details are appended to skuDetailList,
        // whose first entry launchPurchase uses.
        val skuList: MutableList<String> = mutableListOf("seru_premium")
        val params = SkuDetailsParams.newBuilder()
        params.setType(BillingClient.SkuType.INAPP).setSkusList(skuList)
        billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailList ->

            Log.d(
                "Google Billing",
                "onSkuDetailsResponse ${billingResult.responseCode}"
            )

            skuDetailList?.let {
                this.skuDetailList.addAll(it)
            }

        }
    }

    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->

        Log.d("Google Billing", "purchasesUpdatedListener: ${billingResult.responseCode}")

        when (billingResult.responseCode) {
            // Each purchase in PURCHASED state upgrades the account on the server with its token,
            // posts purchasesResponse true, and is then acknowledged. Purchases in any other
            // state, such as pending, are skipped.
            BillingClient.BillingResponseCode.OK -> {
                if (purchases != null) {
                    for (purchase in purchases) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            Log.d("Google Billing", "processPurchases: ${purchase.purchaseState}")

                            mainActivityViewModel.upgradeUserAccount(purchase.purchaseToken)
                            EventViewModel.purchasesResponse.postValue(true)

                            acknowledgePurchase(purchase)
                        }
                    }
                }
            }
            // An already-owned item is restored by querying existing purchases instead of starting
            // a new flow.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                queryPurchases()
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                startBillingConnection()
            }
            else -> {
                Log.e("Google Billing", "Failed to onPurchasesUpdated")
            }
        }
    }

    private fun queryPurchases() {
        // A non-empty result is copied into a set and processed. An empty result leaves the local
        // purchased flag unchanged.
        val purchasesResult = HashSet<Purchase>()
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { result, purchases ->

            Log.d("Google Billing", "onPurchasesResponse ${result.responseCode}")
            Log.d("Google Billing", "queryPurchases: $purchases")

            if (purchases.isNotEmpty()) {
                purchasesResult.addAll(purchases)
                processPurchases(purchasesResult)
            }
        }
    }

    /**
     * Restored purchases are marked purchased locally and acknowledged; unlike the purchase
     * listener, this path does not call upgradeUserAccount.
     */
    private fun processPurchases(purchases: Set<Purchase>) {
        for (purchase in purchases) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                Log.d("Google Billing", "processPurchases: ${purchase.purchaseState}")
                acknowledgePurchase(purchase)
            }
        }
    }

    private fun acknowledgePurchase(purchase: Purchase) {
        // Marks the user purchased locally for every purchase passed in, before acknowledging.
        // Acknowledgement is sent only when the purchase is not yet acknowledged, and its result
        // is only logged.
        userManager.setUserPurchased(true)
        if (purchase.isAcknowledged == false) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
            billingClient.acknowledgePurchase(acknowledgePurchaseParams.build()) { billingResult ->

                Log.d(
                    "Google Billing",
                    "acknowledgePurchaseParams ${billingResult.responseCode}"
                )

            }
        }
    }

    internal fun redirectToGame(gameUrl: String?, roomCode: String?, gameId: Int?) {
        // Setting the show-ads flag here lets a later FROM_FINISH_GAME launch show an
        // interstitial. The !! on gameId throws when it is null, and max_player is fixed at 2.
        userManager.setShowAds(true)
        postToAppsFlyer(gameId!!, gameUrl.toString())
        val intent = Intent(mContext, WebGameActivity::class.java)
        intent.putExtra("max_player", 2)
        intent.putExtra("game_Url", gameUrl)
        intent.putExtra("room_code", roomCode)
        intent.putExtra("game_id", gameId)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    private fun postToAppsFlyer(gameId: Int, rawGameUrl: String) {
        var gameUrl = rawGameUrl
        // A non-empty value that parses as a JSON object is replaced by its "en" entry, and the !!
        // throws if that entry is missing.
        if(gameUrl.isNotEmpty()){
            if(JSONTokener(gameUrl).nextValue() is JSONObject){
                val values = JsonParser.parseString(gameUrl).asJsonObject
                gameUrl = values?.get("en")?.asString!!
            }
        }

        val eventValues: MutableMap<String, Any> = HashMap()
        val apsValue = gameUrl.filter { it.isDigit() }
        eventValues["game_id"] = gameId
        eventValues["game_title"] = apsValue
        Log.e("apsvalue", apsValue)
        // The event name includes the game id, so game 7 is logged as "af_gameID_7".
        AppsFlyerLib.getInstance().logEvent(mContext, "af_gameID_"+gameId, eventValues, object :
                AppsFlyerRequestListener {
            override fun onSuccess() {
                Log.d("AppsFlyer", "Event af_$apsValue sent successfully")
            }

            override fun onError(i: Int, s: String) {
                Log.e("AppsFlyer", "Event Login fail " +
                        "ed to be sent:\n" +
                        "Error code: "
                        + i + "\n"
                        + "Error description: "
                        + s)
            }
        })
    }

    private fun goToRankDialog(
        gameId: Int?,
        maxPlayer: String,
        gameUrl: String,
        gameName: String,
        thumbnail: String,
        screenOrientation: String
    ) {
        // A null gameId does nothing. Otherwise RankDialog is loaded as a fragment tagged "rank"
        // on the back stack, with the previous tab still recorded as current.
        gameId?.let {
            loadFragment(
                RankDialog.newInstance(
                    gameId,
                    maxPlayer,
                    gameUrl,
                    gameName,
                    thumbnail,
                    screenOrientation = screenOrientation
                ), "rank", true
            )
        }
    }

    fun navigate(id: Int, bundle: Bundle) {
        // Ids other than the four tabs are ignored. For a tab, the bundle is copied into the
        // fragment's arguments, and selecting the item runs the navigation listener, which shows
        // the fragment.
        val fragment = when (id) {
            R.id.fragmentHome -> fragmentHome
            R.id.fragmentFriends -> fragmentFriends
            R.id.fragmentChat -> fragmentChat
            R.id.fragmentDiscover -> fragmentDiscover
            else -> null
        }
        if (fragment != null) {
            fragment.arguments = Bundle(bundle)
            binding.bottomNavigation.selectedItemId = id
        }
    }

    fun goToChatDetail(friendId: Int?, friendProfilePict: String?) {
        // A null id does nothing. A null picture becomes the text "null". loadFragment removes any
        // earlier chat detail before adding this one on the back stack.
        friendId?.let {
            loadFragment(
                fragment = FragmentChatDetail.newInstance(it, friendProfilePict.toString()),
                tag = "chatDetail",
                backToStack = true
            )
        }
    }

    fun launchPurchase(){

        // Does nothing until querySkuDetail has returned details. Purchase results then arrive in
        // purchasesUpdatedListener.
        if(skuDetailList.isNotEmpty()){
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetailList.first())
                .build()
            billingClient.launchBillingFlow(this, billingFlowParams)
        }

    }

    fun checkUnReadChat() {
        // The result arrives through unReadChatCallback, which startObserver uses to update the
        // chat badge.
        chatViewModel.getUnReadChat()
    }

    internal fun handleUrl(url: String): String {
        // Plain strings are returned unchanged. A JSON object is resolved by the saved language:
        // with "pt" and {"en":"a","pt":"b"} the result is "b". "zh" and "zh_rCN" both read
        // "zh-CN", and an unset or unknown language falls back to "en".
        if (JSONTokener(url).nextValue() is JSONObject) {
            val values = JsonParser.parseString(url).asJsonObject
            val locale = PreferenceManager.getDefaultSharedPreferences(mContext)
                .getString("Locale.Helper.Selected.Language", "")
                .toString()
            return when (locale) {
                "en" -> values.get("en").asString
                "in" -> values.get("in").asString
                "zh_rCN" -> values.get("zh-CN").asString
                "zh_rTW" -> values.get("zh-TW").asString
                "zh" -> values.get("zh-CN").asString
                "es" -> values.get("es").asString
                "pt" -> values.get("pt").asString
                "ko" -> values.get("ko").asString
                else -> values.get("en").asString
            }
        } else {
            return url
        }

    }

    override fun onBackPressed() {
        // On any tab but home, back switches to home, and that loadFragment also removes an open
        // chat detail.
        if (mainViewModel.getFragmentTag() != "fragmentHome") {
            binding.bottomNavigation.selectedItemId = R.id.fragmentHome
        } else {
            // On home with back-stack entries, back removes a chat detail fragment if one exists,
            // then pops one entry.
            if (supportFragmentManager.backStackEntryCount > 0) {
                val findFragment = supportFragmentManager.findFragmentByTag("chatDetail")
                if (findFragment != null) {
                    supportFragmentManager
                        .beginTransaction()
                        .remove(findFragment)
                        .commit()
                }
                supportFragmentManager.popBackStack()
            } else {
                // With nothing to pop, the first press shows a toast and arms the flag for 2
                // seconds. A second press at 1.5 s exits, while one at 2.5 s shows the toast
                // again.
                if (!backPressedOnce) {
                    backPressedOnce = true
                    makeToast(getString(R.string.click_one_more_to_exit))
                    Handler(Looper.getMainLooper()).postDelayed({
                        backPressedOnce = false
                    }, 2000)
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Marks the user offline whenever the activity is destroyed, including after the early
        // finish in onCreate.
        userViewModel.updateOnlineStatus(false)
    }

    override fun onResume() {
        super.onResume()
        // Marks the user online and restarts the refresh loop that onPause stopped.
        userViewModel.updateOnlineStatus(true)
        mainHandler.post(updateLocalStorage)
    }
}
