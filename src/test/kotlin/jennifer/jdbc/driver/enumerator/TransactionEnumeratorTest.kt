/*
 * Drives the transaction enumerator against a throwaway HTTP server whose handler each test
 * supplies. One test serves prepared FlatBuffers slices after a session id; the other fails every
 * request. The checks are that an empty slice not marked complete is skipped, and that a failed
 * answer surfaces as an exception from moveNext instead of blocking.
 */
package jennifer.jdbc.driver.enumerator

import com.google.flatbuffers.FlatBufferBuilder
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import jennifer.jdbc.model.JenniferTable
import jennifer.protocol.Transaction
import jennifer.protocol.TransactionBySession
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.serialization.SerializationException
import okhttp3.OkHttpClient
import org.apache.calcite.linq4j.Enumerator
import org.junit.jupiter.api.Assertions.assertTimeoutPreemptively
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class TransactionEnumeratorTest {
    /**
     * Builds a TransactionBySession in which only each transaction's id is set. Transactions must
     * be finished before the vector that points at them, and the vector before the root table.
     */
    private fun slice(ids: List<Long>, complete: Boolean): ByteArray {
        val builder = FlatBufferBuilder()
        val transactions = ids.map { Transaction.startTransaction(builder); Transaction.addId(builder, it); Transaction.endTransaction(builder) }
        val vector = TransactionBySession.createTransactionsVector(builder, transactions.toIntArray())
        builder.finish(TransactionBySession.createTransactionBySession(builder, vector, complete))
        return builder.sizedByteArray()
    }

    private fun enumerate(handler: HttpHandler, read: (Enumerator<Array<Any?>>) -> Unit) {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/", handler)
        server.start()
        try {
            // The table has domain 1, and the enumerator is built against the temporary server's
            // port.
            read(JenniferDBEnumerator.of(JenniferTable(1, "transaction", "20261201"), "http://127.0.0.1:${server.address.port}", OkHttpClient()))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun `an empty slice that is not the last is passed over`() {
        // The first slice is empty and not complete, the second holds 7 and 8 and is complete.
        // Each slice request takes the next one from the queue.
        val slices = ArrayDeque(listOf(slice(listOf(), false), slice(listOf(7L, 8L), true)))
        enumerate({ exchange ->
            val body = if (exchange.requestURI.path == "/transaction/session") """{"sessionId":1}""".toByteArray() else slices.removeFirst()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }) { enumerator ->
            assertTrue(enumerator.moveNext())
            // Index 13 of each row array holds the transaction ID.
            assertEquals(7L, enumerator.current()[13])
            assertTrue(enumerator.moveNext())
            assertEquals(8L, enumerator.current()[13])
            // Reading stops after the complete slice is used up, with no further request.
            assertFalse(enumerator.moveNext())
        }
    }

    @Test
    fun `a failed request ends the reading with its error`() {
        // Every request gets a 500 with an empty body. Decoding that empty body throws
        // SerializationException, which must reach moveNext within ten seconds.
        enumerate({ exchange -> exchange.sendResponseHeaders(500, -1); exchange.close() }) { enumerator ->
            assertTimeoutPreemptively(Duration.ofSeconds(10)) { assertThrows<SerializationException> { enumerator.moveNext() } }
        }
    }
}
