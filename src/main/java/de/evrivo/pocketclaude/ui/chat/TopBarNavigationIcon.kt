/*
 * Chooses the top bar's leading button from the search flag. During search, a close icon ends the
 * search through the view model; otherwise a menu icon opens the navigation drawer.
 */
package de.evrivo.pocketclaude.ui.chat

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun TopBarNavigationIcon(
    vm: ChatViewModel,
    scope: CoroutineScope,
    drawerState: DrawerState,
    state: State<ChatUiState>,
) {
        if (state.value.searchActive) {
            IconButton(onClick = { vm.closeSearch() }) { Icon(Icons.Filled.Close, null) }
        } else {
            // open() is a suspend call, so it is launched in the passed scope instead of being
            // called directly in the click callback.
            IconButton(onClick = { scope.launch { drawerState.open() } }) {
                Icon(Icons.Filled.Menu, contentDescription = null)
            }
        }
}
