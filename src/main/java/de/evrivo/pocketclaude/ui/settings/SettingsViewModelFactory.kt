/*
 * Builds a SettingsViewModel from the app container's settings and chat repositories, audio
 * controller and context. The unchecked cast assumes the requested class is SettingsViewModel.
 */
package de.evrivo.pocketclaude.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.evrivo.pocketclaude.data.AppContainer

class SettingsViewModelFactory(private val container: AppContainer) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SettingsViewModel(container.settingsRepository, container.chatRepository, container.audioController, container.appContext) as T
}
