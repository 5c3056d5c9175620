// Stand-in for com.google.firebase:firebase-storage (Cloud Storage; not served by any registry here): the error a
// failed upload reports.
package com.google.firebase.storage

import com.google.firebase.FirebaseException

class StorageException : FirebaseException {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
