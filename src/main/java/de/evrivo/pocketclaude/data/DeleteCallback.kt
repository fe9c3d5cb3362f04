package de.evrivo.pocketclaude.data

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Success carries no value, so any 2xx response resumes with Unit.
 */
internal class DeleteCallback(
    private val cont: CancellableContinuation<Unit>,
) : Callback {
    override fun onFailure(call: Call, e: IOException) { cont.resumeWithException(e) }
    override fun onResponse(call: Call, response: Response) {
        response.use { resp ->
            val body = resp.body?.string().orEmpty()
            // Error bodies are still kept in the ApiException.
            if (!resp.isSuccessful) return cont.resumeWithException(ApiException(resp.code, body))
            // The body is read but never decoded, so its content does not matter on success.
            cont.resume(Unit)
        }
    }
}
