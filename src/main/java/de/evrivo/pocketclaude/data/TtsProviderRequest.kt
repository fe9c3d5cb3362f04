/*
 * Serializable request body holding one provider name as a plain string.
 */
package de.evrivo.pocketclaude.data

import kotlinx.serialization.Serializable

@Serializable
data class TtsProviderRequest(val provider: String)
