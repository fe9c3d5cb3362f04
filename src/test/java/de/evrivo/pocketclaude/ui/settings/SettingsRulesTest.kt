/*
 * Tests the rules behind the settings actions by calling SettingsViewModel directly against a
 * FakeServer. There is no screen here: the view model is built from the repositories and audio
 * controller of a fresh AppContainer. Each action returns a Job, which settle drives to
 * completion. The test then reads the view model's state flows, the saved settings, or the
 * requests the fake server recorded. Tests that need an active profile call configure first, so
 * requests go to the fake server with a token.
 */
package de.evrivo.pocketclaude.ui.settings

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import de.evrivo.pocketclaude.FakeServer
import de.evrivo.pocketclaude.R
import de.evrivo.pocketclaude.data.ApiException
import de.evrivo.pocketclaude.data.AppContainer
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/** The rules the settings actions rest on, through the view model. */
@RunWith(AndroidJUnit4::class)
class SettingsRulesTest {
    private val api = FakeServer()
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    private val c = AppContainer(ctx)
    private val vm = SettingsViewModel(c.settingsRepository, c.chatRepository, c.audioController, ctx)

    @After fun stop() = api.close()

    /**
     * Saves a profile that points at the fake server, with token "tok".
     */
    private fun configure() = c.settingsRepository.upsertProfile("p", api.url, "tok", "anna", true)

    /**
     * Waits up to 5 seconds for a view-model job to finish. Each pass runs the tasks queued on the
     * Robolectric main looper, so work the job posts there can go on. The test fails if the job is
     * still running at the deadline.
     */
    private fun Job.settle() {
        val end = System.currentTimeMillis() + 5_000
        while (!isCompleted && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        assertTrue(isCompleted)
    }

    @Test fun signInRules() {
        // Each triple leaves one field blank or empty: URL, then username, then password. Every
        // one of them must end in a Failure state.
        for ((url, user, password) in listOf(Triple(" ", "anna", "pw"), Triple(api.url, "", "pw"), Triple(api.url, "anna", " "))) {
            vm.addProfileAndLogin("", url, user, password).settle()
            assertTrue(vm.login.value is LoginUiState.Failure)
        }
        // No request was recorded, so the blank-field checks reject the input before anything
        // reaches the network.
        assertEquals(0, api.requests.size)
        api.on("POST /auth/login", "nope", 401)
        vm.addProfileAndLogin("", api.url, "anna", "pw").settle()
        // A 401 from the server shows the same message that loginErrorMessage builds for that
        // status and body.
        assertEquals(LoginUiState.Failure(vm.loginErrorMessage(ApiException(401, "nope"))), vm.login.value)
        api.on("POST /auth/login", """{"token":"t","user":{"username":"anna"}}""")
        // The label is only a space, and the saved profile takes the username "anna" as its label.
        vm.addProfileAndLogin(" ", api.url, "anna", "pw").settle()
        assertEquals("anna", c.settingsRepository.settings.value.activeProfile?.label)
    }

    @Test fun blankKeysAreIgnored() {
        configure()
        // A blank label or key does nothing: no request is sent, both busy flags stay false, and
        // no error or message is set.
        listOf(vm.addTtsKey(" ", "label"), vm.setTtsApiKey(""), vm.setImageApiKey("  ")).forEach { it.settle() }
        assertEquals(0, api.requests.size)
        assertEquals(listOf(false, null, false, null), listOf(vm.ttsBusy.value, vm.ttsError.value, vm.imageKeyBusy.value, vm.imageKeyMessage.value))
    }

    @Test fun poolKeyErrorsGiveTheirMessages() {
        configure()
        // Status 400 and status 409 each map to their own message. Any other status, here 500,
        // falls back to "HTTP code: body". Each message is then wrapped in the add-failed
        // template.
        val cases = listOf(400 to ctx.getString(R.string.settings_pool_err_invalid),
            409 to ctx.getString(R.string.settings_pool_err_duplicate), 500 to "HTTP 500: boom")
        for ((code, detail) in cases) {
            api.on("POST /tts/api-keys", "boom", code)
            vm.addTtsKey("key", "").settle()
            assertEquals(ctx.getString(R.string.settings_pool_err_add_failed, detail), vm.ttsError.value)
            // The busy flag is cleared on failure too, so the add button is not left blocked.
            assertFalse(vm.ttsBusy.value)
        }
    }

    @Test fun imageKeyFailureShowsItsMessage() {
        configure()
        api.on("PUT /images/api-key", "nope", 500)
        vm.setImageApiKey("key").settle()
        assertEquals("Fehler: HTTP 500: nope", vm.imageKeyMessage.value)
        assertFalse(vm.imageKeyBusy.value)
    }

    @Test fun changePasswordFailureReachesOnResult() {
        configure()
        api.on("POST /auth/change-password", "wrong", 403)
        var result: Result<Unit>? = null
        vm.changePassword("old", "new") { result = it }.settle()
        // The failure reaches the caller's callback as an ApiException that carries the server's
        // status, here 403.
        assertEquals(403, (result?.exceptionOrNull() as ApiException).code)
    }

    @Test fun backupWithAndWithoutPassword() {
        configure()
        // A blank password sends no query at all. "a&b" is sent URL-encoded as a%26b, so the &
        // does not split the query. Each round registers its own content URI, so the bytes written
        // there can be compared with what the server served.
        for ((password, query) in listOf(" " to "", "a&b" to "?password=a%26b")) {
            val zip = "zip$query".toByteArray()
            api.on("GET /backup$query", zip)
            val uri = Uri.parse("content://test/b$query")
            val out = ByteArrayOutputStream().also { shadowOf(ctx.contentResolver).registerOutputStream(uri, it) }
            vm.downloadBackup(uri, password).settle()
            assertTrue(vm.backup.value!!.isSuccess)
            assertArrayEquals(zip, out.toByteArray())
        }
    }
}
