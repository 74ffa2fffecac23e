/*
 * Shows friends in a RecyclerView, each row with name, bio, profile picture and a play button.
 * setData copies the caller's list, sorts it by online state, stores the play listener and redraws
 * every row. Each bind reads the shared list by position and passes the row's FriendInfo to the
 * play listener or to the optional row-click lambda. setData has to run before any row binds,
 * because the play listener is lateinit.
 */
package com.bralalio.game.ui.main.friend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bralalio.game.R
import com.bralalio.game.data.model.friend.FriendInfo
import com.bralalio.game.databinding.RowInviteFriendsListBinding

class AdapterFriendList : RecyclerView.Adapter<AdapterFriendList.ViewHolder>() {

    /**
     * Owned copy of the caller's list, so later changes to the passed list don't reach the adapter
     * until setData runs again.
     */
    private val friendList = ArrayList<FriendInfo>()
    private lateinit var playClickListener: PlayClickListener
    interface PlayClickListener{
      fun itemPlayClickListener(friendInfo: FriendInfo)
    }
    fun setData(itemList: ArrayList<FriendInfo>, playClickListener: PlayClickListener) {
        friendList.clear()
        friendList.addAll(itemList)
        // sortBy on a Boolean? key puts null first, then false, then true, so offline friends come
        // before online ones. The sort is stable, so [A online, B offline, C online] becomes [B,
        // A, C].
        if(friendList.size > 1){
            friendList.sortBy {
                it.friend?.is_online
            }
        }
        this.playClickListener = playClickListener
        notifyDataSetChanged()
    }

    // creates and inflates view and returns a ViewHolder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowInviteFriendsListBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val friendInfo = friendList[position]
        holder.bind(friendInfo, playClickListener)
    }


    // return the number of the items in the list
    override fun getItemCount(): Int {
        return friendList.size
    }

    inner class ViewHolder( val binding: RowInviteFriendsListBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured when the holder is created, before any bind recolours the button, so an online
         * row can restore the look that a recycled offline row overwrote.
         */
        private val defaultPlayTextColors = binding.btnPlay.textColors
        private val defaultPlayBackground = binding.btnPlay.background

        fun bind(friendInfo: FriendInfo, playClickListener: PlayClickListener) {
            val name = friendInfo.friend?.username
            val profilePicture = friendInfo.friend?.profile_picture
            val bio = friendInfo.friend?.bio
            val isOnline = friendInfo.friend?.is_online
            binding.tvName.text = name
            binding.tvBio.text = bio
            // Requires friend and is_online to be non-null. Offline rows get white text on dim
            // grey, and online rows get the layout's original colours back.
            if(!isOnline!!){
                binding.btnPlay.setTextColor(ContextCompat.getColor(itemView.context,R.color.whiteColor))
                binding.btnPlay.setBackgroundColor(ContextCompat.getColor(itemView.context,R.color.dimGrey))
            } else {
                binding.btnPlay.setTextColor(defaultPlayTextColors)
                binding.btnPlay.background = defaultPlayBackground
            }

            // A null or empty picture loads the default picture instead.
            if(profilePicture != null){
                if(profilePicture.isNotEmpty()){
                    Glide.with(itemView.context)
                        .load(profilePicture)
                        .into(binding.ivProfile)
                } else{
                    Glide.with(itemView.context)
                        .load(R.drawable.default_picture)
                        .into(binding.ivProfile)
                }
            } else {
                Glide.with(itemView.context)
                    .load(R.drawable.default_picture)
                    .into(binding.ivProfile)
            }
            // Listeners are set again on every bind, so a recycled row reports the friend it now
            // shows rather than the one bound before.
            binding.btnPlay.setOnClickListener {
                playClickListener.itemPlayClickListener(friendInfo)
            }
            // item click listener
            binding.root.setOnClickListener{
                onItemClickListener?.invoke(friendInfo)
            }
        }
    }
    /**
     * Read at click time, so it can be set before or after setData; while it is null, row clicks
     * do nothing.
     */
    private var onItemClickListener: ((FriendInfo) -> Unit)? = null

    fun setOnItemClickListener(listener: (FriendInfo) -> Unit) {
        onItemClickListener = listener
    }
}
