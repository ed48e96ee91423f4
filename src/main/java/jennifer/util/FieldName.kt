/*
 * Walks an array of reflected fields, where null means nothing to do, and hands each qualifying
 * field to a FieldNameInput callback one at a time.
 */
package jennifer.util

import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.logging.Logger

object FieldName {
    private val logger: Logger = Logger.getLogger(FieldName::class.simpleName)

    // Passes only public static final fields to the input
    @JvmStatic
    fun put(fields: Array<Field>?, input: FieldNameInput) {
        if (fields == null) {
            return
        }
        for (field in fields) {
            val accessFlags = field.modifiers
            if ((accessFlags and Modifier.PUBLIC) != 0 && (accessFlags and Modifier.STATIC) != 0 && (accessFlags and Modifier.FINAL) != 0) {
                // An exception from one field is logged as a warning and skipped, so the remaining
                // fields are still offered.
                try {
                    input.put(field)
                } catch (e: Exception) {
                    logger.warning(e.message)
                }
            }
        }
    }
}
