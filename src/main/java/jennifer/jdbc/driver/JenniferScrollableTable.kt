/*
 * Exposes one JenniferTable to Calcite as a full-scan table. Its row type comes from
 * JenniferRelDataType, keyed by the table name. Each scan returns an Enumerable whose rows come
 * from JenniferDBEnumerator, built from the same table, API server and HTTP client. fullName and
 * builtIn expose naming details of the wrapped table.
 */
package jennifer.jdbc.driver

import jennifer.jdbc.driver.enumerator.JenniferDBEnumerator
import jennifer.jdbc.driver.rel.JenniferRelDataType
import jennifer.jdbc.model.JenniferTable
import okhttp3.OkHttpClient
import org.apache.calcite.DataContext
import org.apache.calcite.linq4j.AbstractEnumerable
import org.apache.calcite.linq4j.Enumerable
import org.apache.calcite.linq4j.Enumerator
import org.apache.calcite.rel.type.RelDataType
import org.apache.calcite.rel.type.RelDataTypeFactory
import org.apache.calcite.schema.ScannableTable
import org.apache.calcite.schema.impl.AbstractTable

class JenniferScrollableTable(
        val table: JenniferTable,
        private val apiServer: String,
        private val client: OkHttpClient
) : AbstractTable(), ScannableTable {

    override fun scan(root: DataContext): Enumerable<Array<Any?>> {
        return object : AbstractEnumerable<Array<Any?>>() {
            /**
             * Requests a new enumerator on every call, so the returned Enumerable can be iterated
             * more than once.
             */
            override fun enumerator(): Enumerator<Array<Any?>> {
                return JenniferDBEnumerator.of(table, apiServer, client)
            }
        }
    }

    override fun getRowType(typeFactory: RelDataTypeFactory): RelDataType {
        return JenniferRelDataType.of(table.name, typeFactory)
    }

    fun fullName(): String {
        return JenniferTableName.of(table)
    }

    /**
     * True only for all_tables, whose full name JenniferTableName returns unchanged.
     */
    fun builtIn(): Boolean {
        return table.name == "all_tables"
    }
}
