package com.bralalio.game.ui.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.JsonParser
import com.bralalio.game.data.model.game.MostPlayedGame
import com.bralalio.game.databinding.RowPlayedGamesUserProfileBinding
import org.json.JSONObject
import org.json.JSONTokener

/**
 * The games a player played most, as thumbnail and title rows, localized like the play history
 * rows. Lists are handed over through differ.submitList.
 */
class MostPlayedGamesAdapter(private val context: Context) :
    RecyclerView.Adapter<MostPlayedGamesAdapter.ViewHolder>() {

    private val diffCallback = object : DiffUtil.ItemCallback<MostPlayedGame>() {
        override fun areItemsTheSame(oldItem: MostPlayedGame, newItem: MostPlayedGame) =
            oldItem.game.id == newItem.game.id

        override fun areContentsTheSame(oldItem: MostPlayedGame, newItem: MostPlayedGame) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, diffCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowPlayedGamesUserProfileBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(differ.currentList[position])
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    inner class ViewHolder(val binding: RowPlayedGamesUserProfileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(mostPlayedGame: MostPlayedGame) {
            val game = mostPlayedGame.game
            val selectedLanguage = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("Locale.Helper.Selected.Language", "").toString()
            // The same language keys as the play history rows; any other value reads "en".
            val key = when (selectedLanguage) {
                "zh_rCN", "zh" -> "zh-CN"
                "zh_rTW" -> "zh-TW"
                "es", "in", "ko", "pt" -> selectedLanguage
                else -> "en"
            }

            // multipleThumbnail holds one thumbnail per language only when it is a JSON object.
            val thumbnail = if (!game.multipleThumbnail.isNullOrBlank() && JSONTokener(game.multipleThumbnail).nextValue() is JSONObject) {
                JsonParser.parseString(game.multipleThumbnail).asJsonObject.get(key).asString
            } else {
                game.thumbnail.toString()
            }
            Glide.with(itemView.context).load(thumbnail).into(binding.ivImageThumbnail)

            // A JSON title is localized with the same key as the thumbnail.
            val title = game.title
            binding.tvGameTitle.text =
                if (title != null && JSONTokener(title).nextValue() is JSONObject) {
                    JsonParser.parseString(title).asJsonObject.get(key).asString
                } else {
                    title
                }
        }
    }
}
