/*
 * Fixed ARGB color constants for the theme: brand accents, matched dark and light palettes, and
 * status colors for errors and success.
 */
package de.evrivo.pocketclaude.ui.theme

import androidx.compose.ui.graphics.Color

val EvrivoBlue       = Color(0xFF4A90C2)
val EvrivoBlueDark   = Color(0xFF2F6A94)
val EvrivoBlueLight  = Color(0xFF7FB3D5)
val EvrivoCyan       = Color(0xFF5BC0DE)

/**
 * Each dark role below has a same-named light counterpart, so the two palettes stay parallel.
 */
val DarkBackground        = Color(0xFF0B0E14)
val DarkSurface           = Color(0xFF11151D)
val DarkSurfaceVariant    = Color(0xFF1A2030)
val DarkSurfaceElevated   = Color(0xFF1E2535)
val DarkOnBackground      = Color(0xFFE6EAF2)
val DarkOnSurface         = Color(0xFFD9DFEA)
val DarkOnSurfaceVariant  = Color(0xFF9BA5B8)
val DarkOutline           = Color(0xFF2A3346)
val DarkBubbleAssistant   = Color(0xFF161C28)
/**
 * User bubbles reuse the brand accent in both palettes, so changing EvrivoBlue recolors both.
 */
val DarkBubbleUser        = EvrivoBlue

val LightBackground       = Color(0xFFF8FAFD)
val LightSurface          = Color(0xFFFFFFFF)
val LightSurfaceVariant   = Color(0xFFEEF2F8)
/**
 * In the light palette the elevated and plain surfaces share one value, unlike the dark palette.
 */
val LightSurfaceElevated  = Color(0xFFFFFFFF)
val LightOnBackground     = Color(0xFF0E1422)
val LightOnSurface        = Color(0xFF1B2235)
val LightOnSurfaceVariant = Color(0xFF566177)
val LightOutline          = Color(0xFFD7DEEB)
val LightBubbleAssistant  = Color(0xFFF1F4FB)
val LightBubbleUser       = EvrivoBlue

val ErrorRed    = Color(0xFFE5484D)
val SuccessGreen = Color(0xFF3DD68C)
