/*
 * Byte codes for xview types; LanguageTypeFromXType maps all of them except XVIEW_TP_MONITOR to a
 * language.
 */
package jennifer.util

interface XViewPointHelper {
    companion object {
        const val XVIEW_JAVA_HTTP: Byte = 1
        const val XVIEW_NET_HTTP: Byte = 2
        const val XVIEW_PHP_HTTP: Byte = 5
        const val XVIEW_JAVA_AP: Byte = 3
        const val XVIEW_NET_AP: Byte = 4
        const val XVIEW_TP_MONITOR: Byte = 21
    }
}
