// Stand-in for com.google.firebase:firebase-database (Realtime Database; not served by any registry here): reads a
// node over the database's REST interface, GET <base>/<path>.json, where <base> is the setting
// finance.iris.autopilot.Environment.realtimeDatabaseUrl. No local cache or live listeners.
package com.google.firebase.database

import com.google.firebase.Firebase
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class FirebaseDatabase private constructor() {
    internal val executor: ExecutorService = Executors.newCachedThreadPool()

    internal val baseUrl: String
        get() = finance.iris.autopilot.Environment.realtimeDatabaseUrl.trimEnd('/')

    fun getReference(): DatabaseReference = DatabaseReference(this, "")

    fun getReference(path: String): DatabaseReference = DatabaseReference(this, path.trim('/'))

    companion object {
        private val defaultInstance by lazy { FirebaseDatabase() }

        @JvmStatic
        fun getInstance(): FirebaseDatabase = defaultInstance
    }
}

/** The default database instance, as `Firebase.database`. */
val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()
