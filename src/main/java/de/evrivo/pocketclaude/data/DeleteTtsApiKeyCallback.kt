/*
 * Resumes a coroutine awaiting a TtsStatusDto once the OkHttp call finishes, following the same
 * failure, status and decode paths as the other callbacks in this package.
 */
package de.evrivo.pocketclaude.data

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class DeleteTtsApiKeyCallback(
    private val cont: CancellableContinuation<TtsStatusDto>,
    private val client: ApiClient,
) : Callback {
    override fun onFailure(call: Call, e: IOException) { cont.resumeWithException(e) }
    override fun onResponse(call: Call, response: Response) {
        response.use { resp ->
            val body = resp.body?.string().orEmpty()
            // The error body goes into ApiException unshortened, unlike the backup download, which
            // truncates it.
            if (!resp.isSuccessful) return cont.resumeWithException(ApiException(resp.code, body))
            try {
                cont.resume(client.json.decodeFromString(TtsStatusDto.serializer(), body))
            } catch (e: Exception) { cont.resumeWithException(e) }
        }
    }
}
