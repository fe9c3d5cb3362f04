/*
 * States of a TTS test: idle, running, or failed with a reason.
 */
package de.evrivo.pocketclaude.ui.settings

sealed interface TtsTestResult {
    data object Idle : TtsTestResult
    data object Testing : TtsTestResult
    data class Failure(val reason: String) : TtsTestResult
}
