package com.bralalio.game.ui.fragmenttab.shop

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bralalio.game.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The shop's frame page. No frames are offered yet, so its grid stays empty.
 */
@AndroidEntryPoint
class FrameTab : Hilt_FrameTab(R.layout.fragment_frame, true) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvItems.layoutManager = GridLayoutManager(mContext, 4)
    }
}
