/*
 * Holds the user's app settings as an immutable value whose derived properties look up the active
 * connection profile by id and read its server details.
 */
package de.evrivo.pocketclaude.data

data class AppSettings(
    val profiles: List<Profile> = emptyList(),
    val activeProfileId: String = "",
    val themeMode: ThemeMode = ThemeMode.SYSTEM,
    val ttsVoice: String = "edge-de-DE-KatjaNeural",
    val ttsAutoSpeak: Boolean = false,
    val ttsSpeed: Float = 1.0f,
    val effort: String = "high",
    val systemPromptMode: SystemPromptMode = SystemPromptMode.STANDARD,
    val customSystemPrompt: String = "",
    // Lange User-Eingaben im Verlauf einklappen; Default an.
    val collapseLongUserMessages: Boolean = true,
) {
    /**
     * Null when no profile's id equals activeProfileId, as with the default empty profile list.
     */
    val activeProfile: Profile? get() = profiles.firstOrNull { it.id == activeProfileId }
    val serverUrl: String get() = activeProfile?.serverUrl ?: ""
    val serverToken: String get() = activeProfile?.serverToken ?: ""
    /**
     * Requires both URL and token to be non-blank, so with no active profile this is false.
     */
    val isConfigured: Boolean get() = serverUrl.isNotBlank() && serverToken.isNotBlank()
    val resolvedSystemPrompt: String get() = effectiveSystemPrompt(systemPromptMode, customSystemPrompt)
}
