/*
 * Wraps a Calcite RelDataTypeFactory and creates SMALLINT, BIGINT, INTEGER and VARCHAR types once
 * at construction, so the Rel classes reuse them as fields.
 */
package jennifer.jdbc.driver.rel

import org.apache.calcite.rel.type.RelDataType
import org.apache.calcite.rel.type.RelDataTypeFactory
import org.apache.calcite.sql.type.SqlTypeName

class JenniferSqlType(val relDataTypeFactory: RelDataTypeFactory) {
    /**
     * createSqlType yields NOT NULL types, so these four stay non-nullable unless passed through
     * nullableRelDataType.
     */
    val short: RelDataType = relDataType(SqlTypeName.SMALLINT)
    val long: RelDataType = relDataType(SqlTypeName.BIGINT)
    val int: RelDataType = relDataType(SqlTypeName.INTEGER)
    val string: RelDataType = relDataType(SqlTypeName.VARCHAR)

    private fun relDataType(typeName: SqlTypeName): RelDataType {
        return relDataTypeFactory.createSqlType(typeName)
    }

    /**
     * Returns a nullable form of the given type from the same factory; the cached fields above are
     * not changed.
     */
    fun nullableRelDataType(dataType: RelDataType): RelDataType {
        return relDataTypeFactory.createTypeWithNullability(dataType, true)
    }
}
