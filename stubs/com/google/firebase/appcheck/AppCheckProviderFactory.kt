// Stand-in for com.google.firebase:firebase-appcheck (App Check; not served by any registry here): makes the provider
// that attests one app.
package com.google.firebase.appcheck

import com.google.firebase.FirebaseApp

fun interface AppCheckProviderFactory {
    fun create(firebaseApp: FirebaseApp): AppCheckProvider
}
