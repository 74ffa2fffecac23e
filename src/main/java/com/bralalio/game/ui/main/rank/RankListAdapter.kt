/*
 * Shows a leaderboard in a RecyclerView, one card per RankData entry, with at most 50 rows.
 * setData copies in a new list and redraws, and setCallback registers the tap handler.
 * onBindViewHolder fills each card with name, place, level, score and a circle-cropped picture
 * loaded through Glide, and gives the first three positions gold, silver and bronze crowns plus a
 * number background. Tapping a card flashes a touch highlight for 100 ms and passes that card's
 * entry to the callback.
 */
package com.bralalio.game.ui.main.rank

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bralalio.game.R
import com.bralalio.game.data.model.rank.RankData
import com.bralalio.game.databinding.CardListRankBinding
import androidx.recyclerview.widget.RecyclerView

class RankListAdapter( val context: Context) :
    RecyclerView.Adapter<RankListAdapter.RankViewHolder>() {

    /**
     * Null until setCallback is called; while it is null, a tap still flashes the highlight but
     * nothing else happens.
     */
    private var callback: ((RankData) -> Unit)? = null
    /**
     * The adapter keeps its own copy of the entries, so later changes to the caller's list do not
     * show until setData is called again.
     */
    private val rankInfoList = ArrayList<RankData>()
    /**
     * Row cap read by getItemCount; entries beyond it stay stored but are never bound.
     */
    private var limit = 50

    fun setData(rankingDataList: List<RankData>) {
        rankInfoList.clear()
        rankInfoList.addAll(rankingDataList)
        // The whole list is refreshed because old and new entries are not compared.
        notifyDataSetChanged()
    }

    fun setCallback(callback: (RankData) -> Unit) {
        this.callback = callback
    }

    class RankViewHolder(val binding: CardListRankBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val binding = CardListRankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Works out to min(size, limit): 73 entries give 50 rows, 12 give 12, and an empty list
        // gives none.
        return if (rankInfoList.size <= limit) rankInfoList.size else limit
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        // Crowns follow the adapter position, not rankingPlace, so entries are expected to arrive
        // already sorted by rank.
        when (position) {
            0 -> {
                holder.binding.crownRank.isVisible = true
                holder.binding.crownRank.setBackgroundResource(R.drawable.ic_crown_seru_gold)
                holder.binding.backgroundNumber.setBackgroundResource(R.drawable.bg_rank_number)
            }

            1 -> {
                holder.binding.crownRank.isVisible = true
                holder.binding.crownRank.setBackgroundResource(R.drawable.ic_crown_seru_silver)
                holder.binding.backgroundNumber.setBackgroundResource(R.drawable.bg_rank_number)
            }

            2 -> {
                holder.binding.crownRank.isVisible = true
                holder.binding.crownRank.setBackgroundResource(R.drawable.ic_crown_seru_bronzoe)
                holder.binding.backgroundNumber.setBackgroundResource(R.drawable.bg_rank_number)
            }

            else -> {
                // Needed because holders are recycled: a holder that last showed position 0 would
                // otherwise keep its crown and number background on a lower row.
                holder.binding.crownRank.isVisible = false
                holder.binding.backgroundNumber.background = null
            }
        }


        // User Data
        val userData = rankInfoList[position]
        val userName = userData.userName
        val userPicture = userData.userPicture
        val userRank = userData.rankingPlace
        val totalPoints = userData.totalScore
        val userLevel = userData.userLevel

        holder.binding.tvPlayerName.text = userName
        holder.binding.tvPlayerRank.text = userRank.toString()
        holder.binding.tvLevelText.text =  "Lv. ${userLevel.toString()}"

        holder.binding.tvTotalScore.text = "$totalPoints" + " Points"


        val pictureEmptyCheck = userPicture.isEmpty()

        // An empty picture string loads the bundled default image instead of a URL, still
        // circle-cropped.
        if (pictureEmptyCheck || userPicture == "") {
            Glide.with(context)
                .load(R.drawable.default_picture)
                .apply(RequestOptions().circleCrop())
                .into(holder.binding.ivRank)
        } else {
            Glide.with(context)
                .load(userPicture)
                .apply(RequestOptions().circleCrop())
                .into(holder.binding.ivRank)
        }

        // The listener is replaced on every bind, so it always refers to the entry most recently
        // bound to this holder.
        holder.binding.root.setOnClickListener {
            // Brief touch highlight before handing the item to the callback
            holder.binding.circleViewRankTouch.isVisible = true

            // Hides the highlight 100 ms later on the main thread; the callback below runs at once
            // without waiting for this.
            Handler(Looper.getMainLooper()).postDelayed({
                holder.binding.circleViewRankTouch.isVisible = false
            }, 100)

            callback?.invoke(userData)
        }
    }
}
