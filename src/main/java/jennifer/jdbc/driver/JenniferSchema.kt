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

    override fun getTableMap(): Map<String, Table> {
        return JdbcSupportingJenniferTable(client, apiServer).allTables().associateBy { it.fullName().uppercase() }
    }
}
