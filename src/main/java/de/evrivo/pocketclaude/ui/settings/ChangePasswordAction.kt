/*
 * Changes the password through the chat repository and passes success or the caught exception to
 * onResult, leaving view model state unchanged.
 */
package de.evrivo.pocketclaude.ui.settings

internal class ChangePasswordAction(
    private val onResult: (Result<Unit>) -> Unit,
    private val viewModel: SettingsViewModel,
    private val oldPassword: String,
    private val newPassword: String,
) {
    suspend operator fun invoke() {
        val result = runCatching {
            viewModel.chatRepo.changePassword(oldPassword, newPassword)
        }
        onResult(result)
    }
}
