/*
 * Robolectric tests that build MainActivity and check its horizontal RecyclerView pager: a
 * full-screen window with no action bar, a list filling the decor view, thirteen drawable pages in
 * a fixed order, fling snapping, and the snap helper's NO_POSITION result when it cannot pick a
 * page. JUnit makes a new instance per test, so each test gets its own activity.
 */
package com.ralvoro.moulid

import android.os.Looper
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * setup() runs the activity through its lifecycle to a visible, laid-out state, so the list
     * has a size and bound view holders.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val list = activity.findViewById<RecyclerView>(R.id.moulid_rcv)

    private fun drawableAt(position: Int): Int {
        // The !! fails the test if that position has no bound view holder, so the page must be on
        // screen.
        val image = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<ImageView>(R.id.moulid_image)
        return shadowOf(image.drawable).createdFromResId
    }

    @Test
    fun startsFullScreenWithHorizontalList() {
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        assertNull(activity.supportActionBar)
        assertEquals(LinearLayoutManager.HORIZONTAL, (list.layoutManager as LinearLayoutManager).orientation)
        assertEquals(activity.window.decorView.width, list.width)
        assertEquals(activity.window.decorView.height, list.height)
    }

    @Test
    fun showsThirteenPagesInOrder() {
        val pages = listOf(
            R.drawable.one, R.drawable.two, R.drawable.three, R.drawable.four, R.drawable.five,
            R.drawable.six, R.drawable.seven, R.drawable.eight, R.drawable.nine, R.drawable.ten,
            R.drawable.eleven, R.drawable.tweleve, R.drawable.thirteen
        )
        assertEquals(pages.size, list.adapter!!.itemCount)
        for (position in pages.indices) {
            assertEquals(pages[position], drawableAt(position))
            // Scrolling one list width brings the next page on screen before the next drawableAt
            // call.
            list.scrollBy(list.width, 0)
        }
    }

    @Test
    fun flingSettlesOnPageNearestCentre() {
        list.scrollBy(list.width * 2 / 3, 0)
        list.fling(20000, 0)
        // Advancing the main looper five seconds lets the fling and snap finish before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        assertEquals(1, (list.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
    }

    @Test
    fun noSnapPositionWithoutScrollVectorsOrPages() {
        // The cast fails unless the activity installed SnapHelperOneByOne as the fling listener.
        val snapHelper = list.onFlingListener as SnapHelperOneByOne
        // The base LayoutManager does not implement ScrollVectorProvider.
        val noScrollVectors = object : RecyclerView.LayoutManager() {
            override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(0, 0)
        }
        assertEquals(RecyclerView.NO_POSITION, snapHelper.findTargetSnapPosition(noScrollVectors, 20000, 0))
        list.adapter = MyAdapter(activity, ArrayList())
        // Idling lets the layout pass run with zero items.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RecyclerView.NO_POSITION, snapHelper.findTargetSnapPosition(list.layoutManager!!, 20000, 0))
    }
}
