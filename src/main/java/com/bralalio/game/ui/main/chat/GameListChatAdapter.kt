/*
 * Shows games as thumbnail cards in chat and reports a tap on a card to a GamesChatListener,
 * together with a target id. Callers supply everything through setData, which stores the listener
 * and target id and replaces the list. Each bind picks a thumbnail URL, either from a per-language
 * JSON object or from the plain thumbnail field, and loads it with Glide.
 */
package com.bralalio.game.ui.main.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.JsonParser
import com.bralalio.game.data.model.game.GameInfo
import com.bralalio.game.databinding.CardFavoriteGamesBinding
import org.json.JSONObject
import org.json.JSONTokener

class GameListChatAdapter(private val context: Context): RecyclerView.Adapter<GameListChatAdapter.ViewHolder>() {
    private val gameList = arrayListOf<GameInfo>()
    private lateinit var gamesChatListener: GamesChatListener
    private var itemClickListener:((GameInfo) -> Unit) ?= null
    private var targetId: Int ?= null
    /**
     * Replaces the whole list and redraws every row. The listener and target id given here are
     * shared by all rows until the next call, and gamesChatListener stays uninitialised until the
     * first call.
     */
    fun setData(items: List<GameInfo>, gameListener: GamesChatListener, targetId: Int) {
        this.targetId = targetId
        gamesChatListener = gameListener
        gameList.clear()
        gameList.addAll(items)
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(CardFavoriteGamesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows bind only once a target id exists. Before setData the list is empty, so no row
        // reaches this point.
        targetId?.let {
            val game = gameList[position]
            holder.bind(game, gamesChatListener, it)
        }
    }

    override fun getItemCount(): Int {
        return gameList.size
    }

    inner class ViewHolder(val binding: CardFavoriteGamesBinding) : RecyclerView.ViewHolder(binding.root){
        /**
         * Both branches of bind reassign this, so a recycled holder does not keep the previous
         * game's URL.
         */
        var thumbnail: String = ""
        fun bind(game: GameInfo, gameListener: GamesChatListener, target: Int) {
            // The per-language branch runs only when multipleThumbnail is non-blank and its first
            // JSON value is an object. Any other content falls back to the plain thumbnail field.
            if (!game.multipleThumbnail.isNullOrBlank() && JSONTokener(game.multipleThumbnail).nextValue() is JSONObject) {
                val getMultipleThumbnail = JsonParser.parseString(game.multipleThumbnail).asJsonObject
                // A missing preference becomes an empty string, which takes the else branch.
                val locale =
                    PreferenceManager.getDefaultSharedPreferences(context).getString(
                        "Locale.Helper.Selected.Language",
                        ""
                    ).toString()
                // Pick the thumbnail for the selected app language, falling back to English
                thumbnail = when (locale) {
                    "zh_rCN" -> {
                        getMultipleThumbnail.get("zh-CN").asString
                    }
                    "zh_rTW" -> {
                        getMultipleThumbnail.get("zh-TW").asString
                    }
                    "en" -> {
                        getMultipleThumbnail.get("en").asString
                    }
                    "es" -> {
                        getMultipleThumbnail.get("es").asString
                    }
                    "in" -> {
                        getMultipleThumbnail.get("in").asString
                    }
                    "ko" -> {
                        getMultipleThumbnail.get("ko").asString
                    }
                    "pt" -> {
                        getMultipleThumbnail.get("pt").asString
                    }
                    "zh" -> {
                        // A bare zh setting reads the zh-CN key, the same key as zh_rCN.
                        getMultipleThumbnail.get("zh-CN").asString
                    }
                    else -> {
                        getMultipleThumbnail.get("en").asString
                    }
                }
            } else {
                // toString turns a null thumbnail into the text "null".
                thumbnail = game.thumbnail.toString()
            }
            Glide.with(itemView.context).load(thumbnail).into(binding.ivFavorite)
            // The target id passed here is the one stored by the most recent setData call.
            binding.root.setOnClickListener {
                gameListener.onGamesClickListener(game, target)
            }
        }
    }
    fun setOnGameClickListener(listener: (GameInfo) -> Unit) {
        itemClickListener = listener
    }
    interface GamesChatListener {
        fun onGamesClickListener(game: GameInfo, targetId: Int)
    }
}
