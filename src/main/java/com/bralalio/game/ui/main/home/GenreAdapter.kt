/*
 * Shows game genres as cards. Each card's text is either translated for the saved language or is
 * the raw name with its first letter capitalized. setData replaces the list and redraws it, and
 * each bind reads the language preference before choosing between the two forms. Clicks pass the
 * bound GameGenreInfo to the registered callback.
 */
package com.bralalio.game.ui.main.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.bralalio.game.data.model.game.GameGenreInfo
import com.bralalio.game.databinding.CardGenreBinding
import com.bralalio.game.utils.Helper
import java.util.Locale

class GenreAdapter(private val context: Context) :
    RecyclerView.Adapter<GenreAdapter.GenreViewHolder>() {

    private var onItemClickListener: ((GameGenreInfo) -> Unit)? = null

    private val genreList = ArrayList<GameGenreInfo>()

    fun setData(items: ArrayList<GameGenreInfo>) {
        genreList.clear()
        genreList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenreViewHolder {
        return GenreViewHolder(CardGenreBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun getItemCount(): Int {
        return genreList.size
    }

    override fun onBindViewHolder(holder: GenreViewHolder, position: Int) {
        holder.bind(genreList[position])
    }

    fun setOnItemClickListener(listener: (GameGenreInfo) -> Unit) {
        onItemClickListener = listener
    }

    inner class GenreViewHolder(private val itemBinding: CardGenreBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(genreInfo: GameGenreInfo) {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

            val selectedLanguage =
                sharedPreferences.getString("Locale.Helper.Selected.Language", "").toString()


            // setting the genre name in the list
            val name = genreInfo.name
            // A null name leaves the card's text untouched. Helper.translate is used only when
            // both the name and the saved language are non-empty. Otherwise the name is shown with
            // Locale.ROOT capitalization, so puzzle becomes Puzzle and an empty name stays empty.
            if (name != null) {
                if (name.isNotEmpty() && selectedLanguage.isNotEmpty()) {
                    val translatedGenre =
                        Helper.translate(selectedLanguage, name)

                    itemBinding.tvGenre.text = translatedGenre
                } else {
                    itemBinding.tvGenre.text =
                        name.replaceFirstChar { it.uppercase(Locale.ROOT) }
                }
            }

            // Replaced on every bind so a reused card reports its current genre. Without a
            // listener, the click is ignored.
            itemView.setOnClickListener {
                onItemClickListener?.invoke(genreInfo)
            }
        }
    }

}
