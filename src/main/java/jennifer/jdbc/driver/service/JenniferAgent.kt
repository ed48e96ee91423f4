/*
 * Fetches the agent list for one domain and date from the API server on the first call to oids or
 * instanceIds. It decodes the list as JSON objects of integers and caches it for both accessors.
 */
package jennifer.jdbc.driver.service

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

class JenniferAgent(
    private val domainId: Short,
    private val date: String,
    private val apiServer: String,
    private val client: OkHttpClient,
){

    private val allAgentInfo by lazy {
        client.newCall(OkHttpRequest("$apiServer/domains/$domainId/agentsOfDate")
            .parameter("date", date)
            .build()).execute().use{ response->
                val body = response.body!!.string()
                Json.decodeFromString<List<Map<String, Int>>>(body)
            }
    }

    /**
     * Throws if any entry lacks the key. Both lists keep the entries' order.
     */
    fun oids() = allAgentInfo.map{ it["oid"] ?: throw IllegalStateException("broken receiving data: oid is null") }
    fun instanceIds() = allAgentInfo.map{ it["instanceId"] ?: throw IllegalStateException("broken receiving data: instanceId is null") }

}
