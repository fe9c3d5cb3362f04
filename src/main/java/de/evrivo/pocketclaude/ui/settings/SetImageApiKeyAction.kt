/*
 * Saves a trimmed image API key through the chat repository, shows a status message and reloads
 * the image configuration.
 */
package de.evrivo.pocketclaude.ui.settings

internal class SetImageApiKeyAction(
    private val key: String,
    private val viewModel: SettingsViewModel,
) {
    suspend operator fun invoke() {
        val k = key.trim()
        if (k.isEmpty()) return
        viewModel._imageKeyBusy.value = true
        viewModel._imageKeyMessage.value = null
        try {
            viewModel.chatRepo.setImageApiKey(k)
            viewModel._imageKeyMessage.value = "✓ Key gespeichert"
            // join waits for the refresh, so the busy flag clears only after it ends.
            viewModel.refreshImageConfig().join()
        } catch (e: Exception) {
            viewModel._imageKeyMessage.value = "Fehler: ${e.message}"
        } finally {
            viewModel._imageKeyBusy.value = false
        }
    }
}
