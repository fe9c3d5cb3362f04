/*
 * Turns the asynchronous result of an OkHttp call into a ConversationDto for a suspended
 * coroutine, decoding the 2xx body through the ApiClient's shared json configuration.
 */
package de.evrivo.pocketclaude.data

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class CreateConversationCallback(
    private val cont: CancellableContinuation<ConversationDto>,
    private val client: ApiClient,
) : Callback {
    override fun onFailure(call: Call, e: IOException) { cont.resumeWithException(e) }
    override fun onResponse(call: Call, response: Response) {
        response.use { resp ->
            val body = resp.body?.string().orEmpty()
            if (!resp.isSuccessful) return cont.resumeWithException(ApiException(resp.code, body))
            // Decoding errors are forwarded here rather than thrown on OkHttp's callback thread,
            // where the coroutine would stay suspended.
            try {
                cont.resume(client.json.decodeFromString(ConversationDto.serializer(), body))
            } catch (e: Exception) { cont.resumeWithException(e) }
        }
    }
}
