/*
 * Holds the settings screen's state as StateFlows and runs its actions as viewModelScope
 * coroutines against SettingsRepository, ChatRepository and AudioController. Local settings start
 * from the repository's flow. Server values (TTS status and key pool, Claude auth, image config,
 * voices) are fetched by refreshServer when an active profile is configured: at construction,
 * after a successful login, and after a profile switch or removal of the active profile. Each
 * action reports its progress and outcome in its own flow, and most failures become a message
 * string or a failed Result instead of propagating. Larger actions live in separate classes that
 * are handed this view model.
 */
package de.evrivo.pocketclaude.ui.settings

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.evrivo.pocketclaude.R
import de.evrivo.pocketclaude.data.ApiException
import de.evrivo.pocketclaude.data.AudioController
import de.evrivo.pocketclaude.data.ChatRepository
import de.evrivo.pocketclaude.data.ClaudeAuthDto
import de.evrivo.pocketclaude.data.ImageConfigDto
import de.evrivo.pocketclaude.data.SettingsRepository
import de.evrivo.pocketclaude.data.TtsPoolKeyDto
import de.evrivo.pocketclaude.data.TtsStatusDto
import de.evrivo.pocketclaude.data.TtsVoiceDto
import de.evrivo.pocketclaude.data.UserDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

sealed interface LoginUiState {
    data object Idle : LoginUiState
    data object Working : LoginUiState
    data class Failure(val message: String) : LoginUiState
    data class Success(val user: UserDto, val mustChangePassword: Boolean) : LoginUiState
}

sealed interface ConnectionTestResult {
    data object Idle : ConnectionTestResult
    data object Testing : ConnectionTestResult
    data object Ok : ConnectionTestResult
    data class Failure(val message: String) : ConnectionTestResult
}

/** State and actions of the settings screen; server values load once a profile is active. */
class SettingsViewModel(
    internal val settingsRepo: SettingsRepository,
    internal val chatRepo: ChatRepository,
    private val audioController: AudioController,
    internal val appContext: Context,
) : ViewModel() {
    /**
     * Seeded with the repository's current value, so it already holds settings before the
     * collector launched in init runs.
     */
    private val _settings = MutableStateFlow(settingsRepo.settings.value); val settings = _settings.asStateFlow()
    internal val _login = MutableStateFlow<LoginUiState>(LoginUiState.Idle); val login = _login.asStateFlow()
    internal val _testResult = MutableStateFlow<ConnectionTestResult>(ConnectionTestResult.Idle); val testResult = _testResult.asStateFlow()
    internal val _ttsBusy = MutableStateFlow(false); val ttsBusy = _ttsBusy.asStateFlow()
    internal val _ttsError = MutableStateFlow<String?>(null); val ttsError = _ttsError.asStateFlow()
    internal val _ttsKeyPool = MutableStateFlow<List<TtsPoolKeyDto>>(emptyList()); val ttsKeyPool = _ttsKeyPool.asStateFlow()
    internal val _ttsStatus = MutableStateFlow<TtsStatusDto?>(null); val ttsStatus = _ttsStatus.asStateFlow()
    internal val _imageKeyBusy = MutableStateFlow(false); val imageKeyBusy = _imageKeyBusy.asStateFlow()
    internal val _imageKeyMessage = MutableStateFlow<String?>(null); val imageKeyMessage = _imageKeyMessage.asStateFlow()
    private val _voices = MutableStateFlow<List<TtsVoiceDto>>(emptyList()); val voices = _voices.asStateFlow()
    private val _ttsTest = MutableStateFlow<TtsTestResult>(TtsTestResult.Idle); val ttsTest = _ttsTest.asStateFlow()
    private val _claudeAuth = MutableStateFlow<Result<ClaudeAuthDto>?>(null); val claudeAuth = _claudeAuth.asStateFlow()
    private val _imageConfig = MutableStateFlow<Result<ImageConfigDto>?>(null); val imageConfig = _imageConfig.asStateFlow()
    private val _backupBusy = MutableStateFlow(false); val backupBusy = _backupBusy.asStateFlow()
    private val _backup = MutableStateFlow<Result<Unit>?>(null); val backup = _backup.asStateFlow()

    init {
        // Each value the repository's settings flow emits goes to a SettingsCollector built around
        // _settings, and this collection lasts as long as viewModelScope.
        viewModelScope.launch { settingsRepo.settings.collect(SettingsCollector(_settings)) }
        // Server values are fetched only for a configured profile; otherwise the server flows keep
        // their empty or null starting values.
        if (_settings.value.isConfigured) refreshServer()
    }

    /**
     * Shorthand that starts block in viewModelScope and returns its Job; inside the block `this`
     * is the view model, which the action classes below receive.
     */
    private fun launch(block: suspend () -> Unit) = viewModelScope.launch { block() }
    /**
     * Falls back to the class name when the exception has no message, e.g. a bare IOException
     * yields "IOException".
     */
    private fun Throwable.text() = message ?: javaClass.simpleName

    /**
     * An ApiException shows only its status code inside the login_failed text, e.g. code 401 gives
     * "HTTP 401"; any other exception shows its message.
     */
    internal fun loginErrorMessage(e: Exception): String =
        appContext.getString(R.string.login_failed, if (e is ApiException) "HTTP ${e.code}" else e.text())

    /** Loads everything the screen shows of the active profile's server. */
    private fun refreshServer() {
        // Each call launches its own coroutine, so the four requests run concurrently and none
        // waits for another.
        refreshTtsStatus(); loadTtsKeys(); refreshClaudeAuth(); refreshImageConfig()
        // A failed voice fetch is dropped and the previous list stays.
        launch { runCatching { chatRepo.ttsVoices() }.onSuccess { _voices.value = it } }
    }

    fun addProfileAndLogin(label: String, url: String, username: String, password: String) = launch {
        AddProfileAndLoginAction(url, username, password, this, label)()
        // Checked after the action returns, so server values are fetched only when the login state
        // ended as Success.
        if (_login.value is LoginUiState.Success) refreshServer()
    }
    fun switchProfile(id: String) { settingsRepo.switchProfile(id); activeChanged() }
    fun removeProfile(id: String) {
        // Read before the removal, because afterwards the repository may no longer hold the id.
        // Removing a profile that is not active leaves the screen's server state as it was.
        val active = id == settingsRepo.settings.value.activeProfileId
        settingsRepo.removeProfile(id)
        if (active) activeChanged()
    }
    private fun activeChanged() {
        // The last test result belonged to the previous server, so it resets to Idle.
        _testResult.value = ConnectionTestResult.Idle
        if (settingsRepo.settings.value.isConfigured) refreshServer()
    }
    fun testConnection() = launch {
        _testResult.value = ConnectionTestResult.Testing
        _testResult.value = try { chatRepo.checkConnection(); ConnectionTestResult.Ok } catch (e: Exception) { ConnectionTestResult.Failure(e.text()) }
    }
    /** A successful change clears a pending forced change of the signed-in user. */
    fun changePassword(oldPassword: String, newPassword: String, onResult: (Result<Unit>) -> Unit) = launch {
        // The callback first clears mustChangePassword when the change succeeded and a Success
        // login state exists, then passes the same Result on to onResult.
        ChangePasswordAction({ r ->
            if (r.isSuccess) (_login.value as? LoginUiState.Success)?.let { _login.value = it.copy(mustChangePassword = false) }
            onResult(r)
        }, this, oldPassword, newPassword)()
    }

    /**
     * Failures are stored as a failed Result rather than dropped, so the screen can show them.
     */
    fun refreshClaudeAuth() = launch { _claudeAuth.value = runCatching { chatRepo.claudeAuth() } }
    /**
     * The key is trimmed before sending, e.g. " sk-1 " goes out as "sk-1".
     */
    fun updateClaudeAuth(mode: String, apiKey: String) = launch { _claudeAuth.value = runCatching { chatRepo.updateClaudeAuth(mode, apiKey.trim()) } }

    /**
     * Unlike the Claude auth calls, failures here are ignored and the last status stays.
     */
    fun refreshTtsStatus() = launch { runCatching { chatRepo.ttsStatus() }.onSuccess { _ttsStatus.value = it } }
    fun loadTtsKeys() = launch { runCatching { chatRepo.ttsApiKeys() }.onSuccess { _ttsKeyPool.value = it.keys } }
    /**
     * Shared runner for TTS changes whose response is the new status. On success it replaces
     * ttsStatus; on failure it sets ttsError to the message text.
     */
    private fun ttsCall(call: suspend () -> TtsStatusDto) = launch {
        runCatching { call() }.onSuccess { _ttsStatus.value = it }.onFailure { _ttsError.value = it.text() }
    }
    fun setTtsProvider(provider: String) = ttsCall { chatRepo.setTtsProvider(provider) }
    fun deleteTtsApiKey() = ttsCall { chatRepo.deleteTtsApiKey() }
    fun setTtsApiKey(apiKey: String) = launch { setTtsApiKeyBody(apiKey) }
    fun addTtsKey(apiKey: String, label: String) = launch { AddTtsKeyAction(apiKey, this, label)() }
    /** Speaks a sample sentence in the chosen voice and speed; message id -1 marks it as no chat message. */
    fun testVoice() = launch {
        // Returns to Idle once speak returns, not to a success state; only a thrown exception
        // leaves a Failure.
        _ttsTest.value = TtsTestResult.Testing
        _ttsTest.value = try {
            audioController.speak(-1, appContext.getString(R.string.tts_test)); TtsTestResult.Idle
        } catch (e: Exception) { TtsTestResult.Failure(e.text()) }
    }

    fun setImageApiKey(key: String) = launch { SetImageApiKeyAction(key, this)() }
    fun refreshImageConfig() = launch { _imageConfig.value = runCatching { chatRepo.imageConfig() } }

    /** Downloads the backup ZIP (a blank password means none) and writes it to [uri]. */
    fun downloadBackup(uri: Uri, password: String) = launch {
        // Cleared again after the Result is stored, whether the download, the write or neither
        // failed.
        _backupBusy.value = true
        // The download and the write share one runCatching, so a network error, an I/O error or a
        // null output stream (thrown by !!) all end as a failed Result.
        _backup.value = runCatching {
            val zip = chatRepo.downloadBackup(password)
            // The content resolver stream is opened and written on the IO dispatcher, keeping
            // blocking I/O off the main thread; use closes it even if write throws.
            withContext(Dispatchers.IO) { appContext.contentResolver.openOutputStream(uri)!!.use { it.write(zip) } }
        }
        _backupBusy.value = false
    }
}
