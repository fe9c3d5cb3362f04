/*
 * Base class for Robolectric UI tests that start MainActivity against a FakeServer built on
 * MockWebServer. Tests register routes by "METHOD path" before or during a test, every request is
 * logged, and helpers wait for on-screen text or for a logged call. The setup rule runs outside
 * the Compose rule. That way the profile pointing at the fake server is stored before the activity
 * starts, and the server shuts down after the activity ends.
 */
package de.evrivo.pocketclaude

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** The chat server: answers by "METHOD path" (404 otherwise) and logs each call as "METHOD path body auth". */
internal class FakeServer : Dispatcher() {
    /**
     * The server starts at construction, so its port and url are known before any route is added.
     */
    private val server = MockWebServer().also { it.dispatcher = this; it.start() }
    /**
     * These are concurrent collections because dispatch runs on the server's threads while the
     * test thread adds routes and reads the log.
     */
    private val routes = ConcurrentHashMap<String, MockResponse>()
    val requests = CopyOnWriteArrayList<String>()
    val url = server.url("/").toString().trimEnd('/')
    /**
     * Adding a route again replaces its response, which tests use to change an answer mid-test.
     */
    fun on(route: String, response: MockResponse) { routes[route] = response }
    fun on(route: String, body: String, code: Int = 200) = on(route, MockResponse().setResponseCode(code).setBody(body))
    fun on(route: String, body: ByteArray) = on(route, MockResponse().setBody(Buffer().write(body)))
    /**
     * The space after the route keeps "GET /conversations" from matching "GET
     * /conversations/1/messages"; an empty part matches any call.
     */
    fun saw(route: String, part: String = "") = requests.any { it.startsWith("$route ") && part in it }
    fun close() = server.shutdown()
    override fun dispatch(request: RecordedRequest): MockResponse {
        val route = "${request.method} ${request.path}"
        requests += "$route ${request.body.readUtf8()} ${request.getHeader("Authorization")}"
        // The path includes any query string, so a route must name it too; unknown routes get 404.
        return routes[route] ?: MockResponse().setResponseCode(404)
    }
}

/** The app from its start (MainActivity) against a [FakeServer]; [configured] signs in before the start. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest(private val configured: Boolean = true) {
    internal val api = FakeServer()
    val app: PocketClaudeApp get() = ApplicationProvider.getApplicationContext()

    @get:Rule(order = 0)
    val setup = object : ExternalResource() {
        // Stores and activates a profile labelled "t" with token "tok" for the fake server's URL.
        override fun before() { if (configured) app.container.settingsRepository.upsertProfile("t", api.url, "tok", "alice", true) }
        override fun after() = api.close()
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    fun text(res: Int, vararg args: Any): String = app.getString(res, *args)
    fun count(text: String) = rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().size
    fun await(text: String) = rule.waitUntil(5_000) { count(text) > 0 }
    /** Waits for a call to [route] ("METHOD /path") whose body (or auth header) holds [part]. */
    fun awaitCall(route: String, part: String = "") = runCatching { rule.waitUntil(5_000) { api.saw(route, part) } }
        .getOrElse { throw AssertionError("no $route with $part in ${api.requests}") }

    /** Clicks the leftmost or rightmost on-screen button of the top bar (its icons have no description). */
    fun topBarButton(rightmost: Boolean) {
        val nodes = rule.onAllNodes(hasClickAction())
        val list = nodes.fetchSemanticsNodes()
        // Keeps clickable nodes that start on screen, which leaves out an off-screen drawer. Of
        // those, it keeps only the ones whose top edge equals the smallest top edge, which is the
        // top row.
        val row = list.filter { it.boundsInRoot.left >= 0 }.let { l -> l.filter { it.boundsInRoot.top == l.minOf { n -> n.boundsInRoot.top } } }
        // The chosen semantics node is mapped back to its index in the collection so it can be
        // clicked. For example, buttons at left 0 and left 300 give the one at 300 when rightmost
        // is true.
        nodes[list.indexOf(if (rightmost) row.maxBy { it.boundsInRoot.left } else row.minBy { it.boundsInRoot.left })].performClick()
    }

    fun openDrawer() = topBarButton(rightmost = false)
}
