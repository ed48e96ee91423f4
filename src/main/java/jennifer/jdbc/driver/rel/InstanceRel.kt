/*
 * Gives the instance table a 15-field Calcite row type, built the same way as the domain row: an
 * ordered name-to-type map over the supplied JenniferSqlType's properties, turned into a struct.
 */
package jennifer.jdbc.driver.rel

import org.apache.calcite.rel.type.RelDataType

class InstanceRel(private val sqlType: JenniferSqlType) : JenniferRel {
    /**
     * Only OID and ID are numeric, int and short respectively; every other field, DOMAIN_ID
     * included, uses the string type.
     */
    override fun dataType(): RelDataType = sqlType.relDataTypeFactory.createStructType(
            mapOf(
                    "DOMAIN_ID" to sqlType.string,
                    "OID" to sqlType.int,
                    "ID" to sqlType.short,
                    "SHORT_NAME" to sqlType.string,
                    "LONG_NAME" to sqlType.string,
                    "STATUS" to sqlType.string,
                    "LANGUAGE_TYPE" to sqlType.string,
                    "JNI_MONITOR" to sqlType.string,
                    "REMOTE_ADDRESS" to sqlType.string,
                    "VERSION" to sqlType.string,
                    "CONFIG_FILE_PATH" to sqlType.string,
                    "JMX_STATUS" to sqlType.string,
                    "HOST_NAME" to sqlType.string,
                    "USE_INSTANCE_NAME_FROM_AGENT" to sqlType.string,
                    "LOCAL_IP" to sqlType.string
            ).entries.toList()
    )
}
