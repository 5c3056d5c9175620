// Stand-in for com.google.firebase:firebase-appcheck (App Check; not served by any registry here): a token and when it
// expires.
package com.google.firebase.appcheck

abstract class AppCheckToken {
    abstract val token: String
    abstract val expireTimeMillis: Long
}
