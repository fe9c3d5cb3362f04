/*
 * Robolectric tests of SettingsRepository on a real application Context. Values set through one
 * repository must be read back by a new one on the same Context. upsertProfile must merge profiles
 * that share a server URL and username.
 */
package de.evrivo.pocketclaude.data

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val repo = SettingsRepository(context)

    @Test fun newRepositoryReadsBackWhatTheLastOneStored() {
        repo.upsertProfile("Home", "http://h/", "t1", "ann", activate = true)
        repo.setThemeMode(ThemeMode.DARK); repo.setTtsVoice("v2"); repo.setTtsAutoSpeak(true); repo.setTtsSpeed(1.5f)
        repo.setEffort("low"); repo.setSystemPromptMode(SystemPromptMode.CUSTOM); repo.setCustomSystemPrompt("Be brief")
        repo.setCollapseLongUserMessages(false)
        // Guards against the check below passing just because both sides hold defaults.
        assertNotEquals(AppSettings(), repo.settings.value)
        assertEquals(repo.settings.value, SettingsRepository(context).settings.value)
    }

    @Test fun upsertProfileAddsNewAndUpdatesSameUrlAndUserInPlace() {
        repo.upsertProfile("Home", "http://h/", "t1", "ann", activate = true)
        val home = repo.settings.value.activeProfile!!
        // The trailing slash is stripped when the profile is stored.
        assertEquals("http://h", home.serverUrl)

        // After trimming, URL and user match the first profile, so it is updated in place with the
        // new label and token and keeps its id. With activate false, it stays active only because
        // it already was.
        repo.upsertProfile("Home 2", " http://h ", "t2", "ann", activate = false)
        assertEquals(listOf(home.copy(label = "Home 2", serverToken = "t2")), repo.settings.value.profiles)
        assertEquals(home.id, repo.settings.value.activeProfileId)

        // A different URL adds a second profile after the first and, with activate true, makes it
        // the active one.
        repo.upsertProfile("Work", "http://w", "t3", "ann", activate = true)
        val s = repo.settings.value
        assertEquals(listOf("Home 2", "Work"), s.profiles.map { it.label })
        assertEquals("http://w" to "t3", s.serverUrl to s.serverToken)
    }
}
