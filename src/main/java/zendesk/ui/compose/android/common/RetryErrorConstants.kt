/*
 * Declares an empty object visible only within this module.
 */
package zendesk.ui.compose.android.common

internal object RetryErrorConstants
