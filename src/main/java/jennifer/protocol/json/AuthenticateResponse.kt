package jennifer.protocol.json

import kotlinx.serialization.Serializable

/**
 * The answer of POST /authenticate: whether the id and password were accepted.
 */
@Serializable
data class AuthenticateResponse(
    val success: Boolean
)
