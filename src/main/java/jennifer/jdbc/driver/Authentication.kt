/*
 * Checks a user's credentials against the server: the user and password properties are posted as a
 * form to the /authenticate path, the JSON reply is decoded, and a false success flag becomes an
 * IllegalArgumentException.
 */
package jennifer.jdbc.driver

import java.util.Properties

import jennifer.protocol.json.AuthenticateResponse

import kotlinx.serialization.json.Json

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

internal class Authentication(private val httpClient: OkHttpClient, private val props: Properties?, private val urlInfo: JenniferURLInfo) {

    fun check() {
        // use closes the response; the HTTP status is not checked, only the decoded success flag.
        val authenticateResponse = httpClient.newCall(request()).execute().use {
            Json.decodeFromString(AuthenticateResponse.serializer(), it.body!!.string())
        }

        if (!authenticateResponse.success) {
            // keep the password out of the exception message
            val safeProps = props?.let { Properties().apply { putAll(it); remove("password") } }
            throw IllegalArgumentException("Invalid id or password. props=($safeProps)")
        }
    }

    private fun request(): Request {
        return Request.Builder()
                .url(urlInfo.hostAndPort() + "/authenticate")
                .post(formBody())
                .build()
    }

    private fun formBody(): RequestBody {
        // A missing key becomes an empty string.
        val id = props?.get("user") ?: ""
        val password = props?.get("password") ?: ""

        return FormBody.Builder()
                .add("id", id as String)
                .add("password", password as String)
                .build()
    }
}
