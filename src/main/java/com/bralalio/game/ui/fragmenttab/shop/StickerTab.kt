/*
 * Shows the chat stickers in a four-column grid. onViewCreated makes a new adapter, observes the
 * view model's sticker list to refill it, and then calls setStickers to load the list. A tap opens
 * a detail dialog.
 */
package com.bralalio.game.ui.fragmenttab.shop

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bralalio.game.R
import com.bralalio.game.data.model.chat.Sticker
import com.bralalio.game.ui.fragmentdialog.item.DetailItemDialog
import com.bralalio.game.ui.main.chat.ChatViewModel
import com.bralalio.game.ui.main.chat.StickerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The shop's sticker page: the chat stickers in a grid; a tap opens the item's detail.
 */
@AndroidEntryPoint
class StickerTab : Hilt_StickerTab(R.layout.fragment_sticker, true), StickerAdapter.StickerOnClick {
    private lateinit var stickerAdapter: StickerAdapter
    /**
     * Scoped to this fragment and built by the Hilt factory of its base class.
     */
    private val chatViewModel by viewModels<ChatViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stickerAdapter = StickerAdapter()
        binding.rvItems.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvItems.adapter = stickerAdapter
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        chatViewModel.stickers.observe(viewLifecycleOwner) {
            stickerAdapter.setSticker(it, mContext, this)
        }
        chatViewModel.setStickers()
    }

    override fun onStickerClickListener(sticker: Sticker) {
        // Opens the same dialog for any sticker; no sticker is handed to it.
        DetailItemDialog.newInstance().show(parentFragmentManager, null)
    }
}
