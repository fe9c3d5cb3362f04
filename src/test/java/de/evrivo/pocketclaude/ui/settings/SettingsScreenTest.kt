/*
 * Drives each settings task through the real UI, from app start, against a fake server. The test
 * starts unconfigured, so most tests first go through signIn, which fills in the first-run form
 * and waits until the profile is saved. They then reopen settings from the chat drawer with
 * openSettings. Server replies are stubbed with api.on before the UI triggers the request. Results
 * are checked in three ways: by text on screen, by the requests the server recorded, or through
 * saved, which reads the settings back as stored.
 */
package de.evrivo.pocketclaude.ui.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import de.evrivo.pocketclaude.AppTest
import de.evrivo.pocketclaude.R
import de.evrivo.pocketclaude.data.SettingsRepository
import de.evrivo.pocketclaude.data.SystemPromptMode
import de.evrivo.pocketclaude.data.ThemeMode
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.ByteArrayOutputStream

/** Each settings job (11-18) from the app's start against a fake server. */
class SettingsScreenTest : AppTest(configured = false) {
    /**
     * Finds the single node with exactly this text and tries to scroll to it. Scrolling fails for
     * nodes that have no scrollable parent, such as fields in a dialog, and that failure is
     * ignored.
     */
    private fun node(text: String) = rule.onNodeWithText(text).apply { runCatching { performScrollTo() } }
    private fun click(id: Int) { node(text(id)).performClick() }
    private fun type(id: Int, text: String) { node(text(id)).performTextInput(text) }
    /**
     * Reads the settings through a new SettingsRepository rather than the screen's, so the
     * assertions see what was stored.
     */
    private fun saved() = SettingsRepository(rule.activity).settings.value

    /**
     * The stubbed login returns token "t-" plus the username, which later Bearer checks rely on.
     * The wait ends once a profile with that username has been saved.
     */
    private fun signIn(user: String, mustChange: Boolean = false) {
        api.on("POST /auth/login", """{"token":"t-$user","user":{"username":"$user","must_change_password":$mustChange}}""")
        type(R.string.settings_label_server_url, api.url)
        type(R.string.settings_label_username, user)
        type(R.string.settings_label_password, "pw")
        click(R.string.settings_sign_in_btn)
        rule.waitUntil(5_000) { saved().profiles.any { it.username == user } }
    }

    /** A first-run sign-in leads to the chat; this opens the settings again from its drawer. */
    private fun openSettings() {
        await(text(R.string.app_name))
        openDrawer()
        rule.onNodeWithText(text(R.string.open_settings)).performClick()
    }

    @Test fun profilesAreAddedSwitchedAndRemoved() {
        signIn("anna"); openSettings()
        click(R.string.settings_add_profile)
        signIn("bob")
        assertEquals("bob", saved().activeProfile?.label)
        // Only one switch button exists, for the profile that is not active, so clicking it brings
        // anna back.
        click(R.string.profile_switch)
        assertEquals("anna", saved().activeProfile?.username)
        // With profiles in the order anna then bob, index 1 is bob's remove button. The delete
        // confirmation follows.
        rule.onAllNodesWithContentDescription(text(R.string.profile_remove))[1].performScrollTo().performClick()
        click(R.string.action_delete)
        assertEquals(listOf("anna"), saved().profiles.map { it.username })
    }

    @Test fun connectionTestShowsOkAndFailure() {
        signIn("anna"); openSettings()
        api.on("GET /auth/me", """{"username":"anna"}""")
        click(R.string.settings_test_connection)
        await(text(R.string.connection_ok))
        // The token from the login reply is sent as a Bearer header.
        assertTrue(api.saw("GET /auth/me", "Bearer t-anna"))
        api.on("GET /auth/me", "gone", 401)
        click(R.string.settings_test_connection)
        // A 401 shows the failure prefix with the server's status and body, "HTTP 401: gone".
        await(text(R.string.connection_failed_prefix, "HTTP 401: gone"))
    }

    @Test fun userWhoMustChangePasswordIsAskedAtOnce() {
        api.on("POST /auth/change-password", """{"ok":true}""")
        signIn("anna", mustChange = true)
        // No openSettings is needed here, because the forced password dialog opens right after
        // sign-in.
        await(text(R.string.settings_password_dialog_force_title))
        type(R.string.settings_pw_current_label, "pw")
        type(R.string.settings_pw_new_label, "new-pw")
        type(R.string.settings_pw_new_repeat_label, "other")
        // The mismatch warning appears while the repeat field differs. The field is then cleared
        // and typed again, because performTextInput adds to the existing text.
        await(text(R.string.settings_password_mismatch))
        node(text(R.string.settings_pw_new_repeat_label)).performTextClearance()
        type(R.string.settings_pw_new_repeat_label, "new-pw")
        click(R.string.action_ok)
        awaitCall("POST /auth/change-password", """{"old_password":"pw","new_password":"new-pw"}""")
        // The forced dialog closes only after the change request has been sent.
        rule.waitUntil(5_000) { count(text(R.string.settings_password_dialog_force_title)) == 0 }
    }

    /**
     * Runs without signing in, on the settings shown at first start. The collapse toggle is
     * clicked once and ends false, so it starts on.
     */
    @Test fun behaviourAndLookAreStored() {
        click(R.string.effort_low_label)
        click(R.string.settings_sysprompt_custom)
        type(R.string.settings_custom_system_prompt_label, "Be brief.")
        click(R.string.settings_save_btn_label)
        click(R.string.settings_collapse_long_user_messages)
        click(R.string.settings_theme_dark)
        with(saved()) {
            assertEquals(listOf("low", SystemPromptMode.CUSTOM, "Be brief.", false, ThemeMode.DARK),
                listOf(effort, systemPromptMode, resolvedSystemPrompt, collapseLongUserMessages, themeMode))
        }
    }

    @Test fun claudeCredentialsAreStored() {
        // The GET stub makes the screen show not_configured. The PUT reply carries the key hint
        // that appears after saving.
        api.on("GET /claude/auth", """{"mode":"pro_max","configured":false}""")
        api.on("PUT /claude/auth", """{"mode":"api_key","configured":true,"key_hint":"sk-…cdef"}""")
        signIn("anna"); openSettings()
        await(text(R.string.not_configured))
        click(R.string.claude_mode_api_key)
        type(R.string.anthropic_api_key, "sk-abcdef")
        click(R.string.settings_save_btn)
        await("sk-…cdef")
        assertTrue(api.saw("PUT /claude/auth", """{"mode":"api_key","api_key":"sk-abcdef"}"""))
    }

    @Test fun readAloudSettingsKeysAndTest() {
        // Gives every media source a 500 ms duration and no preparation delay, so the shadow
        // player can play the test clip.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        // Only the provider name and the has_api_key flag change between the status stubs.
        fun status(p: String, key: Boolean) = """{"provider":"$p","has_api_key":$key,"pool_size":1,"ready":true}"""
        api.on("GET /tts/status", status("edge", false))
        api.on("GET /tts/voices", """[{"id":"edge-de-DE-KatjaNeural","label":"Katja","gender":"f","tier":"edge","compatible_providers":["edge"]},
            {"id":"gem-bo","label":"Bo","gender":"m","tier":"gemini","compatible_providers":["gemini"]}]""")
        api.on("PUT /tts/provider", status("gemini", false))
        api.on("PUT /tts/api-key", status("gemini", true))
        api.on("DELETE /tts/api-key", status("gemini", false))
        api.on("POST /tts/api-keys", """{"keys":[{"id":"1","label":"main","masked":"AI…xy"}]}""")
        api.on("POST /tts/speak", ByteArray(64))
        signIn("anna"); openSettings()
        await("Katja")
        click(R.string.tts_provider_gemini)
        // After the provider switches to gemini, the pool status shows that provider and a pool
        // size of 1.
        await(text(R.string.settings_pool_status, "gemini", 1))
        click(R.string.tts_voice)
        assertEquals(1, count("Katja")) // only the current voice, not in the menu
        rule.onNodeWithText("Bo").performClick()
        // The speed slider is the only node with a SetProgress action. Setting it to 1.5 gives the
        // speed checked below.
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performScrollTo()
            .performSemanticsAction(SemanticsActions.SetProgress) { it(1.5f) }
        click(R.string.settings_auto_speak_label)
        with(saved()) { assertEquals(listOf("gem-bo", 1.5f, true), listOf(ttsVoice, ttsSpeed, ttsAutoSpeak)) }
        type(R.string.tts_api_key, "tts-key")
        click(R.string.action_save)
        awaitCall("PUT /tts/api-key", "tts-key")
        // The remove-credentials button appears because the PUT reply reports has_api_key true.
        await(text(R.string.settings_tts_remove_credentials))
        click(R.string.settings_tts_remove_credentials)
        click(R.string.action_yes)
        awaitCall("DELETE /tts/api-key")
        type(R.string.settings_pool_new_key_label, "pool-key")
        type(R.string.settings_pool_label_label, "main")
        click(R.string.settings_pool_add_btn)
        // A pool key is listed as its label and its masked key, joined by " · ".
        await("main · AI…xy")
        click(R.string.settings_tts_test_btn)
        // The speak request carries the voice and speed chosen above.
        awaitCall("POST /tts/speak", """"voice":"gem-bo","speed":1.5""")
        await(text(R.string.settings_tts_test_btn))
        // The test button shows again once playback of the 64 zero bytes ends, and no
        // playback-failure text is on screen.
        assertEquals(0, rule.onAllNodesWithText("Playback failed", substring = true).fetchSemanticsNodes().size)
    }

    @Test fun imageKeyAndConfiguration() {
        api.on("GET /images/config", """{"configured":true,"model":"imagen-4","aspects":[{"id":"16:9","label":"Wide"}]}""")
        api.on("PUT /images/api-key", "")
        signIn("anna"); openSettings()
        // An aspect is shown as its label followed by its id in parentheses.
        await("Wide (16:9)")
        type(R.string.settings_image_new_api_key, "img-key")
        click(R.string.settings_image_save_btn)
        await("✓ Key gespeichert")
        assertTrue(api.saw("PUT /images/api-key", "img-key"))
        // The image config is fetched twice: once when settings open, and again after the key is
        // saved.
        assertEquals(2, api.requests.count { it.startsWith("GET /images/config") })
    }

    @Test fun backupIsDownloadedAndSaved() {
        val zip = "PK-zip".toByteArray()
        api.on("GET /backup?password=a%26b", zip)
        signIn("anna"); openSettings()
        type(R.string.settings_backup_password_label_optional, "a&b")
        click(R.string.settings_backup_export_button)
        val activity = shadowOf(rule.activity)
        val uri = Uri.parse("content://test/backup.zip")
        val out = ByteArrayOutputStream().also { shadowOf(rule.activity.contentResolver).registerOutputStream(uri, it) }
        // Exporting starts an activity for a result. The test answers it with a URI whose output
        // stream is registered, and the downloaded zip must be written there.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        await(text(R.string.backup_done))
        assertArrayEquals(zip, out.toByteArray())
    }
}
