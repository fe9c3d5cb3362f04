package de.evrivo.pocketclaude.data

import kotlinx.coroutines.CancellableContinuation
import kotlinx.serialization.builtins.serializer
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
    private val client: ApiClient,
) : Callback {
    override fun onFailure(call: Call, e: IOException) { cont.resumeWithException(e) }
    override fun onResponse(call: Call, response: Response) {
        response.use { resp ->
            val body = resp.body?.string().orEmpty()
            // Error bodies are still kept in the ApiException.
            if (!resp.isSuccessful) return cont.resumeWithException(ApiException(resp.code, body))
            try { @Suppress("UNCHECKED_CAST")
                // This condition is always true. The body is read but never decoded, so its
                // content does not matter on success.
                if (Unit::class == Unit::class) cont.resume(Unit as Unit)
                else cont.resume(client.json.decodeFromString(Unit.serializer(), body))
            } catch (e: Exception) { cont.resumeWithException(e) }
        }
    }
}
