/*
 * Shows user suggestions as rows with a picture, a username and an add button, capped by an
 * optional limit. setData copies the items and stores the click interface and the limit, and
 * getItemCount applies the cap. Each bind sends a tap on the add button to the lambda from
 * setOnItemClickListener and a tap on the profile circle to the interface.
 */
package com.bralalio.game.ui.main.friend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bralalio.game.data.model.user.Payload
import com.bralalio.game.databinding.RowFriendSuggestionHorizontalBinding

class AdapterFriendSuggestionLimit : RecyclerView.Adapter<AdapterFriendSuggestionLimit.ViewHolder>() {
    private val friendSuggestions = ArrayList<Payload>()
    private lateinit var interfaceSuggestion: OnSuggestionsClick
    private var limit = 0
    /**
     * limit defaults to the list's own size, which means no cap unless the caller passes a smaller
     * number.
     */
    fun setData(items: ArrayList<Payload>, interfaceSuggestions: OnSuggestionsClick, limit: Int = items.size) {
        friendSuggestions.clear()
        friendSuggestions.addAll(items)
        notifyDataSetChanged()
        interfaceSuggestion = interfaceSuggestions
        this.limit = limit
    }

    // creates and inflates view and returns a ViewHolder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowFriendSuggestionHorizontalBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = friendSuggestions[position]
        holder.bind(item, interfaceSuggestion)
    }

    override fun getItemCount(): Int {
        // The cap applies only past three items: 10 items with limit 5 show 5, while 3 items with
        // limit 1 still show all 3.
        return if (friendSuggestions.size > 3) {
            minOf(limit, friendSuggestions.size)
        } else
            friendSuggestions.size
    }

    inner class ViewHolder( val binding: RowFriendSuggestionHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(user: Payload, interfaceSuggestions: OnSuggestionsClick) {
            // An empty string skips the load, so the image view keeps whatever it showed before; a
            // non-empty value or null goes to Glide.
            if (user.profile_picture != "") {
                Glide.with(itemView.context)
                    .load(user.profile_picture)
                    .into(binding.ivProfile)
            }
            binding.tvUsername.text = user.username
            val btnAdd = binding.btnAdd
            btnAdd.setOnClickListener {
                onItemClickListener?.invoke(user)
            }
            binding.circleProfile.setOnClickListener {
                interfaceSuggestions.onItemUserClick(user)
            }
        }
    }

    interface OnSuggestionsClick {
        fun onItemUserClick(userInfo: Payload)
    }

    /**
     * While this is null, taps on the add button do nothing.
     */
    private var onItemClickListener: ((Payload) -> Unit)? = null

    fun setOnItemClickListener(listener: (Payload) -> Unit) {
        onItemClickListener = listener
    }
}
