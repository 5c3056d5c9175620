/*
 * Log message reporting that the current file is full and that writing moves to the new file.
 */
package com.amplitude

internal class FileRotationLog(val currentFileName: String, val newFileName: String) :
    () -> String by {
        "New Current file $currentFileName is full, " +
            "switching to new file $newFileName"
    }
