// Stand-in for com.google.firebase:firebase-functions (Cloud Functions; not served by any registry here): calls an
// HTTPS callable function with the callable protocol (POST <base>/<name> with {"data": ...}, answer {"result": ...}
// or {"error": {...}}), where <base> is the setting finance.iris.autopilot.Environment.cloudFunctionsUrl.
package com.google.firebase.functions

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class FirebaseFunctions private constructor() {
    internal val executor: ExecutorService = Executors.newCachedThreadPool()

    internal val baseUrl: String
        get() = finance.iris.autopilot.Environment.cloudFunctionsUrl.trimEnd('/')

    fun getHttpsCallable(name: String): HttpsCallableReference =
        HttpsCallableReference(this, name, HttpsCallableOptions.Builder().build())

    fun getHttpsCallable(name: String, options: HttpsCallableOptions): HttpsCallableReference =
        HttpsCallableReference(this, name, options)

    companion object {
        private val defaultInstance by lazy { FirebaseFunctions() }

        @JvmStatic
        fun getInstance(): FirebaseFunctions = defaultInstance
    }
}

/** The callable [name] with options set by [init], as in `getHttpsCallable("f") { limitedUseAppCheckTokens = true }`. */
fun FirebaseFunctions.getHttpsCallable(name: String, init: HttpsCallableOptions.Builder.() -> Unit): HttpsCallableReference =
    getHttpsCallable(name, HttpsCallableOptions.Builder().apply(init).build())
