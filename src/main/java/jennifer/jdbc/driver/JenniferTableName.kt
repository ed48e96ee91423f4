/*
 * Maps a JenniferTable to its exposed table name and strips those suffixes back off.
 */
package jennifer.jdbc.driver

import jennifer.jdbc.model.JenniferTable

object JenniferTableName {

    fun of(table: JenniferTable): String {
        // Unknown names throw, and statistic-application is renamed.
        val name = when (table.name) {
            "instance", "instance_metric", "domain", "domain_metric", "transaction" -> table.name
            "all_tables" -> table.name
            "statistic-application" -> "application_statistic"
            else -> throw IllegalArgumentException("$table")
        }
        return when (table.name != "all_tables" && table.name != "domain") {
            // For transaction with domainId 7 and date D, this gives transaction_7_D, and instance
            // gives instance_7.
            true -> name + "_${table.domainId}" + if (table.name != "instance") "_${table.date}" else ""
            else -> table.name
        }
    }

    /**
     * A null name yields an empty string.
     */
    fun nameOfExceptDomainAndDate(tableName: String?): String {
        // Strips the trailing domain and date parts.
        return tableName?.substringBeforeLast("_")?.substringBeforeLast("_") ?: ""
    }
}
