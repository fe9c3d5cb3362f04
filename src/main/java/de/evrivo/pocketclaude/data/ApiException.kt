/*
 * Wraps a failed HTTP status and its response body as an IOException.
 */
package de.evrivo.pocketclaude.data

import java.io.IOException

class ApiException(val code: Int, val body: String) : IOException("HTTP $code: $body")
