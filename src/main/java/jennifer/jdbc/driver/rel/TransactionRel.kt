/*
 * Defines the transaction table's row type: a Calcite struct of 27 non-nullable columns typed as
 * VARCHAR, BIGINT or INTEGER from the shared JenniferSqlType.
 */
package jennifer.jdbc.driver.rel

import org.apache.calcite.rel.type.RelDataType

class TransactionRel(private val sqlType: JenniferSqlType) : JenniferRel {
    /**
     * Builds a new struct on every call; JenniferRelDataType.of, JenniferRelDataType.all and
     * JenniferTableRelMapping each call it and read its fieldList.
     */
    override fun dataType(): RelDataType {
        // mapOf preserves insertion order, so field indexes follow this listing, with LANG at
        // index 0, TIME_STAMP at 1 and ASYNC_CALLER_ID at 26; a repeated key would silently keep
        // only its last type.
        return sqlType.relDataTypeFactory.createStructType(
            mapOf(
                "LANG" to sqlType.string,
                "TIME_STAMP" to sqlType.long,
                "COLLECT_DATE" to sqlType.string,
                "COLLECT_HOUR" to sqlType.int,
                "OID" to sqlType.int,
                "ELAPSED_TIME" to sqlType.int,
                "CPU_TIME" to sqlType.int,
                "SQL_COUNT" to sqlType.int,
                "SQL_TIME" to sqlType.int,
                "FETCH_COUNT" to sqlType.int,
                "FETCH_TIME" to sqlType.int,
                "EXTERNAL_CALL_COUNT" to sqlType.int,
                "EXTERNAL_CALL_TIME" to sqlType.int,
                "ID" to sqlType.long,
                "ERROR" to sqlType.string,
                "GUID" to sqlType.string,
                "CLIENT_ID" to sqlType.long,
                "IP_ADDRESS" to sqlType.string,
                "USER_ID" to sqlType.string,
                "APPLICATION_NAME" to sqlType.string,
                "BROWSER_NAME" to sqlType.string,
                "FRONT_END_ELAPSED_TIME" to sqlType.int,
                "NETWORK_TIME" to sqlType.int,
                "AGENT_END_TIME" to sqlType.long,
                "JENNIFER_FRONT_APP_ID" to sqlType.string,
                "JENNIFER_FRONT_PAGE_LOAD_ID" to sqlType.string,
                "ASYNC_CALLER_ID" to sqlType.long,
            ).entries.toList()
        )
    }

}
