/*
 * Shows one removable chip per pending attachment in a single non-wrapping row. The
 * `AnimatedVisibilityScope` receiver means it can only be called from inside an
 * animated-visibility block. `state.value` is read inside the `Row`, so changes to the pending
 * list recompose only the row.
 */
package de.evrivo.pocketclaude.ui.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Chip-leiste oberhalb des Inputs. Jeder Chip ruft beim Entfernen
 * `vm.removePending(uri)` auf.
 */
@Composable
internal fun AnimatedVisibilityScope.PendingAttachmentsRow(
    state: State<ChatUiState>,
    vm: ChatViewModel,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Each chip's remove callback captures its own uri, and an empty list leaves an empty
        // padded row.
        state.value.pending.forEach { p ->
            PendingChip(p, onRemove = { vm.removePending(p.uri) })
        }
    }
}
