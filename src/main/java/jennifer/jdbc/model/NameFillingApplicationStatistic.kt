/*
 * Pairs an hourly application statistic with its application name and flattens both into one
 * positional row.
 */
package jennifer.jdbc.model

import java.time.Instant
import java.time.ZoneId

import jennifer.protocol.json.HourlyApplicationStatistic

data class NameFillingApplicationStatistic(
    val applicationName: String,
    val statistic: HourlyApplicationStatistic,
) {
    fun asArray(): Array<Any?> {
        // collectTime is epoch milliseconds. The derived day and hour use the JVM default zone, so
        // hosts in different zones can yield different values.
        val dateTime = Instant.ofEpochMilli(statistic.collectTime).atZone(ZoneId.systemDefault())
        // Order is positional: raw collect time, formatted day, hour, name, then the statistic's
        // counters and sums.
        return arrayOf(
            statistic.collectTime,
            dateTime.format(JenniferCollectDateFormatter.yyyyMMdd),
            dateTime.hour,
            applicationName,
            statistic.callCount,
            statistic.responseTimeSum,
            statistic.cpuTimeSum,
            statistic.failureCount,
            statistic.badResponseCount,
            statistic.sqlCount,
            statistic.sqlTimeSum,
            statistic.externalCallCount,
            statistic.externalCallTimeSum,
            statistic.fetchCount,
            statistic.fetchTimeSum,
            statistic.frontEndMeasureCount,
            statistic.frontEndDomTimeSum,
            statistic.frontEndRenderTimeSum,
            statistic.frontEndNetworkTimeSum,
            statistic.maxResponseTime,
            statistic.responseTimeSquareSumOrN1,
        )
    }
}
