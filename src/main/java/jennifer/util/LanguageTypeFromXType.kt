/*
 * Maps an xview type to its language: the Java and .NET HTTP and AP types share one code per
 * language, and any other value throws RuntimeException.
 */
package jennifer.util

object LanguageTypeFromXType {
    fun toLanguageType(xtype:Byte):Byte{
        when(xtype){
            XViewPointHelper.XVIEW_JAVA_HTTP, XViewPointHelper.XVIEW_JAVA_AP -> return LanguageTypeDef.JAVA
            XViewPointHelper.XVIEW_NET_HTTP, XViewPointHelper.XVIEW_NET_AP -> return LanguageTypeDef.DOT_NET
            XViewPointHelper.XVIEW_PHP_HTTP -> return LanguageTypeDef.PHP
            else -> throw RuntimeException("Unknown xtype for language:$xtype")
        }
    }
}
