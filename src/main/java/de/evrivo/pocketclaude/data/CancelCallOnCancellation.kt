package de.evrivo.pocketclaude.data

import okhttp3.Call

/** Bricht einen laufenden OkHttp-Call ab, wenn die Coroutine gecancelt wird. */
internal class CancelCallOnCancellation(private val call: Call) : Function1<Throwable?, Unit> {
    /**
     * The cause is ignored, and the call is cancelled in every case.
     */
    override fun invoke(cause: Throwable?) { call.cancel() }
}
