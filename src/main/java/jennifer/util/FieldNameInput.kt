/*
 * Callback that FieldName.put invokes per qualifying field; anything thrown is logged.
 */
package jennifer.util

import java.lang.reflect.Field

interface FieldNameInput {
    @Throws(IllegalAccessException::class)
    fun put(field: Field)
}
