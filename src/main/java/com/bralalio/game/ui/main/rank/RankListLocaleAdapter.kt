/*
 * Builds the same leaderboard card list as RankListAdapter, but for RankLocaleData entries, and
 * takes the level and points labels from string resources so they follow the device language.
 * setData replaces the stored entries and redraws, at most 50 rows are shown, and the first three
 * positions get crowns. A tap hands the entry straight to the callback, with no touch highlight.
 */
package com.bralalio.game.ui.main.rank

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bralalio.game.R
import com.bralalio.game.data.model.rank.RankLocaleData
import com.bralalio.game.databinding.CardListRankBinding
import androidx.recyclerview.widget.RecyclerView

class RankListLocaleAdapter( val context: Context) :
    RecyclerView.Adapter<RankListLocaleAdapter.RankViewHolder>() {

    private var callback: ((RankLocaleData) -> Unit)? = null
    /**
     * The adapter keeps its own copy of the entries; setData clears it and refills it.
     */
    private val rankInfoList = ArrayList<RankLocaleData>()
    /**
     * Rows past this count are never shown.
     */
    private var limit = 50

    fun setData(rankingDataList: List<RankLocaleData>) {
        rankInfoList.clear()
        rankInfoList.addAll(rankingDataList)
        notifyDataSetChanged()
    }

    fun setCallback(callback: (RankLocaleData) -> Unit) {
        this.callback = callback
    }

    class RankViewHolder(val binding: CardListRankBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val binding = CardListRankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RankViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // For example, 120 entries show 50 rows, while 30 entries show all 30.
        return if (rankInfoList.size <= limit) rankInfoList.size else limit
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        // Top-three styling is picked by position, so entries must arrive in rank order.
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
                // Resets the crown and number background on recycled holders that last showed a
                // top-three row.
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
        // R.string.level is formatted with the level text as its argument, so the final wording
        // depends on that resource's format string.
        holder.binding.tvLevelText.text =  context.resources.getString(R.string.level, userLevel.toString())

        // For a totalScore of 1200, this gives "1200 " followed by the localized points word.
        holder.binding.tvTotalScore.text = "$totalPoints" + " " + context.resources.getString(R.string.points)


        val pictureEmptyCheck = userPicture.isEmpty()

        // An empty picture string falls back to the bundled default drawable.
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

        // Taps do nothing until setCallback has been called.
        holder.binding.root.setOnClickListener {
            callback?.invoke(userData)
        }
    }
}
