/*
 * Turns a message's text into speech through the chat repository, writes the audio to one cache
 * file and plays it with a single MediaPlayer. Its state flow tells the UI which message is
 * loading, playing or paused. Starting a new message stops the current one first.
 */
package de.evrivo.pocketclaude.data

import android.content.Context
import android.media.MediaPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.io.File

/** Reads messages aloud: speech audio from the server, played with MediaPlayer, one message at a time. */
class AudioController(
    private val context: Context,
    private val chatRepository: ChatRepository,
    private val settingsRepository: SettingsRepository,
) {
    /**
     * Only the three active states carry a message id; Idle keeps the null default.
     */
    sealed interface State {
        /** The message being read aloud; null when idle. */
        val messageId: Long? get() = null
        data object Idle : State
        data class Loading(override val messageId: Long) : State
        data class Playing(override val messageId: Long) : State
        data class Paused(override val messageId: Long) : State
    }

    private val _state = MutableStateFlow<State>(State.Idle)
    val state: StateFlow<State> = _state.asStateFlow()
    private var player: MediaPlayer? = null

    /** Fetches and plays [text]; returns once playback has started. Failures reset to idle and are rethrown. */
    suspend fun speak(messageId: Long, text: String) {
        // Releases any current player first, so at most one player exists at a time.
        stop()
        val loading = State.Loading(messageId)
        _state.value = loading
        try {
            val s = settingsRepository.settings.value
            val audio = chatRepository.speech(text, s.ttsVoice, s.ttsSpeed)
            // If stop() or a speak for another message replaced the state during the download,
            // nothing is played.
            if (_state.value != loading) return // stopped meanwhile
            // Each playback overwrites the same cache file.
            val file = File(context.cacheDir, "speech.wav").apply { writeBytes(audio) }
            player = MediaPlayer().apply {
                setDataSource(file.path)
                // Finishing playback releases the player and returns the state to Idle.
                setOnCompletionListener { stop() }
                prepare()
                start()
            }
            _state.value = State.Playing(messageId)
        } catch (e: Exception) {
            // Resets only while this call still owns the state, so a newer speak's Loading is left
            // in place.
            if (_state.value == loading) _state.value = State.Idle
            throw e
        }
    }

    fun pause() {
        val s = _state.value as? State.Playing ?: return
        player?.pause()
        _state.value = State.Paused(s.messageId)
    }

    fun resume() {
        val s = _state.value as? State.Paused ?: return
        player?.start()
        _state.value = State.Playing(s.messageId)
    }

    fun stop() {
        player?.release()
        player = null
        _state.value = State.Idle
    }
}
