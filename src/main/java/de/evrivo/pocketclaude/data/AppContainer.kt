package de.evrivo.pocketclaude.data

import android.content.Context

/** The app's one set of repositories, built by the Application. */
class AppContainer(val appContext: Context) {
    val settingsRepository = SettingsRepository(appContext)
    val chatRepository = ChatRepository(ApiClient { settingsRepository.settings.value })
    val audioController = AudioController(appContext, chatRepository, settingsRepository)
}
