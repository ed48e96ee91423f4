/*
 * Holds one transaction's server metrics, identifiers and browser-side timings as a serializable
 * value, and asArray flattens all 25 properties into a positional array in declaration order.
 */
package jennifer.jdbc.model

import kotlinx.serialization.Serializable

/**
 * Every property is non-null and has no default, so decoding with the generated serializer needs
 * all 25 keys present.
 */
@Serializable
data class Transaction(
    val language: String,
    val collectTime: Long,
    val oid: Int,
    val businessIds: List<Int>,
    val elapsedTime: Int,
    val cpuTime: Int,
    val sqlCount: Int,
    val sqlTime: Int,
    val fetchCount: Int,
    val fetchTime: Int,
    val externalCallCount: Int,
    val externalCallTime: Int,
    val id: Long,
    val error: String,
    val guid: String,
    val clientId: Long,
    val ipAddress: String,
    val userId: String,
    val applicationName: String,

    val browserName: String,
    val frontEndElapsedTime: Int,
    val networkTime: Int,
    val agentEndTime: Long,

    val jenniferFrontAppId: String,
    val jenniferFrontPageLoadId: String,
) {
    /**
     * businessIds stays one List element rather than being spread out, and numbers are boxed as
     * Any.
     */
    fun asArray(): Array<Any> {
        // Positions follow the constructor, so index 0 is language and index 24 is
        // jenniferFrontPageLoadId; a new property appears only once it is added here.
        return arrayOf(
            language,
            collectTime,
            oid,
            businessIds,
            elapsedTime,
            cpuTime,
            sqlCount,
            sqlTime,
            fetchCount,
            fetchTime,
            externalCallCount,
            externalCallTime,
            id,
            error,
            guid,
            clientId,
            ipAddress,
            userId,
            applicationName,
            browserName,
            frontEndElapsedTime,
            networkTime,
            agentEndTime,
            jenniferFrontAppId,
            jenniferFrontPageLoadId,
        )
    }
}
