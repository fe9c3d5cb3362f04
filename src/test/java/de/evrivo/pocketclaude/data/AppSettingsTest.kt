/*
 * Unit tests of AppSettings' derived values and of the enums' fromString parsing, built without
 * Android.
 */
package de.evrivo.pocketclaude.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AppSettingsTest {
    /**
     * Settings with a single profile "p", which is also the active one.
     */
    private fun with(url: String, token: String) = AppSettings(listOf(Profile("p", "L", url, token, "u")), "p")

    @Test fun isConfiguredNeedsUrlAndTokenOfTheActiveProfile() {
        assertTrue(with("http://h", "t").isConfigured)
        // A blank URL, an empty token, or an active id that matches no profile each make the
        // settings unconfigured.
        assertFalse(with(" ", "t").isConfigured)
        assertFalse(with("http://h", "").isConfigured)
        assertFalse(with("http://h", "t").copy(activeProfileId = "other").isConfigured)
    }

    @Test fun resolvedSystemPromptPerMode() {
        // The custom text " mine " comes back trimmed. The other modes must give three distinct,
        // non-blank built-in prompts.
        val prompts = SystemPromptMode.entries.associateWith { AppSettings(systemPromptMode = it, customSystemPrompt = " mine ").resolvedSystemPrompt }
        assertEquals("mine", prompts[SystemPromptMode.CUSTOM])
        val builtIn = (prompts - SystemPromptMode.CUSTOM).values
        assertEquals(3, builtIn.toSet().size)
        assertTrue(builtIn.none { it.isBlank() || "mine" in it })
        val blankCustom = AppSettings(systemPromptMode = SystemPromptMode.CUSTOM, customSystemPrompt = "  ")
        // A blank custom prompt falls back to STANDARD's text.
        assertEquals(prompts[SystemPromptMode.STANDARD], blankCustom.resolvedSystemPrompt)
    }

    @Test fun fromStringMatchesNamesAndFallsBack() {
        assertEquals(ThemeMode.DARK, ThemeMode.fromString("DARK"))
        // Matching is case-sensitive, so "dark" and null both fall back to SYSTEM.
        assertEquals(listOf(ThemeMode.SYSTEM, ThemeMode.SYSTEM), listOf("dark", null).map(ThemeMode::fromString))
        assertEquals(SystemPromptMode.ULTRA_LIBERAL, SystemPromptMode.fromString("ULTRA_LIBERAL"))
        assertEquals(listOf(SystemPromptMode.STANDARD, SystemPromptMode.STANDARD), listOf("bogus", null).map(SystemPromptMode::fromString))
    }
}
