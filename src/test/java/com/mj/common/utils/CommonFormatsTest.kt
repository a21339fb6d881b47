/*
 * Pins the exact text that formatPrice, RegexValidator and TimeUtils produce. The remaining-time
 * and chat-time cases build their inputs from the current clock and today's local midnight, so
 * they hold on any day they run.
 */
package com.mj.common.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

/** Amount, phone/code and time rules the screens show and check input with. */
class CommonFormatsTest {
    @Test
    fun priceHasTwoDecimalsRoundedHalfUpFromTheDecimalText() {
        // The double 2.675 is stored just below 2.675, so rounding the binary value would give
        // 2.67; 2.68 holds only if rounding starts from the number's decimal text.
        assertEquals("2.68", formatPrice(2.675))
        assertEquals("3.00", formatPrice(3.0))
    }

    @Test
    fun phoneIsElevenDigitsFrom13To19AndCodeIsSixDigits() {
        assertTrue(RegexValidator.isValidPhone("13800000000"))
        // A valid length with a second digit of 2 is rejected.
        assertFalse(RegexValidator.isValidPhone("12800000000"))
        assertFalse(RegexValidator.isValidPhone("138000000001"))
        // A leading zero is accepted, so the code is checked as six digit characters, not as a
        // number.
        assertTrue(RegexValidator.isValidVerifyCode("012345"))
        assertFalse(RegexValidator.isValidVerifyCode("1234567"))
        assertFalse(RegexValidator.isValidVerifyCode("12345a"))
    }

    @Test
    fun durationIsPaddedHoursMinutesSecondsAndEmptyWhenNotPositive() {
        // 36,545,000 ms is 36,545 s: 10 h (36,000 s) plus 545 s, which is 9 min 5 s, giving
        // 10:09:05.
        assertEquals("10:09:05", TimeUtils.formatDuration(36_545_000))
        // 90,000,000 ms is 25 h, and hours do not wrap at 24.
        assertEquals("25:00:00", TimeUtils.formatDuration(90_000_000))
        assertEquals("", TimeUtils.formatDuration(0))
    }

    @Test
    fun remainingTimeUsesTheTwoLargestUnitsAndIsEmptyOncePast() {
        // The target is passed as epoch milliseconds in text. The extra 500 ms keeps the time
        // spent before formatting from dropping a whole second.
        fun left(ms: Long) = TimeUtils.formatRemainingTime((System.currentTimeMillis() + ms + 500).toString())
        // 90,061,000 ms is 1 day (86,400,000) plus 1 h (3,600,000) plus 61 s. The trailing minute
        // and second are dropped because only two units show.
        assertEquals("1天1小时", left(90_061_000))
        // 7,500,000 ms is 2 h (7,200,000) plus 300,000 ms, which is 5 min.
        assertEquals("2小时5分钟", left(7_500_000))
        assertEquals("3分钟7秒", left(187_000))
        assertEquals("5秒", left(5_000))
        assertEquals("", left(-2_000))
        assertEquals("", TimeUtils.formatRemainingTime(""))
    }

    @Test
    fun chatTimeIsTodayYesterdayDayBeforeOrTheDate() {
        val now = Calendar.getInstance()
        // Clearing the calendar before setting year, month and day gives today's local midnight
        // with zero time fields.
        val midnight = Calendar.getInstance().apply { clear(); set(now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DATE]) }.timeInMillis
        val day = 86_400_000L
        assertEquals("今天 00:00", TimeUtils.formatRelativeDate(midnight))
        assertEquals("昨天 23:59", TimeUtils.formatRelativeDate(midnight - 1))
        assertEquals("昨天 00:00", TimeUtils.formatRelativeDate(midnight - day))
        assertEquals("前天 23:59", TimeUtils.formatRelativeDate(midnight - day - 1))
        val old = Calendar.getInstance().apply { set(2020, Calendar.JANUARY, 2, 10, 30) }.timeInMillis
        assertEquals("2020-01-02 10:30", TimeUtils.formatRelativeDate(old))
        // onlyDay: today's time with its period, other days the day alone
        assertEquals("凌晨 03:05", TimeUtils.formatRelativeDate(midnight + 11_100_000, true))
        // 45,000,000 ms is 12 h 30 min; noon keeps 12 on this 12-hour display.
        assertEquals("下午 12:30", TimeUtils.formatRelativeDate(midnight + 45_000_000, true))
        // 72,900,000 ms is 20 h 15 min, shown as 08:15 with the evening period.
        assertEquals("晚上 08:15", TimeUtils.formatRelativeDate(midnight + 72_900_000, true))
        assertEquals("昨天", TimeUtils.formatRelativeDate(midnight - 1, true))
    }
}
