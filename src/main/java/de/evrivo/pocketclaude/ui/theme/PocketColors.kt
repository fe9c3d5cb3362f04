/*
 * Groups bubble background and text, accent and success colors, read through PocketTheme.colors.
 */
package de.evrivo.pocketclaude.ui.theme

import androidx.compose.ui.graphics.Color

data class PocketColors(
    val bubbleUser: Color,
    val bubbleAssistant: Color,
    val onBubbleUser: Color,
    val onBubbleAssistant: Color,
    val accent: Color,
    val success: Color,
)
