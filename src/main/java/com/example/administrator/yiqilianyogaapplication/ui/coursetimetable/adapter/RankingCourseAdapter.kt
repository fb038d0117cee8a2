/*
 * Binds ranking-course rows to a RecyclerView list through BaseQuickAdapter. Each row takes one of
 * three forms: fully hidden when emptyData is set, a time heading when leftTime has text, or a
 * course card otherwise. A payload bind refreshes only the check mark and tag colour of a card
 * that is already shown.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutRankingCoursesItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.RankingCourseDataBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty

class RankingCourseAdapter : BaseQuickAdapter<RankingCourseDataBean, RankingCourseAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: RankingCourseDataBean?) {
        if (item != null) {
            // Both sections are hidden here, and every branch below sets both visibilities, so a
            // recycled holder never keeps the layout of its previous item.
            if (item.emptyData) {
                holder.binding.mClCourseBody.visibility = View.GONE
                holder.binding.mTvTableTime.visibility = View.GONE
            } else {
                // An empty leftTime marks a course card; any text in it turns the row into a
                // heading and hides the card body.
                if (isStrEmpty(item.leftTime)) {
                    holder.binding.mTvTableTime.visibility = View.GONE
                    holder.binding.mClCourseBody.visibility = View.VISIBLE

                    // Shows the start and end times as a range, for example "09:00~10:30".
                    holder.binding.mTvCourseTime.text = "${item.stime1}~${item.etime1}"
                    holder.binding.mTvCourseName.text = item.courseName
                    holder.binding.mTvCourseType.text = item.tyname
                    holder.binding.mTvCoachName.text = item.coachName
                    holder.binding.mTvRoomName.text = item.roomname
                    //标记状态
                    holder.binding.mCbRankingChoose.isChecked = item.choose
                    //标签颜色
                    if (!isStrEmpty(item.color)) {
                        // Accepts colours with or without the hash: "#FF8800" is parsed as given
                        // and "FF8800" becomes "#FF8800"; parseColor throws on a string it cannot
                        // read.
                        if (item.color.contains("#")) {
                            holder.binding.mIvRankingTagColor.setColorFilter(Color.parseColor(item.color))
                        } else {
                            holder.binding.mIvRankingTagColor.setColorFilter(Color.parseColor("#${item.color}"))
                        }
                    } else {
                        holder.binding.mIvRankingTagColor.clearColorFilter()
                    }

                } else {
                    holder.binding.mTvTableTime.visibility = View.VISIBLE
                    holder.binding.mTvTableTime.text = item.leftTime
                    holder.binding.mClCourseBody.visibility = View.GONE
                }
            }

        }
    }

    /**
     * Partial rebind for payload notifications; text and visibility keep the values from the last
     * full bind.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: RankingCourseDataBean?, payloads: List<Any>) {
        if (item != null) {
            holder.binding.mCbRankingChoose.isChecked = item.choose
            if (!isStrEmpty(item.color)) {
                if (item.color.contains("#")) {
                    holder.binding.mIvRankingTagColor.setColorFilter(Color.parseColor(item.color))
                } else {
                    holder.binding.mIvRankingTagColor.setColorFilter(Color.parseColor("#${item.color}"))
                }
            } else {
                holder.binding.mIvRankingTagColor.clearColorFilter()
            }
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated by default with attachToParent false, because RecyclerView attaches
     * the item view itself.
     */
    class VH(parent: ViewGroup, val binding: LayoutRankingCoursesItemBinding =
            LayoutRankingCoursesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
