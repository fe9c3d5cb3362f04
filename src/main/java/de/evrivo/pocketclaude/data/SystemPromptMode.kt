/*
 * System prompt modes parsed by exact name; null or unknown input yields STANDARD.
 */
package de.evrivo.pocketclaude.data

enum class SystemPromptMode {
    STANDARD, PERMISSIVE, ULTRA_LIBERAL, CUSTOM;

    companion object {
        fun fromString(value: String?) = entries.firstOrNull { it.name == value } ?: STANDARD
    }
}
