/*
 * Adapts an OkHttp callback to a suspended continuation for JSON endpoints. Network errors,
 * non-2xx statuses and decode failures resume it with an exception; any other reply resumes it
 * with the decoded value.
 */
package de.evrivo.pocketclaude.data

import kotlinx.coroutines.CancellableContinuation
import kotlinx.serialization.DeserializationStrategy
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** The typed callbacks' pattern for any JSON answer: non-2xx → [ApiException], else decoded. */
internal class JsonCallback<T>(
    private val cont: CancellableContinuation<T>,
    private val deserializer: DeserializationStrategy<T>,
    private val client: ApiClient,
) : Callback {
    override fun onFailure(call: Call, e: IOException) { cont.resumeWithException(e) }
    override fun onResponse(call: Call, response: Response) {
        response.use { resp ->
            val body = resp.body?.string().orEmpty()
            // The body is read before the status check so the error text can go into ApiException.
            if (!resp.isSuccessful) return cont.resumeWithException(ApiException(resp.code, body))
            // Decode errors are caught so the coroutine still resumes instead of waiting forever.
            try { cont.resume(client.json.decodeFromString(deserializer, body)) } catch (e: Exception) { cont.resumeWithException(e) }
        }
    }
}
