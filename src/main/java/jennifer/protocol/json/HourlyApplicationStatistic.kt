/*
 * Holds one application's hourly totals as plain numbers: call, SQL, external-call, fetch and
 * front-end counts with their summed times, plus the maximum response time.
 */
package jennifer.protocol.json

import kotlinx.serialization.Serializable

/**
 * The generated serializer uses the property names as JSON keys, so renaming a field changes the
 * format. Every field lacks a default, so decoding fails when any key is missing.
 */
@Serializable
data class HourlyApplicationStatistic(
    val collectTime: Long,
    val applicationNameKey: Int,
    val callCount: Long,
    val responseTimeSum: Long,
    val cpuTimeSum: Long,
    val failureCount: Long,
    val badResponseCount: Long,
    val sqlCount: Long,
    val sqlTimeSum: Long,
    val externalCallCount: Long,
    val externalCallTimeSum: Long,
    val fetchCount: Long,
    val fetchTimeSum: Long,
    val frontEndMeasureCount: Long,
    val frontEndDomTimeSum: Long,
    val frontEndRenderTimeSum: Long,
    val frontEndNetworkTimeSum: Long,
    val maxResponseTime: Long,
    val responseTimeSquareSumOrN1: Long
)
