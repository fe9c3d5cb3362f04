/*
 * Theme choices parsed by exact name; null or unknown input yields SYSTEM.
 */
package de.evrivo.pocketclaude.data

enum class ThemeMode {
    SYSTEM, LIGHT, DARK;

    companion object {
        fun fromString(value: String?) = entries.firstOrNull { it.name == value } ?: SYSTEM
    }
}
