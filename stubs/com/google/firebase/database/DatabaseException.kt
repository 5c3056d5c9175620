// Stand-in for com.google.firebase:firebase-database (Realtime Database; not served by any registry here): the error a
// failed read or a failed conversion reports.
package com.google.firebase.database

class DatabaseException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
