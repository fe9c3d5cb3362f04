package de.evrivo.pocketclaude.ui.chat

import android.net.Uri
import de.evrivo.pocketclaude.data.AttachmentDto
import de.evrivo.pocketclaude.data.ConversationDto
import de.evrivo.pocketclaude.data.ConversationSkillsResponse
import de.evrivo.pocketclaude.data.MessageDto

/** A picked file; [uploaded] is set once the server has stored it. */
data class PendingAttachment(val uri: Uri, val name: String, val uploaded: AttachmentDto? = null)

data class ChatUiState(
    val conversations: List<ConversationDto> = emptyList(),
    val conversationId: Long? = null,
    val title: String = "",
    val pinned: Boolean = false,
    /** Auto-speak of this chat; null follows the setting. */
    val autoSpeak: Boolean? = null,
    val hasMidSummary: Boolean = false,
    val hasLongSummary: Boolean = false,
    val messages: List<MessageDto> = emptyList(),
    val isLoading: Boolean = false,
    val isStreaming: Boolean = false,
    val isCompacting: Boolean = false,
    val streamingText: String = "",
    val streamingThinking: String = "",
    val pending: List<PendingAttachment> = emptyList(),
    val totalTokens: Int = 0,
    val lastTurnCachedRead: Int = 0,
    val searchActive: Boolean = false,
    val searchQuery: String = "",
    /** Indices into [messages] that contain the query, oldest first. */
    val searchMatches: List<Int> = emptyList(),
    val searchIndex: Int = 0,
    val skills: ConversationSkillsResponse? = null,
)
