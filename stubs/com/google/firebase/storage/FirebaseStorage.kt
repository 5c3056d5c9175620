// Stand-in for com.google.firebase:firebase-storage (Cloud Storage; not served by any registry here): uploads a file
// with PUT <base>/<object path>, where <base> is the setting finance.iris.autopilot.Environment.cloudStorageUrl.
package com.google.firebase.storage

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class FirebaseStorage private constructor() {
    internal val executor: ExecutorService = Executors.newCachedThreadPool()

    internal val baseUrl: String
        get() = finance.iris.autopilot.Environment.cloudStorageUrl.trimEnd('/')

    /** The bucket's root. */
    val reference: StorageReference
        get() = StorageReference(this, "")

    companion object {
        private val defaultInstance by lazy { FirebaseStorage() }

        @JvmStatic
        fun getInstance(): FirebaseStorage = defaultInstance
    }
}
