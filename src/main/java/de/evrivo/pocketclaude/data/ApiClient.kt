/*
 * Talks to the chat server over HTTP with one shared OkHttp client. Each request reads the current
 * settings for its base URL and bearer token. JSON requests are enqueued and suspend until a
 * callback resumes the coroutine with a decoded value or an exception. Speech audio and backups
 * are read as raw bytes on the IO dispatcher. Message replies come back as a Flow parsed line by
 * line from server-sent events, and that flow cancels its call when collection stops.
 */
package de.evrivo.pocketclaude.data

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.serializer
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/** HTTP client of the chat server; URL and token come from the active profile. */
class ApiClient(private val settings: () -> AppSettings) {
    /**
     * Unknown keys in server replies are skipped instead of failing decoding, so the DTOs may
     * declare fewer fields than the server sends.
     */
    val json = Json { ignoreUnknownKeys = true }
    /**
     * A read may wait up to five minutes for data before the call fails with a timeout.
     */
    val client: OkHttpClient = OkHttpClient.Builder().readTimeout(5, TimeUnit.MINUTES).build()

    /**
     * Read fresh on every request, so switching profile affects the next call. Surrounding spaces
     * and trailing slashes are dropped, e.g. " srv/api// " becomes "srv/api", and each path
     * starting with a slash is appended to it.
     */
    fun baseUrl(): String = settings().serverUrl.trim().trimEnd('/')
    fun authHeader(): String = "Bearer ${settings().serverToken}"

    /**
     * Every call except login starts here, with the base URL prefix and the Authorization header
     * already set.
     */
    private fun request(path: String, base: String = baseUrl()) =
        Request.Builder().url(base + path).header("Authorization", authHeader())

    /**
     * Serializes with the serializer of the reified type B and labels the body with the UTF-8 JSON
     * media type.
     */
    private inline fun <reified B> body(value: B): RequestBody =
        json.encodeToString(serializer<B>(), value).toRequestBody(JSON)

    /**
     * Bridges OkHttp's enqueue to a suspend call. The callback factory receives the continuation
     * and must resume it exactly once, with a value or an exception, from OkHttp's thread. The
     * handler registered with invokeOnCancellation is built from the same call.
     */
    private suspend fun <T> await(request: Request, callback: (CancellableContinuation<T>) -> Callback): T =
        suspendCancellableCoroutine { cont ->
            val call = client.newCall(request)
            cont.invokeOnCancellation(CancelCallOnCancellation(call))
            call.enqueue(callback(cont))
        }

    /**
     * Decodes JSON replies through JsonCallback, which is handed this client so its Json settings
     * apply.
     */
    private suspend fun <T> fetch(request: Request, deserializer: DeserializationStrategy<T>): T =
        await(request) { JsonCallback(it, deserializer, this) }

    /**
     * The reified type picks the serializer, so the declared return type of each endpoint decides
     * how its reply is decoded.
     */
    private suspend inline fun <reified T> get(path: String): T = fetch(request(path).get().build(), serializer<T>())
    private suspend inline fun <reified T, reified B> send(method: String, path: String, value: B): T =
        fetch(request(path).method(method, body(value)).build(), serializer<T>())

    // --- account ---
    suspend fun login(url: String, username: String, password: String): LoginResponse =
        fetch(Request.Builder().url(url.trim().trimEnd('/') + "/auth/login").post(body(LoginRequest(username, password))).build(), LoginResponse.serializer())
    /**
     * Serves as the connection check: it succeeds only when the stored URL and token give a 2xx
     * reply that decodes as a user.
     */
    suspend fun me(): UserDto = get("/auth/me")
    suspend fun changePassword(oldPassword: String, newPassword: String): Map<String, Boolean> =
        await(request("/auth/change-password").post(body(ChangePasswordRequest(oldPassword, newPassword))).build()) { ChangePasswordCallback(it, this) }

    // --- conversations ---
    suspend fun conversations(): List<ConversationDto> = get("/conversations")
    suspend fun createConversation(title: String? = null): ConversationDto =
        await(request("/conversations").post(body(CreateConversationRequest(title))).build()) { CreateConversationCallback(it, this) }
    suspend fun messages(id: Long): List<MessageDto> = get("/conversations/$id/messages")
    /** Changes the given fields (title, pinned, auto_speak; a null auto_speak means the default). */
    suspend fun patchConversation(id: Long, fields: JsonObject): ConversationDto = send("PATCH", "/conversations/$id", fields)
    suspend fun deleteConversation(id: Long): Unit =
        await(request("/conversations/$id").delete().build()) { DeleteCallback(it) }
    suspend fun conversationSkills(id: Long): ConversationSkillsResponse = get("/conversations/$id/skills")
    suspend fun saveConversationSkills(id: Long, skills: SkillsDto): ConversationSkillsResponse = send("PUT", "/conversations/$id/skills", skills)
    /**
     * A DELETE that still expects a JSON skills reply, decoded the same way as the other skill
     * endpoints.
     */
    suspend fun resetConversationSkills(id: Long): ConversationSkillsResponse =
        fetch(request("/conversations/$id/skills").delete().build(), ConversationSkillsResponse.serializer())

    /**
     * Sends the whole file from memory as one multipart form field named file, with the given
     * filename and media type. An unparsable mimeType makes toMediaType throw before any request
     * is made.
     */
    suspend fun uploadAttachment(filename: String, mimeType: String, bytes: ByteArray): AttachmentDto {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", filename, bytes.toRequestBody(mimeType.toMediaType())).build()
        return await(request("/attachments").post(form).build()) { UploadAttachmentCallback(it, this) }
    }

    /** Sends a message and streams the reply (server-sent events); cancelling the flow cancels the call. */
    fun streamMessage(conversationId: Long, message: SendMessageRequest): Flow<StreamEvent> = callbackFlow {
        // callbackFlow runs this block only when the flow is collected, so each collection makes
        // its own call; the Accept header asks for an event stream.
        val call = client.newCall(request("/conversations/$conversationId/messages").header("Accept", "text/event-stream").post(body(message)).build())
        call.enqueue(object : Callback {
            // A network failure ends the flow with the IOException.
            override fun onFailure(call: Call, e: IOException) { close(e) }
            override fun onResponse(call: Call, response: Response) {
                // use closes the response on every path, including the early return and
                // exceptions.
                response.use { resp ->
                    if (!resp.isSuccessful) { close(ApiException(resp.code, resp.body?.string().orEmpty())); return }
                    try {
                        val source = resp.body!!.source()
                        // Holds the latest event name. It is not reset between events, so a data
                        // line without a new event line is parsed under the previous name.
                        var event = ""
                        while (true) {
                            // A null line means the server closed the stream; that ends the loop
                            // and completes the flow normally.
                            val line = source.readUtf8Line() ?: break
                            // Example: 'event: delta' followed by 'data: {"text":"Hi"}' sets event
                            // to delta and emits Delta("Hi"). Unknown names parse to null and emit
                            // nothing. trySendBlocking holds OkHttp's thread until the channel
                            // takes each event, so events keep their order.
                            if (line.startsWith("event:")) event = line.substring(6).trim()
                            else if (line.startsWith("data:")) parseStreamEvent(event, line.substring(5).trim())?.let { trySendBlocking(it) }
                        }
                        // Reached only at end of stream. A parse error, such as a missing required
                        // field, lands in the catch and ends the flow with that exception.
                        close()
                    } catch (e: Exception) { close(e) }
                }
            }
        })
        // Keeps the producer open until the flow is closed or its collector is cancelled, then
        // cancels the call so the blocked read fails and the loop ends.
        awaitClose { call.cancel() }
    }

    /** One server-sent event as a [StreamEvent]; unknown event names give null. */
    fun parseStreamEvent(event: String, data: String): StreamEvent? {
        // An empty data payload becomes an empty object, so field-less events like block_stop
        // still parse. Data that is not a JSON object throws.
        val o = if (data.isEmpty()) JsonObject(emptyMap()) else json.parseToJsonElement(data).jsonObject
        fun f(key: String): JsonElement? = o[key]
        // Missing token counts default to 0; the other required fields use !! and throw when
        // absent.
        fun int(key: String) = f(key)?.jsonPrimitive?.int ?: 0
        return when (event) {
            "user_saved" -> StreamEvent.UserSaved(f("user_message_id")!!.jsonPrimitive.long)
            "delta" -> StreamEvent.Delta(f("text")!!.jsonPrimitive.content)
            "thinking_delta" -> StreamEvent.ThinkingDelta(f("text")!!.jsonPrimitive.content)
            "block_stop" -> StreamEvent.BlockStop
            "done" -> StreamEvent.Done(f("assistant_message_id")!!.jsonPrimitive.long, int("tokens_in"), int("tokens_out"),
                int("tokens_cached_read"), int("tokens_cached_write"))
            "error" -> StreamEvent.ErrorEvent(f("message")?.jsonPrimitive?.content.orEmpty())
            "title" -> StreamEvent.TitleUpdated(f("title")!!.jsonPrimitive.content)
            "compaction_started" -> StreamEvent.CompactionStarted
            "compaction_done" -> StreamEvent.CompactionDone
            else -> null
        }
    }

    // --- read aloud ---
    suspend fun ttsStatus(): TtsStatusDto = get("/tts/status")
    suspend fun setTtsProvider(provider: String): TtsStatusDto = send("PUT", "/tts/provider", TtsProviderRequest(provider))
    suspend fun ttsVoices(): List<TtsVoiceDto> = get("/tts/voices")
    suspend fun setTtsApiKey(apiKey: String): TtsStatusDto = send("PUT", "/tts/api-key", ApiKeyRequest(apiKey))
    suspend fun deleteTtsApiKey(): TtsStatusDto =
        await(request("/tts/api-key").delete().build()) { DeleteTtsApiKeyCallback(it, this) }
    suspend fun ttsApiKeys(): TtsApiKeysDto = get("/tts/api-keys")
    suspend fun addTtsApiKey(apiKey: String, label: String): TtsApiKeysDto =
        await(request("/tts/api-keys").post(body(TtsApiKeyAddRequest(apiKey, label))).build()) { AddTtsApiKeyCallback(it, this) }
    /** Speech audio (WAV) of [text]. */
    suspend fun speech(text: String, voice: String, speed: Float): ByteArray =
        bytes(request("/tts/speak").post(body(SpeakRequest(text, voice, speed))).build())

    // --- Claude credentials, images, backup ---
    suspend fun claudeAuth(): ClaudeAuthDto = get("/claude/auth")
    suspend fun updateClaudeAuth(mode: String, apiKey: String): ClaudeAuthDto =
        await(request("/claude/auth").put(body(ClaudeAuthRequest(mode, apiKey))).build()) { UpdateClaudeAuthCallback(it, this) }
    suspend fun setImageApiKey(apiKey: String): Unit =
        await(request("/images/api-key").put(body(ApiKeyRequest(apiKey))).build()) { DeleteCallback(it) }
    suspend fun imageConfig(): ImageConfigDto = get("/images/config")
    suspend fun downloadBackup(password: String?): ByteArray = withContext(Dispatchers.IO) { DownloadBackupBlock(password, this@ApiClient)() }

    /**
     * Uses a blocking execute on the IO dispatcher instead of a callback. A non-2xx status throws
     * ApiException with the body text; otherwise the whole body is returned as bytes.
     */
    private suspend fun bytes(request: Request): ByteArray = withContext(Dispatchers.IO) {
        client.newCall(request).execute().use { resp ->
            if (!resp.isSuccessful) throw ApiException(resp.code, resp.body?.string().orEmpty())
            resp.body!!.bytes()
        }
    }

    /**
     * Media type of every JSON request body built by body().
     */
    private companion object { val JSON = "application/json; charset=utf-8".toMediaType() }
}
