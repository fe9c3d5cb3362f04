/*
 * Builds the chat screen's top app bar from state holders passed in by the caller, and provides
 * the effort table, the effort icon and menu items, the in-chat search field and a compact token
 * label. The bar itself holds no state: every flag it touches is a MutableState owned by the
 * caller. The effort menu closes itself, then writes the chosen id through the settings repository
 * in a coroutine. The icon and check mark read AppSettings on each recomposition, so they change
 * once the settings state does.
 */
package de.evrivo.pocketclaude.ui.chat

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.FlashOff
import androidx.compose.material.icons.filled.Psychology
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.Whatshot
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import de.evrivo.pocketclaude.R
import de.evrivo.pocketclaude.data.AppContainer
import de.evrivo.pocketclaude.data.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The actions slot runs with its own row scope, which is handed to the object built below, so the
 * action buttons are laid out in the app bar's row.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChatTopBar(
    vm: ChatViewModel,
    state: State<ChatUiState>,
    context: Context,
    scope: CoroutineScope,
    drawerState: DrawerState,
    effortMenuOpen: MutableState<Boolean>,
    appSettings: State<AppSettings>,
    container: AppContainer,
    moreMenuOpen: MutableState<Boolean>,
    renameInput: MutableState<String>,
    renameOpen: MutableState<Boolean>,
    skillsDialogOpen: MutableState<Boolean>,
    autoSpeakDialogOpen: MutableState<Boolean>,
    confirmDeleteOpen: MutableState<Boolean>,
) {
    // The holders are passed as references, not values, so a flag flipped inside the action row is
    // the same state object the caller reads.
    val actions = ChatTopBarActions(vm, state, effortMenuOpen, appSettings, scope, container, moreMenuOpen, context,
        renameInput, renameOpen, skillsDialogOpen, autoSpeakDialogOpen, confirmDeleteOpen)
    TopAppBar(
        title = { TopBarContent(vm, state, context) },
        navigationIcon = { TopBarNavigationIcon(vm, scope, drawerState, state) },
        actions = { actions(this) },
    )
}

/** Effort levels the server takes, with their menu label and top-bar icon. */
internal val efforts: List<Triple<String, Int, ImageVector>> = listOf(
    Triple("off", R.string.effort_off_label, Icons.Filled.FlashOff),
    Triple("low", R.string.effort_low_label, Icons.Filled.Bolt),
    Triple("medium", R.string.effort_medium_label, Icons.Filled.Speed),
    Triple("high", R.string.effort_high_label, Icons.Filled.Psychology),
    Triple("xhigh", R.string.effort_xhigh_label, Icons.Filled.AutoAwesome),
    Triple("max", R.string.effort_max_label, Icons.Filled.Whatshot),
)

@Composable
internal fun ChatTopBarEffortIcon(appSettings: State<AppSettings?>) {
    // An effort that matches no entry, or settings that are still null, falls back to index 3, the
    // "high" entry; for example, effort "ultra" shows the Psychology icon.
    val e = efforts.firstOrNull { it.first == appSettings.value?.effort } ?: efforts[3]
    // The accessibility text is the generic effort label, a colon, then the level's own label.
    Icon(e.third, contentDescription = stringResource(R.string.effort_label) + ": " + stringResource(e.second))
}

@Composable
internal fun ColumnScope.ChatTopBarEffortMenuContent(
    scope: CoroutineScope,
    container: AppContainer,
    appSettings: State<AppSettings?>,
    effortMenuOpen: MutableState<Boolean>,
) {
    // Items appear in table order. The check mark is drawn only on the entry whose id equals the
    // current effort, so an unknown or null effort shows no check, unlike the icon's fallback to
    // "high".
    efforts.forEach { (id, label, icon) ->
        DropdownMenuItem(
            text = { Text(stringResource(label)) },
            leadingIcon = { Icon(icon, null) },
            trailingIcon = { if (appSettings.value?.effort == id) Icon(Icons.Filled.Check, null) },
            onClick = {
                effortMenuOpen.value = false
                scope.launch { container.settingsRepository.setEffort(id) }
            },
        )
    }
}

/**
 * The index is zero-based but shown one-based: index 2 with 5 matches reads "3/5".
 */
@Composable
internal fun SearchBarTitle(query: String, onQueryChange: (String) -> Unit, matchCount: Int, index: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f gives the field all width the counter leaves over, and the transparent colours
        // let it blend into the bar.
        TextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier.weight(1f),
            singleLine = true,
            placeholder = { Text(stringResource(R.string.conversation_search_placeholder)) },
            colors = TextFieldDefaults.colors(unfocusedContainerColor = Color.Transparent, focusedContainerColor = Color.Transparent),
        )
        // The counter is hidden while the query is blank; a non-blank query with zero matches
        // shows the no-match text instead of "1/0".
        if (query.isNotBlank()) Text(
            if (matchCount == 0) stringResource(R.string.search_no_matches) else "${index + 1}/$matchCount",
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/** Token count for the top bar: 950, 12k, 1.2M. */
internal fun formatTokens(context: Context, tokens: Int): String = when {
    // Values up to 999 are shown as the raw number.
    tokens < 1_000 -> context.getString(R.string.tokens_label_raw, tokens)
    // Integer division truncates: 12_345 becomes 12 and 999_999 becomes 999, never rounded up to a
    // million. From 1_000_000 on, a float is passed, so 1_250_000 gives 1.25 to the millions
    // format.
    tokens < 1_000_000 -> context.getString(R.string.tokens_label_thousands_k, tokens / 1_000)
    else -> context.getString(R.string.tokens_label_millions, tokens / 1_000_000f)
}
