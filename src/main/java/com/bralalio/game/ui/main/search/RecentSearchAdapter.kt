/*
 * Shows a list of recent searches in a RecyclerView, each row with a circular profile picture and
 * a user name. setData replaces the whole list and redraws every row. onCreateViewHolder inflates
 * one row layout, and the view holder fills it from the RecentSearch at that position.
 */
package com.bralalio.game.ui.main.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bralalio.game.R
import com.bralalio.game.data.RecentSearch

class RecentSearchAdapter : RecyclerView.Adapter<RecentSearchAdapter.RecentSearchViewHolder>() {
    /**
     * This list is owned by the adapter and filled by setData, so later additions to or removals
     * from the caller's list do not reach the adapter.
     */
    private val listRecentSearch = ArrayList<RecentSearch>()


    fun setData(items: ArrayList<RecentSearch>) {
        listRecentSearch.clear()
        listRecentSearch.addAll(items)
        // Redraws every row, because the old and new lists are never compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchViewHolder{
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_history_search, parent, false)
        return RecentSearchViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecentSearchViewHolder, position: Int) = holder.bind(listRecentSearch[position])


    override fun getItemCount(): Int = listRecentSearch.size

    inner class RecentSearchViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        fun bind(recentSearch: RecentSearch){
            with (itemView){
                // circleCropTransform crops the loaded image to a circle before it is set into the
                // row's image view.
                Glide.with(context)
                    .load(recentSearch.imgProfile)
                    .apply(RequestOptions.circleCropTransform())
                    .into(findViewById<AppCompatImageView>(R.id.iv_recents_search))

                findViewById<TextView>(R.id.tv_player_name).text = recentSearch.username
            }
        }
    }
}
