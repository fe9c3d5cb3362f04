/*
 * Renders the chat top bar's title area from the shared ChatUiState. While search is active, it
 * shows the search field with the match count and the current match index, and edits go back
 * through the view model's setSearchQuery. Otherwise it shows the conversation title above a
 * one-line context-usage status.
 */
package de.evrivo.pocketclaude.ui.chat

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import de.evrivo.pocketclaude.R

@Composable
internal fun TopBarContent(vm: ChatViewModel, state: State<ChatUiState>, context: Context) {
        if (state.value.searchActive) {
            SearchBarTitle(
                state.value.searchQuery,
                vm::setSearchQuery,
                state.value.searchMatches.size,
                state.value.searchIndex,
            )
        } else {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                val appName = stringResource(R.string.app_name)
                val rawTitle = state.value.title
                // A blank or whitespace-only title falls back to the app name.
                val titleText = if (rawTitle.isBlank()) appName else rawTitle
                Text(
                    text = titleText,
                    style = MaterialTheme.typography.titleMedium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // Kontext-Widget — Anzeige relativ zu 200.000 Tokens.
                val pct = (state.value.totalTokens.toFloat() / 200000f * 100f)
                    .toInt()
                    .coerceIn(0, 999)
                // The percentage is truncated and clamped to 0..999. For example, 169,999 tokens
                // gives 84 with no warning, while 170,000 gives 85 and switches the status text to
                // the error colour.
                val isWarn = pct >= 85
                val cachedLast = state.value.lastTurnCachedRead
                // The suffix shows the last turn's cached read tokens in thousands by integer
                // division, so 1,999 shows as 1 and 999 as 0. Zero or negative counts give an
                // empty suffix.
                val cacheSuffix = if (cachedLast > 0) {
                    stringResource(R.string.chat_cache_suffix, cachedLast / 1000)
                } else {
                    ""
                }
                Text(
                    text = stringResource(
                        R.string.chat_context_status,
                        pct,
                        formatTokens(context, state.value.totalTokens),
                        cacheSuffix,
                    ),
                    style = MaterialTheme.typography.labelSmall,
                    maxLines = 1,
                    color = if (isWarn) MaterialTheme.colorScheme.error
                    else MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
}
