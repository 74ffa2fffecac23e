/*
 * Shows stickers as image rows and forwards a tap on a sticker's image to a StickerOnClick
 * callback. setSticker supplies the items, the Context used for Glide and the callback, and it
 * replaces the whole list on every call.
 */
package com.bralalio.game.ui.main.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bralalio.game.data.model.chat.Sticker
import com.bralalio.game.databinding.RowStickerBinding

class StickerAdapter: RecyclerView.Adapter<StickerAdapter.ViewHolder>() {
    private var stickers: ArrayList<Sticker> = ArrayList()
    private lateinit var context: Context
    private lateinit var stickerOnClickListener: StickerOnClick

    /**
     * Must run before any row binds, because context and the listener are lateinit. Until it runs,
     * the list is empty, getItemCount reports zero, and no row binds.
     */
    fun setSticker(items: ArrayList<Sticker>, context: Context, onClick: StickerOnClick) {
        this.stickerOnClickListener = onClick
        this.context = context
        stickers.clear()
        stickers.addAll(items)
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = RowStickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return stickers.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sticker = stickers[position]
        holder.bind(sticker, context, stickerOnClickListener)
    }

    inner class ViewHolder(private val binding: RowStickerBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(sticker: Sticker, context: Context, stickerOnClick: StickerOnClick) {
            // Loads with the Context passed to setSticker rather than the view's own, so the image
            // requests follow that Context's lifecycle.
            Glide.with(context).load(sticker.img).into(binding.ivSticker)
            // Only the image takes the click, not the whole row.
            binding.ivSticker.setOnClickListener {
                stickerOnClick.onStickerClickListener(sticker)
            }
        }

    }
    interface StickerOnClick {
        fun onStickerClickListener(sticker: Sticker)
    }
}
