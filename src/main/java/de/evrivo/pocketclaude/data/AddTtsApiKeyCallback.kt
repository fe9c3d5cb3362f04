/*
 * Adapts an OkHttp callback to a coroutine awaiting a TtsApiKeysDto, resuming it once with either
 * the decoded body or the failure from transport, HTTP status or decoding.
 */
package de.evrivo.pocketclaude.data

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class AddTtsApiKeyCallback(
    private val cont: CancellableContinuation<TtsApiKeysDto>,
    private val client: ApiClient,
) : Callback {
    override fun onFailure(call: Call, e: IOException) { cont.resumeWithException(e) }
    override fun onResponse(call: Call, response: Response) {
        // use closes the response on every path, including the early return on a non-2xx status.
        response.use { resp ->
            val body = resp.body?.string().orEmpty()
            if (!resp.isSuccessful) return cont.resumeWithException(ApiException(resp.code, body))
            try {
                cont.resume(client.json.decodeFromString(TtsApiKeysDto.serializer(), body))
            } catch (e: Exception) { cont.resumeWithException(e) }
        }
    }
}
