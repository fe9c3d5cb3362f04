/*
 * Serializable request body pairing a required new password with an optional old password.
 */
package de.evrivo.pocketclaude.data

import kotlinx.serialization.Serializable

/**
 * When decoding, a missing old_password becomes null, but a missing new_password fails.
 */
@Serializable
data class ChangePasswordRequest(
    val old_password: String? = null,
    val new_password: String,
)
