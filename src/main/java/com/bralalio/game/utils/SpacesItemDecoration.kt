package com.bralalio.game.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Puts space between the cards of a grid, and bottomSpace under its last row so the last cards
 * can scroll clear of what overlaps the bottom of the list.
 */
class SpacesItemDecoration(private val space: Int, private val bottomSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val columns = (parent.layoutManager as? StaggeredGridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)

        outRect.left = space / 2
        outRect.right = space / 2
        outRect.bottom = if (position >= state.itemCount - columns) bottomSpace else space
    }
}
