/*
 * Supplies the fixed debouncer error text through a no-argument function.
 */
package com.amplitude

private object DebouncerErrorMessage : () -> Any {
    override fun invoke(): Any = "Debouncer error"
}
