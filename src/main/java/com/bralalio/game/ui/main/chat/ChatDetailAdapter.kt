/*
 * Shows a chat conversation in a RecyclerView. Each message gets a sent or received card, filled
 * by its message type: plain or masked text, an animated APNG sticker, an image placeholder, a
 * game invitation or a game result. setData replaces the whole list, stores the receiver's avatar
 * and the click listener, then redraws every row. onBindViewHolder hands content to the holder's
 * bind, then compares the message's timestamp with the one above it to decide whether a date
 * header shows. The context captured in onCreateViewHolder is shared by the holder and the date
 * logic.
 */
package com.bralalio.game.ui.main.chat

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.button.MaterialButton
import com.linecorp.apng.ApngDrawable
import com.bralalio.game.R
import com.bralalio.game.data.model.chat.ChatDetailInfo
import com.bralalio.game.data.model.chat.GameResultData
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.utils.Helper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

/**
 * userManager is queried on every bind and view-type lookup, so the current user's id and picture
 * reflect its state at that moment rather than at construction.
 */
class ChatDetailAdapter(val userManager: UserManager) : RecyclerView.Adapter<ChatDetailAdapter.ViewHolder>() {
    /**
     * The adapter owns this list; setData copies the caller's elements into it, so later changes
     * to the caller's list are not shown until setData runs again.
     */
    private val chatList = arrayListOf<ChatDetailInfo>()
    /**
     * Assigned in onCreateViewHolder, which always runs before the first bind, and read by
     * setTimeTextVisibility for the "today" string.
     */
    private lateinit var context: Context
    /**
     * Only setData assigns this, and the list stays empty until setData runs, so no bind can read
     * it uninitialized.
     */
    private lateinit var onChatClickListener: ChatClickListener

    /**
     * Avatar URL loaded into ivProfileReceiver on received rows; each setData call replaces it.
     */
    private var receiverProfilePicture: String = ""

    /**
     * Called by the play-again buttons on invitation and result cards with that message's gameId
     * and gameName.
     */
    interface ChatClickListener{
        fun onPlayAgain(gameId: Int, gameTitle: String)
    }

    companion object {
        /**
         * Matched against ChatDetailInfo.messageType in bind; any other value only writes a log
         * line and leaves the views as the recycled holder had them.
         */
        const val MESSAGE_DEFAULT = 0
        const val MESSAGE_TEXT = 1
        const val MESSAGE_STICKER = 2
        const val MESSAGE_IMAGE = 3
        const val MESSAGE_INVITATION = 4
        const val MESSAGE_GAME_RESULT = 5

        /**
         * View types from getItemViewType: RIGHT inflates card_message_send and LEFT inflates
         * card_message_received.
         */
        const val MSG_TYPE_LEFT = 0
        const val MSG_TYPE_RIGHT = 1
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: ArrayList<ChatDetailInfo>, profilePictureReceiver: String, onChatClickListener: ChatClickListener) {
        this.onChatClickListener = onChatClickListener
        chatList.clear()
        chatList.addAll(items)
        receiverProfilePicture = profilePictureReceiver
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return if (viewType == MSG_TYPE_RIGHT) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.card_message_send, parent, false)
            ViewHolder(view, MSG_TYPE_RIGHT)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.card_message_received, parent, false)
            ViewHolder(view, MSG_TYPE_LEFT)
        }
    }

    override fun getItemCount(): Int = chatList.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The current user's picture is passed as senderProfile, and their id lets the result
        // branch pick which player entry to show.
        holder.bind(context, chatList[position], receiverProfilePicture, userManager.getUserInfo().profile_picture.toString(), userManager.getUserInfo().id, onChatClickListener)
        // For position 0 the previous time is empty, which setTimeTextVisibility treats as "always
        // show the date".
        val previousItemTime = if (position > 0) {
            chatList[position - 1].createdAt.toString()
        } else {
            ""
        }
        // Any parse or lookup failure in the date logic is caught and printed, so that row keeps
        // whatever header visibility its recycled view last had.
        try {
            val currentItemTime = chatList[position].createdAt.toString()
            setTimeTextVisibility(currentItemTime, previousItemTime, holder.itemView.findViewById(R.id.dateText), holder.itemView.findViewById(R.id.ivDate))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Own messages go right unless they carry a non-empty gameResultData list. Example: own
     * message with gameResultData null gives null == false, which is false, so RIGHT; with one
     * entry, isEmpty() is false, so LEFT. Everyone else's messages go left.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            chatList[position].senderId!! == userManager.getUserInfo().id -> {
                if (chatList[position].gameResultData?.isEmpty() == false) {
                    MSG_TYPE_LEFT
                } else {
                    MSG_TYPE_RIGHT
                }
            }
            else -> {
                MSG_TYPE_LEFT
            }
        }
    }

    /**
     * layoutType is fixed when the holder is created and tells bind whether the receiver or the
     * sender profile view belongs to this layout; the sticker fields keep per-row animation state
     * across rebinds.
     */
    class ViewHolder(itemView: View, private val layoutType: Int) : RecyclerView.ViewHolder(itemView) {
        private lateinit var context : Context
        private var stickerAnimation: ApngDrawable? = null
        private val stickerHandler = Handler(Looper.getMainLooper())
        /**
         * The runnable reads stickerAnimation when it runs, so it stops whichever drawable is
         * current then, not the one present when it was posted.
         */
        private val stopStickerRunnable = Runnable { stickerAnimation?.stop() }

        /**
         * Each branch sets visibility on the body, sticker, invitation and result views itself,
         * because a recycled holder may have last shown a different message type.
         */
        fun bind(context: Context, chatDetailInfo: ChatDetailInfo, receiverProfile: String, senderProfile: String, userId: Int?, onChatClickListener: ChatClickListener) {
            this.context = context

            // Time is formatted in 12-hour form with an AM/PM marker, e.g. "03:05 PM".
            itemView.findViewById<TextView>(R.id.text_message_time).text = Helper.parseDate(chatDetailInfo.createdAt.toString(), "hh:mm a")
            itemView.findViewById<SpinKitView>(R.id.spinKit).visibility = View.GONE

            when(chatDetailInfo.messageType){
                MESSAGE_DEFAULT -> {
                    itemView.findViewById<TextView>(R.id.textMessageBody).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.textMessageBody).text = chatDetailInfo.message
                    itemView.findViewById<AppCompatImageView>(R.id.ivSticker).visibility = View.GONE
                    itemView.findViewById<RelativeLayout>(R.id.gameInvitationLayout).visibility = View.GONE
                    // In this branch the result panel is hidden only for LEFT holders.
                    if (layoutType == MSG_TYPE_LEFT) {
                        itemView.findViewById<RelativeLayout>(R.id.gameResultLayout).visibility = View.GONE
                    }
                }

                MESSAGE_TEXT -> {
                    itemView.findViewById<TextView>(R.id.textMessageBody).visibility = View.VISIBLE
                    itemView.findViewById<AppCompatImageView>(R.id.ivSticker).visibility = View.GONE
                    itemView.findViewById<RelativeLayout>(R.id.gameInvitationLayout).visibility = View.GONE

                    val badWords = Helper.getBadWords()
                    var message = chatDetailInfo.message
                    // mask every whole-word, case-insensitive match of a bad word with asterisks
                    for (word in badWords) {
                        // Each word is wrapped in \b so only whole words match, and
                        // String(CharArray(n)) makes n NUL chars that become '*'. Example: word
                        // "bad" gives "***", so "Bad day" becomes "*** day" while "badge" is left
                        // alone. A new Pattern is compiled for every word on every bind.
                        message = Pattern.compile("\\b" + word + "\\b", Pattern.CASE_INSENSITIVE).matcher(message)
                            .replaceAll(String(CharArray(word.length)).replace('\u0000', '*'))
                    }
                    itemView.findViewById<TextView>(R.id.textMessageBody).text = message

                    if (layoutType == MSG_TYPE_LEFT) {
                        itemView.findViewById<RelativeLayout>(R.id.gameResultLayout).visibility = View.GONE
                        Glide.with(itemView.context).load(receiverProfile).into(itemView.findViewById(R.id.ivProfileReceiver))
                    } else {
                        Glide.with(itemView.context).load(senderProfile).into(itemView.findViewById(R.id.ivProfileSender))
                    }
                }

                MESSAGE_STICKER -> {
                    itemView.findViewById<TextView>(R.id.textMessageBody).visibility = View.GONE
                    itemView.findViewById<AppCompatImageView>(R.id.ivSticker).visibility = View.VISIBLE
                    val urlSticker = chatDetailInfo.resourceUrl
                    itemView.findViewById<RelativeLayout>(R.id.gameInvitationLayout).visibility = View.GONE

                    if (layoutType == MSG_TYPE_LEFT) {
                        itemView.findViewById<RelativeLayout>(R.id.gameResultLayout).visibility = View.GONE
                        Glide.with(itemView.context).load(receiverProfile).fitCenter().into(itemView.findViewById(R.id.ivProfileReceiver))
                    } else {
                        Glide.with(itemView.context).load(senderProfile).fitCenter().into(itemView.findViewById(R.id.ivProfileSender))
                    }

                    // Only resourceUrl values holding "R.raw." load a sticker: "R.raw.laugh"
                    // becomes "laugh" and maps to R.raw.laugh. Unknown names only log.
                    if (!urlSticker.isNullOrEmpty() && urlSticker.contains("R.raw.")) {
                        val fileRaw = urlSticker.replace("R.raw.", "")
                        Log.e("STICKER", fileRaw)
                        when (fileRaw) {
                            "sad" -> loadSticker(R.raw.sad, itemView)
                            "laugh" -> loadSticker(R.raw.laugh, itemView)
                            "thumb" -> loadSticker(R.raw.thumb, itemView)
                            "mocking" -> loadSticker(R.raw.mocking, itemView)
                            else -> Log.e("URL_STICKER", "bind: check url sticker")
                        }
                    }
                }

                // Shows the loading spinner in place of text and sticker.
                MESSAGE_IMAGE -> {
                    itemView.findViewById<TextView>(R.id.textMessageBody).visibility = View.GONE
                    itemView.findViewById<AppCompatImageView>(R.id.ivSticker).visibility = View.GONE
                    itemView.findViewById<SpinKitView>(R.id.spinKit).visibility = View.VISIBLE
                    chatDetailInfo.resourceUrl
                }

                MESSAGE_INVITATION -> {
                    itemView.findViewById<TextView>(R.id.textMessageBody).visibility = View.GONE
                    itemView.findViewById<AppCompatImageView>(R.id.ivSticker).visibility = View.GONE
                    itemView.findViewById<RelativeLayout>(R.id.gameInvitationLayout).visibility = View.VISIBLE

                    // Received invitations carry a second button, btnPlayAgain2, that fires the
                    // same callback as btnPlayAgain.
                    if (layoutType == MSG_TYPE_LEFT) {
                        itemView.findViewById<RelativeLayout>(R.id.gameResultLayout).visibility = View.GONE
                        Glide.with(itemView.context).load(receiverProfile).into(itemView.findViewById(R.id.ivProfileReceiver))
                        itemView.findViewById<MaterialButton>(R.id.btnPlayAgain2).setOnClickListener {
                            onChatClickListener.onPlayAgain(chatDetailInfo.gameId, chatDetailInfo.gameName)
                        }
                    } else {
                        Glide.with(itemView.context).load(senderProfile).into(itemView.findViewById(R.id.ivProfileSender))
                    }

                    Glide.with(itemView.context).load(chatDetailInfo.gameThumbnail).into(itemView.findViewById(R.id.ivGameInvitation))
                    // setOnClickListener replaces the previous listener, so a recycled holder
                    // reports this message's game, not an older one.
                    itemView.findViewById<MaterialButton>(R.id.btnPlayAgain).setOnClickListener {
                        onChatClickListener.onPlayAgain(chatDetailInfo.gameId, chatDetailInfo.gameName)
                    }
                }

                MESSAGE_GAME_RESULT -> {
                    itemView.findViewById<TextView>(R.id.textMessageBody).visibility = View.GONE
                    itemView.findViewById<AppCompatImageView>(R.id.ivSticker).visibility = View.GONE
                    itemView.findViewById<RelativeLayout>(R.id.gameResultLayout).visibility = View.VISIBLE
                    itemView.findViewById<RelativeLayout>(R.id.gameInvitationLayout).visibility = View.GONE

                    if (layoutType == MSG_TYPE_LEFT) {
                        Glide.with(itemView.context).load(receiverProfile).into(itemView.findViewById(R.id.ivProfileReceiver))
                    } else {
                        Glide.with(itemView.context).load(senderProfile).into(itemView.findViewById(R.id.ivProfileSender))
                    }

                    itemView.findViewById<MaterialButton>(R.id.btnPlayAgain).setOnClickListener {
                        onChatClickListener.onPlayAgain(chatDetailInfo.gameId, chatDetailInfo.gameName)
                    }

                    var gameResult: GameResultData? = null

                    // Entry 0 is shown if it belongs to the current user, otherwise entry 1.
                    // Example: entries with playerId 7 and 9 and userId 9, so 7 ≠ 9 and entry 1 is
                    // used. Win icon only when gameWinStatus is 1; any other value, or a null
                    // entry, shows the lose icon.
                    if (chatDetailInfo.gameResultData?.get(0)?.playerId == userId ) {
                        gameResult = chatDetailInfo.gameResultData?.get(0)

                        Glide.with(itemView.context).load(chatDetailInfo.gameThumbnail).into(itemView.findViewById(R.id.ivGameThumbnail))
                        Glide.with(itemView.context).load(senderProfile).into(itemView.findViewById(R.id.ivProfileResult))
                        if (gameResult != null && gameResult.gameWinStatus == 1) {
                            itemView.findViewById<AppCompatImageView>(R.id.ivStatusWin).setImageResource(R.drawable.ic_win_result_game)
                        } else {
                            itemView.findViewById<AppCompatImageView>(R.id.ivStatusWin).setImageResource(R.drawable.ic_lose_game_result)
                        }

                    } else {
                        gameResult = chatDetailInfo.gameResultData?.get(1)

                        Glide.with(itemView.context).load(chatDetailInfo.gameThumbnail).into(itemView.findViewById(R.id.ivGameThumbnail))
                        Glide.with(itemView.context).load(senderProfile).into(itemView.findViewById(R.id.ivProfileResult))
                        if (gameResult != null && gameResult.gameWinStatus == 1) {
                            itemView.findViewById<AppCompatImageView>(R.id.ivStatusWin).setImageResource(R.drawable.ic_win_result_game)
                        } else {
                            itemView.findViewById<AppCompatImageView>(R.id.ivStatusWin).setImageResource(R.drawable.ic_lose_game_result)
                        }
                    }

                }

                else -> {
                    Log.e("MESSAGE_TYPE", "no type of message")
                }
            }
        }

        /**
         * Reads this.context, so bind must have set it first. Callbacks on the previous drawable
         * are cleared before it is replaced. Tapping the sticker replays it.
         */
        private fun loadSticker(rawName: Int, itemView: View) {
            if (stickerAnimation != null) {
                stickerAnimation?.clearAnimationCallbacks()
            }
            // The drawable is decoded from the raw resource, sized from the _100sdp and _110sdp
            // dimension values.
            stickerAnimation = ApngDrawable.decode(itemView.resources, rawName, context.resources.getDimension(R.dimen._100sdp).toInt(), context.resources.getDimension(R.dimen._110sdp).toInt())
            if (stickerAnimation != null) {
                // Setting the target density to the screen's display metrics makes it draw at
                // device density; CENTER below keeps that size instead of stretching it.
                stickerAnimation!!.setTargetDensity(itemView.resources.displayMetrics)
            }
            itemView.findViewById<AppCompatImageView>(R.id.ivSticker).setImageDrawable(stickerAnimation)
            itemView.findViewById<AppCompatImageView>(R.id.ivSticker).scaleType = ImageView.ScaleType.CENTER
            playSticker()

            itemView.findViewById<AppCompatImageView>(R.id.ivSticker).setOnClickListener {
                playSticker()
            }
        }

        /**
         * Starts the sticker with a loop count of 100. Every call also posts a stop, 5000 ms
         * later on the main thread, replacing any stop still pending.
         */
        private fun playSticker() {
            stickerAnimation?.loopCount = 100
            stickerAnimation?.start()
            //to stop the animation on 5s
            stickerHandler.removeCallbacks(stopStickerRunnable)
            stickerHandler.postDelayed(stopStickerRunnable, 5000)
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun setTimeTextVisibility(ts1: String, ts2: String, timeText: TextView, ivDate: ImageView) {

        // The same pattern must be used here and in the Helper.parseDate calls below, or parse
        // will not read back the strings they produce.
        val format = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.getDefault())

        val formatedDate = format.parse(
            Helper.parseDate(
                ts1,
                "EEE MMM dd HH:mm:ss z yyyy"
            )
        )

        val dateFormat = Helper.parseDate(
            ts1,
            "dd MMMM yyyy"
        )

        if (ts2.isEmpty()) {
            timeText.visibility = View.VISIBLE
            timeText.text = dateFormat
        } else {
            val timestamp =
                format.parse(
                    Helper.parseDate(
                        ts2,
                        "EEE MMM dd HH:mm:ss z yyyy"
                    )
                )

            val calParams = Calendar.getInstance()
            val calCurr = Calendar.getInstance()

            // If either parse yields null, neither view is changed and the recycled state stays.
            if (formatedDate != null && timestamp != null) {
                calParams.timeInMillis = formatedDate.time
                calCurr.timeInMillis = timestamp.time

                val isSameYearAndDay = calParams.get(Calendar.YEAR) == calCurr.get(Calendar.YEAR) &&
                        calParams.get(Calendar.DAY_OF_YEAR) == calCurr.get(Calendar.DAY_OF_YEAR)

                // isToday is measured against the device clock at bind time, so a header bound
                // before midnight keeps its old text until the row is rebound.
                val isToday = calParams.get(Calendar.YEAR) == (Calendar.getInstance()
                    .get(Calendar.YEAR)) && calParams.get(Calendar.DAY_OF_YEAR) == (Calendar.getInstance()
                    .get(Calendar.DAY_OF_YEAR))

                if (isSameYearAndDay) {
                    timeText.visibility = View.GONE
                    ivDate.visibility = View.GONE
                    timeText.text = ""
                } else {

                    timeText.visibility = View.VISIBLE
                    ivDate.visibility = View.GONE
                    if (isToday) {
                        timeText.text = context.resources.getString(R.string.today)
                    } else {
                        timeText.text = dateFormat
                    }

                }
            }
        }

    }
}
