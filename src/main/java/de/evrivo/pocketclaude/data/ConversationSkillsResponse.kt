package de.evrivo.pocketclaude.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What a conversation currently has enabled, plus whether that's a custom override. */
@Serializable
data class ConversationSkillsResponse(
    val skills: SkillsDto,
    @SerialName("is_override") val isOverride: Boolean,
)
