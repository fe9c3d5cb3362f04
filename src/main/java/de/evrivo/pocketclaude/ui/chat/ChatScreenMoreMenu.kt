/*
 * Supplies the entries of a chat's overflow dropdown menu, emitted into the caller's ColumnScope.
 * Every item's click first sets moreMenuOpen to false so the menu closes, and then does one of two
 * things: it raises a MutableState flag that belongs to the caller (rename, skills, auto-speak,
 * delete confirmation), or it calls into ChatViewModel (pin, search, export). Conversation data
 * such as the title and pinned flag is read from state.value inside each lambda, so every click
 * sees the current value.
 */
package de.evrivo.pocketclaude.ui.chat

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import de.evrivo.pocketclaude.R

/**
 * Has no layout of its own; the enclosing dropdown supplies it, which is why it is a ColumnScope
 * extension.
 */
@Composable
internal fun ColumnScope.ChatScreenMoreMenu(
    state: State<ChatUiState>,
    vm: ChatViewModel,
    context: Context,
    moreMenuOpen: MutableState<Boolean>,
    renameInput: MutableState<String>,
    renameOpen: MutableState<Boolean>,
    skillsDialogOpen: MutableState<Boolean>,
    autoSpeakDialogOpen: MutableState<Boolean>,
    confirmDeleteOpen: MutableState<Boolean>,
) {
        // Copies the current title into renameInput before raising renameOpen, so the rename field
        // starts with the existing title rather than leftover text.
        DropdownMenuItem(
            text = { Text(stringResource(R.string.action_rename)) },
            leadingIcon = { Icon(Icons.Filled.Edit, contentDescription = null) },
            onClick = {
                moreMenuOpen.value = false
                renameInput.value = state.value.title
                renameOpen.value = true
            },
        )
        // Both the label and the icon switch on the same pinned flag, so they always agree;
        // togglePin then flips the flag.
        DropdownMenuItem(
            text = {
                Text(
                    if (state.value.pinned) stringResource(R.string.conversation_unpin)
                    else stringResource(R.string.conversation_pin),
                )
            },
            leadingIcon = {
                Icon(
                    if (state.value.pinned) Icons.Filled.Bookmark else Icons.Outlined.BookmarkBorder,
                    contentDescription = null,
                )
            },
            onClick = {
                moreMenuOpen.value = false
                vm.togglePin()
            },
        )
        // Only sets the dialog flag; this menu does not draw the skills dialog itself.
        DropdownMenuItem(
            text = { Text(stringResource(R.string.skills_for_this_chat)) },
            leadingIcon = { Icon(Icons.Filled.AutoAwesome, contentDescription = null) },
            onClick = {
                moreMenuOpen.value = false
                skillsDialogOpen.value = true
            },
        )
        DropdownMenuItem(
            text = { Text(stringResource(R.string.auto_speak_for_this_chat)) },
            leadingIcon = { Icon(Icons.AutoMirrored.Filled.VolumeUp, contentDescription = null) },
            onClick = {
                moreMenuOpen.value = false
                autoSpeakDialogOpen.value = true
            },
        )
        DropdownMenuItem(
            text = { Text(stringResource(R.string.search_in_chat)) },
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
            onClick = {
                moreMenuOpen.value = false
                vm.openSearch()
            },
        )
        // Export works through a callback: exportMarkdown passes a title and the Markdown text,
        // and the held Context turns them into a share intent.
        DropdownMenuItem(
            text = { Text(stringResource(R.string.share_as_markdown)) },
            leadingIcon = { Icon(Icons.Filled.Share, contentDescription = null) },
            onClick = {
                moreMenuOpen.value = false
                vm.exportMarkdown { title, md -> shareMarkdownIntent(context, title, md) }
            },
        )
        // Only raises the confirmation flag; this item never deletes the conversation itself.
        DropdownMenuItem(
            text = { Text(stringResource(R.string.action_delete)) },
            leadingIcon = { Icon(Icons.Filled.Delete, contentDescription = null) },
            onClick = {
                moreMenuOpen.value = false
                confirmDeleteOpen.value = true
            },
        )
    }
