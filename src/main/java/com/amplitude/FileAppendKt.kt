/*
 * Appends a string to a file as UTF-8 bytes, opening the stream in append mode and closing it when
 * done.
 */
package com.amplitude

import java.io.File
import java.io.FileOutputStream

internal fun File.appendText(content: String) {
    FileOutputStream(this, true).use { output ->
        val bytes = content.toByteArray(Charsets.UTF_8)
        output.write(bytes)
        output.flush()
    }
}
