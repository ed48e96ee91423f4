/*
 * Builds a metric table's row type: an INTEGER ID and a BIGINT TIME_STAMP come first, then one
 * field for each given metric column, in list order and typed from that column's own SQL type.
 */
package jennifer.jdbc.driver.rel

import org.apache.calcite.rel.type.RelDataType
import org.apache.calcite.sql.type.SqlTypeName

class JenniferMetricRel(
        private val sqlType: JenniferSqlType,
        private val metricColumns: List<JenniferMetricColumn>
) : JenniferRel {

    override fun dataType(): RelDataType {
        val metaColumns = listOf(
                JenniferRelColumn("ID", sqlType.relDataTypeFactory.createSqlType(SqlTypeName.INTEGER)),
                JenniferRelColumn("TIME_STAMP", sqlType.relDataTypeFactory.createSqlType(SqlTypeName.BIGINT))
        )

        val relColumns = metricColumns.map { column ->
            JenniferRelColumn(
                    column.name,
                    sqlType.relDataTypeFactory.createSqlType(column.type)
            )
        }
        // toMap keeps first-seen order and lets a later duplicate replace the earlier type in
        // place. For example, passing JenniferMetricColumns.instance yields 2 + 58 = 60 fields.
        return sqlType.relDataTypeFactory.createStructType((metaColumns + relColumns).map {
            it.name to it.relDataType}.toMap().entries.toList()
        )
    }
}
