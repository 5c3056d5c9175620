// Stand-in for com.google.firebase:firebase-functions (Cloud Functions; not served by any registry here): a call that
// failed, with the status the function or the HTTP layer gave and the error's details.
package com.google.firebase.functions

import com.google.firebase.FirebaseException

class FirebaseFunctionsException internal constructor(
    message: String,
    val code: String,
    val details: Any?,
    cause: Throwable? = null,
) : FirebaseException(message, cause ?: Exception(message))
