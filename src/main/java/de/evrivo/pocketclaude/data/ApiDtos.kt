/*
 * Declares the JSON bodies exchanged with the server. Snake_case wire names map to camelCase
 * properties through SerialName, and fields with defaults may be missing from a reply.
 */
package de.evrivo.pocketclaude.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Request and response bodies of the server API (see README).

@Serializable
data class LoginRequest(val username: String, val password: String)

/**
 * mustChangePassword is false when the server leaves it out.
 */
@Serializable
data class UserDto(
    val username: String,
    @SerialName("must_change_password") val mustChangePassword: Boolean = false,
)

@Serializable
data class LoginResponse(val token: String, val user: UserDto)

/**
 * Only id is required; a reply with just an id decodes with an empty title, not pinned, null auto
 * speak and both summary flags false.
 */
@Serializable
data class ConversationDto(
    val id: Long,
    val title: String = "",
    val pinned: Boolean = false,
    /** Auto-speak for this chat; null follows [AppSettings.ttsAutoSpeak]. */
    @SerialName("auto_speak") val autoSpeak: Boolean? = null,
    @SerialName("has_mid_summary") val hasMidSummary: Boolean = false,
    @SerialName("has_long_summary") val hasLongSummary: Boolean = false,
)

@Serializable
data class AttachmentDto(
    val id: String,
    val filename: String,
    @SerialName("mime_type") val mimeType: String,
    val size: Long,
)

/**
 * The chat bubbles compare role with "user"; thinking and attachments default to empty.
 */
@Serializable
data class MessageDto(
    val id: Long,
    val role: String,
    val content: String,
    val thinking: String = "",
    val attachments: List<AttachmentDto> = emptyList(),
)

/**
 * No field has a default, so every field is encoded, including an empty attachment list.
 */
@Serializable
data class SendMessageRequest(
    val content: String,
    @SerialName("attachment_ids") val attachmentIds: List<String>,
    val effort: String,
    @SerialName("system_prompt") val systemPrompt: String,
)

@Serializable
data class SkillsDto(
    @SerialName("web_search") val webSearch: Boolean,
    @SerialName("web_fetch") val webFetch: Boolean,
    @SerialName("code_execution") val codeExecution: Boolean,
)

@Serializable
data class ApiKeyRequest(@SerialName("api_key") val apiKey: String)

/**
 * provider, hasApiKey and ready are required; poolSize defaults to 0.
 */
@Serializable
data class TtsStatusDto(
    val provider: String,
    @SerialName("has_api_key") val hasApiKey: Boolean,
    @SerialName("pool_size") val poolSize: Int = 0,
    val ready: Boolean,
)

@Serializable
data class TtsPoolKeyDto(val id: String, val label: String, val masked: String)

@Serializable
data class TtsApiKeysDto(val keys: List<TtsPoolKeyDto>)

@Serializable
data class SpeakRequest(val text: String, val voice: String, val speed: Float)

@Serializable
data class ClaudeAuthRequest(val mode: String, @SerialName("api_key") val apiKey: String)

/** What the server reports of its Claude credentials; never the secret itself. */
@Serializable
data class ClaudeAuthDto(
    val mode: String,
    val configured: Boolean,
    @SerialName("key_hint") val keyHint: String = "",
)

/**
 * configured is required; model and aspects fall back to empty.
 */
@Serializable
data class ImageConfigDto(
    val configured: Boolean,
    val model: String = "",
    val aspects: List<ImageAspectDto> = emptyList(),
)
