/*
 * Checks the login input, logs in through the chat repository and saves the returned token as a
 * profile. Progress shows in the view model's login state, which moves from Working to Success or
 * Failure.
 */
package de.evrivo.pocketclaude.ui.settings

internal class AddProfileAndLoginAction(
    private val url: String,
    private val username: String,
    private val password: String,
    private val viewModel: SettingsViewModel,
    private val label: String,
) {
    suspend operator fun invoke() {
        // A blank field fails at once, before the state becomes Working and before any network
        // call.
        if (url.isBlank() || username.isBlank() || password.isBlank()) {
            viewModel._login.value = LoginUiState.Failure("URL, Benutzername und Passwort sind erforderlich.")
            return
        }
        viewModel._login.value = LoginUiState.Working
        try {
            val resp = viewModel.chatRepo.login(url, username, password)
            // A blank label falls back to the username.
            viewModel.settingsRepo.upsertProfile(
                label.ifBlank { username },
                url,
                resp.token,
                username,
                true,
            )
            // Clears any earlier connection test result once the new profile is saved.
            viewModel._testResult.value = ConnectionTestResult.Idle
            viewModel._login.value = LoginUiState.Success(resp.user, resp.user.mustChangePassword)
        } catch (e: Exception) {
            viewModel._login.value = LoginUiState.Failure(viewModel.loginErrorMessage(e))
        }
    }
}
