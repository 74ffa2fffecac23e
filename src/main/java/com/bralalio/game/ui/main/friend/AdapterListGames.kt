/*
 * Lists games as cards and marks one as selected with its border colour. setData replaces the list
 * and stores the click listener. setSelection stores a position and rebinds every card, and each
 * card compares that position with its own adapter position to pick colorPrimaryDark or gainsboro.
 * Taps report the card's position and game to the listener, which can in turn call setSelection.
 */
package com.bralalio.game.ui.main.friend

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bralalio.game.R
import com.bralalio.game.data.model.game.GameInfo
import com.bralalio.game.databinding.CardListGameBinding
import com.bralalio.game.interfaces.ListGamesClickListener

class AdapterListGames : RecyclerView.Adapter<AdapterListGames.ViewHolder>() {

    private lateinit var context: Context
    private lateinit var binding: CardListGameBinding
    private val gameList = ArrayList<GameInfo>()
    private lateinit var tracker: SelectionTracker<Long>
    private lateinit var onClickGame: ListGamesClickListener
    /**
     * Starts at 0, so the first card shows as selected until setSelection changes it; -1 marks no
     * card.
     */
    private var checkedPosition = 0

    @SuppressLint("NotifyDataSetChanged")
    fun setData(games: ArrayList<GameInfo>, clickListener: ListGamesClickListener) {
        this.onClickGame = clickListener
        gameList.clear()
        gameList.addAll(games)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelection(position: Int) {
        checkedPosition = position
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: CardListGameBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            gameInfo: GameInfo,
            gamesClickListener: ListGamesClickListener,
            selectedPosition: Int
        ) {
            val title = gameInfo.title
            val thumbnail = gameInfo.thumbnail

            val tvTitle = binding.tvTitleGame
            val ivCover = binding.ivCoverGames

            with(binding) {
                tvTitle.text = title
            }

            // A null thumbnail skips the Glide load.
            if (thumbnail != null) {
                Glide.with(binding.root.context).load(thumbnail)
                    .into(ivCover)
            }
            // -1 means no selection: every card gets the gainsboro border, and isSelected is left
            // as it was.
            if (selectedPosition == -1) {
                binding.roundView.setBorderColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.gainsboro
                    )
                )
            } else {
                // adapterPosition is read at bind time; e.g. with selectedPosition 2 only the card
                // bound at position 2 gets the dark border and isSelected true, and all other
                // cards are reset to false.
                if (selectedPosition == adapterPosition) {
                    binding.roundView.setBorderColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorPrimaryDark
                        )
                    )
                    binding.root.isSelected = true
                } else {
                    binding.roundView.setBorderColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.gainsboro
                        )
                    )
                    binding.root.isSelected = false
                }
            }

            binding.root.setOnClickListener {
                // adapterPosition is read when the card is tapped, so the listener gets the card's
                // current position rather than the one it had when bound.
                gamesClickListener.onItemClick(adapterPosition, gameInfo)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            CardListGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val gameInfo = gameList[position]
        // onClickGame is lateinit, so setData must run before any bind; with an empty list nothing
        // is bound.
        holder.bind(gameInfo, onClickGame, checkedPosition)
    }

    override fun getItemCount(): Int {
        return gameList.size
    }

    /**
     * The id is the position itself, so it names a slot, not a game; after setData changes the
     * order, the same id refers to a different game.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
