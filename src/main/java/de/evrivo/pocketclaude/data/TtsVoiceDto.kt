/*
 * Serializable voice entry; when input omits compatible_providers, decoding falls back to the
 * one-element default list.
 */
package de.evrivo.pocketclaude.data

import kotlinx.serialization.Serializable

@Serializable
data class TtsVoiceDto(
    val id: String,
    val label: String,
    val gender: String,
    val tier: String,
    val compatible_providers: List<String> = listOf("cloud_tts")
)
