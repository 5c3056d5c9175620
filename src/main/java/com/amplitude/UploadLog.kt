/*
 * Log message giving the number of rrweb events in an upload batch.
 */
package com.amplitude

import java.util.ArrayList

internal class UploadLog(val events: ArrayList<Any?>) :
    () -> String by {
        "Uploading ${events.size} rrweb events."
    }
