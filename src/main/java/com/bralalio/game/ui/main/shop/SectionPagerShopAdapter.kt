/*
 * Supplies three shop tabs to a ViewPager2, creating a new fragment for each page the pager asks
 * for.
 */
package com.bralalio.game.ui.main.shop

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bralalio.game.ui.fragmenttab.shop.ChatShopTab
import com.bralalio.game.ui.fragmenttab.shop.FrameTab
import com.bralalio.game.ui.fragmenttab.shop.StickerTab

class SectionPagerShopAdapter(fragment: Fragment) :  FragmentStateAdapter(fragment){
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // Positions 0, 1 and 2 map to the sticker, chat and frame tabs. Any other position throws.
        return when (position) {
            0 -> StickerTab()
            1 -> ChatShopTab()
            2 -> FrameTab()
            else -> throw NullPointerException("null cannot be cast to non-null type androidx.fragment.app.Fragment")
        }
    }
}
