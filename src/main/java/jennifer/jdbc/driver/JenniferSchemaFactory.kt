/*
 * Calcite calls create to build a JenniferSchema from the operand's apiServer value and the shared
 * JenniferHttpClient object.
 */
package jennifer.jdbc.driver

import org.apache.calcite.schema.Schema
import org.apache.calcite.schema.SchemaFactory
import org.apache.calcite.schema.SchemaPlus

class JenniferSchemaFactory : SchemaFactory {

    override fun create(parentSchema: SchemaPlus, name: String, operand: Map<String, Any>): Schema {
        val client = JenniferHttpClient
        // An absent or non-string apiServer throws here.
        val apiServer = operand["apiServer"] as String
        return JenniferSchema(client, apiServer)
    }
}
