/*
 * Renders the chat list in a RecyclerView, with one card per ChatInfo showing the recipient's
 * name, a formatted date, a masked preview of the latest message, an avatar and an unread dot.
 * setData replaces both owned lists and rebinds every row. onBindViewHolder reads the ChatInfo at
 * that position and checks it against the unread list by matching senderId with recipientId.
 * Tapping a card hides its dot and passes the ChatInfo to the callback set through setCallback.
 */
package com.bralalio.game.ui.main.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bralalio.game.R
import com.bralalio.game.data.model.chat.ChatInfo
import com.bralalio.game.data.model.chat.UnReadChatInfo
import com.bralalio.game.databinding.CardChatListBinding
import com.bralalio.game.manager.user.UserManager
import com.bralalio.game.utils.Helper
import java.util.ArrayList
import java.util.regex.Pattern

class ChatListAdapter(
    val context: Context,
    val userInfo: UserManager
) : RecyclerView.Adapter<ChatListAdapter.ChatViewHolder>() {

    /**
     * Adapter-owned list; setData copies the elements in, so later changes to the caller's list
     * are not seen until setData runs again.
     */
    private val chatInfoList = ArrayList<ChatInfo>()

    /**
     * Only senderId is read from these entries, to decide which cards show the unread dot.
     */
    private val unReadChatList = ArrayList<UnReadChatInfo>()

    /**
     * Null until setCallback is called; a tap before that only hides the dot.
     */
    private var callback: ((ChatInfo) -> Unit)? = null

    /**
     * Clears before adding so each call replaces the data rather than appending to it;
     * notifyDataSetChanged then rebinds every visible row.
     */
    fun setData(chatInfoList: List<ChatInfo>, unReadChatList: List<UnReadChatInfo>) {
        this.chatInfoList.clear()
        this.unReadChatList.clear()
        this.chatInfoList.addAll(chatInfoList)
        this.unReadChatList.addAll(unReadChatList)
        notifyDataSetChanged()
    }

    fun setCallback(callback: (ChatInfo) -> Unit) {
        this.callback = callback
    }

    class ChatViewHolder(val binding: CardChatListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        return ChatViewHolder(
            CardChatListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return chatInfoList.size
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        val currentChat = chatInfoList[position]
        currentChat.let { chatItems ->
            val recipientPhoto = chatItems.recipientPhoto
            var latestMessage = chatItems.latestMessage
            val currentUsername = userInfo.userInfo.username

            val badWords = Helper.getBadWords()
            val formattedChatDate = Helper.parseDate(chatItems.receivedAt.toString(), "dd MMM yy")

            // Mask every bad word in the preview with asterisks of the same length
            for (word in badWords) {
                // The \b anchors restrict matches to whole words and the flag ignores case; with
                // the bad word "abc", the text "ABC abcd" becomes "*** abcd".
                val pattern = Pattern.compile("\\b$word\\b", Pattern.CASE_INSENSITIVE)
                // A null preview skips masking for every word and stays null.
                if (latestMessage == null) continue
                val matcher = pattern.matcher(latestMessage)
                latestMessage = matcher.replaceAll("*".repeat(word.length))
            }
            holder.binding.tvPlayerName.text = chatItems.recipientName
            holder.binding.tvDate.text = formattedChatDate
            // Matches the exact text sendSticker builds from R.string.stickers and the current
            // username, so a sticker this user sent shows the sender wording instead.
            if (latestMessage == context.getString(R.string.stickers, currentUsername)) {
                holder.binding.tvBodyText.text =
                    context.getString(R.string.stickers_sender)
            } else if (latestMessage == "Hasil Bermain") {
                holder.binding.tvBodyText.text =
                    context.getString(R.string.play_result_message)
            } else {
                holder.binding.tvBodyText.text = latestMessage
            }

            // A null or empty photo URL falls back to the bundled default picture; both paths crop
            // the image to a circle.
            if (!recipientPhoto.isNullOrEmpty() && recipientPhoto != "") {
                Glide.with(context)
                    .load(recipientPhoto)
                    .apply(RequestOptions().circleCrop())
                    .into(holder.binding.ivChat)
            } else {
                Glide.with(context)
                    .load(R.drawable.default_picture)
                    .apply(RequestOptions().circleCrop())
                    .into(holder.binding.ivChat)
            }

            // Reset first because ViewHolders are recycled and may still show the dot from an
            // earlier row.
            holder.binding.ivNotSeen.visibility = View.GONE

            // Any unread entry whose senderId equals this card's recipientId shows the dot;
            // duplicate entries have the same effect as one.
            for (unReadChat in unReadChatList) {
                if (unReadChat.senderId == chatItems.recipientId) {
                    holder.binding.ivNotSeen.visibility = View.VISIBLE
                }
            }

            // Hiding the dot is local only and leaves unReadChatList unchanged, so the dot returns
            // on the next rebind unless setData receives a new unread list.
            holder.binding.root.setOnClickListener {
                holder.binding.ivNotSeen.visibility = View.GONE
                callback?.invoke(chatItems)
            }
        }
    }
}
