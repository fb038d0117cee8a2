/*
 * Drives RankingCourseAdapter through a RecyclerView hosted in a Robolectric activity and checks
 * the views each row binds. Data goes in with submitList, and row() idles the main looper before
 * reading a holder's binding. The first test expects course rows, heading rows and emptyData rows
 * to show different views, and the tag tint to follow the colour string. The second expects a
 * "choose" payload to update only the checkbox and tint, on the same holder.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff.Mode.SRC_ATOP
import android.graphics.PorterDuffColorFilter
import android.os.Looper
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.administrator.yiqilianyogaapplication.http.bean.RankingCourseDataBean
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RankingCourseAdapterTest {
    private val adapter = RankingCourseAdapter()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val list = RecyclerView(activity).also {
        it.layoutManager = LinearLayoutManager(activity)
        it.adapter = adapter
        activity.setContentView(it)
    }

    /**
     * Idling first lets queued main-thread work, such as layout, run so the holder at that
     * position exists and is bound.
     */
    private fun row(position: Int) = shadowOf(Looper.getMainLooper()).idle().let {
        (list.findViewHolderForAdapterPosition(position) as RankingCourseAdapter.VH).binding
    }

    private fun card(color: String) = RankingCourseDataBean(stime1 = "9:00", etime1 = "10:30", courseName = "Hatha",
            tyname = "Group", coachName = "Li", roomname = "A1", choose = true, color = color)

    /**
     * The filter the adapter is expected to set for a colour string, compared with equals against
     * the view's colorFilter.
     */
    private fun tint(color: String) = PorterDuffColorFilter(Color.parseColor(color), SRC_ATOP)

    @Test
    fun showsCardHeadingAndHiddenRow() {
        // The five rows cover a colour with and without '#', an empty colour, a heading-only row
        // and an emptyData row.
        adapter.submitList(listOf(card("#FF8800"), card("00AA00"), card(""),
                RankingCourseDataBean(leftTime = "AM"), RankingCourseDataBean(emptyData = true)))
        with(row(0)) {
            assertEquals(listOf(GONE, VISIBLE), listOf(mTvTableTime.visibility, mClCourseBody.visibility))
            assertEquals("9:00~10:30 Hatha Group Li A1",
                    listOf(mTvCourseTime, mTvCourseName, mTvCourseType, mTvCoachName, mTvRoomName).joinToString(" ") { it.text })
            assertTrue(mCbRankingChoose.isChecked)
            assertEquals(tint("#FF8800"), mIvRankingTagColor.colorFilter)
        }
        // "00AA00" has no '#' yet must give the same tint as "#00AA00".
        assertEquals(tint("#00AA00"), row(1).mIvRankingTagColor.colorFilter)
        assertNull(row(2).mIvRankingTagColor.colorFilter)
        with(row(3)) {
            assertEquals(listOf(VISIBLE, GONE), listOf(mTvTableTime.visibility, mClCourseBody.visibility))
            assertEquals("AM", mTvTableTime.text.toString())
        }
        with(row(4)) { assertEquals(listOf(GONE, GONE), listOf(mTvTableTime.visibility, mClCourseBody.visibility)) }
        // Row 0 held a tint before, so an empty colour must clear it rather than keep the old
        // filter.
        adapter.submitList(listOf(card("")))
        assertNull(row(0).mIvRankingTagColor.colorFilter)
    }

    @Test
    fun payloadRefreshesOnlyCheckMarkAndTagColour() {
        val item = RankingCourseDataBean(courseName = "Hatha")
        adapter.submitList(listOf(item))
        val holder = row(0)
        // The bean is changed in place, so only the payload bind can show these changes.
        item.choose = true
        item.color = "#00AA00"
        item.courseName = "Yin"
        adapter.notifyItemChanged(0, "choose")
        // The same holder comes back, so the payload updated the existing row instead of creating
        // a new one.
        assertSame(holder, row(0))
        assertTrue(holder.mCbRankingChoose.isChecked)
        assertEquals(tint("#00AA00"), holder.mIvRankingTagColor.colorFilter)
        // The name stays "Hatha", showing the payload skips the text fields.
        assertEquals("Hatha", holder.mTvCourseName.text.toString())
        // With the colour cleared, the payload bind must also remove the tint.
        item.color = ""
        adapter.notifyItemChanged(0, "choose")
        assertNull(row(0).mIvRankingTagColor.colorFilter)
    }
}
