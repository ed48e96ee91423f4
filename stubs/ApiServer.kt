/*
 * Stand-in for the monitoring API server, which can't be had here. It serves every call of
 * shared/api-contract.md on 127.0.0.1 from a JSON data file (stubs/sample-data.json), working each
 * answer out of that data. Compiled with the tests, not into the module's jar.
 *
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.ApiServerKt -Dexec.args="PORT [SLICE_SIZE]"
 *
 * Times in the data file are milliseconds after the local midnight of the entry's date, so the
 * same file gives the same rows in any time zone.
 */
package stubs

import aries.data.api.viewserver.table.Domain
import aries.data.api.viewserver.table.Instance
import com.google.flatbuffers.FlatBufferBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import jennifer.def.ErrorTypeDef
import jennifer.jdbc.model.JenniferTable
import jennifer.jdbc.model.Transaction
import jennifer.protocol.Transaction as TransactionTable
import jennifer.protocol.TransactionBySession
import jennifer.protocol.json.AuthenticateResponse
import jennifer.protocol.json.HourlyApplicationStatistic
import jennifer.util.IpUtil
import jennifer.util.XViewPointHelper
import jennifer.util.epochMilli
import jennifer.util.localDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
class User(val id: String, val password: String)

@Serializable
class Agent(val domainId: Short, val date: String, val oid: Int, val instanceId: Int)

@Serializable
class MetricPoint(val domainId: Short, val oid: Int, val date: String, val metricId: Short, val minute: Int, val value: Double)

@Serializable
class Dated<T>(val domainId: Short, val date: String, val item: T) {
    fun time(offset: Long) = date.localDateTime().epochMilli() + offset
}

@Serializable
class SampleData(
    val users: List<User>,
    val domains: Map<Short, Domain>,
    val instances: List<Instance>,
    val agents: List<Agent>,
    val metrics: List<MetricPoint>,
    val transactions: List<Dated<Transaction>>,
    val statistics: List<Dated<HourlyApplicationStatistic>>,
    val applicationNames: Map<Short, Map<Int, String>>,
)

class ApiServer(private val data: SampleData, private val sliceSize: Int) : HttpHandler {
    private val sessions = ConcurrentHashMap<Long, ArrayDeque<Dated<Transaction>>>()
    private val lastSessionId = AtomicLong()

    override fun handle(exchange: HttpExchange) {
        val query = params(exchange.requestURI.rawQuery)
        val form = params(exchange.requestBody.readBytes().decodeToString())
        val segments = exchange.requestURI.path.split('/')
        val domainId = segments.getOrNull(2)?.toShortOrNull()
        val path = if (segments[1] == "domains" && domainId != null) "/domains/{d}/" + segments.drop(3).joinToString("/") else exchange.requestURI.path
        val answer: ByteArray? = when ("${exchange.requestMethod} $path") {
            "POST /authenticate" -> json(AuthenticateResponse(data.users.any { it.id == form.one("id") && it.password == form.one("password") }))
            "GET /tables" -> json(tables())
            "GET /domains" -> json(data.domains.values.toList())
            "GET /domains/{d}/agentsOfDate" -> json(data.agents.filter { it.domainId == domainId && it.date == query.one("date") }
                .map { mapOf("oid" to it.oid, "instanceId" to it.instanceId) })
            "GET /domains/{d}/instances" -> json(data.instances.filter { it.domainId == domainId })
            "GET /domains/{d}/metrics" -> json(metrics(domainId!!, query.one("oid").toInt(), query.one("date"), query["metricId"].orEmpty()))
            "GET /domains/{d}/statistic-application" -> json(data.statistics.filter { it.domainId == domainId && it.date == query.one("date") }
                .map { it.item.copy(collectTime = it.time(it.item.collectTime)) })
            "POST /domains/{d}/applicationNames" -> json(form["key"].orEmpty()
                .mapNotNull { key -> data.applicationNames[domainId]?.get(key.toInt())?.let { key to it } }.toMap())
            "GET /transaction/session" -> json(mapOf("sessionId" to session(query.one("domainId").toShort(), query.one("startTime").toLong(), query.one("endTime").toLong())))
            "GET /transaction" -> slice(query.one("sessionId").toLong())
            else -> null
        }
        exchange.sendResponseHeaders(if (answer == null) 404 else 200, answer?.size?.toLong() ?: -1)
        exchange.responseBody.use { it.write(answer ?: ByteArray(0)) }
    }

    /**
     * domain once, instance once a domain, and the four dated tables for each domain and date that
     * has any data.
     */
    private fun tables(): List<JenniferTable> {
        val dates = (data.agents.map { it.domainId to it.date } + data.metrics.map { it.domainId to it.date } +
                data.transactions.map { it.domainId to it.date } + data.statistics.map { it.domainId to it.date }).toSortedSet(compareBy({ it.first }, { it.second }))
        return listOf(JenniferTable(0, "domain", "")) +
                data.domains.keys.sorted().map { JenniferTable(it, "instance", "") } +
                dates.flatMap { (domainId, date) ->
                    listOf("transaction", "instance_metric", "domain_metric", "statistic-application").map { JenniferTable(domainId, it, date) }
                }
    }

    /**
     * One series of 1440 per-minute values for each metricId, in the order asked; 0 where the data
     * has no point.
     */
    private fun metrics(domainId: Short, oid: Int, date: String, metricIds: List<String>): List<DoubleArray> {
        val points = data.metrics.filter { it.domainId == domainId && it.oid == oid && it.date == date }
        return metricIds.map { metricId ->
            DoubleArray(1440).also { series -> points.filter { it.metricId == metricId.toShort() }.forEach { series[it.minute] = it.value } }
        }
    }

    /**
     * Picks the domain's transactions collected in [startTime, endTime), oldest first.
     */
    private fun session(domainId: Short, startTime: Long, endTime: Long): Long {
        val picked = data.transactions.filter { it.domainId == domainId && it.time(it.item.collectTime) in startTime until endTime }
        val sessionId = lastSessionId.incrementAndGet()
        sessions[sessionId] = ArrayDeque(picked.sortedBy { it.time(it.item.collectTime) })
        return sessionId
    }

    /**
     * The session's next sliceSize transactions; complete on the slice that empties the session.
     */
    private fun slice(sessionId: Long): ByteArray? {
        val waiting = sessions[sessionId] ?: return null
        val slice = synchronized(waiting) { List(minOf(sliceSize, waiting.size)) { waiting.removeFirst() } }
        val complete = waiting.isEmpty()
        if (complete) sessions.remove(sessionId)

        val builder = FlatBufferBuilder()
        val transactions = TransactionBySession.createTransactionsVector(builder, slice.map { build(builder, it) }.toIntArray())
        builder.finish(TransactionBySession.createTransactionBySession(builder, transactions, complete))
        return builder.sizedByteArray()
    }

    private fun build(builder: FlatBufferBuilder, dated: Dated<Transaction>): Int {
        val t = dated.item
        fun text(s: String) = if (s.isEmpty()) 0 else builder.createString(s)
        val xtype: Byte = when (t.language) {
            "JAVA" -> XViewPointHelper.XVIEW_JAVA_HTTP; "NET" -> XViewPointHelper.XVIEW_NET_HTTP; "PHP" -> XViewPointHelper.XVIEW_PHP_HTTP; else -> 0
        }
        val error = if (t.error.isEmpty()) 0 else ErrorTypeDef.names.getShortKey(t.error)
        val guid = if (t.guid.isEmpty()) 0 else TransactionTable.createGuidOrNullVector(builder, t.guid.toByteArray())
        val ip = IpUtil.toBytesOrNull(t.ipAddress)?.let { TransactionTable.createIpAddressOrNullVector(builder, it) } ?: 0
        val businessIds = TransactionTable.createBizOidSetVector(builder, t.businessIds.toIntArray())
        return TransactionTable.createTransaction(
            builder, 0, xtype, dated.time(t.collectTime), t.oid, businessIds, t.elapsedTime, t.cpuTime, t.sqlCount, t.sqlTime,
            t.fetchCount, t.fetchTime, t.externalCallCount, t.externalCallTime, 0, t.id, error, guid, t.clientId, ip, 0, 0,
            text(t.applicationName), text(t.browserName), text(t.userId), t.frontEndElapsedTime, t.networkTime,
            dated.time(t.agentEndTime), 0, text(t.jenniferFrontAppId), text(t.jenniferFrontPageLoadId), 0, 0, 0, 0
        )
    }

    private inline fun <reified T> json(value: T) = Json.encodeToString(value).toByteArray()

    private fun params(text: String?): Map<String, List<String>> {
        return text.orEmpty().split('&').filter { it.isNotEmpty() }
            .map { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8) }
            .groupBy({ it.first }, { it.second })
    }

    private fun Map<String, List<String>>.one(name: String) = get(name)?.first() ?: throw IllegalArgumentException("missing $name")
}

/**
 * Starts the stand-in on 127.0.0.1; port 0 takes a free one.
 */
fun startApiServer(port: Int, sliceSize: Int = 2, dataFile: File = File("stubs/sample-data.json")): HttpServer {
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    server.createContext("/", ApiServer(Json.decodeFromString(dataFile.readText()), sliceSize))
    server.executor = Executors.newCachedThreadPool()
    server.start()
    return server
}

fun main(args: Array<String>) {
    val server = startApiServer(args[0].toInt(), args.getOrNull(1)?.toInt() ?: 2)
    println("API server stand-in on http://127.0.0.1:${server.address.port}")
}
