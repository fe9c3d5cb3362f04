/*
 * Checks ChatRepository over a real ApiClient against a MockWebServer. Each test enqueues canned
 * responses, runs repository calls with runBlocking, then takes the recorded requests to compare
 * method, path, exact body and headers. Responses are served in the order they were enqueued, so
 * tests queue them before the calls that use them. Further tests cover error mapping, decoding
 * failures, and that cancelling a coroutine or a stream collection cancels the OkHttp call.
 */
package de.evrivo.pocketclaude.data

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit.SECONDS

/** Robolectric only for DownloadBackupBlock's Uri.encode; everything else is plain OkHttp against MockWebServer. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private val server = MockWebServer().apply { start() }
    /**
     * One active profile "p" with token "tok"; its URL ends in "/".
     */
    private val settings = AppSettings(listOf(Profile("p", "Home", server.url("/").toString(), "tok", "ann")), "p")
    /**
     * The client gets its settings through this lambda, which here always returns the fixed
     * settings above.
     */
    private val api = ApiClient { settings }
    private val repo = ChatRepository(api)

    @After fun stop() = server.shutdown()

    private fun answer(body: String = "{}", code: Int = 200) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))
    /**
     * Waits up to 5 s, and a missing request makes !! throw. Bodies are compared as exact strings,
     * so key order and omitted fields matter.
     */
    private fun taken(method: String, path: String, body: String? = null): RecordedRequest = server.takeRequest(5, SECONDS)!!.also {
        assertEquals("$method $path", "${it.method} ${it.path}")
        if (body != null) assertEquals(body, it.body.readUtf8())
    }
    /**
     * Returns what the block threw, or null if it finished.
     */
    private fun failure(block: suspend () -> Unit): Throwable? = runCatching { runBlocking { block() } }.exceptionOrNull()

    private val status = """{"provider":"cloud_tts","has_api_key":false,"pool_size":2,"ready":true}"""
    private val conv = """{"id":7,"title":"T","pinned":true}"""

    @Test fun addTtsPoolKey() {
        answer("""{"keys":[{"id":"k1","label":"main","masked":"sk-…1"}]}""")
        assertEquals(TtsApiKeysDto(listOf(TtsPoolKeyDto("k1", "main", "sk-…1"))), runBlocking { repo.addTtsApiKey("sk-1", "main") })
        val req = taken("POST", "/tts/api-keys", """{"api_key":"sk-1","label":"main"}""")
        // The active profile's token goes out as a Bearer header.
        assertEquals("Bearer tok", req.getHeader("Authorization"))
    }

    @Test fun changePassword() {
        answer("""{"ok":true}""")
        runBlocking { repo.changePassword("old", "new") }
        taken("POST", "/auth/change-password", """{"old_password":"old","new_password":"new"}""")
    }

    @Test fun createAndDeleteConversation() {
        // Both answers are queued first; the delete gets an empty 204.
        answer(conv); answer("", 204)
        assertEquals(ConversationDto(7, "T", pinned = true), runBlocking { repo.createConversation() })
        runBlocking { repo.deleteConversation(7) }
        taken("POST", "/conversations", "{}"); taken("DELETE", "/conversations/7")
    }

    @Test fun removeTtsKey() {
        answer(status)
        // The status JSON maps field by field onto the DTO in constructor order.
        assertEquals(TtsStatusDto("cloud_tts", false, 2, true), runBlocking { repo.deleteTtsApiKey() })
        taken("DELETE", "/tts/api-key")
    }

    @Test fun updateClaudeCredentials() {
        answer("""{"mode":"api_key","configured":true,"key_hint":"…xyz"}""")
        assertEquals(ClaudeAuthDto("api_key", true, "…xyz"), runBlocking { repo.updateClaudeAuth("api_key", "sk-xyz") })
        taken("PUT", "/claude/auth", """{"mode":"api_key","api_key":"sk-xyz"}""")
    }

    @Test fun uploadAttachmentAsMultipart() {
        answer("""{"id":"a1","filename":"p.png","mime_type":"image/png","size":3}""")
        val bytes = byteArrayOf(1, 2, 3)
        assertEquals(AttachmentDto("a1", "p.png", "image/png", 3), runBlocking { repo.upload("p.png", "image/png", bytes) })
        val req = taken("POST", "/attachments")
        // The boundary is read from the Content-Type header so the multipart body can be parsed.
        val boundary = req.getHeader("Content-Type")!!.toMediaType().parameter("boundary")!!
        val part = MultipartReader(req.body, boundary).nextPart()!!
        assertTrue(part.headers["Content-Disposition"]!!.contains("""name="file"; filename="p.png""""))
        assertEquals("image/png", part.headers["Content-Type"])
        assertArrayEquals(bytes, part.body.readByteArray())
    }

    @Test fun messageStreamParsesEveryEventKind() {
        // Each event is an "event:" line and a "data:" line followed by a blank line; the trailing
        // blank line closes the last event.
        answer(
            """
            event: user_saved
            data: {"user_message_id":11}

            event: compaction_started
            data: {}

            event: compaction_done
            data: {}

            event: thinking_delta
            data: {"text":"hm"}

            event: block_stop
            data: {}

            event: delta
            data: {"text":"Hi"}

            event: title
            data: {"title":"Greeting"}

            event: error
            data: {"message":"overloaded"}

            event: done
            data: {"assistant_message_id":12,"tokens_in":5,"tokens_out":6,"tokens_cached_read":7,"tokens_cached_write":8}

            """.trimIndent()
        )
        // Effort and a custom prompt replace the defaults; the request body below carries "Be
        // brief" as system_prompt.
        val s = settings.copy(effort = "low", systemPromptMode = SystemPromptMode.CUSTOM, customSystemPrompt = "Be brief")
        val events = runBlocking { repo.send(3, "Hello", listOf("a1"), s).toList() }
        assertEquals(
            listOf(
                StreamEvent.UserSaved(11), StreamEvent.CompactionStarted, StreamEvent.CompactionDone, StreamEvent.ThinkingDelta("hm"),
                StreamEvent.BlockStop, StreamEvent.Delta("Hi"), StreamEvent.TitleUpdated("Greeting"), StreamEvent.ErrorEvent("overloaded"),
                StreamEvent.Done(12, 5, 6, 7, 8),
            ),
            events,
        )
        taken("POST", "/conversations/3/messages", """{"content":"Hello","attachment_ids":["a1"],"effort":"low","system_prompt":"Be brief"}""")
    }

    @Test fun signInToGivenUrlWithoutAuthHeader() {
        answer("""{"token":"t9","user":{"username":"ann","must_change_password":true}}""")
        // These settings have no profile, so login uses only the URL it is given and sends no
        // Authorization header.
        val answer = runBlocking { ChatRepository(ApiClient { AppSettings() }).login(server.url("/").toString(), "ann", "pw") }
        assertEquals(LoginResponse("t9", UserDto("ann", true)), answer)
        assertNull(taken("POST", "/auth/login", """{"username":"ann","password":"pw"}""").getHeader("Authorization"))
    }

    @Test fun backupDownloadEncodesPasswordOrSendsNone() {
        answer("ZIP"); answer("ZIP")
        // The & in the password is percent-encoded to %26; a blank password " " sends no query at
        // all.
        assertArrayEquals("ZIP".toByteArray(), runBlocking { repo.downloadBackup("a&b") })
        runBlocking { repo.downloadBackup(" ") }
        taken("GET", "/backup?password=a%26b"); taken("GET", "/backup")
    }

    @Test fun backupErrorTextIsCutTo400Chars() {
        // A 1000-character error body keeps only its first 400 characters in the exception.
        answer("x".repeat(1000), 500)
        val e = failure { repo.downloadBackup(null) } as ApiException
        assertEquals(500, e.code); assertEquals("x".repeat(400), e.body)
    }

    /**
     * Calls that decode a response; deleteConversation joins only the status-code loop below.
     */
    private val calls: List<suspend () -> Unit> = listOf(
        { repo.addTtsApiKey("k", "l") }, { repo.changePassword("o", "n") }, { repo.createConversation() },
        { repo.deleteTtsApiKey() }, { repo.updateClaudeAuth("m", "k") }, { repo.upload("f", "text/plain", byteArrayOf()) },
        { repo.conversations() }, { repo.send(1, "x", emptyList(), settings).toList() },
    )

    @Test fun non2xxBecomesApiExceptionWithCodeAndBody() {
        for (call in calls + listOf<suspend () -> Unit>({ repo.deleteConversation(1) })) {
            // Each call gets its own 409 answer, since each request uses up one answer.
            answer("nope", 409)
            val e = failure(call) as ApiException
            assertEquals(409 to "nope", e.code to e.body)
        }
    }

    /** Decoding errors (SerializationException is an IllegalArgumentException) reach the caller. */
    @Test fun undecodableBodyReachesCaller() {
        for (call in calls) {
            // This body is neither valid JSON nor a valid event: plain calls fail to parse the
            // whole body, and the stream fails on its data line.
            answer("event: delta\ndata: <html>\n")
            // The message shows the actual throwable when the check fails.
            failure(call).let { assertTrue("$it", it is IllegalArgumentException) }
        }
    }

    @Test fun cancellingTheCoroutineCancelsTheCall() = runBlocking {
        // The server never answers, so the call stays running until it is cancelled.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
        // UNDISPATCHED runs the call at once up to its first suspension. This sends the request
        // before the blocking takeRequest below takes over the only runBlocking thread.
        val job = async(start = CoroutineStart.UNDISPATCHED) { repo.createConversation() }
        taken("POST", "/conversations")
        val call = api.client.dispatcher.runningCalls().single()
        job.cancelAndJoin()
        assertTrue(call.isCanceled())
        // Awaiting the cancelled job rethrows CancellationException.
        assertTrue(runCatching { job.await() }.exceptionOrNull() is CancellationException)
    }

    @Test fun cancellingTheStreamCollectionCancelsTheCall() = runBlocking {
        val first = "event: delta\ndata: {\"text\":\"a\"}\n\n"
        server.enqueue(MockResponse().setBody(first).setHeader("Content-Length", 10_000)) // the rest never comes
        val got = CompletableDeferred<StreamEvent>()
        // Default start is enough here, because got.await() suspends and lets the collector run.
        val job = launch { repo.send(1, "x", emptyList(), settings).collect { got.complete(it) } }
        // Receiving the first event shows the stream is open and being read before the cancel.
        assertEquals(StreamEvent.Delta("a"), got.await())
        val call = api.client.dispatcher.runningCalls().single()
        job.cancelAndJoin()
        assertTrue(call.isCanceled())
    }
}
