package jennifer.jdbc.driver.enumerator

import com.google.flatbuffers.FlatBufferBuilder
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import jennifer.jdbc.model.JenniferTable
import jennifer.protocol.Transaction
import jennifer.protocol.TransactionBySession
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import okhttp3.OkHttpClient
import org.junit.jupiter.api.Test

class TransactionEnumeratorTest {
    private fun slice(ids: List<Long>, complete: Boolean): ByteArray {
        val builder = FlatBufferBuilder()
        val transactions = ids.map { Transaction.startTransaction(builder); Transaction.addId(builder, it); Transaction.endTransaction(builder) }
        val vector = TransactionBySession.createTransactionsVector(builder, transactions.toIntArray())
        builder.finish(TransactionBySession.createTransactionBySession(builder, vector, complete))
        return builder.sizedByteArray()
    }

    @Test
    fun `an empty slice that is not the last is passed over`() {
        val slices = ArrayDeque(listOf(slice(listOf(), false), slice(listOf(7L, 8L), true)))
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val body = if (exchange.requestURI.path == "/transaction/session") """{"sessionId":1}""".toByteArray() else slices.removeFirst()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val enumerator = JenniferDBEnumerator.of(JenniferTable(1, "transaction", "20261201"), "http://127.0.0.1:${server.address.port}", OkHttpClient())
            assertTrue(enumerator.moveNext())
            assertEquals(7L, enumerator.current()[13])
            assertTrue(enumerator.moveNext())
            assertEquals(8L, enumerator.current()[13])
            assertFalse(enumerator.moveNext())
        } finally {
            server.stop(0)
        }
    }
}
