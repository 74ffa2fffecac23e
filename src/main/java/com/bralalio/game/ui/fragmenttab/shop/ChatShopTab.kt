package com.bralalio.game.ui.fragmenttab.shop

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bralalio.game.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The shop's chat bubble page. No chat bubbles are offered yet, so its grid stays empty.
 */
@AndroidEntryPoint
class ChatShopTab : Hilt_ChatShopTab(R.layout.fragment_chat_shop_new, true) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvItems.layoutManager = GridLayoutManager(mContext, 4)
    }
}
