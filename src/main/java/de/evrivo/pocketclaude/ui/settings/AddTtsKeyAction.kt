/*
 * Adds a trimmed TTS API key and its label through the chat repository. On success it replaces the
 * view model's key pool with the returned keys and refreshes the TTS status. On failure it sets a
 * localized error message, and the busy flag covers the whole call.
 */
package de.evrivo.pocketclaude.ui.settings

import de.evrivo.pocketclaude.R
import de.evrivo.pocketclaude.data.ApiException

internal class AddTtsKeyAction(
    private val apiKey: String,
    private val viewModel: SettingsViewModel,
    private val label: String,
) {
    suspend operator fun invoke() {
        val k = apiKey.trim()
        // A blank key returns without changing the busy or error state.
        if (k.isEmpty()) return
        viewModel._ttsBusy.value = true
        viewModel._ttsError.value = null
        runCatching { viewModel.chatRepo.addTtsApiKey(k, label.trim()) }
            .onSuccess { resp ->
                viewModel._ttsKeyPool.value = resp.keys
                viewModel.refreshTtsStatus()
            }
            .onFailure { e ->
                val detail = when (e) {
                    is ApiException -> when (e.code) {
                        // HTTP 400 and 409 get fixed strings. Any other code shows the code and at
                        // most 160 characters of the body.
                        400 -> viewModel.appContext.getString(R.string.settings_pool_err_invalid)
                        409 -> viewModel.appContext.getString(R.string.settings_pool_err_duplicate)
                        else -> "HTTP ${e.code}: ${e.body.take(160)}"
                    }
                    else -> e.message ?: e.javaClass.simpleName
                }
                viewModel._ttsError.value = viewModel.appContext.getString(R.string.settings_pool_err_add_failed, detail)
            }
        viewModel._ttsBusy.value = false
    }
}
