// Stand-in for com.google.firebase:firebase-appcheck (App Check; not served by any registry here): produces App Check
// tokens for one app.
package com.google.firebase.appcheck

import com.google.android.gms.tasks.Task

fun interface AppCheckProvider {
    fun getToken(): Task<AppCheckToken>
}
