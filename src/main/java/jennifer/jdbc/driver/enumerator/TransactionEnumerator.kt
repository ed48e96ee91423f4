package jennifer.jdbc.driver.enumerator

import java.nio.ByteBuffer
import java.time.LocalDateTime
import java.time.LocalTime
import jennifer.jdbc.driver.service.OkHttpRequest
import jennifer.jdbc.model.JenniferTable
import jennifer.jdbc.protocol.TransactionFlatBuffer
import jennifer.protocol.TransactionBySession
import jennifer.util.epochMilli
import jennifer.util.localDate
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.onClosed
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import org.apache.calcite.linq4j.Enumerator

class TransactionEnumerator(
    private val table: JenniferTable,
    private val apiServer: String,
    private val client: OkHttpClient
) : Enumerator<Array<Any?>> {

    private var rowIndex = -1
    private var current = TransactionBySession()
    /**
     * The buffer of 64 lets the download run ahead of the reader before send suspends.
     */
    private val channel = Channel<TransactionBySession>(64)

    override fun moveNext(): Boolean {
        return runBlocking(Dispatchers.Default) {
            // Fetch the next batch only once every row of the current one is consumed, and go on
            // past empty batches. The initial empty batch has length 0, so the first call always
            // fetches.
            while (current.transactionsLength() - 1 == rowIndex) {
                // A null means the producer closed the channel with nothing left, which ends
                // iteration; a producer that failed closed it with its error, which is thrown here.
                current = channel.receiveCatching().onClosed { if (it != null) throw it }.getOrNull() ?: return@runBlocking false
                rowIndex = -1
            }

            // After a new batch, -1 becomes 0.
            rowIndex++
            return@runBlocking rowIndex < current.transactionsLength()
        }
    }

    override fun current(): Array<Any?> {
        return TransactionFlatBuffer(current.transactions(rowIndex)!!).asArray()
    }

    override fun reset() {
        throw UnsupportedOperationException()
    }

    // Cancelling the channel ends a producer that is still sending, for example after a LIMIT.
    override fun close() = channel.cancel()

    private fun session(startTime: Long, endTime: Long): Long {
        val request = OkHttpRequest(apiServer + "/transaction/session")
            .parameter("domainId", table.domainId)
            .parameter("startTime", startTime)
            .parameter("endTime", endTime)

        client.newCall(request.build()).execute().use { response ->
            val body = response.body!!
            val session = Json.decodeFromString<Map<String, Long>>(body.string())
            // Yields -1 when the response has no sessionId key.
            return session["sessionId"] ?: -1L
        }
    }

    private fun transactions(request: Request): TransactionBySession {
        client.newCall(request).execute().use { response ->
            return TransactionBySession.getRootAsTransactionBySession(ByteBuffer.wrap(response.body!!.bytes()))
        }
    }

    init {
        // The producer starts at construction, so requests begin before the first moveNext. An
        // error closes the channel with it, so the reader gets the error instead of waiting.
        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e -> channel.close(e) }) {
            // The query covers one whole day from midnight to the next midnight.
            val startTime = LocalDateTime.of(table.date.localDate(), LocalTime.MIN)
            val httpRequest = request(session(startTime.epochMilli(), startTime.plusDays(1).epochMilli()))

            var batch = transactions(httpRequest)
            sendValidTransactions(batch)

            // The same session request is reissued, and each response is the next slice until the
            // server marks it complete.
            while (!batch.complete()) {
                batch = transactions(httpRequest)
                sendValidTransactions(batch)
            }

            // Closing lets moveNext report false after the last batch drains.
            channel.close()
        }
    }

    private suspend fun sendValidTransactions(batch: TransactionBySession) {
        // A final batch with no rows is not sent.
        if (batch.transactionsLength() <= 0 && batch.complete()) {
            return
        }

        channel.send(batch)
    }


    private fun request(sessionId: Long): Request {
        return OkHttpRequest(apiServer + "/transaction")
            .parameter("sessionId", sessionId)
            .parameter("format", "bytes")
            .build()
    }
}
