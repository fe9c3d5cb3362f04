/*
 * Resumes a coroutine awaiting a String-to-Boolean map from an OkHttp call: IOExceptions pass
 * straight through, non-2xx statuses become an ApiException with code and body, and a 2xx body is
 * decoded as a flat JSON object.
 */
package de.evrivo.pocketclaude.data

import kotlinx.coroutines.CancellableContinuation
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ChangePasswordCallback(
    private val cont: CancellableContinuation<Map<String, Boolean>>,
    private val client: ApiClient,
) : Callback {
    override fun onFailure(call: Call, e: IOException) { cont.resumeWithException(e) }
    override fun onResponse(call: Call, response: Response) {
        response.use { resp ->
            val body = resp.body?.string().orEmpty()
            // The error text is kept whole, so a 401 with body "denied" resumes with
            // ApiException(401, "denied").
            if (!resp.isSuccessful) return cont.resumeWithException(ApiException(resp.code, body))
            try {
                // A missing body becomes an empty string and fails decoding.
                cont.resume(client.json.decodeFromString(MapSerializer(String.serializer(), Boolean.serializer()), body))
            } catch (e: Exception) { cont.resumeWithException(e) }
        }
    }
}
