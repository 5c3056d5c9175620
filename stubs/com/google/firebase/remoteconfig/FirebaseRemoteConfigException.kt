// Stand-in for com.google.firebase:firebase-config (Remote Config; not served by any registry here): the error that a
// failed fetch reports.
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseException

open class FirebaseRemoteConfigException(message: String) : FirebaseException(message)
