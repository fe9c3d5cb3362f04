/*
 * Fetches a backup archive with a blocking execute call inside a suspend function, sending the
 * ApiClient's authorization header and returning the raw bytes instead of decoding JSON.
 */
package de.evrivo.pocketclaude.data

import android.net.Uri
import okhttp3.Request
import java.io.IOException

/** Lädt ein Backup-ZIP (GET /backup[?password=]) als Byte-Array.
 *  Ohne [password] wird kein Query-Parameter angehängt; die Antwort ist binär. */
internal class DownloadBackupBlock(
    private val password: String?,
    private val client: ApiClient,
) {
    suspend operator fun invoke(): ByteArray {
        // Blank passwords count as absent; others are URL-encoded, so "a b" becomes
        // "?password=a%20b".
        val pwPart = if (password.isNullOrBlank()) "" else "?password=${Uri.encode(password)}"
        val request = Request.Builder()
            .url("${client.baseUrl()}/backup$pwPart")
            .header("Authorization", client.authHeader())
            .header("Accept", "application/zip")
            .get()
            .build()
        return client.client.newCall(request).execute().use { resp ->
            if (!resp.isSuccessful) {
                // Only the first 400 characters of the error body are kept.
                throw ApiException(resp.code, resp.body?.string()?.take(400).orEmpty())
            }
            resp.body?.bytes() ?: throw IOException("Leere Backup-Response")
        }
    }
}
