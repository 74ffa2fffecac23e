/*
 * Shows a one-to-one chat with the friend named in the fragment arguments: the message list, a win
 * score for the two players, a sticker panel and the multiplayer games the friend can be invited
 * to. onViewCreated wires the three lists and the input handlers, then calls registerEvent,
 * startObserver and initialize in that order, so every observer is attached before initialize asks
 * the view models to load. Sent text is appended at once to the local chatsInfo copy and shown,
 * then posted through ChatViewModel; an "OK" reply reloads the chat and the score. Game invites go
 * through an HTTP call, are forwarded over the web socket on success and open a waiting dialog,
 * which the shared invitation-status event later dismisses or animates.
 */
package com.bralalio.game.ui.fragment.chat

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.JsonParser
import com.bralalio.game.R
import com.bralalio.game.data.model.chat.ChatDetailInfo
import com.bralalio.game.data.model.chat.Sticker
import com.bralalio.game.data.model.game.GameInfo
import com.bralalio.game.databinding.FragmentChatDetailBinding
import com.bralalio.game.event.EventViewModel
import com.bralalio.game.manager.HttpManager
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.ui.activity.main.MainActivityNew
import com.bralalio.game.ui.activity.main.WebSocketEvent
import com.bralalio.game.ui.base.viewmodel.GameViewModel
import com.bralalio.game.ui.base.viewmodel.UserViewModel
import com.bralalio.game.ui.dialog.WaitingAcceptDialog
import com.bralalio.game.ui.main.chat.ChatDetailAdapter
import com.bralalio.game.ui.main.chat.ChatViewModel
import com.bralalio.game.ui.main.chat.GameListChatAdapter
import com.bralalio.game.ui.main.chat.StickerAdapter
import com.bralalio.game.utils.Helper
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import javax.inject.Inject
import org.json.JSONObject

/**
 * The fragment is its own listener for game taps, play-again taps in chat items and sticker taps,
 * and passes itself to each adapter along with that adapter's data.
 */
@AndroidEntryPoint
class FragmentChatDetail : Hilt_FragmentChatDetail<FragmentChatDetailBinding>(
    R.layout.fragment_chat_detail,
    false
), GameListChatAdapter.GamesChatListener, ChatDetailAdapter.ChatClickListener,
    StickerAdapter.StickerOnClick {
    /**
     * Zero means no friend was given; onCreate then removes the fragment.
     */
    private var friendId: Int = 0
    /**
     * An empty value makes initialize load the default picture instead.
     */
    private var friendPict: String = ""
    private lateinit var stickerAdapter: StickerAdapter
    private lateinit var gameListChatAdapter: GameListChatAdapter
    private lateinit var chatDetailAdapter: ChatDetailAdapter
    private val userViewModel: UserViewModel by viewModels()
    private val gameViewModel: GameViewModel by viewModels()
    private val chatViewModel: ChatViewModel by viewModels()

    @Inject
    lateinit var userManager: UserManager
    /**
     * Local mirror of the last loaded chat list. sendMessage appends unconfirmed entries to it,
     * and each chatDetail emission replaces its whole contents.
     */
    private val chatsInfo: ArrayList<ChatDetailInfo> = arrayListOf()
    /**
     * Set only when an invite response carries an invitation_id and the game title is not null.
     */
    private var waitingAcceptDialog: WaitingAcceptDialog? = null

    @Inject
    lateinit var webSocketEvent: WebSocketEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments are missing, friendId stays 0 and the check below removes this fragment and
        // pops the back stack.
        arguments?.let {
            friendId = it.getInt("friendId", 0)
            friendPict = it.getString("friendPict", "")
        }
        if (friendId == 0) {
            parentFragmentManager.beginTransaction().remove(this).commit()
            parentFragmentManager.popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stickerAdapter = StickerAdapter()
        gameListChatAdapter = GameListChatAdapter(mContext)
        chatDetailAdapter = ChatDetailAdapter(userManager)
        binding.rvRecentGames.adapter = gameListChatAdapter
        binding.rvRecentGames.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.rvStickers.adapter = stickerAdapter
        binding.rvStickers.layoutManager = GridLayoutManager(requireContext(), 4)
        val llm = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        // stackFromEnd makes the list fill from the bottom, so short chats sit just above the
        // input field.
        llm.stackFromEnd = true
        binding.rvChatList.adapter = chatDetailAdapter
        binding.rvChatList.layoutManager = llm

        // Reads the system status bar height so that a top margin can push the app bar below the
        // status bar.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = resources.getDimensionPixelSize(resourceId)

        val layoutParams = binding.appBar.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, statusBarHeight, 0, 0)
        binding.appBar.layoutParams = layoutParams
        binding.btnBack.setOnClickListener {
            parentFragmentManager.beginTransaction().remove(this).commit()
            parentFragmentManager.popBackStack()
        }

        // The send action is consumed (returns true) even when the trimmed text is empty, so
        // whitespace-only input sends nothing and is not passed on.
        binding.etChat.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val textMessage = binding.etChat.text.toString().trim()
                if (!TextUtils.isEmpty(textMessage)) {
                    sendMessage(textMessage)
                }
                true
            } else false
        }

        binding.sendButton.setOnClickListener {
            val textMessage = binding.etChat.text.toString().trim()
            if (!TextUtils.isEmpty(textMessage)) {
                sendMessage(textMessage)
            }
        }

        binding.attachmentEmoticon.setOnClickListener {
            // Hides the keyboard before toggling the sticker panel so the two do not cover each
            // other.
            Helper.closeKeyboard(requireContext(), it)
            if (binding.stickerAttachment.isVisible) {
                binding.stickerAttachment.visibility = View.GONE
            } else {
                binding.stickerAttachment.visibility = View.VISIBLE
            }
        }
        // Observers must be in place before initialize starts the loads whose results they
        // display.
        registerEvent()
        startObserver()
        initialize()
    }

    private fun initialize() {
        // The friend id is passed to setChatDetail as a string, while the other view model calls
        // take the int.
        chatViewModel.setChatDetail(friendId.toString())
        chatViewModel.setMarkAsSeen(friendId)
        chatViewModel.winCount(friendId)
        chatViewModel.setStickers()
        gameViewModel.setAllGames()
        userViewModel.setPlayerInfoById(friendId)
        if (friendPict.isEmpty()) {
            Glide.with(requireContext()).load(R.drawable.default_picture).into(binding.ivProfile2)
        } else {
            Glide.with(requireContext()).load(friendPict).into(binding.ivProfile2)
        }
        // A null or empty own picture falls back to the bundled default, the same as friendPict.
        if (userManager.userInfo.profile_picture.isNullOrEmpty() || userManager.userInfo.profile_picture == "") {
            Glide.with(requireContext()).load(R.drawable.default_picture).into(binding.ivProfile1)
        } else {
            Glide.with(requireContext()).load(userManager.userInfo.profile_picture)
                .into(binding.ivProfile1)
        }
    }

    private fun startObserver() {
        gameViewModel.listAllGames.observe(viewLifecycleOwner) {
            // Only games for more than one player can be invited to; for example, max_player 1 is
            // dropped and 2 is kept.
            val list = it.filter { game ->
                game.max_player!! > 1
            } as ArrayList<GameInfo>
            gameListChatAdapter.setData(list, this, friendId)
        }

        // After the adapter gets the server list, chatsInfo is reset to that same list, so later
        // unconfirmed messages are appended to the current history.
        chatViewModel.chatDetail.observe(viewLifecycleOwner) {
            chatDetailAdapter.setData(it, friendPict, this)
            chatsInfo.clear()
            chatsInfo.addAll(it)
            scrollToBottomRecycler()
        }

        chatViewModel.winCount.observe(viewLifecycleOwner) {
            binding.tvScorePlayer.text = it.user_win_count.toString()
            binding.tvScorePlayer2.text = it.opponent_win_count.toString()
        }

        chatViewModel.stickers.observe(viewLifecycleOwner) {
            stickerAdapter.setSticker(it, requireContext(), this)
        }

        // A sticker send only closes the panel, clears the input and scrolls; the chat itself is
        // not reloaded here.
        chatViewModel.sendStickerResponse.observe(viewLifecycleOwner) {
            refreshChat()
        }

        chatViewModel.chatResponse.observe(viewLifecycleOwner) {
            // "OK" reloads the messages and the score; any other string is taken as an error text
            // and shown as a toast.
            if (it == "OK") {
                chatViewModel.setChatDetail(friendId.toString())
                chatViewModel.winCount(friendId)
                refreshChat()
            } else {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                Helper.closeKeyboard(requireContext(), binding.root)
            }
        }

        chatViewModel.message_2.observe(viewLifecycleOwner) {
            // Only the "SuccessSeenChat" message makes the main activity recheck its unread-chat
            // state.
            if (!it.isNullOrBlank() && it == "SuccessSeenChat") {
                (this.activity as MainActivityNew).checkUnReadChat()
            }
        }

        userViewModel.getPlayerInfoById().observe(viewLifecycleOwner) {
            // Your own name comes from the stored user and the friend's name from the loaded
            // player info.
            binding.namePlayer1.text = userManager.userInfo.username
            binding.namePlayer2.text = it.payload.username
        }
    }

    private fun registerEvent() {
        EventViewModel.refreshLayout.observe(viewLifecycleOwner) {
            // The shared event bus carries plain strings; only "refresh_layout_chat" reloads this
            // chat.
            if (it == "refresh_layout_chat") {
                chatViewModel.setChatDetail(friendId.toString())
                chatViewModel.winCount(friendId)
            }
        }

        EventViewModel.waitingInvitationStatus.observe(viewLifecycleOwner) {
            // false plays the decline animation; true or any other value dismisses the dialog.
            if (it == false) {
                waitingAcceptDialog?.showDeclineAnimation()
            } else {
                waitingAcceptDialog?.dismiss()
            }
        }
    }

    private fun sendMessage(messageText: String) {
        val c = Calendar.getInstance().time
        // A literal Z is written after the time, and the zone is forced to UTC, so a send at
        // 14:05:09 UTC has the time part T14:05:09Z whatever the device zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val currentDate = sdf.format(c)
        // Unconfirmed entry with id 0, sent from the current user to the friend; the other fields
        // are left empty or null.
        val chatDetailInfo = ChatDetailInfo(
            0,
            userManager.userInfo.id,
            friendId,
            messageText, null, null, "", 0, "", null, null,
            currentDate
        )
        // The message appears before the server confirms it; it is replaced when chatDetail next
        // emits.
        chatsInfo.add(chatDetailInfo)
        chatDetailAdapter.setData(chatsInfo, friendPict, this)
        chatViewModel.sendChat(messageText, friendId, ChatDetailAdapter.MESSAGE_TEXT)
    }

    private fun sendInvitation(gameTitle: String?, gameId: Int?, sendingKey: String) {
        // The same JSON object is both the HTTP body and, on success, the web socket payload.
        val invitationParams = JSONObject()
        invitationParams.put("target_id", friendId)
        invitationParams.put("game_id", gameId)
        invitationParams.put("sending_key", sendingKey)
        Log.d("TEST", "sendInvitation: /invite $invitationParams")
        object : HttpManager() {
            override fun responseSuccess(response: String?) {
                super.responseSuccess(response)
                if (response != null) {
                    val resul = JsonParser.parseString(response).asJsonObject
                    if (!resul.isJsonNull) {
                        // Forwarded as the text "/invite " followed by the parameters JSON, so the
                        // friend is notified in real time.
                        webSocketEvent.sendToWebSocket("/invite $invitationParams")
                        val payloadObject = resul.get("payload").asJsonObject
                        // The waiting dialog opens only when the payload holds an invitation_id
                        // and a title is known.
                        if (payloadObject.has("invitation_id")) {
                            gameTitle?.let { title ->
                                waitingAcceptDialog = WaitingAcceptDialog.newInstance(
                                    title,
                                    payloadObject.get("invitation_id").asLong
                                )
                                waitingAcceptDialog?.show(parentFragmentManager, null)
                            }
                        }
                        // Runs for any parsed success body, with or without an invitation_id.
                        refreshChat()
                    }
                }
            }

            override fun responseError(response: String?) {
                super.responseError(response)
                if (response != null) {
                    // The error body is expected to hold its message as a string under payload,
                    // which is shown as a toast.
                    val payload = JsonParser.parseString(response).asJsonObject
                    val inputStr = payload.get("payload").asString
                    makeToast(inputStr)
                    // The refresh is deferred until the fragment is resumed, because the callback
                    // may arrive while the view is in the background.
                    lifecycleScope.launchWhenResumed {
                       refreshChat()
                    }
                }
            }
        }.postWithUser(
            "https://api.chatgame.example/api/game-session/invite-player",
            invitationParams.toString(),
            userManager.userToken
        )
    }

    private fun scrollToBottomRecycler() {
        // Scrolls to the last index; with 12 items that is position 11. An empty list is skipped.
        if (chatDetailAdapter.itemCount > 0) {
            binding.rvChatList.scrollToPosition(chatDetailAdapter.itemCount - 1)
        }
    }

    private fun refreshChat() {
        // Resets the input area after a send: closes the sticker panel, clears the text and hides
        // the keyboard.
        binding.stickerAttachment.visibility = View.GONE
        scrollToBottomRecycler()
        binding.etChat.setText("")
        Helper.closeKeyboard(requireContext(), binding.etChat)
    }

    override fun onGamesClickListener(game: GameInfo, targetId: Int) {
        // The chosen game is saved in GameViewModel before the invite is sent.
        gameViewModel.saveGame(game)
        // Each invite gets a fresh random UUID as its sending key, so two taps produce two
        // distinct keys.
        val sendingKey = UUID.randomUUID().toString()
        sendInvitation(game.title, game.id, sendingKey)
    }

    override fun onPlayAgain(gameId: Int, gameTitle: String) {
        val sendingKey = UUID.randomUUID().toString()
        sendInvitation(gameTitle, gameId, sendingKey)
    }

    override fun onStickerClickListener(sticker: Sticker) {
        chatViewModel.sendSticker(friendId, sticker.path, mContext)
    }

    override fun onResume() {
        // Reloads the messages and the score on every resume, so changes made while the user was
        // away are shown.
        super.onResume()
        chatViewModel.setChatDetail(friendId.toString())
        chatViewModel.winCount(friendId)
    }

    companion object {
        /**
         * Stores the values under the same keys that onCreate reads back.
         */
        fun newInstance(friendId: Int, friendPict: String): FragmentChatDetail {
            val fragmentChatDetail = FragmentChatDetail()
            val args = Bundle()
            args.putInt("friendId", friendId)
            args.putString("friendPict", friendPict)
            fragmentChatDetail.arguments = args
            return fragmentChatDetail
        }
    }
}
