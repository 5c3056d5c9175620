// Stand-in for com.google.firebase:firebase-appcheck-playintegrity (not served by any registry here): the factory of
// the Play Integrity provider. Play Integrity verdicts need Google Play services, which are not here, so its provider
// fails every token request instead of inventing a token.
package com.google.firebase.appcheck.playintegrity

import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.firebase.appcheck.AppCheckProvider
import com.google.firebase.appcheck.AppCheckProviderFactory
import com.google.firebase.FirebaseApp

class PlayIntegrityAppCheckProviderFactory private constructor() : AppCheckProviderFactory {
    override fun create(firebaseApp: FirebaseApp): AppCheckProvider = AppCheckProvider {
        Tasks.forException(FirebaseException("Play Integrity is not available for ${firebaseApp.name}"))
    }

    companion object {
        private val defaultInstance = PlayIntegrityAppCheckProviderFactory()

        @JvmStatic
        fun getInstance(): PlayIntegrityAppCheckProviderFactory = defaultInstance
    }
}
