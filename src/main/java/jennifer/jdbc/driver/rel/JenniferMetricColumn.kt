/*
 * Pairs a metric column's name and SQL type with its metric id; relDataType turns the type into a
 * Calcite type using whichever factory is passed in.
 */
package jennifer.jdbc.driver.rel

import org.apache.calcite.rel.type.RelDataType
import org.apache.calcite.rel.type.RelDataTypeFactory
import org.apache.calcite.sql.type.SqlTypeName

class JenniferMetricColumn(val name: String, val type: SqlTypeName, val metricId: Short) {
    fun relDataType(relDataTypeFactory: RelDataTypeFactory): RelDataType = relDataTypeFactory.createSqlType(type)
}
