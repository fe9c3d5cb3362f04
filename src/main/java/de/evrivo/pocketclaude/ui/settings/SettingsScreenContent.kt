/*
 * Renders the settings screen from the SettingsViewModel's state flows and sends every edit back
 * to the view model or its settingsRepo. SettingsScreen collects settings and login state and
 * passes them to the section composables. Profiles and Behaviour always show. Claude, ReadAloud,
 * Images and Backup appear only while the settings report isConfigured. Each section keeps its
 * form drafts in local remember or rememberSaveable state, and several clear their secret fields
 * right after handing them to the view model. Shared helpers give all sections the same title
 * style, text field, radio list and switch row.
 */
package de.evrivo.pocketclaude.ui.settings

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import de.evrivo.pocketclaude.R
import de.evrivo.pocketclaude.data.AppContainer
import de.evrivo.pocketclaude.data.AppSettings
import de.evrivo.pocketclaude.data.Profile
import de.evrivo.pocketclaude.data.SystemPromptMode
import de.evrivo.pocketclaude.data.ThemeMode
import de.evrivo.pocketclaude.ui.settings.`ComposableSingletons$SettingsScreenKt` as L

/**
 * Every fixed label, title and button content is passed as this type, so the helpers below only
 * decide the text style or layout around the slot.
 */
private typealias Slot = @Composable () -> Unit

/**
 * The settings screen. Its static slots (labels, titles, icons, button texts) are the compiled lambdas of
 * `ComposableSingletons$SettingsScreenKt` (what each `lambda_N` shows is noted beside its backing class in
 * SettingsScreenSlots.kt). A first-run sign-in returns through [onBack] once no password change is pending.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(container: AppContainer, onBack: () -> Unit) {
    // viewModel() keeps one instance per owner, so the factory builds the view model once and it
    // survives recomposition and configuration changes.
    val vm: SettingsViewModel = viewModel(factory = SettingsViewModelFactory(container))
    val s by vm.settings.collectAsState()
    val login by vm.login.collectAsState()
    // Computed on first composition only. firstRun records whether the mapper found the settings
    // unconfigured when the screen opened, and later settings updates never flip it.
    val firstRun = remember { !ConfiguredSettingsMapper()(s) }
    // Reruns on each new login value. It leaves the screen only in a first-run session and only
    // after a Success whose mustChangePassword is false. A Success that demands a password change
    // stays here, where Profiles forces the password dialog.
    LaunchedEffect(login) { if (firstRun && (login as? LoginUiState.Success)?.mustChangePassword == false) onBack() }
    // The back icon calls onBack directly, so leaving is always possible outside the first-run
    // exit above.
    Scaffold(topBar = { TopAppBar(title = L.lambda_1.typed(), navigationIcon = { IconButton(onBack, content = L.lambda_2.typed()) }) }) { pad ->
        Column(Modifier.padding(pad).verticalScroll(rememberScrollState()).padding(16.dp), Arrangement.spacedBy(8.dp)) {
            // The setup notice shows only until the settings count as configured.
            if (!s.isConfigured) Column(content = L.lambda_32.typed())
            Profiles(vm, s, login)
            Behaviour(vm, s)
            // These sections are added only once a configured profile exists.
            if (s.isConfigured) { Claude(vm); ReadAloud(vm, s); Images(vm); Backup(vm) }
        }
    }
}

@Composable
private fun Title(title: Slot) {
    // Top padding keeps each section's divider apart from the controls of the section above.
    HorizontalDivider(Modifier.padding(top = 8.dp))
    // ProvideTextStyle sets the local text style, so plain Text calls inside the slot take the
    // large primary-coloured title style without naming it.
    ProvideTextStyle(MaterialTheme.typography.titleLarge.copy(color = MaterialTheme.colorScheme.primary), title)
}

@Composable
private fun Sub(title: Slot) = ProvideTextStyle(MaterialTheme.typography.titleSmall, title)

@Composable
private fun ErrorText(text: String) = Text(text, color = MaterialTheme.colorScheme.error)

@Composable
private fun Field(value: String, onChange: (String) -> Unit, label: Slot, placeholder: Slot? = null, secret: Boolean = false) {
    // Plain remember means every field starts hidden and returns to hidden after a configuration
    // change.
    var shown by remember { mutableStateOf(false) }
    // Text is masked only when the field is secret and not toggled visible. Non-secret fields get
    // no trailing icon at all.
    OutlinedTextField(value, onChange, Modifier.fillMaxWidth(), label = label, placeholder = placeholder, singleLine = true,
        visualTransformation = if (secret && !shown) PasswordVisualTransformation() else VisualTransformation.None,
        trailingIcon = if (secret) { { IconButton({ shown = !shown }, content = if (shown) L.lambda_21.typed() else L.lambda_18.typed()) } } else null)
}

@Composable
private fun <T> Choices(current: T, vararg options: Pair<T, Slot>, onPick: (T) -> Unit) = options.forEach { (value, label) ->
    Row(Modifier.fillMaxWidth().selectable(current == value) { onPick(value) }, verticalAlignment = Alignment.CenterVertically) {
        // A null onClick leaves the row's selectable as the only tap target, so a tap is never
        // handled twice.
        RadioButton(current == value, null); label()
    }
}

@Composable
private fun SwitchRow(checked: Boolean, label: Slot, description: Slot, onChange: (Boolean) -> Unit) =
    Row(Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the texts all free width and pushes the switch to the end.
        Column(Modifier.weight(1f)) { label(); ProvideTextStyle(MaterialTheme.typography.bodySmall, description) }
        // A null handler keeps the switch display-only, so the row's toggleable handles every tap.
        Switch(checked, null)
    }

@Composable
private fun Profiles(vm: SettingsViewModel, s: AppSettings, login: LoginUiState) {
    // The test result is shared through the view model, so it outlives this section's own state.
    val test by vm.testResult.collectAsState()
    // Only the add-form flag survives configuration changes. Removal and password dialog flags
    // reset to closed.
    var adding by rememberSaveable { mutableStateOf(false) }
    var removing by remember { mutableStateOf<Profile?>(null) }
    var pwDialog by remember { mutableStateOf(false) }
    var pwChanged by remember { mutableStateOf(false) }
    Title(L.lambda_3.typed())
    if (s.profiles.isEmpty()) L.lambda_4.typed<Slot>()()
    s.profiles.forEach { p ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) { Text(p.label); Text("${p.username} · ${p.serverUrl}", style = MaterialTheme.typography.bodySmall) }
            // The active profile shows a marker instead of a switch button, so switching to it
            // again is not offered.
            if (p.id == s.activeProfileId) Row(content = L.lambda_12.typed()) else TextButton({ vm.switchProfile(p.id) }, content = L.lambda_11.typed())
            IconButton({ removing = p }, content = L.lambda_5.typed())
        }
    }
    // The confirmation holds the profile picked for removal. Confirming removes it by id and
    // clears the pick, and dismissing only clears it.
    removing?.let { p ->
        AlertDialog({ removing = null }, title = L.lambda_6.typed(), text = L.lambda_7.typed(),
            confirmButton = { TextButton({ vm.removeProfile(p.id); removing = null }, content = L.lambda_54.typed()) },
            dismissButton = { TextButton({ removing = null }, content = L.lambda_55.typed()) })
    }
    if (login is LoginUiState.Success) Row(content = L.lambda_31.typed())
    // A successful login collapses the add form. Because this effect is keyed on login, it fires
    // once per new login value.
    LaunchedEffect(login) { if (login is LoginUiState.Success) adding = false }
    // With no profiles the form is forced open and onCancel is null, so AddProfile shows no cancel
    // button.
    if (adding || s.profiles.isEmpty()) AddProfile(vm, login, onCancel = if (s.profiles.isEmpty()) null else { { adding = false } })
    else TextButton({ adding = true }, content = L.lambda_13.typed())
    if (s.isConfigured) {
        Row {
            // The button is disabled and relabelled while a test runs, which prevents overlapping
            // tests.
            OutlinedButton(vm::testConnection, enabled = test != ConnectionTestResult.Testing,
                content = if (test == ConnectionTestResult.Testing) L.lambda_41.typed() else L.lambda_38.typed())
            TextButton({ pwDialog = true }, content = L.lambda_44.typed())
        }
        // Binding test to t captures one value, so the smart cast to Failure holds when reading
        // t.message.
        when (val t = test) {
            ConnectionTestResult.Ok -> Row(content = L.lambda_43.typed())
            is ConnectionTestResult.Failure -> ErrorText(stringResource(R.string.connection_failed_prefix, t.message))
            else -> {}
        }
        if (pwChanged) Row(content = L.lambda_53.typed())
    }
    // This is false for null, for non-Success states, and for a Success that does not require a
    // change.
    val forced = (login as? LoginUiState.Success)?.mustChangePassword == true
    // A forced dialog stays up as long as the login state demands it, whatever pwDialog is.
    // Closing always resets pwDialog and records whether the password changed, which drives the
    // confirmation row above.
    if (pwDialog || forced) PasswordDialog(vm, forced) { changed -> pwDialog = false; pwChanged = changed }
}

@Composable
private fun AddProfile(vm: SettingsViewModel, login: LoginUiState, onCancel: (() -> Unit)?) {
    var label by rememberSaveable { mutableStateOf("") }
    var url by rememberSaveable { mutableStateOf("") }
    var user by rememberSaveable { mutableStateOf("") }
    // The password uses plain remember while the other fields are saveable, so it is never written
    // to saved instance state and is lost on a configuration change.
    var password by remember { mutableStateOf("") }
    Sub(L.lambda_8.typed())
    Field(label, { label = it }, L.lambda_9.typed(), L.lambda_10.typed())
    Field(url, { url = it }, L.lambda_14.typed(), L.lambda_15.typed())
    Field(user, { user = it }, L.lambda_16.typed())
    Field(password, { password = it }, L.lambda_17.typed(), secret = true)
    if (login is LoginUiState.Failure) ErrorText(login.message)
    Row {
        // A login already in progress disables the button and swaps its label, so a second sign-in
        // cannot start.
        val working = login == LoginUiState.Working
        Button({ vm.addProfileAndLogin(label, url, user, password) }, enabled = !working, content = if (working) L.lambda_30.typed() else L.lambda_20.typed())
        onCancel?.let { TextButton(it, content = L.lambda_19.typed()) }
    }
}

/** Change password; [forced] (the server demands it) offers no way out. */
@Composable
private fun PasswordDialog(vm: SettingsViewModel, forced: Boolean, onClose: (changed: Boolean) -> Unit) {
    var old by remember { mutableStateOf("") }
    var new by remember { mutableStateOf("") }
    var repeat by remember { mutableStateOf("") }
    var saving by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    // When forced, dismiss requests such as back or outside taps are ignored, so the dialog cannot
    // be closed without changing the password.
    AlertDialog({ if (!forced) onClose(false) }, title = if (forced) L.lambda_23.typed() else L.lambda_22.typed(),
        text = {
            Column {
                if (forced) L.lambda_24.typed<Slot>()()
                Field(old, { old = it }, L.lambda_25.typed(), secret = true)
                Field(new, { new = it }, L.lambda_26.typed(), secret = true)
                Field(repeat, { repeat = it }, L.lambda_27.typed(), secret = true)
                // The mismatch warning waits until the repeat field has text, so an empty repeat
                // shows nothing.
                if (repeat.isNotEmpty() && repeat != new) Row(content = L.lambda_52.typed())
                error?.let { ErrorText(stringResource(R.string.error_generic, it)) }
            }
        },
        confirmButton = {
            TextButton({
                // saving disables the confirm button until the callback arrives, and the old error
                // is cleared so it does not linger beside a new attempt.
                saving = true; error = null
                // On success the dialog closes with changed = true. On failure saving resets so
                // the user can retry, and the message is shown in the dialog.
                vm.changePassword(old, new) { r -> saving = false; r.onSuccess { onClose(true) }.onFailure { error = it.message } }
            }, enabled = !saving && old.isNotEmpty() && new.isNotEmpty() && new == repeat, content = if (saving) L.lambda_48.typed() else L.lambda_47.typed())
        },
        dismissButton = if (forced) null else { { TextButton({ onClose(false) }, content = L.lambda_51.typed()) } })
}

@Composable
private fun Behaviour(vm: SettingsViewModel, s: AppSettings) {
    val repo = vm.settingsRepo
    // The draft is seeded once from the stored prompt. Later changes to the stored prompt do not
    // overwrite text the user is editing.
    var prompt by rememberSaveable { mutableStateOf(s.customSystemPrompt) }
    Title(L.lambda_28.typed())
    Sub(L.lambda_29.typed())
    // Effort is stored as these plain strings, and a pick writes straight to the repository with
    // no local draft.
    Choices(s.effort, "off" to L.lambda_33.typed(), "low" to L.lambda_34.typed(), "medium" to L.lambda_35.typed(), "high" to L.lambda_36.typed(),
        "xhigh" to L.lambda_37.typed(), "max" to L.lambda_39.typed(), onPick = repo::setEffort)
    Sub(L.lambda_40.typed())
    Choices(s.systemPromptMode, SystemPromptMode.STANDARD to L.lambda_42.typed(), SystemPromptMode.PERMISSIVE to L.lambda_45.typed(),
        SystemPromptMode.ULTRA_LIBERAL to L.lambda_46.typed(), SystemPromptMode.CUSTOM to L.lambda_49.typed(), onPick = repo::setSystemPromptMode)
    // The custom prompt editor appears only in CUSTOM mode. The saved prompt stays stored when
    // another mode is chosen.
    if (s.systemPromptMode == SystemPromptMode.CUSTOM) {
        OutlinedTextField(prompt, { prompt = it }, Modifier.fillMaxWidth(), label = L.lambda_50.typed(), placeholder = L.lambda_56.typed(), minLines = 3)
        // Save is enabled only while the draft differs from the stored prompt.
        TextButton({ repo.setCustomSystemPrompt(prompt) }, enabled = prompt != s.customSystemPrompt, content = L.lambda_57.typed())
    }
    SwitchRow(s.collapseLongUserMessages, L.lambda_58.typed(), L.lambda_60.typed(), repo::setCollapseLongUserMessages)
    Sub(L.lambda_62.typed())
    Choices(s.themeMode, ThemeMode.SYSTEM to L.lambda_63.typed(), ThemeMode.LIGHT to L.lambda_66.typed(), ThemeMode.DARK to L.lambda_67.typed(), onPick = repo::setThemeMode)
}

@Composable
private fun Claude(vm: SettingsViewModel) {
    val auth by vm.claudeAuth.collectAsState()
    // "api_key" is only the starting choice until the server's auth arrives.
    var mode by rememberSaveable { mutableStateOf("api_key") }
    var key by remember { mutableStateOf("") }
    // Each new auth result that succeeds overrides the local choice with the server's mode, so an
    // unsaved pick is lost on refresh.
    LaunchedEffect(auth) { auth?.getOrNull()?.let { mode = it.mode } }
    Title(L.lambda_68.typed())
    // auth is null until loaded, and then nothing shows. onSuccess returns the Result, which lets
    // onFailure chain on the same value.
    auth?.onSuccess {
        Text(stringResource(R.string.current_value_label, it.mode))
        if (it.configured) Text(it.keyHint) else L.lambda_114.typed<Slot>()()
    }?.onFailure { ErrorText(stringResource(R.string.error_generic, it.message.orEmpty())) }
    Choices(mode, "api_key" to L.lambda_69.typed(), "pro_max" to L.lambda_70.typed(), "bedrock" to L.lambda_71.typed()) { mode = it }
    Field(key, { key = it }, L.lambda_72.typed(), secret = true)
    Row {
        // The key field is cleared right after submitting, so the secret does not stay in the
        // form.
        Button({ vm.updateClaudeAuth(mode, key); key = "" }, content = L.lambda_59.typed())
        TextButton(vm::refreshClaudeAuth, content = L.lambda_61.typed())
    }
}

@Composable
private fun ReadAloud(vm: SettingsViewModel, s: AppSettings) {
    val status by vm.ttsStatus.collectAsState()
    val voices by vm.voices.collectAsState()
    val pool by vm.ttsKeyPool.collectAsState()
    val busy by vm.ttsBusy.collectAsState()
    val error by vm.ttsError.collectAsState()
    val test by vm.ttsTest.collectAsState()
    var key by remember { mutableStateOf("") }
    var poolKey by remember { mutableStateOf("") }
    var poolLabel by remember { mutableStateOf("") }
    var removing by remember { mutableStateOf(false) }
    var menu by remember { mutableStateOf(false) }
    // While status is null the provider is empty, so no provider radio is selected.
    val provider = status?.provider.orEmpty()
    Title(L.lambda_74.typed())
    status?.let {
        Row(content = if (it.ready) L.lambda_64.typed() else L.lambda_65.typed())
        Text(stringResource(R.string.settings_pool_status, it.provider, it.poolSize))
    }
    Sub(L.lambda_78.typed())
    Choices(provider, "edge" to L.lambda_81.typed(), "cloud_tts" to L.lambda_84.typed(), "gemini" to L.lambda_85.typed(), onPick = vm::setTtsProvider)
    Sub(L.lambda_86.typed())
    // This shows the matching voice's label, or the raw stored id when the voice list does not
    // contain it.
    Text(voices.firstOrNull { it.id == s.ttsVoice }?.label ?: s.ttsVoice)
    Box {
        OutlinedButton({ menu = true }, content = L.lambda_75.typed())
        DropdownMenu(menu, { menu = false }) {
            // The menu lists only voices that name the current provider among their
            // compatible_providers.
            voices.filter { provider in it.compatible_providers }.forEach { v ->
                DropdownMenuItem({ Text(v.label) }, { vm.settingsRepo.setTtsVoice(v.id); menu = false })
            }
        }
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Sub(L.lambda_87.typed()); Text(stringResource(R.string.settings_speed_value, s.ttsSpeed), Modifier.padding(start = 8.dp))
    }
    // Slider steps count the inner stops, so steps = 5 over 0.5 to 2 gives 7 positions, spaced (2
    // − 0.5) / 6 = 0.25 apart: 0.5, 0.75, 1.0 up to 2.0.
    Slider(s.ttsSpeed, vm.settingsRepo::setTtsSpeed, valueRange = 0.5f..2f, steps = 5)
    Row(Modifier.fillMaxWidth(), content = L.lambda_76.typed())
    // Resets the speed to 1.0, which is one of the slider's exact stops.
    TextButton({ vm.settingsRepo.setTtsSpeed(1f) }, content = L.lambda_77.typed())
    SwitchRow(s.ttsAutoSpeak, L.lambda_88.typed(), L.lambda_89.typed(), vm.settingsRepo::setTtsAutoSpeak)
    Field(key, { key = it }, L.lambda_92.typed(), secret = true)
    Row {
        // The key is cleared after submitting, and the button stays disabled while a key operation
        // is busy.
        Button({ vm.setTtsApiKey(key); key = "" }, enabled = !busy, content = L.lambda_79.typed())
        // Removal is offered only when status explicitly reports a stored key. A null status hides
        // it.
        if (status?.hasApiKey == true) TextButton({ removing = true }, content = L.lambda_80.typed())
    }
    // The removal confirmation has no body text, only a title and yes/no buttons.
    if (removing) AlertDialog({ removing = false }, title = L.lambda_93.typed(),
        confirmButton = { TextButton({ vm.deleteTtsApiKey(); removing = false }, content = L.lambda_82.typed()) },
        dismissButton = { TextButton({ removing = false }, content = L.lambda_83.typed()) })
    Sub(L.lambda_96.typed())
    if (pool.isEmpty()) L.lambda_104.typed<Slot>()()
    // Pool keys are listed only in their masked form beside their labels.
    pool.forEach { Text("${it.label} · ${it.masked}") }
    Field(poolKey, { poolKey = it }, L.lambda_97.typed(), secret = true)
    Field(poolLabel, { poolLabel = it }, L.lambda_98.typed())
    Row {
        // Both pool fields clear after submitting, whatever the outcome.
        Button({ vm.addTtsKey(poolKey, poolLabel); poolKey = ""; poolLabel = "" }, enabled = !busy, content = L.lambda_90.typed())
        TextButton(vm::loadTtsKeys, content = L.lambda_91.typed())
    }
    error?.let { ErrorText(it) }
    // The test button is disabled and relabelled while a test is running.
    OutlinedButton(vm::testVoice, enabled = test != TtsTestResult.Testing, content = if (test == TtsTestResult.Testing) L.lambda_95.typed() else L.lambda_94.typed())
    (test as? TtsTestResult.Failure)?.let { ErrorText(stringResource(R.string.error_speak, it.reason)) }
}

@Composable
private fun Images(vm: SettingsViewModel) {
    val config by vm.imageConfig.collectAsState()
    val busy by vm.imageKeyBusy.collectAsState()
    val message by vm.imageKeyMessage.collectAsState()
    var key by remember { mutableStateOf("") }
    Title(L.lambda_105.typed())
    // A null config falls through the elvis to the loading slot. onSuccess and onFailure return
    // the non-null Result, so the elvis fires only while config is null.
    config?.onSuccess {
        Row(content = if (it.configured) L.lambda_101.typed() else L.lambda_102.typed())
        // The model line is skipped when the model name is blank.
        if (it.model.isNotBlank()) Text(stringResource(R.string.settings_model_label, it.model))
        Sub(L.lambda_107.typed())
        it.aspects.forEach { a -> Text("${a.label} (${a.id})") }
    }?.onFailure { L.lambda_73.typed<Slot>()() } ?: L.lambda_108.typed<Slot>()()
    Field(key, { key = it }, L.lambda_106.typed(), secret = true)
    Row {
        Button({ vm.setImageApiKey(key); key = "" }, enabled = !busy, content = L.lambda_99.typed())
        TextButton(vm::refreshImageConfig, content = L.lambda_100.typed())
    }
    message?.let { Text(it) }
}

@Composable
private fun Backup(vm: SettingsViewModel) {
    val busy by vm.backupBusy.collectAsState()
    val result by vm.backup.collectAsState()
    var password by remember { mutableStateOf("") }
    // The system file picker returns a null uri when the user cancels, and then nothing is
    // downloaded. The password is read when the callback runs.
    val save = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/zip")) { uri ->
        uri?.let { vm.downloadBackup(it, password) }
    }
    Title(L.lambda_109.typed())
    L.lambda_110.typed<Slot>()()
    Field(password, { password = it }, L.lambda_113.typed(), secret = true)
    // This is only a suggested file name. The user picks the final location and name.
    Button({ save.launch("pocketclaude-backup.zip") }, enabled = !busy, content = if (busy) L.lambda_111.typed() else L.lambda_103.typed())
    // A null result shows nothing. Success shows the done row, and failure shows the error
    // message.
    result?.onSuccess { Row(content = L.lambda_112.typed()) }?.onFailure { ErrorText(stringResource(R.string.settings_backup_error_title, it.message.orEmpty())) }
}
