/*
 * Serializable request body for creating a conversation; the title is optional and defaults to
 * null.
 */
package de.evrivo.pocketclaude.data

import kotlinx.serialization.Serializable

@Serializable
data class CreateConversationRequest(
    val title: String? = null,
)
