/*
 * Lists the available table names as a one-pass enumerator of ten-column metadata rows, fetched
 * lazily on the first moveNext.
 */
package jennifer.jdbc.driver.enumerator

import java.util.Locale
import jennifer.jdbc.driver.JdbcSupportingJenniferTable
import okhttp3.OkHttpClient
import org.apache.calcite.linq4j.Enumerator

class JenniferTableListEnumerator(
    apiServer: String,
    client: OkHttpClient,
) : Enumerator<Array<Any>> {
    private var rowIndex: Int = -1

    /**
     * Built-in tables are excluded, and names are upper-cased in the default locale and sorted
     * descending, so "B" comes before "A".
     */
    private val rows: List<String> by lazy {
        JdbcSupportingJenniferTable(client, apiServer)
            .allButBuiltInTables()
            .map { it.fullName() }
            .map { it.uppercase(Locale.getDefault()) }
            .sortedByDescending { it }
    }

    override fun close() {
    }

    override fun current(): Array<Any> {
        // Only the schema, name and type columns carry values.
        return arrayOf("", "JENNIFER", rows[rowIndex],"TABLE","","","","","","")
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
}
