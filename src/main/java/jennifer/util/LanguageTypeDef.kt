/*
 * Byte language codes returned by LanguageTypeFromXType.toLanguageType.
 */
package jennifer.util

object LanguageTypeDef {
    const val JAVA: Byte = 1
    const val DOT_NET: Byte = 2
    const val PHP: Byte = 3

    var names = FieldNameMap.toMap(LanguageTypeDef::class.java)
}
