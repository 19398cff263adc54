/*
 * Sets item offsets so every gap between cells and the side edges get the same width, and only the
 * first row gets a top inset.
 */
package com.solneto.xbqsdk.component.recyleview

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal gaps of [spacingDp] between the cells of a grid with [spanCount] columns and at its edges.
 */
class GridSpaceDecoration(private val spanCount: Int, spacingDp: Float) : RecyclerView.ItemDecoration() {

    private val spacing = (spacingDp * Resources.getSystem().displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position gets no offset.
        if (position < 0) return
        val column = position % spanCount
        // With 3 columns and 30 px, the left and right insets are 30/10, 20/20 and 10/30, so each
        // inner gap adds up to 30.
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        if (position < spanCount) outRect.top = spacing
        outRect.bottom = spacing
    }
}
