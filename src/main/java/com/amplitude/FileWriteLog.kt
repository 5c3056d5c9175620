/*
 * Log message with a file's path and length, read through the Ref only when the message is built,
 * so it shows the file the Ref holds at that moment.
 */
package com.amplitude

import java.io.File
import kotlin.jvm.internal.Ref

internal class FileWriteLog(private val fileRef: Ref.ObjectRef<File>) :
    () -> String by {
        "Wrote to file: ${fileRef.element.path} size=${fileRef.element.length()}"
    }
