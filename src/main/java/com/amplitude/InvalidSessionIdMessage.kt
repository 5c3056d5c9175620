/*
 * Singleton message explaining that a session is not recorded because its sessionId is not a
 * positive integer.
 */
package com.amplitude

import kotlin.jvm.internal.Lambda

internal object InvalidSessionIdMessage : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "Session is not being recorded due to invalid sessionId. sessionId must be a positive integer, usually Date().time."
    }
}
