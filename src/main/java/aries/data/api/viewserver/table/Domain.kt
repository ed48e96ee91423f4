/*
 * Groups two name strings, an ip string and an integer port into one immutable value that
 * kotlinx.serialization can encode and decode.
 */
package aries.data.api.viewserver.table

import kotlinx.serialization.Serializable

@Serializable
data class Domain(
    val shortName: String,
    val longName: String,
    val ip: String,
    val port: Int
)
