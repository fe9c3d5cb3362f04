package de.evrivo.pocketclaude.ui.chat

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrollt die Chat-Liste ans absolut letzte Item.
 */
internal class ScrollToBottomAction(
    private val listState: LazyListState,
) {
    suspend operator fun invoke() {
        // A suspend action bound to one list state, so callers need not hold the LazyListState.
        scrollToLatest(listState)
    }
}
