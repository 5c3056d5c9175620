// Stand-in for com.google.firebase:firebase-appcheck (App Check; not served by any registry here): keeps the installed
// provider factory and the provider it makes for the app; getToken() asks that provider for a token.
package com.google.firebase.appcheck

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException

class FirebaseAppCheck private constructor(private val app: FirebaseApp) {
    private var provider: AppCheckProvider? = null

    @Synchronized
    fun installAppCheckProviderFactory(factory: AppCheckProviderFactory) {
        provider = factory.create(app)
    }

    /** A token from the installed provider; fails when none is installed. */
    @Synchronized
    fun getToken(): Task<AppCheckToken> =
        provider?.getToken() ?: Tasks.forException(FirebaseException("No AppCheckProvider installed."))

    companion object {
        private val instances = HashMap<String, FirebaseAppCheck>()

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        @Synchronized
        fun getInstance(app: FirebaseApp): FirebaseAppCheck = instances.getOrPut(app.name) { FirebaseAppCheck(app) }
    }
}

/** App Check of the default app, as `Firebase.appCheck`. */
val Firebase.appCheck: FirebaseAppCheck
    get() = FirebaseAppCheck.getInstance()
