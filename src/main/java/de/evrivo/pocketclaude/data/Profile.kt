package de.evrivo.pocketclaude.data

import kotlinx.serialization.Serializable

/** One server account; the settings keep a list of them and one active id. */
@Serializable
data class Profile(
    val id: String,
    val label: String,
    val serverUrl: String,
    val serverToken: String,
    val username: String,
)
