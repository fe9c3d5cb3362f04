/*
 * Completes a suspended attachment upload from an OkHttp callback: the continuation gets the
 * parsed AttachmentDto on a 2xx response, otherwise an exception.
 */
package de.evrivo.pocketclaude.data

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class UploadAttachmentCallback(private val cont: CancellableContinuation<AttachmentDto>, private val client: ApiClient) : Callback {

            /**
             * Transport failures such as connection errors or timeouts reach the coroutine
             * unchanged.
             */
            override fun onFailure(call: Call, e: IOException) {
                cont.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                response.use { resp ->
                    val body = resp.body?.string().orEmpty()
                    // Statuses outside 200–299 fail with ApiException, which holds the code and
                    // the body already read.
                    if (!resp.isSuccessful) {
                        cont.resumeWithException(ApiException(resp.code, body))
                        return
                    }
                    try {
                        // Uses the client's shared Json instance, and any decode error becomes the
                        // coroutine's exception.
                        val parsed = client.json.decodeFromString(AttachmentDto.serializer(), body)
                        cont.resume(parsed)
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                    }
                }
            }
        }
