/*
 * Serializable result of a transaction search: matches, completion flag, timing.
 */
package jennifer.jdbc.model

import kotlinx.serialization.Serializable

@Serializable
data class TransactionSearchResponse(
    val transactions: List<Transaction>,
    val complete: Boolean,
    val searchingTime: Long
)
