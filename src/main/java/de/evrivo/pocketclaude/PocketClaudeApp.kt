package de.evrivo.pocketclaude

import android.app.Application
import de.evrivo.pocketclaude.data.AppContainer

/** Builds the one [AppContainer] of the process. */
class PocketClaudeApp : Application() {
    val container by lazy { AppContainer(this) }
}
