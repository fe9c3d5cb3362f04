/*
 * Builds the chat screen around one ChatViewModel: a drawer listing conversations, the main
 * content drawn by ChatScreenContent, and dialogs for rename, delete, auto speak and skills. Each
 * dialog is driven by a boolean state owned here and passed to ChatScreenContent, and confirming a
 * dialog calls the view model. Effects here show view model errors as snackbars, keep the message
 * list at its end while text arrives, and jump to search matches.
 */
package de.evrivo.pocketclaude.ui.chat

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import de.evrivo.pocketclaude.R
import de.evrivo.pocketclaude.data.AppContainer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The chat screen: drawer, top bar, messages, input, and the dialogs of the menu. */
@Composable
fun ChatScreen(container: AppContainer, onOpenSettings: () -> Unit) {
    // The factory is given the container, and viewModel keeps one instance for this owner across
    // recomposition and configuration changes.
    val vm: ChatViewModel = viewModel(factory = ChatViewModelFactory(container))
    val state = vm.state.collectAsState()
    val appSettings = container.settingsRepository.settings.collectAsState()
    val audioState = container.audioController.state.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // Menu and dialog flags use plain remember, so they reset to closed after recreation; the two
    // text inputs below use rememberSaveable and survive it.
    fun flag() = mutableStateOf(false)
    val effortMenuOpen = remember { flag() }
    val moreMenuOpen = remember { flag() }
    val renameOpen = remember { flag() }
    val skillsDialogOpen = remember { flag() }
    val autoSpeakDialogOpen = remember { flag() }
    val confirmDeleteOpen = remember { flag() }
    val renameInput = rememberSaveable { mutableStateOf("") }
    val input = rememberSaveable { mutableStateOf("") }
    val snackbar = remember { SnackbarHostState() }
    // Both pickers hand the chosen Uri to addAttachment; a cancelled pick gives null and is
    // ignored.
    val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { it?.let(vm::addAttachment) }
    val documentPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { it?.let(vm::addAttachment) }
    val listState = rememberLazyListState()
    // True while the list can still scroll down, i.e. its end is not in view; derivedStateOf
    // limits recomposition to the moments that value flips.
    val showScrollFab = remember { derivedStateOf { listState.canScrollForward } }
    val s = state.value

    // Keyed on the view model, so collection starts once and lasts while the screen is composed.
    // showSnackbar suspends, so each error waits for the previous snackbar to finish.
    LaunchedEffect(vm) { vm.errors.collect { snackbar.showSnackbar(it) } }
    // Opening a chat shows its end; while a reply streams in, the list stays at its end unless the user scrolled up.
    LaunchedEffect(s.conversationId, s.isLoading) {
        // Runs again whenever the conversation or the loading flag changes. Once loading ends, it
        // waits for at least one laid-out item before scrolling.
        if (!s.isLoading) {
            snapshotFlow { listState.layoutInfo.totalItemsCount }.first { it > 0 }
            ScrollToBottomAction(listState)()
        }
    }
    LaunchedEffect(s.messages.size, s.streamingText.length) {
        val info = listState.layoutInfo
        // Follows new output only near the end. With 20 items, a last visible index of 17 or more
        // scrolls down, while a user who scrolled up to index 10 is left alone. Re-runs on every
        // change of message count or streamed text length.
        if ((info.visibleItemsInfo.lastOrNull()?.index ?: 0) >= info.totalItemsCount - 3) ScrollToBottomAction(listState)()
    }
    // Shows the current search match (the summary notice, if any, is the list's first item).
    LaunchedEffect(s.searchIndex, s.searchMatches) {
        // Example: match 3 with any summary present scrolls to item 4; an out-of-range index does
        // nothing.
        s.searchMatches.getOrNull(s.searchIndex)?.let { listState.scrollToItem(it + if (s.hasMidSummary || s.hasLongSummary) 1 else 0) }
    }
    // Every drawer entry goes through this, so choosing an entry both runs its action and then
    // launches closing the drawer.
    fun choose(action: () -> Unit) { action(); scope.launch { closeDrawer(drawerState) } }

    ModalNavigationDrawer(drawerState = drawerState, drawerContent = {
        ModalDrawerSheet {
            Text(stringResource(R.string.title_conversations), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
            NavigationDrawerItem(label = { Text(stringResource(R.string.new_chat)) }, selected = false,
                icon = { Icon(Icons.Filled.Add, null) }, onClick = { choose(vm::newChat) })
            // The conversation list takes the remaining height and scrolls, so the settings entry
            // stays at the bottom.
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                s.conversations.forEach { c ->
                    NavigationDrawerItem(
                        label = { Text(c.title.ifBlank { stringResource(R.string.chat_untitled) }, maxLines = 1) },
                        icon = if (c.pinned) ({ Icon(Icons.Filled.PushPin, stringResource(R.string.convo_pinned)) }) else null,
                        selected = c.id == s.conversationId,
                        onClick = { choose { vm.openConversation(c.id) } },
                    )
                }
            }
            NavigationDrawerItem(label = { Text(stringResource(R.string.open_settings)) }, selected = false,
                icon = { Icon(Icons.Filled.Settings, null) }, onClick = { choose(onOpenSettings) })
        }
    }) {
        // Flags and inputs are passed as MutableState, so changes made by the content reach the
        // dialogs below.
        ChatScreenContent(vm, state, context, scope, drawerState, effortMenuOpen, appSettings, container, moreMenuOpen,
            renameInput, renameOpen, skillsDialogOpen, autoSpeakDialogOpen, confirmDeleteOpen, snackbar, photoPicker,
            documentPicker, listState, audioState, showScrollFab, input)
    }

    // Saving calls rename with whatever the field holds; the field text is not cleared here.
    if (renameOpen.value) ChatDialog(renameOpen, R.string.rename_dialog_title, R.string.action_save, { vm.rename(renameInput.value) }) {
        OutlinedTextField(renameInput.value, { renameInput.value = it }, singleLine = true)
    }
    if (confirmDeleteOpen.value) ChatDialog(confirmDeleteOpen, R.string.confirm_delete_title, R.string.action_delete, { vm.deleteConversation() }) {
        Text(stringResource(R.string.confirm_delete_message))
    }
    // A null confirm label makes the only action button a plain close. Choosing a radio row sets
    // the value and closes the dialog at once.
    if (autoSpeakDialogOpen.value) ChatDialog(autoSpeakDialogOpen, R.string.chat_auto_speak_dialog_title, null, {}) {
        Text(stringResource(R.string.chat_auto_speak_dialog_body))
        // null, true and false stand for following the app default, always on and always off; the
        // row whose value equals s.autoSpeak is selected.
        listOf(null to R.string.chat_auto_speak_default_label, true to R.string.chat_auto_speak_always_on,
            false to R.string.chat_auto_speak_always_off).forEach { (v, label) ->
            val choose = { vm.setAutoSpeak(v); autoSpeakDialogOpen.value = false }
            Row(Modifier.fillMaxWidth().clickable(onClick = choose), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(s.autoSpeak == v, onClick = choose)
                Text(stringResource(label))
            }
        }
    }
    if (skillsDialogOpen.value) {
        // Keyed on Unit inside the if, so skills load each time the dialog opens.
        LaunchedEffect(Unit) { vm.loadSkills() }
        val r = s.skills
        // A local editable copy that is reset whenever s.skills changes, e.g. when loading
        // finishes. Toggles stay local until saved.
        val edit = remember(r) { mutableStateOf(r?.skills) }
        // Save sends the edited copy, if one is loaded. The dismiss slot becomes the reset button,
        // and both buttons close the dialog before acting.
        ChatDialog(skillsDialogOpen, R.string.chat_skills_dialog_title, R.string.chat_skills_save_for_chat,
            { edit.value?.let(vm::saveSkills) }, R.string.chat_skills_reset_default, { vm.resetSkills() }) {
            val k = edit.value
            // Shows the loading text until both the reply and its skills are present.
            if (r == null || k == null) Text(stringResource(R.string.loading)) else {
                Text(stringResource(if (r.isOverride) R.string.chat_skills_dialog_body_override else R.string.chat_skills_dialog_body_default))
                // Each row pairs a label, the current value and a copy with that one flag flipped;
                // clicking the row or the checkbox sets the same copy.
                listOf(Triple(R.string.chat_skill_web_search_label, k.webSearch, k.copy(webSearch = !k.webSearch)),
                    Triple(R.string.chat_skill_web_fetch_label, k.webFetch, k.copy(webFetch = !k.webFetch)),
                    Triple(R.string.chat_skill_code_label, k.codeExecution, k.copy(codeExecution = !k.codeExecution))).forEach { (label, on, toggled) ->
                    Row(Modifier.fillMaxWidth().clickable { edit.value = toggled }, verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(on, onCheckedChange = { edit.value = toggled })
                        Text(stringResource(label))
                    }
                }
            }
        }
    }
}

/** A dialog of the chat menu; both buttons close it, after running [onConfirm] or [onDismissButton]. */
@Composable
private fun ChatDialog(
    open: MutableState<Boolean>,
    title: Int,
    confirm: Int?,
    onConfirm: () -> Unit,
    dismiss: Int = R.string.action_cancel,
    onDismissButton: () -> Unit = {},
    body: @Composable () -> Unit,
) {
    // Tapping outside or pressing back only closes the dialog; neither callback runs.
    AlertDialog(
        onDismissRequest = { open.value = false },
        title = { Text(stringResource(title)) },
        text = { Column { body() } },
        confirmButton = {
            TextButton(onClick = { open.value = false; if (confirm != null) onConfirm() }) {
                Text(stringResource(confirm ?: R.string.action_close))
            }
        },
        dismissButton = {
            TextButton(onClick = { open.value = false; onDismissButton() }) {
                Text(stringResource(dismiss))
            }
        },
    )
}
