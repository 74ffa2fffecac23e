package com.bralalio.game.ui.fragment.shop

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.bralalio.game.R
import com.bralalio.game.ui.fragmentdialog.item.AddCoinsDialog
import com.bralalio.game.ui.fragmentdialog.item.AddDiamondDialog
import com.bralalio.game.ui.main.shop.SectionPagerShopAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The shop: sticker, chat and frame tabs, and the coin and diamond card that opens the buying
 * dialogs.
 */
@AndroidEntryPoint
class FragmentShopNew : Hilt_FragmentShopNew(R.layout.fragment_shop_new, true) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = SectionPagerShopAdapter(this)
        // The position indexes tabTitles, in the adapter's order.
        val tabTitles = arrayOf("Sticker", "Chat", "Frame")
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        binding.tvCoin.setOnClickListener {
            AddCoinsDialog.newInstance().show(parentFragmentManager, null)
        }
        binding.tvDiamond.setOnClickListener {
            AddDiamondDialog.newInstance().show(parentFragmentManager, null)
        }
    }
}
