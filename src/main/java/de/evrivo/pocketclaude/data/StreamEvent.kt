package de.evrivo.pocketclaude.data

/**
 * Sealed, so a when over events must handle every case listed here.
 */
sealed interface StreamEvent {
    /** User-Message wurde gespeichert; liefert ihre ID. */
    data class UserSaved(val userMessageId: Long) : StreamEvent
    data class Delta(val text: String) : StreamEvent
    /**
     * Cache token counts default to 0, so senders without cache figures can omit them.
     */
    data class Done(val assistantMessageId: Long, val tokensIn: Int, val tokensOut: Int,
                    val tokensCachedRead: Int = 0, val tokensCachedWrite: Int = 0) : StreamEvent
    data class ErrorEvent(val message: String) : StreamEvent
    data class TitleUpdated(val newTitle: String) : StreamEvent
    /** Compaction hat angefangen. */
    data object CompactionStarted : StreamEvent
    /** Compaction ist fertig. */
    data object CompactionDone : StreamEvent
    /** Text-Delta innerhalb eines Thinking-Blocks. */
    data class ThinkingDelta(val text: String) : StreamEvent
    data object BlockStop : StreamEvent
}
