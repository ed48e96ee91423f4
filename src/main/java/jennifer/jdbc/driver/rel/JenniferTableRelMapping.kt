/*
 * Builds, once at object initialisation, a lookup from upper-case table name to the ordered
 * name/type pairs of each relation's row type, using its own Java type factory with the default
 * type system.
 */
package jennifer.jdbc.driver.rel

import org.apache.calcite.jdbc.JavaTypeFactoryImpl
import org.apache.calcite.rel.type.RelDataType
import org.apache.calcite.rel.type.RelDataTypeFactory
import org.apache.calcite.rel.type.RelDataTypeSystem

object JenniferTableRelMapping {
    private val typeFactory: RelDataTypeFactory = JavaTypeFactoryImpl(RelDataTypeSystem.DEFAULT)

    private val jenniferSqlType = JenniferSqlType(typeFactory)

    /**
     * Keys differ from the lower-case or hyphenated names JenniferRelDataType.of accepts, and
     * all_tables has no entry here.
     */
    val relByTableNamePattern: Map<String, List<Map.Entry<String, RelDataType>>> = mapOf(
        "APPLICATION_STATISTIC" to ApplicationStatisticRel(jenniferSqlType).toEntryList(),
        "DOMAIN_METRIC" to JenniferMetricRel(jenniferSqlType, JenniferMetricColumns.domain).toEntryList(),
        "INSTANCE_METRIC" to JenniferMetricRel(jenniferSqlType, JenniferMetricColumns.instance).toEntryList(),
        "TRANSACTION" to TransactionRel(jenniferSqlType).toEntryList(),
        "DOMAIN" to DomainRel(jenniferSqlType).toEntryList(),
        "INSTANCE" to InstanceRel(jenniferSqlType).toEntryList(),
    )

    // Field name/type pairs of the relation's row type, in field order
    private fun JenniferRel.toEntryList(): List<Map.Entry<String, RelDataType>> {
        // Going through toMap keeps field order but keeps only the last entry for a repeated field
        // name, so such a row type yields fewer pairs than fields.
        return dataType().fieldList.map { it.name to it.type }.toMap().entries.toList()
    }
}
