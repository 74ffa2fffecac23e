/*
 * Shows discovered players in a RecyclerView of cards, each with the username and a 92 by 92
 * profile picture. Rows come in through setData, which replaces the whole list and redraws it. A
 * click on a card passes its User to the callback set with setOnItemClickListener.
 */
package com.bralalio.game.ui.main.discover

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bralalio.game.R
import com.bralalio.game.data.model.friend.User

class DiscoverPeopleAdapter : RecyclerView.Adapter<DiscoverPeopleAdapter.PlayerViewHolder>() {
    private var onItemClickListener: ((User) -> Unit)? = null

    private val listPlayer = arrayListOf<User>()

    fun setData(items: ArrayList<User>) {
        listPlayer.clear()
        listPlayer.addAll(items)
        notifyDataSetChanged()
    }

    inner class PlayerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder {
        return PlayerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_discover_people,parent,false))
    }

    override fun getItemCount(): Int {
        return listPlayer.size
    }

    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
        val userInfo = listPlayer[position]

        // Views are looked up by id on each bind, since PlayerViewHolder keeps no references to
        // them.
        with(holder.itemView) {
            val playerName = findViewById<TextView>(R.id.tv_player_name)
            val playerPicture = findViewById<AppCompatImageView>(R.id.iv_player)


            playerName.text = userInfo.username

            Glide.with(context).load(userInfo.profilePicture).apply(RequestOptions.overrideOf(92,92)).into(playerPicture)

            // With an empty profilePicture, this second load into the same view replaces the
            // first, so the default picture is shown.
            if (userInfo.profilePicture.isEmpty()) {
                Glide.with(context).load(R.drawable.default_picture).apply(RequestOptions.overrideOf(92,92)).into(playerPicture)
            }

            // The listener is read at click time, so one set after binding still applies.
            setOnClickListener {
                onItemClickListener?.invoke(userInfo)
            }

        }
    }

    fun setOnItemClickListener(listener: (User) -> Unit) {
        this.onItemClickListener = listener
    }
}
