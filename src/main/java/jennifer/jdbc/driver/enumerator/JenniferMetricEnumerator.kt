/*
 * Streams one day of per-minute metric rows for a table to Calcite as a forward-only enumerator.
 * On first access it blocks on an IO coroutine to resolve the pairs, load metric series for them
 * and expand them into rows through JenniferMetricTable. Call moveNext before current; reset is
 * unsupported.
 */
package jennifer.jdbc.driver.enumerator

import jennifer.jdbc.driver.rel.JenniferMetricColumn
import jennifer.jdbc.driver.service.JenniferAgent
import jennifer.jdbc.model.JenniferTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.apache.calcite.linq4j.Enumerator

class JenniferMetricEnumerator(
    internal val table: JenniferTable,
    apiServer: String,
    client: OkHttpClient,
    metricColumns: List<JenniferMetricColumn>,
    isDomain: Boolean
) : Enumerator<Array<Any>> {
    private val jenniferAgent = JenniferAgent(table.domainId, table.date, apiServer, client)
    private val jenniferMetric = JenniferMetric(apiServer, table, client)

    /**
     * Lazy, so nothing is fetched until moveNext first reads rows.size; an empty result makes that
     * first moveNext return false, since rowIndex -1 equals size-1.
     */
    private val rows: List<JenniferMetricRow> by lazy {
        runBlocking(Dispatchers.IO) {
            val pair = oidAndInstanceIdPairs(isDomain)
            val byAgent = jenniferMetric.metricByAgent("system", metricColumns, pair)
            JenniferMetricTable(byAgent)
        }.rowsOf(table.date)
    }

    private var rowIndex: Int = -1

    // Domain level uses a single (0, domainId) pair; otherwise each agent oid is paired with its instance id
    fun oidAndInstanceIdPairs(isDomain: Boolean): List<Pair<Int, Int>> {
        // zip stops at the shorter list, so unmatched oids or instance ids are dropped.
        return if (isDomain) listOf(Pair(0, table.domainId.toInt()))
        else jenniferAgent.oids().zip(jenniferAgent.instanceIds())
    }

    override fun current(): Array<Any> {
        return rows[rowIndex].asArray()
    }

    override fun moveNext(): Boolean {
        return if (rowIndex == rows.size-1) {
            false
        } else {
            rowIndex++
            true
        }
    }

    override fun reset() {
        throw UnsupportedOperationException()
    }

    override fun close() {
    }

}
