/*
 * Builds the diagnostics snapshot failure text when invoked, embedding the caught error's string
 * form.
 */
package com.amplitude

private class DiagnosticsErrorMessage(private val error: Throwable) : () -> Any {
    override fun invoke(): Any = "Error creating diagnostics snapshot: $error"
}
