/*
 * Shows a list of NotificationInfo rows in a RecyclerView and picks one of three row layouts for
 * each item from substrings of its ref_code. setData copies the items and stores the action
 * listener. getItemViewType and onCreateViewHolder then choose the layout, and onBindViewHolder
 * passes each item to ViewHolder.bind. bind fills in the text, date and avatar, and wires the
 * row's buttons to the matching NotificationListenerInterface method. A tap on the whole row goes
 * to the optional lambda given to setOnClickListener.
 */
package com.bralalio.game.ui.main.notifications

import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.bralalio.game.R
import com.bralalio.game.data.model.notification.NotificationInfo
import com.bralalio.game.utils.Helper

class NotificationsAdapter: RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {

    /**
     * The adapter's own copy of the shown items; setData replaces its contents instead of keeping
     * a reference to the caller's list.
     */
    private var notifications = ArrayList<NotificationInfo>()
    /**
     * Assigned only in setData; binding cannot happen earlier because the list starts empty and
     * getItemCount returns zero until then.
     */
    private lateinit var notificationListenerInterface: NotificationListenerInterface

    /**
     * Optional handler for row taps; while it is null, tapping a row does nothing.
     */
    private var itemListener: ((notification: NotificationInfo) -> Unit)? = null

    companion object {
        /**
         * View type codes that getItemViewType returns and onCreateViewHolder matches to a row
         * layout.
         */
        const val NOTIFICATION_TYPE_FRIEND_REQUEST = 0
        const val NOTIFICATION_TYPE_FRIEND_INVITATION = 1
        const val NOTIFICATION_TYPE_PLAY_REMINDER = 2
    }

    fun setData(items: ArrayList<NotificationInfo>, notificationListener: NotificationListenerInterface){
        notificationListenerInterface = notificationListener
        // Clearing and then adding means later changes to the caller's list do not show until
        // setData is called again.
        notifications.clear()
        notifications.addAll(items)
        // Redraws every row, since no per-item difference is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val holder: ViewHolder
        when (viewType) {
            NOTIFICATION_TYPE_FRIEND_REQUEST -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_friend_request_notifications, parent, false)
                holder = ViewHolder(view)
            }
            NOTIFICATION_TYPE_FRIEND_INVITATION -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_friend_invite_notifications, parent, false)
                holder = ViewHolder(view)
            }
            NOTIFICATION_TYPE_PLAY_REMINDER -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_reminder_play_notifications, parent, false)
                holder = ViewHolder(view)
            }
            else -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_reminder_play_notifications, parent, false)
                holder = ViewHolder(view)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = notifications[position]
        holder.bind(data, notificationListenerInterface)
        // Set on every bind, so a recycled row reports the item now at its position and not the
        // one it showed before.
        holder.itemView.setOnClickListener { itemListener?.invoke(data) }
    }

    override fun getItemCount() = notifications.size

    // The view type is derived from the notification's reference code
    override fun getItemViewType(position: Int): Int {
        val data = notifications[position]
        val type = data.ref_code
        return when {
            // The substring checks run in order, so a code that contains both PN_FR_000 and
            // PN_GI_001 is treated as a friend request.
            type.contains("PN_FR_000") -> NOTIFICATION_TYPE_FRIEND_REQUEST
            type.contains("PN_GI_001") -> NOTIFICATION_TYPE_FRIEND_INVITATION
            type.contains("") -> NOTIFICATION_TYPE_PLAY_REMINDER
            else -> NOTIFICATION_TYPE_PLAY_REMINDER
        }
    }

    fun setOnClickListener(listener: (notification: NotificationInfo) -> Unit){
        itemListener = listener
    }

    interface NotificationListenerInterface{
        fun addFriends(notification: NotificationInfo)
        fun denyFriendsReq(notification: NotificationInfo)
        fun joinInvitation(notification: NotificationInfo)
        fun cancelInvitation(notification: NotificationInfo)
        fun playReminder(notification: NotificationInfo)
        fun hideReminder(notification: NotificationInfo)
    }

    inner class ViewHolder(val itemView: View): RecyclerView.ViewHolder(itemView){

        /**
         * Must agree with getItemViewType, because each branch looks up views by id (btnAdd,
         * btnJoin, tvMessages) that it expects in the layout inflated for the same ref_code; rows
         * with other codes get no content set here.
         */
        fun bind(notification: NotificationInfo, listener: NotificationListenerInterface){
            val type = notification.ref_code
            when {
                type.contains("PN_FR_000") -> {
                    // Sender name in bold, followed by the request text
                    val invite = SpannableStringBuilder()
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    // The builder is empty, so start is 0; with a sender_name of "Ana", the bold
                    // span covers 0 to 3.
                    val start = invite.length
                    invite.append(notification.sender_name)
                    // INCLUSIVE_EXCLUSIVE keeps text appended at the end out of the span, so the
                    // message after the name stays in regular weight.
                    invite.setSpan(boldSpan, start, invite.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    // append returns the same builder, so the value holds the bold name followed
                    // by the request text.
                    val append = invite.append(itemView.resources.getString(R.string.wants_to_be_friends_with_you))
                    itemView.findViewById<TextView>(R.id.tvMessages).text = append


                    val parseDate = Helper.parseDate(notification.received_at, "dd MMMM hh:mm a")
                    itemView.findViewById<TextView>(R.id.tvDate).text = parseDate

                    Glide.with(itemView.context)
                        .load(notification.thumbnail_url)
                        .into(itemView.findViewById<AppCompatImageView>(R.id.ivProfile))

                    // Button listeners are replaced on each bind, so the buttons of a recycled row
                    // act on the notification that is bound now.
                    itemView.findViewById<MaterialButton>(R.id.btnAdd).setOnClickListener {
                        listener.addFriends(notification)
                    }

                    itemView.findViewById<MaterialButton>(R.id.btnDelete).setOnClickListener {
                        listener.denyFriendsReq(notification)
                    }
                }

                type.contains("PN_GI_001") -> {
                    // From API 24 the flagged fromHtml is used in compact mode; older devices use
                    // the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        itemView.findViewById<TextView>(R.id.tvMessages).text = Html.fromHtml(notification.title, Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        itemView.findViewById<TextView>(R.id.tvMessages).text = Html.fromHtml(notification.title)
                    }

                    val parseDate = Helper.parseDate(notification.received_at, "dd MMMM hh:mm a")
                    itemView.findViewById<TextView>(R.id.tvDate).text = parseDate

                    Glide.with(itemView.context)
                        .load(notification.thumbnail_url)
                        .into(itemView.findViewById<AppCompatImageView>(R.id.ivProfile))

                    itemView.findViewById<MaterialButton>(R.id.btnJoin).setOnClickListener {
                        listener.joinInvitation(notification)
                    }

                    itemView.findViewById<MaterialButton>(R.id.btnCancel).setOnClickListener {
                        listener.cancelInvitation(notification)
                    }
                }

                type.contains("") -> {

                }
            }
        }
    }

}
