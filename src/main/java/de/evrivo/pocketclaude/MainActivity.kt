/*
 * Collects the settings flow as Compose state, so every settings change recomposes the tree and
 * re-themes it from themeMode. A saved flag decides whether the settings or the chat screen is
 * drawn, and only the callbacks of those screens flip it.
 */
package de.evrivo.pocketclaude

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import de.evrivo.pocketclaude.ui.chat.ChatScreen
import de.evrivo.pocketclaude.ui.settings.ConfiguredSettingsMapper
import de.evrivo.pocketclaude.ui.settings.SettingsScreen
import de.evrivo.pocketclaude.ui.theme.PocketTheme

/** The app's start: settings while nothing is configured, else the chat. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = (application as PocketClaudeApp).container
        val configured = ConfiguredSettingsMapper()
        setContent {
            val settings by container.settingsRepository.settings.collectAsState()
            // Computed once and kept across recreation, so a later settings change never switches
            // the screen by itself.
            var inSettings by rememberSaveable { mutableStateOf(!configured(settings)) }
            PocketTheme(settings.themeMode) {
                if (inSettings) {
                    // Reads the repository's current value, not the collected one, and leaves
                    // settings only if that value passes the configured check; otherwise back does
                    // nothing.
                    val back = { if (configured(container.settingsRepository.settings.value)) inSettings = false }
                    BackHandler(onBack = back)
                    SettingsScreen(container, onBack = back)
                } else ChatScreen(container, onOpenSettings = { inSettings = true })
            }
        }
    }
}
