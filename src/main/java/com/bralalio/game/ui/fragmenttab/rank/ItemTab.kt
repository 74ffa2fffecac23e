package com.bralalio.game.ui.fragmenttab.rank

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bralalio.game.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * A page of items in the form of the shop's pages. No items are offered yet, so its grid stays
 * empty.
 */
@AndroidEntryPoint
class ItemTab : Hilt_ItemTab(R.layout.fragment_item, true) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvItems.layoutManager = GridLayoutManager(mContext, 4)
    }
}
