/*
 * Tells whether the given settings count as configured, read straight from AppSettings.
 */
package de.evrivo.pocketclaude.ui.settings

import de.evrivo.pocketclaude.data.AppSettings

/**
 * Maps settings to [AppSettings.isConfigured].
 */
internal class ConfiguredSettingsMapper {
    operator fun invoke(settings: AppSettings): Boolean = settings.isConfigured
}
