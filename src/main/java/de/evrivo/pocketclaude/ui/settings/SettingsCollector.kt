package de.evrivo.pocketclaude.ui.settings

import de.evrivo.pocketclaude.data.AppSettings
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

// Mirrors every emitted settings value into the given state flow.
internal class SettingsCollector(
    private val flow: MutableStateFlow<AppSettings>,
) : FlowCollector<AppSettings> {
    /**
     * Each emission overwrites the state; a value equal to the current one does not re-notify
     * collectors.
     */
    override suspend fun emit(value: AppSettings) { flow.value = value }
}
