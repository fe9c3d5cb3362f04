/*
 * Builds ChatViewModel from the app container's repositories, audio controller and application
 * context.
 */
package de.evrivo.pocketclaude.ui.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.evrivo.pocketclaude.data.AppContainer

class ChatViewModelFactory(private val container: AppContainer) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored; the cast always yields ChatViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ChatViewModel(container.chatRepository, container.settingsRepository, container.audioController, container.appContext) as T
}
