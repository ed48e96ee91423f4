package jennifer.jdbc.driver.service

import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Sends the request and decodes its JSON answer; a missing body fails on the !! assertion.
 */
inline fun <reified T> OkHttpClient.fetch(request: Request): T {
    // use closes the response even when decoding throws. The status is not checked, so an error
    // answer fails in decoding.
    return newCall(request).execute().use { response ->
        Json.decodeFromString<T>(response.body!!.string())
    }
}
