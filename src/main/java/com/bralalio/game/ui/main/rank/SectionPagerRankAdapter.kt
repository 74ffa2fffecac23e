/*
 * Supplies two pages to a fragment-hosted ViewPager2: position 0 builds a RankTab, position 1 an
 * InstructionTab, and each call creates a new instance. Any other position throws.
 */
package com.bralalio.game.ui.main.rank

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bralalio.game.ui.fragmenttab.rank.InstructionTab
import com.bralalio.game.ui.fragmenttab.rank.RankTab

class SectionPagerRankAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> RankTab()
            1 -> InstructionTab()
            else -> throw NullPointerException("null cannot be cast to non-null type androidx.fragment.app.Fragment")
        }
    }
}
