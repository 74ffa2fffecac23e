/*
 * Runs a web-based game in a WebView, driven by a WebSocket session. onCreate picks the auth
 * token, fetches per-game overlay positions over HTTP and opens a socket that sends "/join". Each
 * incoming frame is split at its first space into a command and a JSON body, then handled on the
 * main thread by handleMessageSocket: "/join" gives the game token used to build and load the game
 * URL, "/new-chat" shows chat bubbles or APNG stickers, "/joined-room" marks the room as joined,
 * and "/room-session-finish" routes to chat, ranking or guest screens. Outgoing chat and stickers
 * go out on the same socket as "/send-chat" frames, and the socket is closed and the room left in
 * onDestroy.
 */
package com.bralalio.game.ui.main.webgame

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeErrorDialog
import com.github.guilhe.keyboardevents.KeyboardStateLiveData
import com.github.guilhe.keyboardevents.bindKeyboardStateEvents
import com.github.guilhe.keyboardevents.dismissKeyboard
import com.github.guilhe.keyboardevents.isKeyboardOpen
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.linecorp.apng.ApngDrawable
import com.bralalio.game.R
import com.bralalio.game.data.model.WebTokenResponse
import com.bralalio.game.data.model.chat.Sticker
import com.bralalio.game.data.model.game.GameOrientationInfo
import com.bralalio.game.databinding.ActivityWebBinding
import com.bralalio.game.manager.HttpManager
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.activity.guest.GuestActivity
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.ui.base.viewmodel.GameViewModel
import com.bralalio.game.ui.main.chat.ChatViewModel
import com.bralalio.game.ui.main.chat.StickerAdapter
import com.bralalio.game.utils.Helper
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject
import com.bralalio.game.LytoApp
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

@AndroidEntryPoint
class WebGameActivity : Hilt_WebGameActivity(), StickerAdapter.StickerOnClick {
    private lateinit var binding: ActivityWebBinding
    private lateinit var stickerAdapter: StickerAdapter
    private lateinit var mContext: Context
    private val chatViewModel: ChatViewModel by viewModels()
    private val gameViewModel: GameViewModel by viewModels()
    /**
     * Read from the intent in onCreate; when true, throwToChat sends the user to GuestActivity
     * whatever the player count.
     */
    private var fromGuestUser: Boolean = false
    /**
     * One decoded drawable is shared by both sticker slots, and each loadSticker call replaces it
     * with a newly decoded one.
     */
    private var stickerAnimation: ApngDrawable? = null
    /**
     * While true, further stickers for the player's own slot are dropped until the 3000 ms hide in
     * loadSticker resets the flag.
     */
    private var stickerPlayerVisible = false
    /**
     * Same guard as stickerPlayerVisible, but for the opponent's slot.
     */
    private var stickerOpponentVisible = false
    /**
     * Null until initWebSocket runs; every send uses a safe call, so nothing is sent while it is
     * null.
     */
    private var webSocket: WebSocket? = null
    private var preferenceLanguage: String = ""
    private var isJoinedRoom: Boolean = false

    @Inject
    lateinit var userManager: UserManager

    /**
     * Holds the user token, or the temp token when the user token is null or empty; initPosition
     * and the socket's "/join" frame both read it.
     */
    private var token: String = ""

    /**
     * Intent extra keys. Callers set GAME_ID and MAX_PLAYER, plus either GAME_URL_RANDOM_MATCH or
     * ROOM_CODE with GAME_URL_INVITATION; whether GAME_URL_RANDOM_MATCH is present picks the path
     * taken on "/join".
     */
    companion object {
        const val MAX_PLAYER = "max_player"
        const val GAME_ID = "game_id"
        const val ROOM_CODE = "room_code"
        const val FROM_GUEST_ACTIVITY = "from_guest"
        const val GAME_URL_RANDOM_MATCH = "page_url"
        const val GAME_URL_INVITATION = "game_Url"
        const val THUMBNAIL = "thumbnail"
        const val GAME_NAME = "name"
        const val GAME_SCREEN_ORIENTATION = "screen_orientation"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this@WebGameActivity
        binding = ActivityWebBinding.inflate(layoutInflater)

        fromGuestUser = intent.getBooleanExtra(FROM_GUEST_ACTIVITY, false)

        // For example, an empty userToken with tempToken "t1" gives token "t1"; a non-empty
        // userToken always wins.
        token = if (userManager.userToken.isNullOrEmpty()) {
            userManager.tempToken.toString()
        } else {
            userManager.userToken.toString()
        }

        setContentView(binding.root)
        bindKeyboardStateEvents()

        // Must be read before handleLogoLoading, which switches on this value; a missing key
        // yields "".
        this.preferenceLanguage =
            PreferenceManager.getDefaultSharedPreferences(this)
                .getString("Locale.Helper.Selected.Language", "")
                .toString()

        // The activity is locked to portrait here, whatever the game's own orientation extra says.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding.progressLayout.visibility = View.VISIBLE
        stickerAdapter = StickerAdapter()
        // The sticker picker is laid out as a four-column grid.
        binding.rvStickers.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvStickers.adapter = stickerAdapter
        handleLogoLoading()
        initialize()
        initPosition()
        startObserve()
        // The socket is opened last, after the token, binding and adapter are ready, because its
        // callbacks read all of them.
        initWebSocket()
    }

    /**
     * On API 30 and up, system bars are hidden through WindowInsetsController and come back only
     * briefly on a swipe; older versions get the same immersive effect from the legacy
     * systemUiVisibility flags.
     */
    private fun fullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.let { controller ->
                controller.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                controller.systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        }
    }


    private fun initialize() {
        // Fills the stickers LiveData that startObserve hands to the adapter.
        chatViewModel.setStickers()
        binding.bottomChatLayout.visibility = View.GONE
        binding.chatLayout1.visibility = View.GONE
        binding.chatLayout2.visibility = View.GONE
        binding.ivStickerPlayer1.visibility = View.GONE
        binding.ivStickerPlayer2.visibility = View.GONE

        // Opening the keyboard brings back the system bars, so fullscreen is reapplied on every
        // keyboard state change once the keyboard is closed.
        KeyboardStateLiveData.state.observe(this) {
            if (!isKeyboardOpen()) {
                fullScreen()
            }
        }
        // After a room has been joined, confirming only sends "/leave-game" and does not call
        // finish here; leaving the screen then depends on a later socket command such as
        // "/room-session-finish" or "/quit-matchmaking".
        binding.backBtnManual.setOnClickListener {
            AwesomeErrorDialog(mContext).apply {
                setTitle(getString(R.string.out_game))
                setMessage(getString(R.string.are_you_sure_you_want_to_exit_the_game))
                setButtonText(getString(R.string.close))
                setCancelable(true)
                setErrorButtonClick {
                    if (isJoinedRoom) {
                        webSocket?.send("/leave-game {}")
                    } else {
                        finish()
                    }
                }
                show()
            }
        }

        // Sends a text chat as "/send-chat" followed by JSON with message, sender_id and
        // message_type 1. Nothing is drawn locally; the bubble appears when the server echoes a
        // "/new-chat" carrying this user's sender_id.
        binding.btnSend.setOnClickListener {
            val message = binding.etChatInGame.text.toString().trim()
            if (message.isNotEmpty()) {
                binding.etChatInGame.setText("")
                binding.etChatLayout.visibility = View.GONE
                dismissKeyboard()
                try {
                    val json = JSONObject()
                    json.put("message", message)
                    json.put("sender_id", userManager.userInfo.id)
                    json.put("message_type", 1)
                    webSocket?.send("/send-chat $json")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The keyboard's send action follows the same path as btnSend; returning true consumes the
        // action, and any other action falls through as unhandled.
        binding.etChatInGame.setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val message = binding.etChatInGame.text.toString().trim()
                if (!TextUtils.isEmpty(message)) {
                    binding.etChatInGame.setText("")
                    binding.etChatLayout.visibility = View.GONE
                    dismissKeyboard()
                    try {
                        val json = JSONObject()
                        json.put("message", message)
                        json.put("sender_id", userManager.userInfo.id)
                        json.put("message_type", 1)
                        webSocket?.send("/send-chat $json")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return@setOnEditorActionListener true
            }
            false
        }
        // Toggles the text input row between shown and hidden.
        binding.btnChatBubble.setOnClickListener {
            if (binding.etChatLayout.visibility == View.GONE) {
                binding.etChatLayout.visibility = View.VISIBLE
            } else {
                binding.etChatLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Fetches per-game layout data for GAME_ID, maps its "payload" object to GameOrientationInfo
     * and moves the chat bubbles, sticker views and back button by setting constraint biases. A
     * bias of 0 pins a view to its start or top constraint, 1 to its end or bottom, and 0.5
     * centers it.
     */
    private fun initPosition() {
        object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                response?.let { res ->
                    val jsonRes = JsonParser.parseString(res).asJsonObject.getAsJsonObject("payload")
                    val gameInfo = Gson().fromJson(jsonRes.toString(), GameOrientationInfo::class.java)

                    val constraintSet = ConstraintSet()
                    //  Container Layout
                    constraintSet.apply {
                        // Cloning copies the layout's current constraints, so only the biases set
                        // below change when applyTo runs.
                        clone(binding.contentLayout)
                        setHorizontalBias(R.id.chatLayout1, gameInfo.chat_coor_x)
                        setVerticalBias(R.id.chatLayout1, gameInfo.chat_coor_y)
                        setHorizontalBias(R.id.chatLayout2, gameInfo.opponent_chat_x)
                        setVerticalBias(R.id.chatLayout2, gameInfo.opponent_chat_y)
                        setHorizontalBias(R.id.ivStickerPlayer1, gameInfo.sticker_x)
                        setVerticalBias(R.id.ivStickerPlayer1, gameInfo.sticker_y)
                        setHorizontalBias(R.id.ivStickerPlayer2, gameInfo.opponent_sticker_x)
                        setVerticalBias(R.id.ivStickerPlayer2, gameInfo.opponent_sticker_y)
                        setHorizontalBias(R.id.backBtnManual, gameInfo.back_button_x)
                        setVerticalBias(R.id.backBtnManual, gameInfo.back_button_y)
                        // The back button is made visible only when the flag is set; otherwise it
                        // keeps the visibility given by the layout.
                        if (gameInfo.isShowBackButton){
                            setVisibility(R.id.backBtnManual,ConstraintSet.VISIBLE)
                        }
                        applyTo(binding.contentLayout)
                    }
                }
            }

            /**
             * An error response with a body shows a toast and closes the activity; a null body
             * changes nothing.
             */
            override fun responseError(response: String?) {
                super.responseError(response)
                response?.let {
                    Toast.makeText(mContext, "Gagal terhubung ke internet", Toast.LENGTH_SHORT)
                        .show()
                    finish()
                }
            }
        }.getWithAuth(
            "https://api.gamehub.example/api/game/game-orientation/by-game-id/" + intent.getIntExtra(GAME_ID, 0),
            null,
            token
        )
    }

    private fun startObserve() {
        chatViewModel.stickers.observe(this) {
            stickerAdapter.setSticker(it, mContext, this)
        }
    }

    private fun initWebSocket() {
        // Derives a client from the shared app client with connection-failure retry turned on,
        // leaving the shared client's own settings unchanged.
        val okHttpClient =
            LytoApp.client.newBuilder().retryOnConnectionFailure(true).build()
        val request = Request.Builder()
            .url("wss://api.gamehub.example:5011/api/ws/game-session-rooms").build()

        webSocket = okHttpClient.newWebSocket(request, SocketListener())
    }

    /**
     * OkHttp calls these methods on its own thread, so work that touches views is posted to the
     * main executor.
     */
    inner class SocketListener() : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            val json = JsonObject()
            json.addProperty("user_token", "Bearer $token")
            // The join frame carries the token as a Bearer value; the server's "/join" reply is
            // handled in handleMessageSocket.
            webSocket.send("/join $json")
            Log.d("TEST", "onOpen: $json")
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            ContextCompat.getMainExecutor(mContext).execute {
                Toast.makeText(mContext, t.toString(), Toast.LENGTH_SHORT).show()
            }
            finish()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
            // The command is everything before the first space: "/join {...}" gives "/join", and a
            // frame with no space, such as "/quit-matchmaking", is taken whole.
            val result = if (text.contains(" ")) {
                text.substring(0, text.indexOf(" "))
            } else {
                text
            }
            Log.e("TEST", "onMessage: $text")
            ContextCompat.getMainExecutor(mContext).execute {
                handleMessageSocket(webSocket, text, result)
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            Log.e("ClosedSocket", "code: $code")
            Log.e("ClosedSocket", "reason: $reason")
        }
    }

    /**
     * text is the full frame and response is the command extracted in onMessage; each branch
     * strips its own prefix from text to get the JSON body.
     */
    private fun handleMessageSocket(webSocket: WebSocket, text: String, response: String) {
        when (response) {
            "/room-session-finish" -> {
                binding.bottomChatLayout.visibility = View.GONE
                // Removing the first occurrence of the command leaves the JSON body, which is
                // parsed into WebTokenResponse for throwToChat.
                val jsonString = text.replaceFirst("/room-session-finish", "")
                val jsonResponse = JSONObject(jsonString)
                val resultGame = Gson().fromJson<WebTokenResponse>(jsonResponse.toString(),
                    object : TypeToken<WebTokenResponse>() {}.type)
                throwToChat(resultGame)
            }

            "/join" -> {
                val json = text.replaceFirst("/join", "")
                val user = userManager.userInfo
                val jsonParse = JsonParser.parseString(json).asJsonObject

                // This local token is the game token from the server and shadows the field holding
                // the user's auth token.
                val token = jsonParse["game_token"].asString
                val gameId = intent.getIntExtra(GAME_ID, 0)
                if (intent.hasExtra(GAME_URL_RANDOM_MATCH)) {
                    var gameUrl = intent.getStringExtra(GAME_URL_RANDOM_MATCH)
                    // With base "g", user id 7, user name "a b" and game 3, the URL becomes
                    // "g/?user-game-token=T&userId=7&user_name=a%20b&gameId=3"; Uri.encode keeps
                    // spaces and symbols in the name from breaking the query.
                    gameUrl += "/?user-game-token=$token&userId=${user.id}&user_name=${Uri.encode(user.username)}&gameId=$gameId"
                    loadUrl(gameUrl)
                } else {
                    // On the invitation path, the room code is registered on the socket just
                    // before the page is loaded with room-key and invite=true in its query.
                    val roomCode = intent.getStringExtra(ROOM_CODE)
                    val gameUrl = intent.getStringExtra(GAME_URL_INVITATION)
                    Log.e(WebGameActivity::class.java.simpleName, gameUrl.toString())

                    val newGameUrl =
                        gameUrl + "/?userId=${user.id}&gameId=$gameId&user-game-token=$token&room-key=$roomCode&invite=true"

                    val jsonRegister = JsonObject()
                    jsonRegister.addProperty("room_code", roomCode)
                    webSocket.send("/register-room-code $jsonRegister")
                    loadUrl(newGameUrl)
                }
            }


            "/new-chat" -> {
                val jsonString = text.replaceFirst("/new-chat", "")
                val jsonmessage = JsonParser.parseString(jsonString).asJsonObject
                val message = jsonmessage["message"].asString
                val senderId = jsonmessage["sender_id"].asInt
                val messageType = jsonmessage["message_type"].asInt

                Log.d("TAG", "onMessage: $jsonmessage")
                // Chat is drawn only in two-player games. Slot 1 shows this user's own messages
                // and slot 2 shows the other player's, chosen by comparing sender_id with the
                // current user id.
                if (intent.getIntExtra(MAX_PLAYER, 0) == 2) {
                    when (messageType) {
                        1 -> {
                            if (senderId == userManager.userInfo.id) {
                                Log.d("TAG", "onMessage: $jsonmessage")
                                displayMessage(message, 1)
                            }
                            if (senderId != userManager.userInfo.id) {
                                displayMessage(message, 2)
                            }
                        }

                        2 -> {
                            // Sticker messages (type 2) carry their path in resource_url, which
                            // displaySticker maps to a bundled animation.
                            val stickerPath = jsonmessage["resource_url"].asString
                            if (senderId == userManager.userInfo.id) {
                                displaySticker(stickerPath, 1)
                            }
                            if (senderId != userManager.userInfo.id) {
                                displaySticker(stickerPath, 2)
                            }
                        }

                        else -> {
                            Helper.showShortToast(mContext, "message type not found")
                        }
                    }
                }
            }

            "/quit-matchmaking" -> {
                // Leaving matchmaking closes the screen at once.
                finish()
            }

            "/joined-room" -> {
                // isJoinedRoom decides whether "/leave-game" is announced on exit.
                isJoinedRoom = true
                // In two-player games the chat controls appear 4000 ms after the room is joined.
                if (intent.getIntExtra(MAX_PLAYER, 0) == 2) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.bottomChatLayout.visibility = View.VISIBLE
                        Log.e("bottom_layout", "joined-room")
                    }, 4000)
                }

            }

            else -> {
                Log.d("TEST", text)
            }
        }
    }


    /**
     * Sets the DEVICE and DEV_API cookies for the game URL before loading, so the first request
     * carries them. It then turns on JavaScript and DOM storage and shows the progress layout in
     * place of the WebView while each page loads.
     */
    private fun loadUrl(gameURL: String) {
        Log.d("URL GAME THIS", "loadUrl: $gameURL")

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
        cookieManager.setCookie(gameURL, "DEVICE=android")
        cookieManager.setCookie(gameURL, "DEV_API=${Build.VERSION.SDK_INT}")

        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            javaScriptCanOpenWindowsAutomatically = true
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // Every navigation the page starts loads the original game URL again and returns
                // true, so the requested URL itself is never opened.
                view?.loadUrl(gameURL)
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressLayout.visibility = View.VISIBLE
                view?.visibility = View.GONE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressLayout.visibility = View.GONE
                view?.visibility = View.VISIBLE
            }
        }
        binding.webView.loadUrl(gameURL)
    }


    /**
     * Masks each bad word with asterisks of the same length, using a case-insensitive whole-word
     * regex; with bad word "abc", "ABC!" becomes "***!". After 600 ms it shows the bubble for the
     * given slot, hides that slot's sticker, and hides the bubble again when its slide animation
     * ends.
     */
    private fun displayMessage(comingMessage: String, playerNumber: Int) {
        var maskedMessage: String = comingMessage
        for (bad in Helper.getBadWords()) {
            val reg: Pattern = Pattern.compile(("\\b" + bad + "\\b"), Pattern.CASE_INSENSITIVE)
            val matcher = reg.matcher(maskedMessage)
            // CharArray(n) holds n NUL characters, and replacing them gives n asterisks: a length
            // of 3 yields "***".
            maskedMessage = matcher.replaceAll(String(CharArray(bad.length)).replace('\u0000', '*'))
        }
        Handler(Looper.getMainLooper()).postDelayed({
            if (playerNumber == 1) {
                binding.tvChat1.text = maskedMessage
                binding.ivStickerPlayer1.visibility = View.GONE
                binding.chatLayout1.visibility = View.VISIBLE
                val animation = AnimationUtils.loadAnimation(this, R.anim.slide_right)
                binding.chatLayout1.startAnimation(animation)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        binding.chatLayout1.clearAnimation()
                        binding.chatLayout1.visibility = View.GONE
                    }
                })

            } else {
                binding.tvChat2.text = maskedMessage
                binding.ivStickerPlayer2.visibility = View.GONE
                binding.chatLayout2.visibility = View.VISIBLE
                val animation = AnimationUtils.loadAnimation(this, R.anim.slide_left)
                binding.chatLayout2.startAnimation(animation)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        binding.chatLayout2.clearAnimation()
                        binding.chatLayout2.visibility = View.GONE
                    }
                })
            }
        }, 600)
    }

    /**
     * Only paths of the form "R.raw.<name>" are shown, and only for the four bundled names:
     * "R.raw.sad" maps to R.raw.sad. Other names are logged, and paths without the prefix are
     * ignored.
     */
    private fun displaySticker(stickerPath: String, playerNumber: Int) {
        if (stickerPath.contains("R.raw.")) {
            when (stickerPath.replace("R.raw.", "")) {
                "sad" -> loadSticker(R.raw.sad, playerNumber)
                "laugh" -> loadSticker(R.raw.laugh, playerNumber)
                "thumb" -> loadSticker(R.raw.thumb, playerNumber)
                "mocking" -> loadSticker(R.raw.mocking, playerNumber)
                else -> Log.e("URL_STICKER", "bind: check url sticker")
            }
        }
    }

    /**
     * Decodes the APNG at 40sdp by 50sdp and puts it in the given slot, replacing any chat bubble
     * there. The slot is hidden and its busy flag cleared after 3000 ms; if the slot is already
     * busy, nothing new is shown.
     */
    private fun loadSticker(rawName: Int, playerNumber: Int) {
        // The previous drawable's callbacks are cleared before it is replaced.
        stickerAnimation?.clearAnimationCallbacks()
        stickerAnimation = ApngDrawable.decode(
            resources,
            rawName,
            resources.getDimension(R.dimen._40sdp).toInt(),
            resources.getDimension(R.dimen._50sdp).toInt()
        )
        stickerAnimation?.setTargetDensity(resources.displayMetrics)
        if (playerNumber == 1) {
            if (!stickerPlayerVisible) {
                stickerPlayerVisible = true
                binding.chatLayout1.clearAnimation()
                binding.chatLayout1.visibility = View.GONE
                binding.ivStickerPlayer1.visibility = View.VISIBLE
                binding.ivStickerPlayer1.setImageDrawable(stickerAnimation)
                binding.ivStickerPlayer1.scaleType = ImageView.ScaleType.CENTER
                playSticker()
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.ivStickerPlayer1.visibility = View.GONE
                    stickerPlayerVisible = false
                }, 3000)
            }
        } else {
            if (!stickerOpponentVisible) {
                stickerOpponentVisible = true
                binding.chatLayout2.clearAnimation()
                binding.chatLayout2.visibility = View.GONE
                binding.ivStickerPlayer2.visibility = View.VISIBLE
                binding.ivStickerPlayer2.setImageDrawable(stickerAnimation)
                binding.ivStickerPlayer2.scaleType = ImageView.ScaleType.CENTER
                playSticker()
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.ivStickerPlayer2.visibility = View.GONE
                    stickerOpponentVisible = false
                }, 3000)
            }
        }
    }

    private fun playSticker() {
        // Each sticker plays 15 loops, unless the 3000 ms hide comes first.
        stickerAnimation?.setLoopCount(15)
        stickerAnimation?.start()
    }

    /**
     * Picks where to go when the session finishes. Guests go to GuestActivity. With two or more
     * player ids, a MAX_PLAYER of 2 opens chat with the opponent and a MAX_PLAYER of 1 opens the
     * rank screen; other values start nothing. With fewer ids, the main screen opens with
     * from_finish_game set.
     */
    private fun throwToChat(resultGame: WebTokenResponse) {
        if (fromGuestUser) {
            toGuestActivity()
        } else {
            // The size of player_ids picks the branch, but the opponent is then looked up in the
            // players list.
            val userIdSize = resultGame.player_ids.size
            if (userIdSize >= 2) {
                var userId = 0
                var profile = ""
                // Takes the first player whose id differs from the current user; for players [5
                // (self), 9] it picks 9. If every id matches the user, the last player's values
                // remain.
                for (obj in resultGame.players) {
                    if (obj.id != userManager.userInfo.id) {
                        userId = obj.id
                        profile = obj.profile_picture
                        break
                    }
                    userId = obj.id
                    profile = obj.profile_picture
                }
                if (intent.getIntExtra(MAX_PLAYER, 0) == 2) {
                    val intent = MainActivityNew.goToChatDetail(
                        mContext,
                        userId,
                        profile,
                        true
                    )
                    // CLEAR_TOP removes activities above an existing instance of the target, so
                    // the finished game is not left on the back stack.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    finish()
                }
                if (intent.getIntExtra(MAX_PLAYER, 0) == 1) {
                    val gameId: Int = intent.getIntExtra(GAME_ID, 0)
                    // The rank screen is given the same game extras this activity received, with
                    // MAX_PLAYER passed as a string.
                    val maxPlayer = intent.getIntExtra(MAX_PLAYER, 0).toString()
                    val gameUrl = intent.getStringExtra(GAME_URL_RANDOM_MATCH).toString()
                    val gameName = intent.getStringExtra(GAME_NAME).toString()
                    val thumbnail = intent.getStringExtra(THUMBNAIL).toString()
                    val screenOrientation = intent.getStringExtra(GAME_SCREEN_ORIENTATION).toString()


                    val intent = MainActivityNew.goToRank(
                        mContext,
                        gameId,
                        maxPlayer,
                        gameUrl,
                        gameName,
                        thumbnail,
                        screenOrientation,
                        true,
                        true
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    finish()
                }

            } else {
                // This bare intent only carries from_finish_game=true, which
                // MainActivityNew.newInstance receives.
                val intent = Intent()
                intent.putExtra("from_finish_game", true)
                startActivity(MainActivityNew.newInstance(mContext, intent))
                finish()
            }
        }
    }

    private fun toGuestActivity() {
        val intent = Intent(this@WebGameActivity, GuestActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("from_finish_game", true)
        startActivity(intent)
        finish()
    }

    /**
     * Sends a sticker as a type 2 "/send-chat" frame with the sticker path in resource_url; it is
     * shown only when the server echoes it back as "/new-chat". Stickers with an empty path are
     * ignored.
     */
    override fun onStickerClickListener(sticker: Sticker) {
        val stickerUrl = sticker.path
        if (stickerUrl.isNotEmpty()) {
            binding.etChatInGame.setText("")
            dismissKeyboard()
            try {
                val json = JSONObject()
                json.put("message", "Send Sticker")
                json.put("sender_id", userManager.userInfo.id)
                json.put("message_type", 2)
                json.put("resource_url", stickerUrl)
                webSocket?.send("/send-chat $json")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e("onResume", "true")
        // The system can show the bars again while the activity is in the background, so
        // fullscreen is reapplied on every resume.
        fullScreen()
    }

    @JavascriptInterface
    override fun onBackPressed() {
        // The back press is passed to the page's c3_callFunction with 'AndroidBackButton', and
        // super is not called, so the system back action does not close the activity.
        when {
            // evaluateJavascript is used on API 19 and up; older versions run the same call as a
            // javascript: URL.
            Build.VERSION.SDK_INT >= 19 -> {
                binding.webView.evaluateJavascript("c3_callFunction('AndroidBackButton')", null)
            }

            else -> {
                binding.webView.loadUrl("javascript: c3_callFunction('AndroidBackButton')")
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Losing window focus sends the page the same back-button call as onBackPressed.
        if (!hasFocus) {
            when {
                Build.VERSION.SDK_INT >= 19 -> {
                    binding.webView.evaluateJavascript("c3_callFunction('AndroidBackButton')", null)
                }

                else -> {
                    binding.webView.loadUrl("javascript: c3_callFunction('AndroidBackButton')")
                }
            }
        }
    }

    /**
     * Chooses a localized loading logo from the saved language code, falling back to the English
     * drawable for "" or any code not listed.
     */
    private fun handleLogoLoading() {
        when (preferenceLanguage) {
            "zh_rCN", "zh" -> {
                binding.loadingLogo.setBackgroundResource(R.drawable.loading_sch)
            }

            "zh_rTW" -> {
                binding.loadingLogo.setBackgroundResource(R.drawable.loading_tch)
            }

            "pt" -> {
                binding.loadingLogo.setBackgroundResource(R.drawable.loading_po)
            }

            "ko" -> {
                binding.loadingLogo.setBackgroundResource(R.drawable.loading_ko)
            }

            "in" -> {
                binding.loadingLogo.setBackgroundResource(R.drawable.loading_id)
            }

            "es" -> {
                binding.loadingLogo.setBackgroundResource(R.drawable.loading_es)
            }

            else -> {
                binding.loadingLogo.setBackgroundResource(R.drawable.loading_en)
            }
        }
    }

    override fun onDestroy() {
        // The socket is closed with code 1000. The room is left
        // through the view model in every case.
        webSocket?.close(1000, "GAME FINISHED")
        gameViewModel.leaveGameRoom()
        super.onDestroy()
    }


}
