/*
 * Lists friend requests in one of two row layouts, chosen by the typeView string. An empty string
 * gives sent-request rows with a fixed "Sent" status, and anything else gives incoming-request
 * rows with accept and deny buttons. setData stores the context, the type, a copy of the items and
 * the click handler, then redraws. onCreateViewHolder picks the layout from typeView, and each
 * holder's bind fills whichever binding it was given. setData must run first, because typeView,
 * context and the listener are lateinit.
 */
package com.bralalio.game.ui.main.friend

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bralalio.game.R
import com.bralalio.game.data.model.friend.FriendInfo
import com.bralalio.game.databinding.RowFriendListRequestBinding
import com.bralalio.game.databinding.RowFriendListSentBinding
import com.bralalio.game.interfaces.OnItemClickFriendRequest

class AdapterFriendRequest : RecyclerView.Adapter<AdapterFriendRequest.ViewHolder>() {
    private val friendsList = ArrayList<FriendInfo>()
    /**
     * One value for the whole list, so every row uses the same layout; holders already created
     * keep the layout they were built with.
     */
    private lateinit var typeView: String
    private lateinit var context: Context
    private lateinit var onItemClickListen: OnItemClickFriendRequest

    fun setData(
        context: Context,
        items: ArrayList<FriendInfo>,
        typeView: String,
        itemClickListener: OnItemClickFriendRequest
    ) {
        this.context = context
        this.typeView = typeView
        friendsList.clear()
        friendsList.addAll(items)
        onItemClickListen = itemClickListener
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowFriendListSentBinding.inflate(inflater, parent, false)
        val bindingRequest = RowFriendListRequestBinding.inflate(inflater, parent, false)
        // Both layouts are inflated on each call but only one is kept. The holder gets null in the
        // other slot, and bind uses that null to tell the two row kinds apart.
        return if (typeView.isEmpty()) {
            ViewHolder(binding, context = context, null)
        } else {
            ViewHolder(null, context = context, bindingRequest)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = friendsList[position]
        holder.bind(item, onItemClickListen)
    }


    override fun getItemCount(): Int {
        return friendsList.size
    }

    /**
     * Exactly one of the two bindings is non-null, as onCreateViewHolder ensures, and the item
     * root comes from whichever one it is.
     */
    inner class ViewHolder(
        private val binding: RowFriendListSentBinding?,
        private val context: Context,
        private val bindingRequest: RowFriendListRequestBinding?
    ) :
        RecyclerView.ViewHolder(binding?.root ?: bindingRequest!!.root) {
        fun bind(
            friendInfo: FriendInfo,
            itemClickFriendRequest: OnItemClickFriendRequest
        ) {
            if (binding != null) {
                binding.tvName.text = friendInfo.friend?.username
                // Sent rows read friendInfo.friend. A null or empty picture falls back to the
                // default image.
                if (friendInfo.friend?.profile_picture.isNullOrEmpty()) {
                    Glide.with(context).load(R.drawable.default_picture).into(binding.ivProfile)
                } else {
                    Glide.with(context)
                        .load(friendInfo.friend?.profile_picture)
                        .into(binding.ivProfile)
                }
                // Sent rows set no click listeners, so tapping them does nothing.
                binding.tvStatus.text = "Sent"
            } else if (bindingRequest != null) {
                // Request rows read friendInfo.User instead of friend. A null picture leaves
                // ivProfile unchanged.
                val profilePicture = friendInfo.User?.profilePicture
                bindingRequest.tvName.text = friendInfo.User?.username
                if (profilePicture != null) {
                    if (profilePicture.isEmpty()) {
                        Glide.with(context).load(R.drawable.default_picture)
                            .into(bindingRequest.ivProfile)
                    } else {
                        Glide.with(context)
                            .load(profilePicture)
                            .into(bindingRequest.ivProfile)
                    }
                }
                // A request with a null id ignores the tap; otherwise only the id, not the whole
                // FriendInfo, goes to the handler.
                bindingRequest.btnAccept.setOnClickListener {
                    friendInfo.id?.let { it1 -> itemClickFriendRequest.onClickAccepted(it1) }
                }
                bindingRequest.btnDeny.setOnClickListener {
                    friendInfo.id?.let { it1 -> itemClickFriendRequest.onClickDenied(it1) }
                }
            }


        }

    }
}
