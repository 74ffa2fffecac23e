/*
 * Shows previously played games as rows with a thumbnail and a title, and picks localized values
 * from JSON strings when the game holds them. The owner fills the list through setHistory and sets
 * a click callback through setOnItemClickListener. Each bind reads the saved language from the
 * default shared preferences and uses it to choose a key in the thumbnail and title JSON objects.
 * Clicking a row passes that row's GameInfo to the callback, and the Job the callback returns is
 * not kept.
 */
package com.bralalio.game.ui.main.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.JsonParser
import com.bralalio.game.data.model.game.GameInfo
import com.bralalio.game.databinding.RowPlayHistoryBinding
import kotlinx.coroutines.Job
import org.json.JSONObject
import org.json.JSONTokener

class AdapterGamesHistory(private val context: Context) :
    RecyclerView.Adapter<AdapterGamesHistory.ViewHolder>() {

    private var onItemClickListener: ((GameInfo) -> Job)? = null

    /**
     * The adapter owns this copy of the rows. setHistory replaces its contents instead of keeping
     * the caller's list, so later changes to that list do not reach the adapter.
     */
    private var gamesHistory = ArrayList<GameInfo>()

    fun setHistory(items: List<GameInfo>) {
        gamesHistory.clear()
        gamesHistory.addAll(items)
        // Rebinds every visible row, because no per-item change information is worked out.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowPlayHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(gamesHistory[position])
    }

    override fun getItemCount(): Int {
        return gamesHistory.size
    }

    inner class ViewHolder(val binding: RowPlayHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(game: GameInfo) {
            // The language is read on every bind, so a change to the preference shows up the next
            // time a row is bound, without resetting the adapter.
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val selectedLanguage =
                sharedPreferences.getString("Locale.Helper.Selected.Language", "").toString()


            // JSONTokener.nextValue returns a JSONObject only for text that starts with a brace.
            // Plain text such as a URL yields a String, so that case falls through to the single
            // thumbnail field.
            val jsonTokener = if (game.multipleThumbnail.isNullOrBlank()) null
                else JSONTokener(game.multipleThumbnail).nextValue()
            var thumbnail = ""

            if (jsonTokener is JSONObject) {
                val jObjectThumbnail = JsonParser.parseString(game.multipleThumbnail).asJsonObject

                // Preference codes map to JSON keys: zh_rCN and plain zh both read zh-CN, zh_rTW
                // reads zh-TW, and any other code, for example fr, falls back to en.
                thumbnail = when (selectedLanguage) {
                    "zh_rCN" -> jObjectThumbnail.get("zh-CN").asString
                    "zh_rTW" -> jObjectThumbnail.get("zh-TW").asString
                    "en" -> jObjectThumbnail.get("en").asString
                    "es" -> jObjectThumbnail.get("es").asString
                    "in" -> jObjectThumbnail.get("in").asString
                    "ko" -> jObjectThumbnail.get("ko").asString
                    "pt" -> jObjectThumbnail.get("pt").asString
                    "zh" -> jObjectThumbnail.get("zh-CN").asString
                    else -> jObjectThumbnail.get("en").asString
                }
            } else {
                thumbnail = game.thumbnail.toString()
            }

            // initializing the image view
            Glide.with(itemView.context).load(thumbnail).into(binding.ivImageThumbnail)

            // With no saved language the title is shown as stored, even when it holds JSON, so a
            // JSON title appears as its raw text until a language is saved.
            if (game.title != null && selectedLanguage.isNotEmpty()) {
                if (JSONTokener(game.title!!)
                        .nextValue() is JSONObject
                ) {  // NOTE: checking whether the title is a JSON object or a plain string
                    val jObjectTitle = JsonParser.parseString(game.title).asJsonObject

                    sharedPreferences.getString(
                        "Locale.Helper.Selected.Language",
                        ""
                    ).toString().let {
                        // Uses the same mapping as the thumbnail. With a saved language of es and
                        // a title object that has an es key, that value is shown, and unmatched
                        // codes use the en value.
                        when (it) {
                            "zh_rCN" -> binding.tvGameTitle.text = jObjectTitle.get("zh-CN").asString
                            "zh_rTW" -> binding.tvGameTitle.text = jObjectTitle.get("zh-TW").asString
                            "en" -> binding.tvGameTitle.text = jObjectTitle.get("en").asString
                            "es" -> binding.tvGameTitle.text = jObjectTitle.get("es").asString
                            "in" -> binding.tvGameTitle.text = jObjectTitle.get("in").asString
                            "ko" -> binding.tvGameTitle.text = jObjectTitle.get("ko").asString
                            "pt" -> binding.tvGameTitle.text = jObjectTitle.get("pt").asString
                            "zh" -> binding.tvGameTitle.text = jObjectTitle.get("zh-CN").asString
                            else -> binding.tvGameTitle.text = jObjectTitle.get("en").asString
                        }
                    }
                } else {
                    binding.tvGameTitle.text = game.title
                }
            } else {
                binding.tvGameTitle.text = game.title
            }


            // Set on each bind so a recycled holder reports the game it now shows. With no
            // listener registered, the click does nothing.
            binding.root.setOnClickListener {
                onItemClickListener?.invoke(game)
            }
        }
    }

    fun setOnItemClickListener(listener: (GameInfo) -> Job) {
        onItemClickListener = listener
    }
}
