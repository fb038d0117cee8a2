package com.example.administrator.yiqilianyogaapplication.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Stands in for the view binding that Android's Gradle build generates from the row's layout: it builds
 * the same views in code, the time heading beside the course card.
 */
class LayoutRankingCoursesItemBinding(context: Context) {
    val mTvTableTime = TextView(context)
    val mIvRankingTagColor = ImageView(context).apply { setImageResource(android.R.color.darker_gray) }
    val mTvCourseTime = TextView(context)
    val mTvCourseName = TextView(context)
    val mTvCourseType = TextView(context)
    val mTvCoachName = TextView(context)
    val mTvRoomName = TextView(context)
    val mCbRankingChoose = CheckBox(context)
    val mClCourseBody = LinearLayout(context).apply {
        addView(mIvRankingTagColor, 24, 24)
        listOf(mTvCourseTime, mTvCourseName, mTvCourseType, mTvCoachName, mTvRoomName, mCbRankingChoose).forEach { addView(it) }
    }
    val root = LinearLayout(context).apply {
        addView(mTvTableTime)
        addView(mClCourseBody)
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
                LayoutRankingCoursesItemBinding(inflater.context).also { if (attachToParent) parent?.addView(it.root) }
    }
}
