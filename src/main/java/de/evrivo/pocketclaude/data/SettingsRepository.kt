/*
 * Keeps all app settings in one private SharedPreferences file and mirrors them in a StateFlow.
 * Loading happens once, at construction. Every change goes through update, which applies a copy
 * function to the current value, writes every key and then publishes the new value. Profiles are
 * stored as one JSON list under a single key.
 */
package de.evrivo.pocketclaude.data

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.util.UUID

/** App settings in SharedPreferences (profiles as JSON), exposed as a StateFlow. */
class SettingsRepository(context: Context) {
    private val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    private val profilesSerializer = ListSerializer(Profile.serializer())
    /**
     * Filled synchronously from disk when the repository is built, so settings.value is usable
     * right away.
     */
    private val _settings = MutableStateFlow(load())
    val settings: StateFlow<AppSettings> = _settings.asStateFlow()

    /**
     * Missing keys fall back to defaults: no profiles, an empty active id, voice and effort from a
     * default AppSettings, speed 1.0, auto speak off and collapsing on.
     */
    private fun load() = AppSettings(
        profiles = prefs.getString("profiles", null)?.let { Json.decodeFromString(profilesSerializer, it) } ?: emptyList(),
        activeProfileId = prefs.getString("active_profile", "")!!,
        themeMode = ThemeMode.fromString(prefs.getString("theme_mode", null)),
        ttsVoice = prefs.getString("tts_voice", null) ?: AppSettings().ttsVoice,
        ttsAutoSpeak = prefs.getBoolean("tts_auto_speak", false),
        ttsSpeed = prefs.getFloat("tts_speed", 1.0f),
        effort = prefs.getString("effort", null) ?: AppSettings().effort,
        systemPromptMode = SystemPromptMode.fromString(prefs.getString("system_prompt_mode", null)),
        customSystemPrompt = prefs.getString("custom_system_prompt", "")!!,
        collapseLongUserMessages = prefs.getBoolean("collapse_long_user_messages", true),
    )

    /**
     * Writes all keys every time, not only the changed one. apply saves in the background, and the
     * flow updates as soon as the edit is queued.
     */
    private fun update(change: AppSettings.() -> AppSettings) {
        val s = _settings.value.change()
        prefs.edit()
            .putString("profiles", Json.encodeToString(profilesSerializer, s.profiles))
            .putString("active_profile", s.activeProfileId)
            .putString("theme_mode", s.themeMode.name)
            .putString("tts_voice", s.ttsVoice)
            .putBoolean("tts_auto_speak", s.ttsAutoSpeak)
            .putFloat("tts_speed", s.ttsSpeed)
            .putString("effort", s.effort)
            .putString("system_prompt_mode", s.systemPromptMode.name)
            .putString("custom_system_prompt", s.customSystemPrompt)
            .putBoolean("collapse_long_user_messages", s.collapseLongUserMessages)
            .apply()
        _settings.value = s
    }

    /** Adds a profile, or updates the one with the same URL and username; [activate] makes it the active one. */
    fun upsertProfile(label: String, url: String, token: String, username: String, activate: Boolean) = update {
        // Normalized like the client's base URL, so "srv/ " and "srv" match the same profile.
        val serverUrl = url.trim().trimEnd('/')
        val old = profiles.firstOrNull { it.serverUrl == serverUrl && it.username == username }
        // Example: with profile A stored for srv and user u, an upsert of "srv/" with user u keeps
        // A's id and replaces its label and token in place. A different username gets a new random
        // id and is appended.
        val p = Profile(old?.id ?: UUID.randomUUID().toString(), label, serverUrl, token, username)
        copy(profiles = if (old == null) profiles + p else profiles.map { if (it.id == p.id) p else it },
            activeProfileId = if (activate) p.id else activeProfileId)
    }
    fun switchProfile(id: String) = update { copy(activeProfileId = id) }
    fun removeProfile(id: String) = update {
        val rest = profiles.filter { it.id != id }
        // Removing the active profile activates the first remaining one, or the empty id when none
        // remain; removing any other profile leaves the active id alone.
        copy(profiles = rest, activeProfileId = if (activeProfileId == id) rest.firstOrNull()?.id.orEmpty() else activeProfileId)
    }
    fun setThemeMode(mode: ThemeMode) = update { copy(themeMode = mode) }
    fun setTtsVoice(voice: String) = update { copy(ttsVoice = voice) }
    fun setTtsAutoSpeak(on: Boolean) = update { copy(ttsAutoSpeak = on) }
    fun setTtsSpeed(speed: Float) = update { copy(ttsSpeed = speed) }
    fun setEffort(effort: String) = update { copy(effort = effort) }
    fun setSystemPromptMode(mode: SystemPromptMode) = update { copy(systemPromptMode = mode) }
    fun setCustomSystemPrompt(prompt: String) = update { copy(customSystemPrompt = prompt) }
    fun setCollapseLongUserMessages(on: Boolean) = update { copy(collapseLongUserMessages = on) }
}
