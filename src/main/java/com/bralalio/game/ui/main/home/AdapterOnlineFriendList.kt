/*
 * Lists friends as rows with an avatar, a name and an online dot, and hides any row whose name is
 * blank. setFriends replaces the stored list and redraws it, and onBindViewHolder fills each
 * reused row from the Friend at its position. A click on a row hands that Friend to the callback
 * set by setOnItemClickListener.
 */
package com.bralalio.game.ui.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bralalio.game.R
import com.bralalio.game.data.model.friend.Friend
import com.bralalio.game.databinding.RowOnlineFriendsBinding

class AdapterOnlineFriendList : RecyclerView.Adapter<AdapterOnlineFriendList.ViewHolder>() {

    private var onItemClickListener: ((Friend) -> Unit)? = null

    /**
     * The adapter's own copy, filled by setFriends; adapter positions index straight into it.
     */
    private var onlineFriendList = ArrayList<Friend>()

    fun setFriends(items: ArrayList<Friend>) {
        onlineFriendList.clear()
        onlineFriendList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowOnlineFriendsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val friends = onlineFriendList[position]

        holder.apply {
            val friendName = friends.username
            val profilePicture = friends.profile_picture
            val isOnline = friends.is_online

            // NOTE: if friend name is blank then we don't show it on the list
            if (friendName?.isBlank() == true) {
                itemView.setVisibility(View.GONE)
                holder.itemView.layoutParams.height = 0
                holder.itemView.layoutParams.width = 0
            } else { // a recycled row may have been hidden by a blank name: restore the layout's size
                itemView.setVisibility(View.VISIBLE)
                holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                holder.itemView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // A null picture skips loading. An empty or whitespace picture shows the bundled
            // default image instead of giving Glide an unusable path.
            if (profilePicture != null) {
                if (profilePicture.isBlank()) { // NOTE: if picture is blank set DrawableImage as a view
                    Glide.with(itemView.context)
                        .load(R.drawable.default_picture)
                        .into(binding.ivOnlinePlayer)
                } else { // NOTE: or set Users original profile picture
                    Glide.with(itemView.context).load(profilePicture).into(binding.ivOnlinePlayer)
                }

            }

            // Only a non-null is_online changes the dot: true shows it and false hides it.
            if (isOnline != null) {
                binding.ivOnlineIndicator.visibility = if (isOnline == true) View.VISIBLE else View.GONE
            }

            binding.tvPlayerName.text = friendName
        }

        // The lambda captures this position's Friend and is replaced on each bind, so reused rows
        // report the right friend.
        holder.binding.root.setOnClickListener {
            onItemClickListener?.invoke(friends)
        }
    }

    override fun getItemCount(): Int {
        return onlineFriendList.size
    }

    class ViewHolder(val binding: RowOnlineFriendsBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(listener: (Friend) -> Unit) {
        onItemClickListener = listener
    }

    interface FriendClickListener {
        fun onClickFriend(friend: Friend)
    }
    companion object{
        const val BUTTON_LAYOUT = 1
        const val FRIEND_LAYOUT = 2
    }

}
