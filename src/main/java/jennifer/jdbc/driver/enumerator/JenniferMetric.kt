package jennifer.jdbc.driver.enumerator

import jennifer.jdbc.driver.rel.JenniferMetricColumn
import jennifer.jdbc.driver.service.OkHttpRequest
import jennifer.jdbc.driver.service.fetch
import jennifer.jdbc.model.JenniferTable
import okhttp3.OkHttpClient

class JenniferMetric(
    private val apiServer: String,
    private val table: JenniferTable,
    private val client: OkHttpClient
) {

    /**
     * One call a pair: oid picks the agent (0 for the domain as a whole), instanceId is what the
     * rows show as ID. Each MetricByAgent holds one series of 1440 values a column, in column order.
     */
    fun metricByAgent(type: String, metricColumns: List<JenniferMetricColumn>, pairs: List<Pair<Int, Int>>): List<MetricByAgent> {
        // Calls go one after another, one for each pair, so N agents cost N round trips.
        return pairs.map { (oid, instanceId) ->
            val request = OkHttpRequest("$apiServer/domains/${table.domainId}/metrics")
                .parameter("type", type)
                .parameter("oid", oid)
                .parameter("date", table.date)
            // metricId is repeated once a column. The list order fixes the order of the series
            // that come back.
            metricColumns.forEach { request.parameter("metricId", it.metricId) }
            // The rows carry instanceId, not the oid that was asked with.
            MetricByAgent(instanceId, client.fetch<List<DoubleArray>>(request.build()))
        }
    }
}
