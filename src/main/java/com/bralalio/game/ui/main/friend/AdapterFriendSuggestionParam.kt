/*
 * Shows friend suggestions as horizontal rows, one user per row, each with an add button and a
 * tappable avatar. setData replaces the list, stores the avatar callback and sets how many rows to
 * show. Add-button taps go to the listener given to setOnItemClickListener, while avatar taps go
 * to the ISuggestionByParam passed to setData.
 */
package com.bralalio.game.ui.main.friend

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bralalio.game.data.model.friend.User
import com.bralalio.game.databinding.RowFriendSuggestionHorizontalBinding

class AdapterFriendSuggestionParam : RecyclerView.Adapter<AdapterFriendSuggestionParam.ViewHolder>() {

    private val friendSuggestions = ArrayList<User>()
    private var onItemClickListener: ((User) -> Unit)? = null
    /**
     * Assigned only in setData, and every bind reads it, so setData must run before any row binds;
     * this holds because limit stays 0, and so no rows exist, until setData runs.
     */
    private lateinit var interfaceSuggestionByParam: ISuggestionByParam
    private var limit: Int = 0

    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: ArrayList<User>, interfaceSuggestions: ISuggestionByParam, limit: Int = items.size) {
        friendSuggestions.clear()
        friendSuggestions.addAll(items)
        notifyDataSetChanged()
        interfaceSuggestionByParam = interfaceSuggestions
        this.limit = limit
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowFriendSuggestionHorizontalBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount returns limit rather than the list size, so a limit above the size yields
        // positions with no user; e.g. 3 users with limit 5 leave positions 3 and 4 unbound
        // instead of throwing.
        if (position >= friendSuggestions.size) return
        val user = friendSuggestions[position]
        holder.bind(user, interfaceSuggestionByParam)
    }

    override fun getItemCount(): Int = limit

    fun setOnItemClickListener(listener: (User) -> Unit) {
        onItemClickListener = listener
    }

    /**
     * Inner so the add-button handler can reach the adapter's onItemClickListener; the listener is
     * looked up at tap time, so one set after binding still receives taps.
     */
    inner class ViewHolder(val binding: RowFriendSuggestionHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(user: User, interfaceSuggestions: ISuggestionByParam) {
            // An empty profilePicture string skips the Glide load.
            if (user.profilePicture != "") {
                Glide.with(itemView.context).load(user.profilePicture)
                    .into(binding.ivProfile)
            }

            binding.tvUsername.text = user.username

            // Set click listener for add button
            binding.btnAdd.setOnClickListener {
                onItemClickListener?.invoke(user)
            }

            /** Set avatar to go user info*/
            binding.circleProfile.setOnClickListener {
                interfaceSuggestions.onItemUserClick(user)
            }
        }
    }
    interface ISuggestionByParam {
        fun onItemUserClick(userInfo: User)
    }
}
