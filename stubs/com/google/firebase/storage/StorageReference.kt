// Stand-in for com.google.firebase:firebase-storage (Cloud Storage; not served by any registry here): an object path
// in the bucket.
package com.google.firebase.storage

import android.net.Uri

class StorageReference internal constructor(
    private val storage: FirebaseStorage,
    val path: String,
) {
    val name: String
        get() = path.substringAfterLast('/')

    fun child(pathString: String): StorageReference =
        StorageReference(storage, listOf(path, pathString.trim('/')).filter { it.isNotEmpty() }.joinToString("/"))

    /** Starts uploading the file at [uri] (a file: Uri) to this path. */
    fun putFile(uri: Uri): UploadTask = UploadTask(storage, this, uri).also { it.start() }

    override fun toString(): String = "${storage.baseUrl}/$path"
}
