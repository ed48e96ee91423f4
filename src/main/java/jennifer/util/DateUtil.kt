/*
 * Extension helpers for yyyyMMdd date strings, start-of-day times and epoch milliseconds.
 */
package jennifer.util

import java.sql.Timestamp
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

const val ONE_MINUTE = 60 * 1000L
const val ONE_HOUR = 60 * ONE_MINUTE

fun LocalDate.yyyyMMdd(): String = this.format(DateTimeFormatter.BASIC_ISO_DATE)

fun String.localDate(): LocalDate = LocalDate.parse(this, DateTimeFormatter.BASIC_ISO_DATE)

fun String.localDateTime() = this.localDate().localDateTime()

fun LocalDate.localDateTime() = LocalDateTime.of(this, LocalTime.MIN)

/**
 * Timestamp.valueOf reads the time in the JVM default time zone, so the millis depend on it.
 */
fun LocalDateTime.epochMilli() = Timestamp.valueOf(this).time

fun String.hourRange(hours: Long): List<Pair<LocalDateTime, LocalDateTime>> {
    val ranges: MutableList<Pair<LocalDateTime, LocalDateTime>> = ArrayList()
    val today = localDateTime().dayOfMonth
    var next = this.localDateTime()
    // Stops at the first range whose start is on another day of the month. With hours 6 the ranges
    // start at 00:00, 06:00, 12:00 and 18:00; with 5 the last one runs from 20:00 to 01:00 the
    // next day.
    while (today == next.dayOfMonth) {
        ranges.add(Pair(next, next.plusHours(hours)))
        next = next.plusHours(hours)
    }
    return ranges
}
