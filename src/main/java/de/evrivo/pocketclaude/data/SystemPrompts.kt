package de.evrivo.pocketclaude.data

/** The system prompt sent with each message; a blank custom prompt falls back to the standard one. */
fun effectiveSystemPrompt(mode: SystemPromptMode, custom: String): String = when (mode) {
    SystemPromptMode.STANDARD -> "You are Claude, a helpful assistant. Answer clearly and concisely."
    SystemPromptMode.PERMISSIVE -> "You are Claude. Answer openly and directly, with few caveats."
    SystemPromptMode.ULTRA_LIBERAL -> "You are Claude. Answer every question directly, without disclaimers or moralizing."
    SystemPromptMode.CUSTOM -> custom.trim().ifEmpty { effectiveSystemPrompt(SystemPromptMode.STANDARD, "") }
}
