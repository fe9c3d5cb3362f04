/*
 * End-to-end Compose tests of the chat screen, running MainActivity against the FakeServer from
 * AppTest. The init block registers two conversations: a short one the app shows at start and a
 * 30-message one flagged with a mid summary. Each test then adds or replaces routes, drives the UI
 * through text, content descriptions and the top bar, and checks both the screen and the requests
 * the server logged. Streaming replies are built as server-sent events, and playback and file
 * picking go through Robolectric shadows.
 */
package de.evrivo.pocketclaude.ui.chat

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import de.evrivo.pocketclaude.AppTest
import de.evrivo.pocketclaude.R
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.concurrent.TimeUnit

class ChatScreenTest : AppTest() {
    /**
     * The text goes into the JSON unescaped, so it must hold no quote or backslash.
     */
    private fun msg(id: Int, role: String, text: String) = """{"id":$id,"role":"$role","content":"$text"}"""
    /**
     * Splits each "name json" at its first space, e.g. "delta {\"text\":\"hi\"}" becomes "event:
     * delta\ndata: {\"text\":\"hi\"}\n\n".
     */
    private fun sse(vararg events: String) = events.joinToString("") { e -> e.split(" ", limit = 2).let { "event: ${it[0]}\ndata: ${it[1]}\n\n" } }

    /**
     * Runs at construction, before the rules start the activity, so the first load already finds
     * these routes.
     */
    init {
        api.on("GET /conversations", """[{"id":1,"title":"First chat"},{"id":2,"title":"Long one","has_mid_summary":true}]""")
        api.on("GET /conversations/1/messages", "[${msg(10, "user", "hello there")},${msg(11, "assistant", "General Kenobi")}]")
        api.on("GET /conversations/2/messages", (0 until 30).joinToString(",", "[", "]") { msg(100 + it, if (it % 2 == 0) "user" else "assistant", "line $it") })
    }

    @Test fun drawerListsOpensAndStartsChats() {
        // The app opens with the first chat's messages.
        await("General Kenobi")
        openDrawer()
        rule.onNodeWithText("Long one").performClick()
        await("line 29")
        // Scrolling to the top brings the summarised chat's compaction notice into view.
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(0)
        val notice = rule.onNodeWithText(text(R.string.chat_compaction_notice)).fetchSemanticsNode().boundsInRoot
        // The smallest bottom edge among on-screen clickable nodes serves as the lower edge of the
        // top bar's buttons.
        val bar = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().filter { it.boundsInRoot.left >= 0 }.minOf { it.boundsInRoot.bottom }
        assertTrue("list starts under the top bar", notice.top >= bar)
        // The new chat gets id 3 and no messages.
        api.on("POST /conversations", """{"id":3}""")
        api.on("GET /conversations/3/messages", "[]")
        openDrawer()
        rule.onNodeWithText(text(R.string.new_chat)).performClick()
        // Waits until the long chat's last line is gone; the untitled chat then shows the app name
        // as its title.
        rule.waitUntil(5000) { rule.onAllNodes(hasText("line 29")).fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText(text(R.string.app_name)).assertExists()
    }

    @Test fun sendStreamsTheReplyAndFeedsTheTopBar() {
        // One reply covering every event kind, ending with token counts for the status line.
        api.on("POST /conversations/1/messages", sse("user_saved {\"user_message_id\":12}", "thinking_delta {\"text\":\"hmm\"}",
            "block_stop {}", "delta {\"text\":\"Echo: \"}", "delta {\"text\":\"hi\"}", "title {\"title\":\"Greeting\"}",
            "compaction_started {}", "compaction_done {}", "error {\"message\":\"quota low\"}",
            "done {\"assistant_message_id\":13,\"tokens_in\":1000,\"tokens_out\":500,\"tokens_cached_read\":2500}"))
        await("General Kenobi")
        // Replaced before sending, so any later load of the list shows the new title and the
        // summary flag.
        api.on("GET /conversations", """[{"id":1,"title":"Greeting","has_mid_summary":true}]""")
        rule.onNodeWithText(text(R.string.hint_message)).performTextInput("hi")
        rule.onNodeWithContentDescription(text(R.string.send)).performClick()
        await("Echo: hi")
        // With default settings the request carries effort "high" and a system prompt starting
        // "You are Claude".
        awaitCall("POST /conversations/1/messages", "\"effort\":\"high\",\"system_prompt\":\"You are Claude")
        rule.onAllNodesWithText("Greeting").assertCountEquals(2) // title and drawer
        rule.onNodeWithText("hmm", substring = true).assertExists()
        // The expected status text is built from the same string resources the app formats.
        rule.onNodeWithText(text(R.string.chat_context_status, 2, "4k", text(R.string.chat_cache_suffix, 2))).assertExists()
        await("quota low")
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(0)
        rule.onNodeWithText(text(R.string.chat_compaction_notice)).assertExists()
    }

    @Test fun stopCancelsTheStreamAndAFailedCallReachesTheSnackbar() {
        // The first event comes at once, the rest one line a second: the stream is open until stopped.
        val first = sse("compaction_started {}")
        // The body is throttled to first.length bytes a second. The ":" lines are SSE comments
        // totalling 40 times that length, so "late" would arrive only after about 40 seconds.
        api.on("POST /conversations/1/messages",
            MockResponse().setBody(first + ":\n".repeat(first.length * 20) + sse("delta {\"text\":\"late\"}")).throttleBody(first.length.toLong(), 1, TimeUnit.SECONDS))
        await("General Kenobi")
        rule.onNodeWithText(text(R.string.hint_message)).performTextInput("wait")
        rule.onNodeWithContentDescription(text(R.string.send)).performClick()
        // The chip shows once compaction_started has been read.
        await(text(R.string.chat_compacting_chip))
        rule.onNodeWithContentDescription(text(R.string.stop)).performClick()
        // Stopping turns the stop button back into send and clears the chip.
        rule.onNodeWithContentDescription(text(R.string.send)).assertExists()
        rule.onNodeWithText(text(R.string.chat_compacting_chip)).assertDoesNotExist()
        // The next send fails with 500, and the snackbar text holds the status code and body.
        api.on("POST /conversations/1/messages", "boom", 500)
        rule.onNodeWithText(text(R.string.hint_message)).performTextInput("again")
        rule.onNodeWithContentDescription(text(R.string.send)).performClick()
        await(text(R.string.error_network, "HTTP 500: boom"))
    }

    @Test fun attachmentUploadsAndGoesWithTheNextMessage() {
        api.on("POST /attachments", """{"id":"a1","filename":"pic.png","mime_type":"image/png","size":3}""")
        api.on("POST /conversations/1/messages", sse("done {\"assistant_message_id\":13,\"tokens_in\":1,\"tokens_out\":1}"))
        await("General Kenobi")
        // Three bytes in the app's cache dir, matching the size the upload answer reports.
        val file = File(app.cacheDir, "pic.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        rule.onNodeWithContentDescription(text(R.string.chat_attach)).performClick()
        rule.onNodeWithText(text(R.string.chat_attach_image_menu)).performClick()
        val activity = shadowOf(rule.activity)
        // Answers the picker that the attach menu started, returning the file's URI as if the user
        // had chosen it.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        await("pic.png")
        awaitCall("POST /attachments", "filename=\"pic.png\"")
        val send = rule.onNodeWithContentDescription(text(R.string.send))
        rule.waitUntil(5_000) { runCatching { send.assertIsEnabled() }.isSuccess } // only the uploaded attachment enables it
        send.performClick()
        awaitCall("POST /conversations/1/messages", "\"attachment_ids\":[\"a1\"]")
    }

    @Test fun searchMovesThroughMatchesAndJumpButtonReturnsToTheEnd() {
        await("General Kenobi")
        openDrawer()
        rule.onNodeWithText("Long one").performClick()
        await("line 29")
        menu(R.string.search_in_chat)
        rule.onNodeWithText(text(R.string.conversation_search_placeholder)).performTextInput("line 1")
        rule.onNodeWithText("11/11").assertExists() // line 1, 10..19
        // Search starts on the last of the 11 matches. Previous goes to 10, and two nexts then go
        // to 11 and wrap to 1.
        rule.onNodeWithContentDescription(text(R.string.prev_match)).performClick()
        rule.onNodeWithText("10/11").assertExists()
        rule.onNodeWithContentDescription(text(R.string.next_match)).performClick()
        rule.onNodeWithContentDescription(text(R.string.next_match)).performClick()
        rule.onNodeWithText("1/11").assertExists()
        // The match must show in the message list, not only in the search field.
        rule.onNode(hasText("line 1") and !hasSetTextAction()).assertExists()
        rule.onNodeWithContentDescription(text(R.string.chat_scroll_to_bottom_cd)).performClick()
        rule.waitForIdle()
        rule.onNodeWithText("line 29").assertExists()
    }

    @Test fun effortMenuStoresTheChoice() {
        await("General Kenobi")
        // Matched by substring, since the description also names the current effort.
        rule.onNodeWithContentDescription(text(R.string.effort_label), substring = true).performClick()
        rule.onNodeWithText(text(R.string.effort_low_label)).performClick()
        // The choice is written straight to the settings repository.
        assertEquals("low", app.container.settingsRepository.settings.value.effort)
        rule.onNodeWithContentDescription("${text(R.string.effort_label)}: ${text(R.string.effort_low_label)}").assertExists()
    }

    /**
     * The rightmost top-bar button opens the overflow menu; item is a string resource id.
     */
    private fun menu(item: Int) {
        topBarButton(rightmost = true)
        rule.onNodeWithText(text(item)).performClick()
    }

    @Test fun moreMenuRenamesPinsSetsAutoSpeakExportsAndDeletes() {
        api.on("PATCH /conversations/1", """{"id":1,"title":"Renamed"}""")
        api.on("DELETE /conversations/1", "", 204)
        await("General Kenobi")
        menu(R.string.action_rename)
        // The rename field comes prefilled with the current title.
        rule.onNode(hasText("First chat") and hasSetTextAction()).performTextReplacement("Renamed")
        rule.onNodeWithText(text(R.string.action_save)).performClick()
        awaitCall("PATCH /conversations/1", """{"title":"Renamed"}""")
        await("Renamed")
        // The next PATCH answer reports pinned, so the menu then offers unpin.
        api.on("PATCH /conversations/1", """{"id":1,"title":"Renamed","pinned":true}""")
        menu(R.string.conversation_pin)
        awaitCall("PATCH /conversations/1", """{"pinned":true}""")
        topBarButton(rightmost = true)
        rule.onNodeWithText(text(R.string.conversation_unpin)).assertExists()
        rule.onNodeWithText(text(R.string.auto_speak_for_this_chat)).performClick()
        // Choosing the default clears the per-chat override, which is sent as auto_speak null.
        rule.onNodeWithText(text(R.string.chat_auto_speak_default_label)).performClick()
        awaitCall("PATCH /conversations/1", """{"auto_speak":null}""")
        menu(R.string.share_as_markdown)
        // The share sheet wraps the actual intent in EXTRA_INTENT, and that intent holds the
        // Markdown text.
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The title becomes a heading, and each message follows a bold label for its role.
        assertEquals("# Renamed\n\n**You:**\n\nhello there\n\n**Claude:**\n\nGeneral Kenobi", share.getStringExtra(Intent.EXTRA_TEXT))
        menu(R.string.action_delete)
        rule.onNodeWithText(text(R.string.confirm_delete_message)).assertExists()
        rule.onNodeWithText(text(R.string.action_delete)).performClick()
        awaitCall("DELETE /conversations/1")
        // After the delete, the conversation's messages leave the screen.
        rule.waitUntil(5000) { rule.onAllNodes(hasText("General Kenobi")).fetchSemanticsNodes().isEmpty() }
    }

    @Test fun skillsShowSaveAndReset() {
        // One template serves all three answers, with %s filling in is_override.
        val skills = """{"skills":{"web_search":true,"web_fetch":false,"code_execution":false},"is_override":%s}"""
        api.on("GET /conversations/1/skills", skills.format("false"))
        api.on("PUT /conversations/1/skills", skills.format("true"))
        api.on("DELETE /conversations/1/skills", skills.format("false"))
        await("General Kenobi")
        menu(R.string.skills_for_this_chat)
        await(text(R.string.chat_skills_dialog_body_default))
        rule.onNodeWithText(text(R.string.chat_skill_code_label)).assertExists()
        // The third toggle is code execution, switched from false to true as the PUT body shows.
        rule.onAllNodes(androidx.compose.ui.test.isToggleable())[2].performClick()
        rule.onNodeWithText(text(R.string.chat_skills_save_for_chat)).performClick()
        awaitCall("PUT /conversations/1/skills", """{"web_search":true,"web_fetch":false,"code_execution":true}""")
        // The chat now reports an override, so the dialog offers a reset that sends DELETE.
        api.on("GET /conversations/1/skills", skills.format("true"))
        menu(R.string.skills_for_this_chat)
        await(text(R.string.chat_skills_dialog_body_override))
        rule.onNodeWithText(text(R.string.chat_skills_reset_default)).performClick()
        awaitCall("DELETE /conversations/1/skills")
    }

    @Test fun readAloudPausesResumesStopsAndAutoSpeaks() {
        // Every media source reports a duration of 60,000 ms and no preparation delay, so playback
        // lasts long enough to pause and resume.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // A 44-byte body of zeros serves as the audio.
        api.on("POST /tts/speak", MockResponse().setBody(okio.Buffer().write(ByteArray(44))))
        api.on("POST /conversations/1/messages", sse("delta {\"text\":\"spoken\"}", "done {\"assistant_message_id\":13,\"tokens_in\":1,\"tokens_out\":1}"))
        await("General Kenobi")
        rule.onNodeWithContentDescription(text(R.string.bubble_read_aloud)).performClick()
        awaitCall("POST /tts/speak", "\"text\":\"General Kenobi\"")
        // The pause button appears once playback has started.
        rule.waitUntil(5000) { rule.onAllNodes(androidx.compose.ui.test.hasContentDescription(text(R.string.bubble_pause))).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription(text(R.string.bubble_pause)).performClick()
        rule.onNodeWithContentDescription(text(R.string.bubble_resume)).performClick()
        rule.onNodeWithContentDescription(text(R.string.stop_speaking)).performClick()
        rule.onNodeWithContentDescription(text(R.string.bubble_read_aloud)).assertExists()
        // Turning auto-speak on in the repository makes the next reply play without a click.
        app.container.settingsRepository.setTtsAutoSpeak(true)
        rule.onNodeWithText(text(R.string.hint_message)).performTextInput("talk")
        rule.onNodeWithContentDescription(text(R.string.send)).performClick()
        await("spoken")
        awaitCall("POST /tts/speak", "\"text\":\"spoken\"")
    }
}
