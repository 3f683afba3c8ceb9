/*
 * Makes a horizontal list come to rest on the item nearest the snap point instead of travelling by
 * fling speed. It also builds the fixed list of thirteen drawable ids that the screen displays.
 */
package com.ralvoro.moulid

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class SnapHelperOneByOne : LinearSnapHelper() {


    /**
     * The velocity arguments are ignored. The target depends only on which child is currently
     * closest to the snap point, so a fling lands on an item that is already on screen.
     */
    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return RecyclerView.NO_POSITION
        }

        // Snap to the view currently closest to the center, ignoring fling velocity
        val snapView: View? = findSnapView(layoutManager)

        if (snapView != null) {
            val snapPosition = layoutManager.getPosition(snapView)
            if (snapPosition == RecyclerView.NO_POSITION) {
                return RecyclerView.NO_POSITION
            }
            return snapPosition
        }

        return RecyclerView.NO_POSITION
    }

    /**
     * The order of the additions sets the display order: adapter position 0 shows R.drawable.one
     * and position 12 shows the last entry.
     */
    fun genarateData(): ArrayList<Int> {
        val list = ArrayList<Int>()
        list.add(R.drawable.one)
        list.add(R.drawable.two)
        list.add(R.drawable.three)
        list.add(R.drawable.four)
        list.add(R.drawable.five)
        list.add(R.drawable.six)
        list.add(R.drawable.seven)
        list.add(R.drawable.eight)
        list.add(R.drawable.nine)
        list.add(R.drawable.ten)
        list.add(R.drawable.eleven)
        list.add(R.drawable.tweleve)
        list.add(R.drawable.thirteen)
        return list
    }
}
