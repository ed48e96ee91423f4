/*
 * Common contract for table descriptions, each of which returns its Calcite row type from
 * dataType.
 */
package jennifer.jdbc.driver.rel

import org.apache.calcite.rel.type.RelDataType

interface JenniferRel {
    fun dataType(): RelDataType
}
