/*
 * Resolves a table name to a Calcite row type. Each call wraps the caller's type factory in a new
 * JenniferSqlType, builds the matching JenniferRel and returns its dataType().
 */
package jennifer.jdbc.driver.rel

import org.apache.calcite.rel.type.RelDataType
import org.apache.calcite.rel.type.RelDataTypeFactory
import org.apache.calcite.rel.type.RelDataTypeField

object JenniferRelDataType {
    fun of(name: String, typeFactory: RelDataTypeFactory): RelDataType {
        val sqlType = JenniferSqlType(typeFactory)
        // Names match exactly and are case-sensitive, so "TRANSACTION" or "all-tables" reaches the
        // else branch and throws IllegalArgumentException.
        return when (name) {
            "all_tables" -> JenniferTableListRel(sqlType)
            "domain" -> DomainRel(sqlType)
            "domain_metric" -> JenniferMetricRel(sqlType, JenniferMetricColumns.domain)
            "instance" -> InstanceRel(sqlType)
            "instance_metric" -> JenniferMetricRel(sqlType, JenniferMetricColumns.instance)
            "statistic-application" -> ApplicationStatisticRel(sqlType)
            "transaction" -> TransactionRel(sqlType)
            else -> throw IllegalArgumentException("unsupported table ($name)")
        }.dataType()
    }

    /**
     * Joins only the transaction and statistic-application fields, in that order; flatten keeps
     * repeats, so a field name present in both appears twice.
     */
    fun all(typeFactory: RelDataTypeFactory): List<RelDataTypeField> {
        val sqlType = JenniferSqlType(typeFactory)
        return listOf(
                TransactionRel(sqlType),
                ApplicationStatisticRel(sqlType)
        ).map {
            it.dataType().fieldList
        }.flatten()
    }
}
