/*
 * Flattens one protocol Transaction into a 27-element array whose positions are fixed, as the
 * trailing index comments show. asArray reads the wrapped transaction field by field, derives the
 * collect date and hour from the epoch-millisecond collect time, and calls three private helpers.
 * These map the type byte to a language label and turn the guid and IP byte vectors into strings.
 * Several nullable text values are replaced with an empty string. The only state is the wrapped
 * transaction, so every call builds a fresh array.
 */
package jennifer.jdbc.protocol

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

import jennifer.def.ErrorTypeDef
import jennifer.jdbc.model.JenniferCollectDateFormatter
import jennifer.protocol.Transaction
import jennifer.util.IpUtil
import jennifer.util.XViewPointHelper

class TransactionFlatBuffer(private val transaction: Transaction) {
    /**
     * Builds a new array on each call; the transaction is only read, never changed.
     */
    fun asArray(): Array<Any?> {
        // Date and hour use the JVM default zone, so the same collectTime yields a different
        // collectDate and collectHour on hosts set to different zones.
        val zoneDateTime: ZonedDateTime =
            Instant.ofEpochMilli(transaction.collectTime())
                .atZone(ZoneId.systemDefault())
        // Callers index this array by position, so inserting or reordering an element shifts every
        // later index.
        return arrayOf(
            language(transaction.xtype()),                                              // api            = 0
            transaction.collectTime(),                                                  // collectTime    = 1
            zoneDateTime.format(JenniferCollectDateFormatter.yyyyMMdd),           // collectDate    = 2
            zoneDateTime.hour,                                                           // collectHour    = 3
            transaction.instanceOid(),                                                  // instanceOid    = 4
            transaction.elapsedTime(),                                                  // elapsedTime    = 5
            transaction.cpuTime(),                                                      // cpuTime        = 6
            transaction.sqlCount(),                                                     // sqlCount       = 7
            transaction.sqlTime(),                                                      // sqlTime        = 8
            transaction.fetchCount(),                                                   // fetchCount     = 9
            transaction.fetchTime(),                                                    // fetchTime      = 10
            transaction.externalCallCount(),                                            // externalCount  = 11
            transaction.externalCallTime(),                                             // externalTime   = 12
            transaction.id(),                                                           // id             = 13
            ErrorTypeDef.names.getName(transaction.mostImportantErrorTypeOrZero().toInt()) ?: "", // errorType         = 14
            getGuid(transaction),                                                       // var guid       = 15
            transaction.wmonidOrZero(),                                                 // var wmonid     = 16
            getIpAddress(transaction),                                                  // var ipAddress  = 17
            transaction.userIdOrNull() ?: "",                                                  // var userId     = 18
            transaction.applicationName() ?: "",                                               // var application= 19
            transaction.browserNameOrNull() ?: "",                                            // var browser    = 20
            transaction.frontEndElapsedTimeOrZero(),                                           // var feTime     = 21
            transaction.networkTimeOrZero(),                                                   // var networkTime= 22
            transaction.agentEndTime(),                                                 // var endTime    = 23
            transaction.jenniferFrontAppId() ?: "",                                           // var jFrontApp  = 24
            transaction.jenniferFrontPageLoadId() ?: "",                                      // var jFrontPage = 25
            transaction.asyncCallerId()                                                 // var asyncCall  = 26
        )
    }

    /**
     * Only the three HTTP view-point types get a label; any other xtype maps to an empty string.
     */
    private fun language(xtype: Byte): String {
        return when (xtype) {
            XViewPointHelper.XVIEW_JAVA_HTTP -> "JAVA"
            XViewPointHelper.XVIEW_NET_HTTP -> "NET"
            XViewPointHelper.XVIEW_PHP_HTTP -> "PHP"
            else -> ""
        }
    }

    /**
     * Copies the guid vector byte by byte and decodes it with the platform default charset; a
     * zero-length vector gives an empty string.
     */
    private fun getGuid(t: Transaction): String {
        val list = mutableListOf<Byte>()
        for (i in 0 until t.guidOrNullLength()) {
            list.add(t.guidOrNull(i).toByte())
        }
        return if (list.isEmpty()) {
            ""
        } else {
            String(list.toByteArray())
        }
    }

    /**
     * Copies the IP vector into a byte array for IpUtil; a zero-length vector returns early, and a
     * null result from IpUtil also becomes an empty string.
     */
    private fun getIpAddress(t: Transaction): String {
        val list = mutableListOf<Byte>()
        if (t.ipAddressOrNullLength() == 0) {
            return ""
        }
        for (i in 0 until t.ipAddressOrNullLength()) {
            list.add(t.ipAddressOrNull(i).toByte())
        }

        return IpUtil.toString(list.toByteArray()) ?: ""
    }
}
