/*
 * Builds the trailing action icons of the chat screen's top bar from state and callbacks that the
 * caller supplies. On each recomposition it reads ChatUiState. While search is active, it shows
 * only previous and next match buttons that call into the view model. Otherwise it shows an effort
 * button and an overflow button, each opening its own DropdownMenu. Menu and dialog visibility
 * lives in MutableState flags passed in from outside, so this class and the menu content
 * composables read and write the same flags as whoever created them.
 */
package de.evrivo.pocketclaude.ui.chat

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import de.evrivo.pocketclaude.R
import de.evrivo.pocketclaude.data.AppContainer
import de.evrivo.pocketclaude.data.AppSettings
import kotlinx.coroutines.CoroutineScope

/**
 * Holds references to the screen's state holders rather than copies, so a write here, such as
 * setting moreMenuOpen, is seen by every other reader of that same MutableState.
 */
internal class ChatTopBarActions(
    private val viewModel: ChatViewModel,
    private val state: State<ChatUiState>,
    private val effortMenuOpen: MutableState<Boolean>,
    private val appSettings: State<AppSettings?>,
    private val scope: CoroutineScope,
    private val container: AppContainer,
    private val moreMenuOpen: MutableState<Boolean>,
    private val context: Context,
    private val renameInput: MutableState<String>,
    private val renameOpen: MutableState<Boolean>,
    private val skillsDialogOpen: MutableState<Boolean>,
    private val autoSpeakDialogOpen: MutableState<Boolean>,
    private val confirmDeleteOpen: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) = rowScope.run {
        if (state.value.searchActive) {
            // In search mode the row collapses to ▲/▼ navigation
            // through the matched-index list.
            val hasMatches = state.value.searchMatches.isNotEmpty()
            // Both navigation buttons are disabled when searchMatches is empty, so previousMatch
            // and nextMatch are only called when at least one match exists.
            IconButton(
                onClick = { viewModel.previousMatch() },
                enabled = hasMatches,
            ) {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowUp,
                    contentDescription = stringResource(R.string.prev_match),
                )
            }
            IconButton(
                onClick = { viewModel.nextMatch() },
                enabled = hasMatches,
            ) {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = stringResource(R.string.next_match),
                )
            }
        } else {
            // Effort button; its dropdown menu is anchored to it.
            Box {
                // Tapping only sets the flag; the DropdownMenu below reads it on recomposition,
                // and onDismissRequest clears it again.
                IconButton(onClick = { effortMenuOpen.value = true }) {
                    ChatTopBarEffortIcon(appSettings = appSettings)
                }
                DropdownMenu(
                    expanded = effortMenuOpen.value,
                    onDismissRequest = { effortMenuOpen.value = false },
                ) {
                    ChatTopBarEffortMenuContent(
                        scope = scope,
                        container = container,
                        appSettings = appSettings,
                        effortMenuOpen = effortMenuOpen,
                    )
                }
            }
            Box {
                // The overflow button's icon has a null contentDescription, so it carries no
                // spoken label.
                IconButton(onClick = { moreMenuOpen.value = true }) {
                    Icon(
                        imageVector = Icons.Default.MoreVert,
                        contentDescription = null,
                    )
                }
                DropdownMenu(
                    expanded = moreMenuOpen.value,
                    onDismissRequest = { moreMenuOpen.value = false },
                ) {
                    // ChatScreenMoreMenu receives moreMenuOpen plus the rename, skills, auto-speak
                    // and delete flags, while the dialogs tied to those flags are not composed in
                    // this class.
                    ChatScreenMoreMenu(
                        state = state,
                        vm = viewModel,
                        context = context,
                        moreMenuOpen = moreMenuOpen,
                        renameInput = renameInput,
                        renameOpen = renameOpen,
                        skillsDialogOpen = skillsDialogOpen,
                        autoSpeakDialogOpen = autoSpeakDialogOpen,
                        confirmDeleteOpen = confirmDeleteOpen,
                    )
                }
            }
        }
    }
}
