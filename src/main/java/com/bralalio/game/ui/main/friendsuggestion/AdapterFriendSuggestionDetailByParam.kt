/*
 * Lists User suggestions, each row showing avatar, username and a map icon, with a limit that caps
 * how many rows appear. setData replaces the list and stores the limit and the callback, and
 * binding reads that callback, so setData must run before rows are bound. Row taps go to the
 * optional item listener and the add button to the stored callback.
 */
package com.bralalio.game.ui.main.friendsuggestion

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bralalio.game.R
import com.bralalio.game.data.model.friend.User
import com.bralalio.game.databinding.RowFriendSuggestionVerticalBinding
import com.bralalio.game.ui.main.friend.AdapterFriendSuggestionParam

/**
 * Rows come from User items; the row count is the limit given to setData, capped at the list size.
 */
class AdapterFriendSuggestionDetailByParam : RecyclerView.Adapter<AdapterFriendSuggestionDetailByParam.ViewHolder>() {
    private var limitSize = 0
    private val friendSuggestions = ArrayList<User>()

    private var onItemClickListener: ((User) -> Unit)? = null

    private lateinit var interfaceSuggestion : AdapterFriendSuggestionParam.ISuggestionByParam

    /**
     * The limit default is evaluated from the items passed in, so leaving it out shows the whole
     * list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        items: ArrayList<User>,
        interfaceSuggestions: AdapterFriendSuggestionParam.ISuggestionByParam,
        limit: Int = items.size
    ) {

        friendSuggestions.clear()
        friendSuggestions.addAll(items)
        notifyDataSetChanged()
        // Example: 8 items with limit 3 give 3 rows, and 2 items with limit 5 give 2, through the
        // minOf in getItemCount.
        this.limitSize = limit
        this.interfaceSuggestion = interfaceSuggestions
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowFriendSuggestionVerticalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // the item count is the limit, capped at the loaded list
        if (position < friendSuggestions.size) {
            val friendSuggestion = friendSuggestions[position]
            holder.bind(friendSuggestion, interfaceSuggestion)
        }
    }


    override fun getItemCount(): Int {
        // A limit of 0, including the initial value before any setData call, yields no rows.
        return minOf(limitSize, friendSuggestions.size)
    }

    fun setOnItemClickListener(listener: (User) -> Unit) {
        onItemClickListener = listener
    }

    inner class ViewHolder(val binding: RowFriendSuggestionVerticalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            user: User,
            interfaceSuggestions: AdapterFriendSuggestionParam.ISuggestionByParam
        ) {

            if(user.profilePicture != "") {
                Glide.with(itemView.context).load(user.profilePicture)
                    .into(binding.ivProfile)
            }
            // Set on every bind, so the row always shows the map icon whatever the inflated layout
            // holds.
            binding.ivFrom.setImageResource(R.drawable.ic_map)
            binding.tvUsername.text = user.username

            // Click handlers are replaced on each bind so they capture the User now shown; with no
            // item listener set, a tap on the row does nothing.
            binding.suggestionLayout.setOnClickListener {
                onItemClickListener?.invoke(user)
            }

            binding.btnAdd.setOnClickListener {
                interfaceSuggestions.onItemUserClick(user)
            }

        }
    }

}
