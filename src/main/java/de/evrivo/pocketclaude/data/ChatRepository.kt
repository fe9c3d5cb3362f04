/*
 * Forwards each call to ApiClient. The few methods that do more build a one-key PATCH object, drop
 * a reply, or assemble the send request from the given settings.
 */
package de.evrivo.pocketclaude.data

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/** What the view models ask of the server, over [ApiClient]. */
class ChatRepository(val api: ApiClient) {
    suspend fun login(url: String, username: String, password: String) = api.login(url, username, password)
    suspend fun checkConnection() = api.me()
    /**
     * The server's reply map is dropped; success simply means the call did not throw.
     */
    suspend fun changePassword(oldPassword: String, newPassword: String) { api.changePassword(oldPassword, newPassword) }

    suspend fun conversations() = api.conversations()
    suspend fun createConversation() = api.createConversation()
    suspend fun messages(conversationId: Long) = api.messages(conversationId)
    /**
     * Each PATCH body carries a single key, so the other fields of the conversation are not sent.
     */
    suspend fun rename(id: Long, title: String) = api.patchConversation(id, buildJsonObject { put("title", JsonPrimitive(title)) })
    suspend fun setPinned(id: Long, pinned: Boolean) = api.patchConversation(id, buildJsonObject { put("pinned", JsonPrimitive(pinned)) })
    /**
     * A null choice is sent as JSON null for auto_speak, which means the chat follows the app
     * default; true or false force it on or off.
     */
    suspend fun setAutoSpeak(id: Long, on: Boolean?) =
        api.patchConversation(id, buildJsonObject { put("auto_speak", on?.let(::JsonPrimitive) ?: JsonNull) })
    suspend fun deleteConversation(id: Long) = api.deleteConversation(id)
    suspend fun skills(id: Long) = api.conversationSkills(id)
    suspend fun saveSkills(id: Long, skills: SkillsDto) = api.saveConversationSkills(id, skills)
    suspend fun resetSkills(id: Long) = api.resetConversationSkills(id)
    suspend fun upload(filename: String, mimeType: String, bytes: ByteArray) = api.uploadAttachment(filename, mimeType, bytes)
    /**
     * Returns a cold flow, so nothing is sent until it is collected. Effort and system prompt come
     * from the settings passed in, not from the repository.
     */
    fun send(conversationId: Long, text: String, attachmentIds: List<String>, settings: AppSettings) =
        api.streamMessage(conversationId, SendMessageRequest(text, attachmentIds, settings.effort, settings.resolvedSystemPrompt))

    suspend fun ttsStatus() = api.ttsStatus()
    suspend fun setTtsProvider(provider: String) = api.setTtsProvider(provider)
    suspend fun ttsVoices() = api.ttsVoices()
    suspend fun setTtsApiKey(apiKey: String) = api.setTtsApiKey(apiKey)
    suspend fun deleteTtsApiKey() = api.deleteTtsApiKey()
    suspend fun ttsApiKeys() = api.ttsApiKeys()
    suspend fun addTtsApiKey(apiKey: String, label: String) = api.addTtsApiKey(apiKey, label)
    /**
     * Returns the audio bytes that AudioController writes to its cache file.
     */
    suspend fun speech(text: String, voice: String, speed: Float) = api.speech(text, voice, speed)

    suspend fun claudeAuth() = api.claudeAuth()
    suspend fun updateClaudeAuth(mode: String, apiKey: String) = api.updateClaudeAuth(mode, apiKey)
    suspend fun setImageApiKey(apiKey: String) = api.setImageApiKey(apiKey)
    suspend fun imageConfig() = api.imageConfig()
    suspend fun downloadBackup(password: String?) = api.downloadBackup(password)
}
