/*
 * Shows game genres in a RecyclerView and labels each card with its name. The name is translated
 * into the language saved in the default shared preferences, or capitalised when no language is
 * saved. setData replaces the whole list and redraws it, and a click on a card passes its
 * GameGenreInfo to the listener set through setOnItemClickListener.
 */
package com.bralalio.game.ui.main.moregames

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.bralalio.game.data.model.game.GameGenreInfo
import com.bralalio.game.databinding.CardGenreMoreGamesBinding
import com.bralalio.game.utils.Helper
import java.util.Locale

class GenreAdapterMoreGames(private val context: Context) : RecyclerView.Adapter<GenreAdapterMoreGames.ViewHolder>() {

    private val genreList = ArrayList<GameGenreInfo>()
    private var onItemClickListener: ((GameGenreInfo) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: ArrayList<GameGenreInfo>) {
        // The adapter keeps its own copy, so later changes to the caller's list don't show until
        // setData is called again.
        genreList.clear()
        genreList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CardGenreMoreGamesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = genreList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return genreList.size
    }

    fun setOnItemClickListener(listener: (GameGenreInfo) -> Unit) {
        onItemClickListener = listener
    }

    inner class ViewHolder(val binding: CardGenreMoreGamesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(genre: GameGenreInfo) {
            // The language is read again on every bind, so a change takes effect on the next
            // rebinding without a new adapter.
            val language = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("Locale.Helper.Selected.Language", "").toString()
            genre.name?.let {
                if (it.isNotEmpty() && language.isNotEmpty()) {
                    binding.tvGenre.text = Helper.translate(language, it)
                } else {
                    // Without a saved language, "action" shows as "Action"; only the first
                    // character changes.
                    binding.tvGenre.text = it.replaceFirstChar { firstChar ->
                        firstChar.toString().uppercase(Locale.ROOT)
                    }
                }
            }
            binding.root.setOnClickListener {
                // The listener is looked up at click time, so one set after binding still receives
                // clicks.
                onItemClickListener?.invoke(genre)
            }
        }
    }
}
