/*
 * Shows avatar images in a RecyclerView and highlights one selected row. `setData` replaces the
 * list and stores the click listener. `setSelection` records a position and rebinds every row, and
 * each row compares that position with its own adapter position to pick its border. A click only
 * reports the row's position and avatar through `AvatarClickListener`, so the caller must call
 * `setSelection` to move the highlight.
 */
package com.bralalio.game.ui.main.register

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bralalio.game.R
import com.bralalio.game.data.model.Avatar
import com.bralalio.game.databinding.RowAvatarListBinding

class AvatarAdapter : RecyclerView.Adapter<AvatarAdapter.ViewHolder>() {
    private val avatars = arrayListOf<Avatar>()
    /**
     * -1 matches no adapter position, so every row gets the plain border until `setSelection` is
     * called.
     */
    private var selectedPosition = -1
    /**
     * Read by `onBindViewHolder` for every row, so binding before the first `setData` call throws.
     */
    private lateinit var itemClickListener: AvatarClickListener

    fun setData(items: ArrayList<Avatar>, itemClickListener: AvatarClickListener) {
        this.itemClickListener = itemClickListener
        avatars.clear()
        avatars.addAll(items)
        notifyDataSetChanged()
    }

    fun setSelection(pos: Int) {
        selectedPosition = pos
        notifyDataSetChanged()
    }


    inner class ViewHolder(val binding: RowAvatarListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            avatar: Avatar,
            selectedItem: Int,
            itemClickListener: AvatarClickListener
        ) {
            val url = avatar.url
            // With an empty url Glide is not called and the image view is left as it was.
            if (url.isNotEmpty()) {
                Glide.with(itemView.context)
                    .load(url)
                    .placeholder(R.drawable.ic_panda_placeholder)
                    .into(binding.ivAvatar)
            }

            // Example: after `setSelection(2)`, only the row at adapter position 2 gets the
            // 15-pixel blue border.
            if (selectedItem == adapterPosition) {
                binding.circleProfile.borderWidth = 15F
                binding.circleProfile.borderColor =
                    ContextCompat.getColor(itemView.context, R.color.irisBlue)
            } else {
                binding.circleProfile.borderWidth = 0f
                binding.circleProfile.borderColor =
                    ContextCompat.getColor(itemView.context, R.color.dimGrey)

            }
            binding.root.setOnClickListener {
                // `adapterPosition` is read when the click happens, not when the row was bound.
                itemClickListener.avatarClickListener(adapterPosition, avatar)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RowAvatarListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(avatars[position], selectedPosition, itemClickListener)
    }

    /**
     * The position doubles as the item id.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getItemCount() = avatars.size

    interface AvatarClickListener {
        fun avatarClickListener(position: Int, avatar: Avatar)
    }

}
