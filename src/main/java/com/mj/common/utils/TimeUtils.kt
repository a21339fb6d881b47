/*
 * Date and duration helpers built on Calendar, SimpleDateFormat and millisecond arithmetic, using
 * the default time zone and locale. formatRelativeDate picks a Chinese label by comparing against
 * local midnight and relies on the private helpers for weekday names, same-week checks and
 * period-of-day times. Each call builds its own Calendar and SimpleDateFormat, so calls share no
 * state.
 */
package com.mj.common.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtils {

    /**
     * Splits startTime on dashes into year, month and day. The month is made zero-based and the
     * day is set to the day part minus one before adding interval days, so a day part of 10 with
     * interval 3 ends on day 12. Time of day stays the current time. Input without exactly three
     * parts returns the current time with no interval applied.
     */
    fun getCalendarAfterDays(startTime: String, interval: Int): Calendar{
        val arr = startTime.split("-")
        val calendar = Calendar.getInstance() // 当前时间
        if (arr.size == 3) {
            calendar[arr[0].parseIntSafe(), arr[1].parseIntSafe() - 1] = arr[2].parseIntSafe() - 1
            calendar.add(Calendar.DATE, interval)
        }
        return calendar
    }

    /**
     * 求两个时间之间相隔几天
     *
     * @param startTime 开始时间，格式见format
     * @param endTime 结束时间，格式见format
     * @param format 时间格式，默认值yyyy-MM-dd
     * @return 相隔天数
     */
    fun daysBetween(startTime: String, endTime: String, format: String = "yyyy-MM-dd"): Double{
        val startTimeMs = parseTime(startTime, format)
        val endTimeMs = parseTime(endTime, format)
        val dateDiff = (startTimeMs - endTimeMs).toDouble()
        val dayDiff = dateDiff / (1000 * 60 * 60 * 24)
        // Rounding up happens before the absolute value, so fractional gaps depend on argument
        // order. Start 1.5 days after end gives 2; start 1.5 days before end gives 1.
        return Math.abs(Math.ceil(dayDiff))
    }

    /**
     * 返回 时：分：秒 格式
     */
    fun formatDuration(duration: Long): String{
        // Hours are not wrapped at 24: 3,725,000 ms gives 01:02:05 and 90,061,000 ms gives
        // 25:01:01.
        if(duration > 0){
            val h: Long = duration/(60 * 60 * 1000)
            val min: Long = duration/(60 * 1000) % 60
            val sec: Long = duration/(1000) % 60
            return "${padZero(h)}:${padZero(min)}:${padZero(sec)}"
        } else {
            return ""
        }
    }


    /**
     * 剩余时间，按长短显示为 天+小时、小时+分钟、分钟+秒 或 秒
     */
    fun formatRemainingTime(endTime: String): String {
        if(endTime.isEmpty())
            return ""
        // endTime is read as epoch milliseconds. Because the comparisons are strict, exactly 24
        // hours gives 24小时0分钟, less than a second gives 0秒, and an expired time returns an empty
        // string. For example, 90,000,000 ms gives 1天1小时.
        val remainingTime = endTime.parseLongSafe()- System.currentTimeMillis()
        var str = ""
        remainingTime.apply {
            when {
                this > 24 * 60 * 60 * 1000 -> {
                    val h: Long = this/(60 * 60 * 1000)
                    val d: Long = h/24
                    val dH: Long = h%24
                    str = "${d}天${dH}小时"
                }
                this > 60 * 60 * 1000 -> {
                    val min: Long = this/(60 * 1000) % 60
                    val hH: Long = this/(60 * 60 * 1000)
                    str = "${hH}小时${min}分钟"
                }
                this > 60 * 1000 -> {
                    val sec: Long = this/(1000) % 60  //剩余秒数
                    val min: Long = this/(60 * 1000) % 60  //剩余分钟数
                    str = "${min}分钟${sec}秒"
                }
                this > 0 -> {
                    val sec: Long = this/(1000) % 60  //剩余秒数
                    str = "${sec}秒"
                }
            }

        }
        return str
    }

    /**
    * 获取该时间距离今天中间的天数
    */
    fun getDayOffset(time: Long): Int {
        val _TimeMillis = time  //填入所求时间
        // rawOffset excludes daylight saving. Both instants are shifted to local standard time and
        // floored to midnight, so the difference is a whole number of days: later today gives 0,
        // tomorrow gives 1 and yesterday gives -1.
        val ZoneOffset = TimeZone.getDefault().rawOffset  //当前时区时间偏移量
        val currentTimeMillis = System.currentTimeMillis()
        val currentTimeMillis2 = currentTimeMillis + ZoneOffset
        val newTimeMillis = currentTimeMillis - currentTimeMillis2 % (86400 * 1000)  //获取时区0点时间
        val _Time = _TimeMillis + ZoneOffset
        val _TimeZeroTimeMillis = _TimeMillis - _Time % (86400 * 1000)  //获取时区0点时间
        val diff = _TimeZeroTimeMillis - newTimeMillis
        val diffDays = diff / (86400 * 1000)  //获取天数差
        return  diffDays.toInt()
    }

    fun formatTime(time: Long, format: String = "yyyy-MM-dd"): String{
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        return formatter.format(time)
    }

    fun padZero(time: Long): String{
        // Values 0 to 9 get a leading zero; larger values, such as 100 hours, are returned
        // unchanged.
        return if (time > 9) {
            time.toString()
        } else {
            "0"+time
        }
    }

    fun parseTime(timers: String, format: String = "yyyy-MM-dd HH:mm:ss"): Long{
        var result = 0L
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        // SimpleDateFormat.parse throws ParseException for unreadable text, so the 0 fallback
        // covers only a null result.
        result = sdf.parse(timers)?.time?:0
        return result
    }

    /**
     * 格式化相对时间：今天、昨天、前天，本周返回星期，更早显示年-月-日；onlyDay为false时附加时:分
     */
    fun formatRelativeDate(time: Long, onlyDay: Boolean = false): String{
        val date = Date(time)
        val now = Date()
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val today: Date = calendar.time

        val yesterday = Date(today.time - 86400000) //昨天

        val beforeDay = Date(yesterday.time - 86400000) //前天

        var dateStr = ""
        // Anything at or after today's midnight, including future times, is 今天. Older times are
        // checked from nearest to farthest, using fixed 86,400,000 ms days, then by same week, and
        // otherwise formatted as yyyy-MM-dd.
        if (date.before(today)) {
            dateStr = when {
                !date.before(yesterday) -> {
                    ("昨天")
                }
                !date.before(beforeDay) -> {
                    ("前天")
                }
                isSameWeek(date, now) -> {
                    getWeekdayName(date)
                }
                else -> {
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                }
            }
        } else {
            dateStr = "今天"
        }
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val timeStr = timeFormat.format(date)
        // With onlyDay, today returns a period time such as 下午 02:30 instead of 今天, and earlier
        // days return only their label. Without onlyDay, HH:mm is appended to every label.
        if(onlyDay){
            if (!date.before(today)) {
                return formatPeriodTime(date)
            }
        } else {
            dateStr = dateStr + " " + timeStr
        }
        return dateStr
    }

    private fun formatPeriodTime(date: Date): String{
        val calendar = Calendar.getInstance()
        calendar.time = date
        // KK is the 0–11 hour and hh is the 1–12 hour, so 00:10 prints as 00:10, 12:15 prints as
        // 12:15, and 14:30 prints as 02:30.
        val formatTo12 = SimpleDateFormat("KK:mm", Locale.getDefault())
        val formatTo24 = SimpleDateFormat("hh:mm", Locale.getDefault())
        return when (calendar[Calendar.HOUR_OF_DAY]) {
            in 0..4 -> {
                "凌晨 " + formatTo12.format(date)
            }
            in 5..11 -> {
                "上午 " + formatTo12.format(date)
            }
            in 12..17 -> {
                "下午 " + formatTo24.format(date)
            }
            in 18..23 -> {
                "晚上 " + formatTo24.format(date)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * 获取星期几的名称
     *
     * @param date 日期
     * @return 当前星期几的名称
     */
    private fun getWeekdayName(date: Date): String {
        val daysOfWeek = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        val calendar = Calendar.getInstance()
        calendar.time = date
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the array
        // from 星期日.
        return daysOfWeek[calendar[Calendar.DAY_OF_WEEK] - 1]
    }

    /**
     * 是否是同一周
     *
     * @param date 日期
     * @param now 当前日期
     * @return 是否同一周
     */
    private fun isSameWeek(date: Date, now: Date): Boolean {
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        cal1.time = date
        cal2.time = now
        // WEEK_OF_YEAR follows the default locale's first day of the week. Across adjacent years
        // the weeks are compared only when the earlier date is in December, where the calendar may
        // already number the week as week 1 of the next year.
        val i = cal1[Calendar.YEAR] - cal2[Calendar.YEAR]
        if (0 == i) { //如果是同一年
            return cal1[Calendar.WEEK_OF_YEAR] == cal2[Calendar.WEEK_OF_YEAR]
        } else if (1 == i && 11 == cal2[Calendar.MONTH]) { //跨年的情况
            return cal1[Calendar.WEEK_OF_YEAR] == cal2[Calendar.WEEK_OF_YEAR]
        } else if (-1 == i && 11 == cal1[Calendar.MONTH]) { //跨年的情况
            return cal1[Calendar.WEEK_OF_YEAR] == cal2[Calendar.WEEK_OF_YEAR]
        }
        return false
    }

}
