/*
 * Lays out everything on the chat screen below the top bar. A column holds a divider, then a
 * weighted box that shows either a loading spinner or the selectable message list, with optional
 * overlays for a compaction chip and a scroll-to-bottom button. Below that come an animated row of
 * pending attachments and the input bar. All state and the two pickers come in from the caller.
 * The body only reads them and routes user actions to the view model, the launchers or
 * scrollToLatest, which shares the caller's LazyListState with the message list.
 */
package de.evrivo.pocketclaude.ui.chat

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.evrivo.pocketclaude.R
import de.evrivo.pocketclaude.data.AppSettings
import de.evrivo.pocketclaude.data.AudioController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

//Alles in der ChatScreen-Seite unterhalb der TopBar
@Composable
internal fun ChatScreenBody(
    vm: ChatViewModel,
    pad: PaddingValues,
    chatState: ChatUiState,
    appSettings: AppSettings,
    audioState: AudioController.State,
    listState: LazyListState,
    showScrollFab: Boolean,
    input: String,
    onInputChange: (String) -> Unit,
    photoPicker: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    docPicker: ManagedActivityResultLauncher<Array<String>, Uri?>,
    scope: CoroutineScope
) {
                // The caller's padding is applied to the whole column, so the divider, list and
                // input bar all sit inside the area it leaves free.
                Column(Modifier.fillMaxSize().padding(pad)) {
                    // Trennlinie zum Header
                    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)

                    // Message-list + Compaction-Chip overlay + Auto-Scroll-FAB-Overlay
                    Box(Modifier.weight(1f).fillMaxWidth()) {
                        // While loading, the spinner replaces the list entirely, so
                        // ChatListContent is not composed at all.
                        if (chatState.isLoading) {
                            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator()
                            }
                        } else {
                            // Wrapping the list in SelectionContainer lets the user select and
                            // copy text across message items.
                            SelectionContainer {
                                // Each rememberUpdatedState call gives ChatListContent a State
                                // holder that keeps its identity across recompositions, while its
                                // value is refreshed to the latest argument on every pass.
                                ChatListContent(
                                    listState = listState,
                                    state = rememberUpdatedState(chatState),
                                    appSettings = rememberUpdatedState(appSettings),
                                    audioState = rememberUpdatedState(audioState),
                                    vm = vm
                                )
                            }
                        }
                        // Drawn after the list inside the same Box, so the chip lies on top of it
                        // at the top centre. It also appears while the spinner is shown. Its empty
                        // onClick makes it an indicator only.
                        if (chatState.isCompacting) {
                            AssistChip(
                                onClick = {},
                                label = { Text(stringResource(R.string.chat_compacting_chip)) },
                                leadingIcon = {
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(12.dp),
                                        strokeWidth = 1.5.dp
                                    )
                                },
                                colors = AssistChipDefaults.assistChipColors(
                                    containerColor = MaterialTheme.colorScheme.surface
                                ),
                                modifier = Modifier
                                    .align(Alignment.TopCenter)
                                    .padding(top = 8.dp)
                            )
                        }

                        // Whether the button is shown is decided entirely by the caller's
                        // showScrollFab. Composed last, it sits above both the list and the chip.
                        if (showScrollFab) {
                            // scrollToLatest suspends, so the click starts it in the caller's
                            // scope rather than calling it directly.
                            SmallFloatingActionButton(
                                onClick = { scope.launch { scrollToLatest(listState) } },
                                modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .padding(end = 16.dp, bottom = 16.dp),
                                containerColor = MaterialTheme.colorScheme.surface,
                                contentColor = MaterialTheme.colorScheme.onSurface,
                                elevation = FloatingActionButtonDefaults.elevation(
                                    defaultElevation = 4.dp
                                )
                            ) {
                                Icon(
                                    imageVector = Icons.Default.KeyboardArrowDown,
                                    contentDescription = stringResource(R.string.chat_scroll_to_bottom_cd)
                                )
                            }
                        }
                    }

                    // Vorschau der angehängten Dateien
                    AnimatedVisibility(visible = chatState.pending.isNotEmpty()) {
                        // The row gets the current state through a State holder, like the list.
                        // AnimatedVisibility animates it in when the first attachment is added and
                        // out when the pending list empties.
                        PendingAttachmentsRow(rememberUpdatedState(chatState), vm)
                    }

                    // onSend copies the input into a local before clearing it, so the view model
                    // receives the text as typed. sendEnabled is true for non-blank text or for
                    // any pending item whose uploaded value is non-null. For example, blank input
                    // with one pending item whose uploaded is null leaves sending disabled. The
                    // image picker is limited to images, while the document picker accepts any
                    // MIME type.
                    InputBar(
                        value = input,
                        onValueChange = onInputChange,
                        onSend = {
                            val text = input
                            onInputChange("")
                            vm.send(text)
                        },
                        onStop = { vm.stop() },
                        onPickImage = {
                            photoPicker.launch(
                                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                            )
                        },
                        onPickFile = { docPicker.launch(arrayOf("*/*")) },
                        isStreaming = chatState.isStreaming,
                        sendEnabled = input.isNotBlank() ||
                            chatState.pending.any { it.uploaded != null }
                    )
                }
}

// ============================================================================
//  Chat-Verlauf
// ============================================================================

/** Scrollt die Liste ans Ende. */
internal suspend fun scrollToLatest(listState: LazyListState) {
        // The last index is the item count minus one, taken from the current layout info. For
        // example, 10 items give index 9, and an empty list gives -1.
        val last = listState.layoutInfo.totalItemsCount - 1
        // The guard skips scrolling when there are no items. scrollToItem jumps straight to the
        // item without animating.
        if (last >= 0) listState.scrollToItem(last)
}
