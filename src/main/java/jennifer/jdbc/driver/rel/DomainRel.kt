/*
 * Gives the domain table a four-field Calcite row type: SHORT_NAME, LONG_NAME and IP use the
 * string type of the supplied JenniferSqlType, and PORT uses its int type.
 */
package jennifer.jdbc.driver.rel

import org.apache.calcite.rel.type.RelDataType

class DomainRel(private val sqlType: JenniferSqlType) : JenniferRel {
    override fun dataType(): RelDataType = sqlType.relDataTypeFactory.createStructType(
            mapOf(
                    "SHORT_NAME" to sqlType.string,
                    "LONG_NAME" to sqlType.string,
                    "IP" to sqlType.string,
                    "PORT" to sqlType.int
            ).entries.toList()
    )
}
