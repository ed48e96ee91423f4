package jennifer.jdbc.driver

import okhttp3.OkHttpClient
import org.apache.calcite.schema.Table
import org.apache.calcite.schema.impl.AbstractSchema

/**
 * Every table of the API server under its upper-case full name, such as TRANSACTION_1_20261201,
 * so that SQL can name it unquoted.
 */
class JenniferSchema(
    private val client: OkHttpClient,
    private val apiServer: String
) : AbstractSchema() {

    /**
     * Asked once for the schema's connection: Calcite looks the map up many times while it plans
     * each query.
     */
    private val tables: Map<String, Table> by lazy {
        // associateBy keeps the last table for a key, so two names that differ only in case leave
        // just one table.
        JdbcSupportingJenniferTable(client, apiServer).allTables().associateBy { it.fullName().uppercase() }
    }

    override fun getTableMap(): Map<String, Table> = tables
}
