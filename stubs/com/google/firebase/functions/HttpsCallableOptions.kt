// Stand-in for com.google.firebase:firebase-functions (Cloud Functions; not served by any registry here): the options
// of one callable: whether it asks for limited-use App Check tokens, and its timeout.
package com.google.firebase.functions

class HttpsCallableOptions private constructor(builder: Builder) {
    val limitedUseAppCheckTokens: Boolean = builder.limitedUseAppCheckTokens
    val timeoutMillis: Long = builder.timeoutMillis

    class Builder {
        @JvmField
        var limitedUseAppCheckTokens: Boolean = false

        internal var timeoutMillis: Long = 70_000

        fun setLimitedUseAppCheckTokens(limitedUse: Boolean): Builder = apply { limitedUseAppCheckTokens = limitedUse }

        fun build(): HttpsCallableOptions = HttpsCallableOptions(this)
    }
}
