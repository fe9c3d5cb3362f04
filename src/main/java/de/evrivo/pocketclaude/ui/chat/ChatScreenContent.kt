/*
 * Assembles the chat screen from a `Scaffold` whose top bar receives the view model, the state
 * holders and every menu and dialog flag, so it can open and close those flags itself. The body
 * instead gets plain values unwrapped at this level. Those reads happen inside the content lambda,
 * so a change in chat state, settings, audio state, FAB visibility or input text recomposes that
 * lambda. The input text is hoisted here: the body reports each edit through `onInputChange`,
 * which writes into `input`, and the next composition passes the new text back down. The pickers,
 * scope and list state are passed through unchanged so the body can launch picks and scroll.
 */
package de.evrivo.pocketclaude.ui.chat

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import de.evrivo.pocketclaude.data.AppContainer
import de.evrivo.pocketclaude.data.AppSettings
import de.evrivo.pocketclaude.data.AudioController
import kotlinx.coroutines.CoroutineScope

/**
 * Scaffold des Chat-Screens mit TopBar, Snackbar-Host und Chat-Body.
 */
@Composable
internal fun ChatScreenContent(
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
    snackbar: SnackbarHostState,
    photoPicker: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    documentPicker: ManagedActivityResultLauncher<Array<String>, Uri?>,
    listState: LazyListState,
    audioState: State<AudioController.State>,
    showScrollFab: State<Boolean>,
    input: MutableState<String>,
) {
    // With zero content window insets, `scaffoldPadding` holds only the space taken by the top bar
    // and no system bar insets.
    Scaffold(
        topBar = {
            ChatTopBar(
                vm = vm, state = state, context = context, scope = scope,
                drawerState = drawerState, effortMenuOpen = effortMenuOpen,
                appSettings = appSettings, container = container,
                moreMenuOpen = moreMenuOpen, renameInput = renameInput,
                renameOpen = renameOpen, skillsDialogOpen = skillsDialogOpen,
                autoSpeakDialogOpen = autoSpeakDialogOpen,
                confirmDeleteOpen = confirmDeleteOpen,
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbar) },
        // The theme background rather than the Scaffold's own default.
        containerColor = MaterialTheme.colorScheme.background,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { scaffoldPadding ->
        ChatScreenBody(
            vm = vm,
            pad = scaffoldPadding,
            photoPicker = photoPicker,
            docPicker = documentPicker,
            scope = scope,
            listState = listState,
            chatState = state.value,
            appSettings = appSettings.value,
            audioState = audioState.value,
            showScrollFab = showScrollFab.value,
            input = input.value,
            onInputChange = { input.value = it },
        )
    }
}
