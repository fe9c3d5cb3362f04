/*
 * Turns an OkHttp callback into a result for a suspended coroutine, resuming it with a decoded
 * ClaudeAuthDto or with an exception for transport errors, non-2xx statuses or undecodable JSON.
 */
package de.evrivo.pocketclaude.data

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class UpdateClaudeAuthCallback(
    val cont: CancellableContinuation<ClaudeAuthDto>,
    private val client: ApiClient,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        cont.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response on every path, including the early return.
        response.use { resp ->
            val body = resp.body?.string().orEmpty()
            if (!resp.isSuccessful) {
                cont.resumeWithException(ApiException(resp.code, body))
                return
            }
            try {
                val parsed = client.json.decodeFromString(ClaudeAuthDto.serializer(), body)
                cont.resume(parsed)
            } catch (e: Exception) {
                cont.resumeWithException(e)
            }
        }
    }
}
