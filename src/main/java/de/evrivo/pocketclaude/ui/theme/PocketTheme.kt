/*
 * Gives composable code the PocketColors currently provided by LocalPocketColors.
 */
package de.evrivo.pocketclaude.ui.theme

import androidx.compose.runtime.Composable

object PocketTheme {
    val colors: PocketColors
        @Composable get() = LocalPocketColors.current
}
