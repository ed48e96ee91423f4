/*
 * A field name paired with its Calcite type, which JenniferMetricRel gathers before building the
 * struct.
 */
package jennifer.jdbc.driver.rel

import org.apache.calcite.rel.type.RelDataType

class JenniferRelColumn(val name: String, val relDataType: RelDataType)
