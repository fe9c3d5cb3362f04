/*
 * Serializable request body whose apiKey field is serialized under the name api_key.
 */
package de.evrivo.pocketclaude.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TtsApiKeyAddRequest(
    @SerialName("api_key") val apiKey: String,
    val label: String = "",
)
