/*
 * Builds the chat list from state holders rather than plain values. The item-building lambda is
 * remembered per holder instance and reads `state.value` only when the `LazyColumn` runs it, so
 * value changes are picked up by the list itself. The item order is fixed: an optional summary
 * notice, one item per message keyed by its id, a streaming item while a reply arrives, and a
 * footer last.
 */
package de.evrivo.pocketclaude.ui.chat

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.evrivo.pocketclaude.data.AppSettings
import de.evrivo.pocketclaude.data.AudioController

/**
 * Inhalt der Chat-`LazyColumn`: optionaler Zusammenfassungs-Hinweis,
 * die Nachrichten, waehrend des Streamings ein Stream-Item und ein
 * abschliessendes Footer-Item.
 *
 * Die States werden als `State`-Objekte (nicht `state.value`)
 * uebergeben, damit die `state.value.xxx`-Zugriffe erst innerhalb des
 * LazyColumn-Inhalts gelesen werden.
 */
@Composable
internal fun ChatListContent(
    listState: LazyListState,
    state: State<ChatUiState>,
    appSettings: State<AppSettings>,
    audioState: State<AudioController.State>,
    vm: ChatViewModel,
) {
    // Keyed on the holder objects, not their values, so the same lambda is reused across
    // recompositions while the holders stay the same.
    val content: LazyListScope.() -> Unit = remember(state, appSettings, audioState, vm) {
        {
            // Either flag alone is enough to show the single notice.
            if (state.value.hasMidSummary || state.value.hasLongSummary) {
                item { SummaryNotice() }
            }
            // Keying by id keeps scroll position and item state attached to each message when
            // items are added, and duplicate ids make the lazy list throw.
            items(state.value.messages, key = { it.id }) { msg ->
                ChatMessageItem(
                    msg = msg,
                    vm = vm,
                    appSettings = appSettings,
                    audioState = audioState,
                )
            }
            if (state.value.isStreaming) {
                // The stream item gets a fixed key and receives the holder itself, so it reads the
                // streaming progress on its own.
                item(key = "stream") { StreamingIndicator(state) }
            }
            item { ChatFooter() }
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(vertical = 8.dp),
        content = content,
    )
}
