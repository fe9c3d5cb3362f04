/*
 * Kotlinx-serializable value pairing a string id with a label, both required.
 */
package de.evrivo.pocketclaude.data

import kotlinx.serialization.Serializable

@Serializable
data class ImageAspectDto(
    val id: String,
    val label: String,
)
