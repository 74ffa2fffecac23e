/*
 * Shows friend suggestions as vertical rows of avatar and username, built from Payload items that
 * setData appends to a list. Each bind reads the suggestion callback stored by setData, so setData
 * has to run before the first row is bound. Tapping a row goes to the optional item listener, and
 * the add button goes to the suggestion callback with that row's Payload.
 */
package com.bralalio.game.ui.main.friendsuggestion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bralalio.game.data.model.friend.User
import com.bralalio.game.data.model.user.Payload
import com.bralalio.game.databinding.RowFriendSuggestionVerticalBinding
import com.bralalio.game.ui.main.friend.AdapterFriendSuggestionLimit

class AdapterFriendSuggestion : RecyclerView.Adapter<AdapterFriendSuggestion.ViewHolder>() {
    private val friendSuggestions = ArrayList<Payload>()
    private val friendSuggestionsByParam = ArrayList<User>()

    private var onItemClickListener: ((Payload) -> Unit)? = null
    /**
     * This is lateinit, so reading it before setData has run throws
     * UninitializedPropertyAccessException, and onBindViewHolder is where that read happens.
     */
    private lateinit var interfaceSuggestion : AdapterFriendSuggestionLimit.OnSuggestionsClick

    fun setData(
        itemsFriendSuggestion: ArrayList<Payload>,
        interfaceSuggestions: AdapterFriendSuggestionLimit.OnSuggestionsClick
    ) {
        // Appends rather than replaces, so two setData calls with 5 items each give 10 rows; call
        // clearFriendSuggestionData first to start over.
        friendSuggestions.addAll(itemsFriendSuggestion)
        interfaceSuggestion = interfaceSuggestions

        notifyDataSetChanged()
    }

    fun clearFriendSuggestionData() {
        // Empties the list without a notify call; the rows are redrawn when the next setData call
        // notifies.
        friendSuggestions.clear()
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
        val payload= friendSuggestions[position]
        holder.bind(payload, interfaceSuggestion)
    }

    override fun getItemCount(): Int {
        return friendSuggestions.size + friendSuggestionsByParam.size
    }

    fun setOnItemClickListener(listener: (Payload) -> Unit) {
        onItemClickListener = listener
    }

    inner class ViewHolder(val binding: RowFriendSuggestionVerticalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            userSuggestions: Payload?,
            interfaceSuggestions: AdapterFriendSuggestionLimit.OnSuggestionsClick
        ) {
            // An empty picture string skips the Glide load entirely.
            if(userSuggestions?.profile_picture != "") {
                Glide.with(itemView.context).load(userSuggestions?.profile_picture)
                    .into(binding.ivProfile)
            }
            binding.tvUsername.text = userSuggestions?.username

            // Listeners are set again on every bind so a recycled row acts on the Payload it now
            // shows, and the item listener is looked up at tap time.
            binding.suggestionLayout.setOnClickListener {
                if (onItemClickListener != null && userSuggestions != null) {
                    onItemClickListener?.invoke(userSuggestions)
                }
            }

            binding.btnAdd.setOnClickListener {
                if(userSuggestions != null)
                    interfaceSuggestions.onItemUserClick(userSuggestions)
            }

        }

    }

    companion object {
        const val FRIEND_SUGGESTION = "friend_suggestion"
    }

}
