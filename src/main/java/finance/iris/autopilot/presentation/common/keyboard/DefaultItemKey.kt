/*
 * Key selector that ignores its item and always returns null.
 */
package finance.iris.autopilot.presentation.common.keyboard

val DefaultItemKey: (Any) -> Any? = { null }
