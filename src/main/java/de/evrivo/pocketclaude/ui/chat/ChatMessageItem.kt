/*
 * Draws one chat message as a bubble, right-aligned for the user and left-aligned otherwise. A
 * bubble can hold thinking text, attachment names, a body that collapses for long user messages,
 * and read-aloud controls on non-user messages. The controls read the shared audio state and call
 * the view model to start, pause, resume or stop speech. The same bubble also shows a reply while
 * it streams in, and a summary card and a footer spacer are defined alongside.
 */
package de.evrivo.pocketclaude.ui.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.evrivo.pocketclaude.R
import de.evrivo.pocketclaude.data.AppSettings
import de.evrivo.pocketclaude.data.AudioController
import de.evrivo.pocketclaude.data.MessageDto
import de.evrivo.pocketclaude.ui.theme.PocketTheme

/** User messages longer than this are collapsed when the setting says so. */
private const val COLLAPSE_CHARS = 600

/**
 * Caps the width at 320dp and provides a matching LocalContentColor, so Text and Icon inside take
 * that color without setting their own.
 */
@Composable
private fun Bubble(user: Boolean, content: @Composable () -> Unit) {
    val c = PocketTheme.colors
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
        horizontalArrangement = if (user) Arrangement.End else Arrangement.Start) {
        Column(Modifier.widthIn(max = 320.dp)
            .background(if (user) c.bubbleUser else c.bubbleAssistant, RoundedCornerShape(16.dp))
            .padding(12.dp)) {
            CompositionLocalProvider(
                LocalContentColor provides if (user) c.onBubbleUser else c.onBubbleAssistant,
                content = content,
            )
        }
    }
}

/**
 * live selects the in-progress label instead of the finished one. The text is always italic and is
 * followed by a small gap.
 */
@Composable
private fun Thinking(text: String, live: Boolean) {
    Text(stringResource(if (live) R.string.bubble_thinking_live else R.string.bubble_thinking_label),
        style = MaterialTheme.typography.labelSmall)
    Text(text, style = MaterialTheme.typography.bodySmall, fontStyle = FontStyle.Italic)
    Spacer(Modifier.height(6.dp))
}

@Composable
internal fun ChatMessageItem(
    msg: MessageDto,
    vm: ChatViewModel,
    appSettings: State<AppSettings>,
    audioState: State<AudioController.State>,
) {
    // Any role other than "user", including unknown ones, is drawn as an assistant bubble with
    // read-aloud controls.
    val user = msg.role == "user"
    // Keyed by message id and saved across recreation, so each message keeps its own expanded
    // flag.
    var expanded by rememberSaveable(msg.id) { mutableStateOf(false) }
    // Example: a 700-character user message with the setting on is collapsible and shows 8 lines
    // until expanded. Exactly 600 characters is not collapsible, and non-user messages never are.
    val collapsible = user && appSettings.value.collapseLongUserMessages && msg.content.length > COLLAPSE_CHARS
    Bubble(user) {
        if (msg.thinking.isNotBlank()) Thinking(msg.thinking, live = false)
        msg.attachments.forEach { Text("📎 " + it.filename, style = MaterialTheme.typography.labelMedium) }
        // The ellipsis marks the cut when the text is limited to 8 lines.
        Text(msg.content, maxLines = if (collapsible && !expanded) 8 else Int.MAX_VALUE, overflow = TextOverflow.Ellipsis)
        if (collapsible) TextButton(onClick = { expanded = !expanded }) {
            Text(stringResource(if (expanded) R.string.show_less else R.string.show_more))
        }
        if (!user) Row(verticalAlignment = Alignment.CenterVertically) {
            // Idle has a null id and never matches, so a is null unless this message is the one
            // loading, playing or paused. The null case falls to the read-aloud button.
            val a = audioState.value.takeIf { it.messageId == msg.id }
            when (a) {
                is AudioController.State.Loading -> CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                is AudioController.State.Playing -> IconButton(onClick = vm::pauseSpeaking) {
                    Icon(Icons.Filled.Pause, stringResource(R.string.bubble_pause))
                }
                is AudioController.State.Paused -> IconButton(onClick = vm::resumeSpeaking) {
                    Icon(Icons.Filled.PlayArrow, stringResource(R.string.bubble_resume))
                }
                else -> IconButton(onClick = { vm.speak(msg) }) {
                    Icon(Icons.AutoMirrored.Filled.VolumeUp, stringResource(R.string.bubble_read_aloud))
                }
            }
            // The stop button appears for each of the three active states, including loading.
            if (a != null) IconButton(onClick = vm::stopSpeaking) { Icon(Icons.Filled.Stop, stringResource(R.string.stop_speaking)) }
        }
    }
}

/** The reply as it streams in. */
@Composable
internal fun StreamingIndicator(state: State<ChatUiState>) {
    Bubble(user = false) {
        val s = state.value
        // Thinking counts as live only until the first answer text arrives. Until any text
        // arrives, a spinner stands in for it.
        if (s.streamingThinking.isNotEmpty()) Thinking(s.streamingThinking, live = s.streamingText.isEmpty())
        if (s.streamingText.isNotEmpty()) Text(s.streamingText)
        else CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
    }
}

@Composable
internal fun SummaryNotice() {
    Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp)) {
        Text(stringResource(R.string.chat_compaction_notice), Modifier.padding(12.dp), style = MaterialTheme.typography.bodySmall)
    }
}

/** Room below the last message, so it clears the input bar's shadow. */
@Composable
internal fun ChatFooter() {
    Spacer(Modifier.height(24.dp))
}
