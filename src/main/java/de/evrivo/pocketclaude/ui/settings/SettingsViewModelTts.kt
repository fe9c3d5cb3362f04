/*
 * Saves a trimmed TTS API key through the repository, sets busy state around the call, and turns
 * any failure into a user-facing error message.
 */
package de.evrivo.pocketclaude.ui.settings

import de.evrivo.pocketclaude.data.ApiException

internal suspend fun SettingsViewModel.setTtsApiKeyBody(apiKey: String) {
    val k = apiKey.trim()
    // Blank or whitespace-only keys return early without changing busy or error state.
    if (k.isEmpty()) return
    _ttsBusy.value = true
    _ttsError.value = null
    runCatching { chatRepo.setTtsApiKey(k) }
        .onSuccess { _ttsStatus.value = it }
        .onFailure { e ->
            _ttsError.value = "TTS-Key speichern fehlgeschlagen: " + when (e) {
                is ApiException -> "HTTP ${e.code}: ${e.body.take(160)}"
                else -> e.message ?: e::class.java.simpleName
            }
        }
    // runCatching absorbs the failure, so busy is cleared on both paths.
    _ttsBusy.value = false
}
