/*
 * Supplies the row type for the all_tables listing: the ten columns JDBC
 * DatabaseMetaData.getTables defines, each typed as the shared VARCHAR.
 */
package jennifer.jdbc.driver.rel

import org.apache.calcite.rel.type.RelDataType

class JenniferTableListRel(private val sqlType: JenniferSqlType) : JenniferRel {
    override fun dataType(): RelDataType {
        // mapOf keeps insertion order, so the struct's field order is the listed order, with
        // TABLE_CAT at index 0 and REF_GENERATION at index 9.
        return sqlType.relDataTypeFactory.createStructType(
                mapOf(
                        "TABLE_CAT" to sqlType.string,
                        "TABLE_SCHEM" to sqlType.string,
                        "TABLE_NAME" to sqlType.string,
                        "TABLE_TYPE" to sqlType.string,
                        "REMARKS" to sqlType.string,
                        "TYPE_CAT" to sqlType.string,
                        "TYPE_SCHEM" to sqlType.string,
                        "TYPE_NAME" to sqlType.string,
                        "SELF_REFERENCING_COL_NAME" to sqlType.string,
                        "REF_GENERATION" to sqlType.string
                ).entries.toList()
        )
    }
}
