/*
 * Lists user search results in a RecyclerView and reports a tapped row to a SearchInterface.
 * setData stores the context and the listener together with the new users. onBindViewHolder then
 * passes both to each view holder, which shows the name and picture and wires the click. clearData
 * empties the rows but keeps the stored context and listener.
 */
package com.bralalio.game.ui.main.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bralalio.game.R
import com.bralalio.game.data.model.User
import com.bralalio.game.databinding.ItemHistorySearchBinding

class SearchListAdapter : RecyclerView.Adapter<SearchListAdapter.ViewHolder>() {

    private var playerList = ArrayList<User>()
    /**
     * Binding reads this field and context, so setData must run before any row is bound. Until
     * then the list is empty and no row is bound.
     */
    private lateinit var searchInterface: SearchInterface
    private lateinit var context: Context

    fun setData(items: ArrayList<User>, context: Context, searchInterface: SearchInterface) {
        this.context = context
        this.searchInterface = searchInterface
        playerList.clear()
        playerList.addAll(items)
        notifyDataSetChanged()
    }

    fun clearData() {
        playerList.clear()
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemHistorySearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(user: User, clickListener: SearchInterface, context: Context) {
            val userName = user.user_name
            val profilePicture = user.profile_picture
            binding.apply {
                tvPlayerName.text = userName
                // An empty picture string loads the bundled default drawable instead.
                if (profilePicture.isNotEmpty()) {
                    Glide.with(context)
                        .load(profilePicture)
                        .into(binding.ivRecentsSearch)
                } else {
                    Glide.with(context)
                        .load(R.drawable.default_picture)
                        .into(binding.ivRecentsSearch)
                }
                // The listener is set on every bind and replaces the previous one, so a recycled
                // row reports the user it now shows.
                root.setOnClickListener {
                    clickListener.onClickCardListener(user)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHistorySearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = playerList[position]
        holder.bind(data, searchInterface, context)
    }

    override fun getItemCount(): Int = playerList.size

    interface SearchInterface {
        fun onClickCardListener(user: User)
    }
}
