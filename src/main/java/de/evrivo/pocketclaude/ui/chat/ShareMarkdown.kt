/*
 * Hands a chat's Markdown to other apps through the system chooser, with the title as subject.
 */
package de.evrivo.pocketclaude.ui.chat

import android.content.Context
import android.content.Intent
import de.evrivo.pocketclaude.R

/** Offers the chat as Markdown text to other apps. */
internal fun shareMarkdownIntent(context: Context, title: String, md: String) {
    // Sent as text/markdown, with the chat in EXTRA_TEXT.
    val send = Intent(Intent.ACTION_SEND).setType("text/markdown")
        .putExtra(Intent.EXTRA_SUBJECT, title)
        .putExtra(Intent.EXTRA_TEXT, md)
    context.startActivity(Intent.createChooser(send, context.getString(R.string.chat_share_chooser_title)))
}
