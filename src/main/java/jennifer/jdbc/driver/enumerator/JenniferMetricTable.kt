/*
 * Expands per-agent metric series into rows, one per minute of a 1440-minute day, all of one agent
 * before the next.
 */
package jennifer.jdbc.driver.enumerator

import jennifer.util.epochMilli
import jennifer.util.localDateTime

class JenniferMetricTable(
    private val metricByAgent: List<MetricByAgent>
) {

    fun rowsOf(date: String): ArrayList<JenniferMetricRow> {
        val result = ArrayList<JenniferMetricRow>()
        metricByAgent.forEach { metricByAgent ->
            (0 until 1440).forEach { rowIndex ->
                val row = rowHasColumnByMetric(metricByAgent, rowIndex)
                // Row 90, for example, is stamped 90 minutes after the start of the given date.
                val timestamp = date.localDateTime().plusMinutes(rowIndex.toLong()).epochMilli()
                result.add(JenniferMetricRow(metricByAgent.instanceId, timestamp, row))
            }
        }

        return result
    }

    private fun rowHasColumnByMetric(metricByAgent: MetricByAgent, rowIndex: Int): DoubleArray {
        val row = DoubleArray(metricByAgent.metric.size)
        metricByAgent.metric.indices.forEach { metricIndex ->
            row[metricIndex] = metricByAgent.metric[metricIndex][rowIndex]
        }
        return row
    }
}
