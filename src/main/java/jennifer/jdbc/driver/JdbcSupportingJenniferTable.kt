package jennifer.jdbc.driver

import jennifer.jdbc.driver.service.OkHttpRequest
import jennifer.jdbc.driver.service.fetch
import jennifer.jdbc.model.JenniferTable
import okhttp3.OkHttpClient

/**
 * The tables that the API server lists, and the built-in all_tables.
 */
class JdbcSupportingJenniferTable(
    private val client: OkHttpClient,
    private val apiServer: String
) {
    /**
     * Asks GET /tables on every call, so a new table shows as soon as the server has it.
     */
    fun allTables(): List<JenniferScrollableTable> {
        val tables = client.fetch<List<JenniferTable>>(OkHttpRequest("$apiServer/tables").build())
        // all_tables is added after the server's list with domain id 0 and an empty date. So it is
        // last, and present even when the server lists no tables.
        return (tables + JenniferTable(0, "all_tables", "")).map { JenniferScrollableTable(it, apiServer, client) }
    }

    /**
     * This makes the same GET /tables call as allTables, then drops the tables that builtIn()
     * marks.
     */
    fun allButBuiltInTables(): List<JenniferScrollableTable> {
        return allTables().filterNot { it.builtIn() }
    }
}
