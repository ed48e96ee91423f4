/*
 * Describes the application statistics table's rows as a Calcite struct type of 21 fields, each
 * typed through the long, string or int property of the given JenniferSqlType. A TIME_STAMP,
 * collection date and hour, and the application name come first. Counters and time sums follow,
 * ending with MAX_RESPONSE_TIME and RESPONSE_TIME_SQUARE_SUM.
 */
package jennifer.jdbc.driver.rel

import org.apache.calcite.rel.type.RelDataType

class ApplicationStatisticRel(private val sqlType: JenniferSqlType) : JenniferRel {
    /**
     * mapOf keeps insertion order, so entries.toList() hands createStructType the fields in the
     * order written here; a name written twice would keep only its last type, in its first place.
     */
    override fun dataType(): RelDataType = sqlType.relDataTypeFactory.createStructType(
            mapOf(
                    "TIME_STAMP" to sqlType.long,
                    "COLLECT_DATE" to sqlType.string,
                    "COLLECT_HOUR" to sqlType.int,
                    "APPLICATION_NAME" to sqlType.string,
                    "CALL_COUNT" to sqlType.long,
                    "RESPONSE_TIME_SUM" to sqlType.long,
                    "CPU_TIME_SUM" to sqlType.long,
                    "FAILURE_COUNT" to sqlType.long,
                    "BAD_RESPONSE_COUNT" to sqlType.long,
                    "SQL_COUNT" to sqlType.long,
                    "SQL_TIME_SUM" to sqlType.long,
                    "EXTERNAL_CALL_COUNT" to sqlType.long,
                    "EXTERNAL_CALL_TIME_SUM" to sqlType.long,
                    "FETCH_COUNT" to sqlType.long,
                    "FETCH_TIME_SUM" to sqlType.long,
                    "FRONTEND_MEASURE_COUNT" to sqlType.long,
                    "FRONTEND_DOM_TIME_SUM" to sqlType.long,
                    "FRONTEND_RENDER_TIME_SUM" to sqlType.long,
                    "FRONTEND_NETWORK_TIME_SUM" to sqlType.long,
                    "MAX_RESPONSE_TIME" to sqlType.long,
                    "RESPONSE_TIME_SQUARE_SUM" to sqlType.long
            ).entries.toList()
    )
}
