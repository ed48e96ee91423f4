package jennifer.jdbc.driver

import org.apache.calcite.avatica.ConnectStringParser
import java.util.Properties

class JenniferURLInfo(private val connectString: String) {

    /**
     * Everything after the first ';' is parsed as extra properties; empty when there is none.
     */
    private val suffix = connectString.substringAfter(";", "")

    /**
     * Everything before the first ';': the server's address.
     */
    private val address = connectString.substringBefore(";")

    fun hostAndPort(): String {
        // Takes the part after "jdbc:jennifer://", or after the "jdbc:jennifer:" prefix when there is
        // no "//" right after it, so that a scheme named there is kept.
        val urlPart = address.substringAfter("jdbc:jennifer://", "").ifEmpty {
            address.substringAfter("jdbc:jennifer:")
        }
        assert(urlPart.isNotEmpty()) { "invalid url string. ($connectString)" }
        return adjustedOf(urlPart)
    }

    private fun adjustedOf(url: String): String {
        var adjusted = url
        if (adjusted.noProtocol()) adjusted = "http://$adjusted"
        if (adjusted.noPortNumber()) adjusted += if (adjusted.startsWith("https://")) ":443" else ":80"
        return adjusted
    }

    private fun String.noProtocol(): Boolean {
        return (!startsWith("http://") && !startsWith("https://"))
    }

    private fun String.noPortNumber(): Boolean {
        val httpOrHttps = substringAfter("http://", "").ifEmpty { substringAfter("https://", "") }
        return httpOrHttps.substringAfter(":", "").isEmpty()
    }

    fun extraInfo(p: Properties?): Properties {
        return ConnectStringParser.parse(suffix, p)
    }
}
