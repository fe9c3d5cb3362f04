/*
 * Draws the message composer row: an attach button with an image or file menu, a growing text
 * field, and a send or stop button. It also draws the chip for a pending attachment. Only the
 * menu's open flag lives here; the text, the send rules and the picking are left to the caller's
 * callbacks.
 */
package de.evrivo.pocketclaude.ui.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.InputChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.evrivo.pocketclaude.R

@Composable
internal fun InputBar(
    value: String,
    onValueChange: (String) -> Unit,
    onSend: () -> Unit,
    onStop: () -> Unit,
    onPickImage: () -> Unit,
    onPickFile: () -> Unit,
    isStreaming: Boolean,
    sendEnabled: Boolean,
) {
    // remember keeps the flag across recompositions only, so the menu closes after a configuration
    // change.
    var attachMenu by remember { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Box {
            IconButton(onClick = { attachMenu = true }) { Icon(Icons.Filled.AttachFile, stringResource(R.string.chat_attach)) }
            // Each item closes the menu before starting its picker.
            DropdownMenu(expanded = attachMenu, onDismissRequest = { attachMenu = false }) {
                DropdownMenuItem(text = { Text(stringResource(R.string.chat_attach_image_menu)) },
                    onClick = { attachMenu = false; onPickImage() })
                DropdownMenuItem(text = { Text(stringResource(R.string.chat_attach_file_menu)) },
                    onClick = { attachMenu = false; onPickFile() })
            }
        }
        // Weight 1f fills the width the buttons leave over, and the field grows up to six lines.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.weight(1f),
            placeholder = { Text(stringResource(R.string.hint_message)) },
            maxLines = 6,
        )
        // While streaming, stop replaces send, so sendEnabled only affects the send button.
        if (isStreaming) IconButton(onClick = onStop) { Icon(Icons.Filled.Stop, stringResource(R.string.stop)) }
        else IconButton(onClick = onSend, enabled = sendEnabled) { Icon(Icons.AutoMirrored.Filled.Send, stringResource(R.string.send)) }
    }
}

/** A pending attachment; spins until the upload is done. */
@Composable
internal fun PendingChip(p: PendingAttachment, onRemove: () -> Unit) {
    // Tapping anywhere on the chip removes it, even while the upload is still running.
    InputChip(
        selected = false,
        onClick = onRemove,
        label = { Text(p.name, maxLines = 1) },
        leadingIcon = { if (p.uploaded == null) CircularProgressIndicator(Modifier.size(14.dp), strokeWidth = 2.dp) },
        trailingIcon = { Icon(Icons.Filled.Close, stringResource(R.string.chat_remove), Modifier.size(16.dp)) },
    )
}
