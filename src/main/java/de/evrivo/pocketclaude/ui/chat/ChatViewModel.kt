/*
 * Keeps one chat screen's state in a single StateFlow of ChatUiState and sends localized error
 * text through a buffered channel exposed as a flow. Server work runs in viewModelScope through
 * reporting, which turns failures into snackbar messages but lets cancellation through. On
 * creation it loads the conversation list, then opens the first conversation. Sending adds an
 * optimistic user message with a negative id. Streamed events are then folded into streamingText
 * and streamingThinking, and the reply is committed on Done. streamJob holds that job, so stop,
 * opening another chat or deleting can cancel it. apply merges any changed conversation into both
 * the list and the header fields.
 */
package de.evrivo.pocketclaude.ui.chat

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.evrivo.pocketclaude.R
import de.evrivo.pocketclaude.data.AudioController
import de.evrivo.pocketclaude.data.ChatRepository
import de.evrivo.pocketclaude.data.ConversationDto
import de.evrivo.pocketclaude.data.ConversationSkillsResponse
import de.evrivo.pocketclaude.data.MessageDto
import de.evrivo.pocketclaude.data.SettingsRepository
import de.evrivo.pocketclaude.data.SkillsDto
import de.evrivo.pocketclaude.data.StreamEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatViewModel(
    private val chatRepo: ChatRepository,
    private val settingsRepo: SettingsRepository,
    private val audio: AudioController,
    private val appContext: Context,
) : ViewModel() {
    private val _state = MutableStateFlow(ChatUiState())
    val state: StateFlow<ChatUiState> = _state.asStateFlow()
    /**
     * trySend on a full buffer drops the message instead of suspending, and receiveAsFlow hands
     * each message to only one collector.
     */
    private val _errors = Channel<String>(Channel.BUFFERED)
    /** Messages for the snackbar. */
    val errors = _errors.receiveAsFlow()
    /**
     * Holds the latest send job; send refuses to start while isStreaming is set, so one stream
     * runs at a time.
     */
    private var streamJob: Job? = null
    /**
     * Decremented before each use, so optimistic messages get ids -1, -2, … that stay negative and
     * distinct within this ViewModel.
     */
    private var localId = 0L

    init {
        viewModelScope.launch {
            refreshConversations()
            // If the refresh failed, the list is still empty and no conversation is opened.
            _state.value.conversations.firstOrNull()?.let { openConversation(it.id) }
        }
    }

    private fun fail(res: Int, e: Throwable) {
        // A null exception message falls back to the exception's class name, which is formatted
        // into the resource string.
        _errors.trySend(appContext.getString(res, e.message ?: e.javaClass.simpleName))
    }

    /** Runs [block]; a failure goes to the snackbar under [res], unless the job was cancelled (stop). */
    private suspend fun reporting(res: Int, block: suspend () -> Unit) {
        // ensureActive turns an ordinary exception that surfaces after the job was cancelled back
        // into a cancellation, so pressing stop never shows an error.
        try { block() } catch (e: CancellationException) { throw e } catch (e: Exception) { currentCoroutineContext().ensureActive(); fail(res, e) }
    }

    /**
     * Returns the Job, which lets send keep it as streamJob.
     */
    private fun launchCatching(res: Int, block: suspend () -> Unit) = viewModelScope.launch { reporting(res, block) }

    private suspend fun refreshConversations() = reporting(R.string.convo_connection_failed) {
        val list = chatRepo.conversations()
        _state.update { it.copy(conversations = list) }
        // Re-applies the open conversation, so its title, pin and summary flags pick up server
        // changes, for example after compaction.
        list.firstOrNull { it.id == _state.value.conversationId }?.let(::apply)
    }

    /** Takes a changed conversation into the list, and into the open chat's fields when it is the open one. */
    private fun apply(c: ConversationDto) = _state.update { s ->
        val list = if (s.conversations.any { it.id == c.id }) s.conversations.map { if (it.id == c.id) c else it } else listOf(c) + s.conversations
        if (s.conversationId != c.id) s.copy(conversations = list)
        else s.copy(conversations = list, title = c.title, pinned = c.pinned, autoSpeak = c.autoSpeak,
            hasMidSummary = c.hasMidSummary, hasLongSummary = c.hasLongSummary)
    }

    fun openConversation(id: Long) {
        // The old stream is cancelled first; its finally block later clears the streaming flags,
        // and any partial reply is discarded.
        streamJob?.cancel()
        _state.update { it.copy(conversationId = id, messages = emptyList(), isLoading = true, totalTokens = 0,
            lastTurnCachedRead = 0, searchActive = false, searchQuery = "", searchMatches = emptyList(), skills = null) }
        // Header fields are filled from the cached list at once, so the title shows before the
        // messages arrive.
        _state.value.conversations.firstOrNull { it.id == id }?.let(::apply)
        launchCatching(R.string.toast_load_failed) {
            // The result is kept only if the same conversation is still open, so a slow load
            // cannot overwrite a chat the user switched to.
            try { val m = chatRepo.messages(id); _state.update { if (it.conversationId == id) it.copy(messages = m) else it } }
            finally { _state.update { it.copy(isLoading = false) } }
        }
    }

    /**
     * apply runs before openConversation so the new conversation is already in the list when
     * openConversation looks it up.
     */
    fun newChat() = launchCatching(R.string.error_network) {
        val c = chatRepo.createConversation()
        apply(c)
        openConversation(c.id)
    }

    fun send(text: String) {
        val s = _state.value
        val ready = s.pending.mapNotNull { it.uploaded }
        // Only uploaded attachments count. Blank text with one uploaded file still sends; blank
        // text while files are still uploading does nothing.
        if (s.isStreaming || (text.isBlank() && ready.isEmpty())) return
        // Uploaded attachments leave the pending list, while those still uploading stay as chips
        // for a later send.
        _state.update { st -> st.copy(isStreaming = true, streamingText = "", streamingThinking = "",
            pending = st.pending.filter { it.uploaded == null },
            messages = st.messages + MessageDto(--localId, "user", text, attachments = ready)) }
        // Captured after the decrement, so it equals the id of the optimistic message and lets
        // onEvent find it.
        val tempId = localId
        streamJob = launchCatching(R.string.error_network) {
            try {
                // Uses the conversation id from the snapshot taken at send; without one, a
                // conversation is created and made the open one first.
                val id = s.conversationId ?: chatRepo.createConversation().also { c ->
                    _state.update { it.copy(conversationId = c.id) }
                    apply(c)
                }.id
                // Settings are read once, when the message is sent.
                chatRepo.send(id, text, ready.map { it.id }, settingsRepo.settings.value).collect { onEvent(it, tempId) }
            } finally {
                // Runs on success, failure and stop alike. After Done the fields are already
                // clear; after stop or an error, the partial text is dropped without becoming a
                // message.
                _state.update { it.copy(isStreaming = false, isCompacting = false, streamingText = "", streamingThinking = "") }
            }
        }
    }

    /**
     * UserSaved swaps the temporary negative id for the server's id.
     */
    private fun onEvent(e: StreamEvent, tempId: Long) {
        when (e) {
            is StreamEvent.UserSaved -> _state.update { s ->
                s.copy(messages = s.messages.map { if (it.id == tempId) it.copy(id = e.userMessageId) else it })
            }
            is StreamEvent.Delta -> _state.update { it.copy(streamingText = it.streamingText + e.text) }
            is StreamEvent.ThinkingDelta -> _state.update { it.copy(streamingThinking = it.streamingThinking + e.text) }
            // A finished block: later thinking starts a new paragraph.
            StreamEvent.BlockStop -> _state.update {
                // "abc" becomes "abc\n\n", while a second BlockStop in a row or empty thinking
                // leaves the text unchanged.
                if (it.streamingThinking.isEmpty() || it.streamingThinking.endsWith("\n\n")) it
                else it.copy(streamingThinking = it.streamingThinking + "\n\n")
            }
            is StreamEvent.Done -> {
                // State is read before the update so the reply is built from the text gathered so
                // far.
                val s = _state.value
                val reply = MessageDto(e.assistantMessageId, "assistant", s.streamingText, s.streamingThinking)
                // totalTokens is replaced, not added to: it is the sum of the four counts in this
                // Done event.
                _state.update { it.copy(messages = it.messages + reply, isStreaming = false, streamingText = "", streamingThinking = "",
                    totalTokens = e.tokensIn + e.tokensOut + e.tokensCachedRead + e.tokensCachedWrite,
                    lastTurnCachedRead = e.tokensCachedRead) }
                // The chat's own autoSpeak overrides the setting, null defers to ttsAutoSpeak, and
                // a blank reply is never spoken.
                if ((s.autoSpeak ?: settingsRepo.settings.value.ttsAutoSpeak) && reply.content.isNotBlank()) speak(reply)
            }
            is StreamEvent.ErrorEvent -> _errors.trySend(e.message)
            is StreamEvent.TitleUpdated -> _state.update { s ->
                s.copy(title = e.newTitle, conversations = s.conversations.map { if (it.id == s.conversationId) it.copy(title = e.newTitle) else it })
            }
            // Compaction keeps the stream running; only the flag shown in the UI changes.
            StreamEvent.CompactionStarted -> _state.update { it.copy(isCompacting = true) }
            StreamEvent.CompactionDone -> {
                _state.update { it.copy(isCompacting = false) }
                // Refreshing re-applies the open conversation, which updates hasMidSummary and
                // hasLongSummary.
                viewModelScope.launch { refreshConversations() }
            }
        }
    }

    /**
     * Cancelling makes send's finally clear the flags, and reporting rethrows the cancellation, so
     * no error is shown.
     */
    fun stop() { streamJob?.cancel() }

    fun addAttachment(uri: Uri) {
        val cr = appContext.contentResolver
        // The name comes from the display-name column if the query works, else the URI's last
        // segment, else a default; query errors are swallowed by runCatching.
        val name = runCatching {
            cr.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }
        }.getOrNull() ?: uri.lastPathSegment ?: appContext.getString(R.string.chat_default_filename_doc)
        // The chip appears before the upload starts, with uploaded null so it shows a spinner.
        _state.update { it.copy(pending = it.pending + PendingAttachment(uri, name)) }
        viewModelScope.launch {
            try {
                // The whole file is read into memory on the IO dispatcher; a null stream becomes a
                // NullPointerException and takes the failure path below.
                val bytes = withContext(Dispatchers.IO) { cr.openInputStream(uri)!!.use { it.readBytes() } }
                val a = chatRepo.upload(name, cr.getType(uri) ?: "application/octet-stream", bytes)
                // Entries are matched by uri, so two picks of the same uri are updated and removed
                // together.
                _state.update { s -> s.copy(pending = s.pending.map { if (it.uri == uri) it.copy(uploaded = a) else it }) }
            } catch (e: CancellationException) { throw e } catch (e: Exception) {
                // A failed upload removes its chip and reports the error.
                removePending(uri)
                fail(R.string.error_upload, e)
            }
        }
    }

    /**
     * Removing a chip does not stop its upload; when the upload finishes, the update finds no
     * entry and changes nothing.
     */
    fun removePending(uri: Uri) = _state.update { s -> s.copy(pending = s.pending.filter { it.uri != uri }) }

    // --- search ---
    fun openSearch() = _state.update { it.copy(searchActive = true) }
    /**
     * Clears the query, matches and index, so the next search starts fresh.
     */
    fun closeSearch() = _state.update { it.copy(searchActive = false, searchQuery = "", searchMatches = emptyList(), searchIndex = 0) }
    fun setSearchQuery(query: String) = _state.update { s ->
        val matches = if (query.isBlank()) emptyList() else s.messages.indices.filter { s.messages[it].content.contains(query, ignoreCase = true) }
        // Starts at the newest match: 3 matches give index 2, and no matches give 0.
        s.copy(searchQuery = query, searchMatches = matches, searchIndex = (matches.size - 1).coerceAtLeast(0))
    }
    /** Moves to the older match, wrapping around. */
    fun previousMatch() = _state.update { s ->
        if (s.searchMatches.isEmpty()) s else s.copy(searchIndex = (s.searchIndex - 1 + s.searchMatches.size) % s.searchMatches.size)
    }
    /**
     * Wraps forward: index 2 of 3 goes to 0.
     */
    fun nextMatch() = _state.update { s ->
        if (s.searchMatches.isEmpty()) s else s.copy(searchIndex = (s.searchIndex + 1) % s.searchMatches.size)
    }

    // --- the open conversation ---
    private fun withConversation(res: Int, block: suspend (Long) -> Unit) =
        _state.value.conversationId?.let { id -> launchCatching(res) { block(id) } }

    /**
     * Each action from here on does nothing when no conversation is open, and merges the server's
     * reply through apply. The title is trimmed before sending.
     */
    fun rename(title: String) = withConversation(R.string.error_rename) { apply(chatRepo.rename(it, title.trim())) }
    /**
     * Sends the negation of pinned as read when the job runs.
     */
    fun togglePin() = withConversation(R.string.error_pin) { apply(chatRepo.setPinned(it, !_state.value.pinned)) }
    /**
     * null removes the chat's own setting so it follows the app setting.
     */
    fun setAutoSpeak(on: Boolean?) = withConversation(R.string.error_generic) { apply(chatRepo.setAutoSpeak(it, on)) }
    /**
     * Every skills call replaces the whole skills state with the server's response.
     */
    private fun showSkills(r: ConversationSkillsResponse) = _state.update { it.copy(skills = r) }
    fun loadSkills() = withConversation(R.string.error_generic) { showSkills(chatRepo.skills(it)) }
    fun saveSkills(skills: SkillsDto) = withConversation(R.string.error_skills_save) { showSkills(chatRepo.saveSkills(it, skills)) }
    fun resetSkills() = withConversation(R.string.error_skills_reset) { showSkills(chatRepo.resetSkills(it)) }
    fun deleteConversation() = withConversation(R.string.error_delete) { id ->
        chatRepo.deleteConversation(id)
        // Runs only after the server delete succeeded; a failure leaves the state as it was and
        // shows the error.
        streamJob?.cancel()
        // Resets to a default state that keeps only the remaining conversations, so no
        // conversation is open afterwards.
        _state.update { ChatUiState(conversations = it.conversations.filter { c -> c.id != id }) }
    }

    fun exportMarkdown(share: (String, String) -> Unit) {
        val s = _state.value
        // Falls back to the untitled string when the title is blank.
        val title = s.title.ifBlank { appContext.getString(R.string.chat_untitled) }
        // The output starts with "# title" and a blank line, then one "**Who:**" block per
        // message, separated by blank lines. Any role other than "user" gets the Claude label.
        val md = s.messages.joinToString("\n\n", "# $title\n\n") { m ->
            val who = appContext.getString(if (m.role == "user") R.string.convo_role_you else R.string.convo_role_claude)
            "**$who:**\n\n${m.content}"
        }
        // The caller decides how the title and markdown are shared.
        share(title, md)
    }

    // --- read aloud ---
    fun speak(msg: MessageDto) = launchCatching(R.string.error_speak) { audio.speak(msg.id, msg.content) }
    /**
     * These three call the audio controller directly, without reporting, unlike speak.
     */
    fun pauseSpeaking() = audio.pause()
    fun resumeSpeaking() = audio.resume()
    fun stopSpeaking() = audio.stop()
}
