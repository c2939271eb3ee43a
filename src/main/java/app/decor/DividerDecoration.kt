/*
 * Draws the divider drawable across the list's padded width, just below each laid-out child's
 * bottom margin; because it runs in onDrawOver, the dividers are painted on top of the item views.
 */
package app.decor

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import logging.AppLogger

class DividerDecoration(@JvmField val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        try {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            // The bound comes from the adapter's item count minus one, so 10 items give indexes 0
            // to 8; the index is passed to getChildAt, and indexes with no child return null and
            // are skipped.
            val childCount = parent.adapter!!.itemCount - 1
            var i = 0
            while (i < childCount) {
                val child = parent.getChildAt(i)
                if (child != null) {
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // With a child bottom of 200, a margin of 8 and a drawable 2 pixels high, the
                    // divider fills 208 to 210.
                    val top = child.bottom + (params).bottomMargin
                    val bottom = top + divider.intrinsicHeight
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(canvas)
                }
                i++
            }
        } catch (e: Exception) {
            AppLogger.d(e)
        }
    }
}
