/*
 * Picks the row source for one table by its exact name. all_tables, transaction and the two metric
 * tables each get their own enumerator class. Domain, instance and application-statistic tables
 * are fetched whole from the API server right here and wrapped by Linq4j.enumerator. For those
 * three, an HTTP or JSON failure throws from of itself, before any row is read. Every fetch blocks
 * on the shared OkHttpClient, so the caller's thread waits for each answer.
 */
package jennifer.jdbc.driver.enumerator

import aries.data.api.viewserver.table.Domain
import aries.data.api.viewserver.table.Instance
import jennifer.jdbc.driver.rel.JenniferMetricColumns
import jennifer.jdbc.driver.service.OkHttpRequest
import jennifer.jdbc.driver.service.fetch
import jennifer.jdbc.model.JenniferTable
import jennifer.jdbc.model.NameFillingApplicationStatistic
import jennifer.protocol.json.HourlyApplicationStatistic
import okhttp3.OkHttpClient
import org.apache.calcite.linq4j.Enumerator
import org.apache.calcite.linq4j.Linq4j

object JenniferDBEnumerator {

    /**
     * The rows of one table, each holding its values in the order of the table's row type
     * (JenniferRelDataType) and in the Java type of each column's SQL type.
     */
    @Suppress("UNCHECKED_CAST")
    fun of(table: JenniferTable, apiServer: String, client: OkHttpClient): Enumerator<Array<Any?>> {
        // The match is exact and case-sensitive on the server's table name, and any other name
        // throws IllegalArgumentException. The cast is unchecked because each branch yields its
        // own enumerator type, and each must already produce Array<Any?> rows.
        return when (table.name) {
            "all_tables" -> JenniferTableListEnumerator(apiServer, client)
            "transaction" -> TransactionEnumerator(table, apiServer, client)
            "instance_metric" -> JenniferMetricEnumerator(table, apiServer, client, JenniferMetricColumns.instance, false)
            "domain_metric" -> JenniferMetricEnumerator(table, apiServer, client, JenniferMetricColumns.domain, true)
            "domain" -> Linq4j.enumerator(domains(apiServer, client))
            "instance" -> Linq4j.enumerator(instances(table, apiServer, client))
            "statistic-application" -> Linq4j.enumerator(applicationStatistics(table, apiServer, client))
            else -> throw IllegalArgumentException("unsupported table (${table.name})")
        } as Enumerator<Array<Any?>>
    }

    private fun domains(apiServer: String, client: OkHttpClient): List<Array<Any?>> {
        return client.fetch<List<Domain>>(OkHttpRequest("$apiServer/domains").build()).map {
            // The four values go out as SHORT_NAME, LONG_NAME, IP, PORT, so the row type must list
            // the domain columns in this same order.
            arrayOf(it.shortName, it.longName, it.ip, it.port)
        }
    }

    /**
     * DOMAIN_ID, JNI_MONITOR and USE_INSTANCE_NAME_FROM_AGENT are VARCHAR columns, so they go out
     * as text.
     */
    private fun instances(table: JenniferTable, apiServer: String, client: OkHttpClient): List<Array<Any?>> {
        // There is one GET for the instances of the table's domainId. Values are placed by
        // position in the instance row type, so reordering this array reorders the columns.
        return client.fetch<List<Instance>>(OkHttpRequest("$apiServer/domains/${table.domainId}/instances").build()).map {
            arrayOf(
                it.domainId.toString(), it.oid, it.id, it.shortName, it.longName, it.status, it.languageType,
                it.jniMonitor.toString(), it.remoteAddress, it.version, it.configFilePath, it.jmxStatus,
                it.hostName, it.useInstanceNameFromAgent.toString(), it.localIp
            )
        }
    }

    /**
     * The names of the applications are asked in one call for every key of the date; a key the
     * server does not name gets "".
     */
    private fun applicationStatistics(table: JenniferTable, apiServer: String, client: OkHttpClient): List<Array<Any?>> {
        // The first call fetches the statistics of the table's date. The second call asks the
        // names of their distinct keys, so keys 5, 5, 7 post only "5" and "7". An empty statistics
        // list still posts, with no key.
        val statistics = client.fetch<List<HourlyApplicationStatistic>>(
            OkHttpRequest("$apiServer/domains/${table.domainId}/statistic-application")
                .parameter("date", table.date)
                .build()
        )
        val names = client.fetch<Map<String, String>>(
            OkHttpRequest("$apiServer/domains/${table.domainId}/applicationNames")
                .post("key", statistics.map { it.applicationNameKey.toString() }.distinct())
                .build()
        )
        return statistics.map {
            // The names map is looked up by the key's text because JSON object keys arrive as
            // strings. A statistic with key 7 that the server left out gets the name "".
            NameFillingApplicationStatistic(names[it.applicationNameKey.toString()] ?: "", it).asArray()
        }
    }
}
