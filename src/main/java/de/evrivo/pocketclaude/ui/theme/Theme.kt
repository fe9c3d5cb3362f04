/*
 * Chooses a dark or light Material 3 colour scheme from a ThemeMode. It also supplies a matching
 * PocketColors set through the LocalPocketColors composition local, so content can read both the
 * scheme and the app's bubble colours.
 */
package de.evrivo.pocketclaude.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import de.evrivo.pocketclaude.data.ThemeMode

/**
 * The default, read when no provider sits above, is the light palette's set.
 */
val LocalPocketColors = staticCompositionLocalOf {
    PocketColors(LightBubbleUser, LightBubbleAssistant, Color.White, LightOnSurface, EvrivoBlue, SuccessGreen)
}

private val DarkScheme = darkColorScheme(
    primary = EvrivoBlueLight, secondary = EvrivoCyan, background = DarkBackground, onBackground = DarkOnBackground,
    surface = DarkSurface, onSurface = DarkOnSurface, surfaceVariant = DarkSurfaceVariant, onSurfaceVariant = DarkOnSurfaceVariant,
    surfaceContainer = DarkSurfaceElevated, outline = DarkOutline, outlineVariant = DarkOutline, error = ErrorRed,
)
private val LightScheme = lightColorScheme(
    primary = EvrivoBlueDark, secondary = EvrivoBlue, background = LightBackground, onBackground = LightOnBackground,
    surface = LightSurface, onSurface = LightOnSurface, surfaceVariant = LightSurfaceVariant, onSurfaceVariant = LightOnSurfaceVariant,
    surfaceContainer = LightSurfaceElevated, outline = LightOutline, outlineVariant = LightOutline, error = ErrorRed,
)

/** The app's theme: dark or light per [themeMode], with the bubble colours of [PocketTheme.colors]. */
@Composable
fun PocketTheme(themeMode: ThemeMode, content: @Composable () -> Unit) {
    val dark = when (themeMode) {
        // SYSTEM follows the device's dark-theme setting.
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
    }
    val colors = if (dark) PocketColors(DarkBubbleUser, DarkBubbleAssistant, Color.White, DarkOnSurface, EvrivoBlueLight, SuccessGreen)
    else LocalPocketColors.current
    // Because this is a static local, a new value recomposes the whole content rather than only
    // the places that read it.
    CompositionLocalProvider(LocalPocketColors provides colors) {
        MaterialTheme(colorScheme = if (dark) DarkScheme else LightScheme, content = content)
    }
}
