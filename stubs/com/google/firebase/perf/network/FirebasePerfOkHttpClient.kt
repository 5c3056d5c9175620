// Stand-in for com.google.firebase:firebase-perf's OkHttp instrumentation (not served by any registry here): runs the
// call as OkHttp itself would; no network trace is recorded or sent.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Response

object FirebasePerfOkHttpClient {
    /** Executes [call] synchronously and returns its response, exactly like [Call.execute]. */
    @JvmStatic
    fun execute(call: Call): Response = call.execute()
}
