package com.example.administrator.yiqilianyogaapplication.http.bean

/** One row of the ranking-course list. */
class RankingCourseDataBean(
    var emptyData: Boolean = false, var leftTime: String? = null, var stime1: String? = null, var etime1: String? = null,
    var courseName: String? = null, var tyname: String? = null, var coachName: String? = null, var roomname: String? = null,
    var choose: Boolean = false, var color: String = ""
)
