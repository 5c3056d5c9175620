/*
 * Declares an empty object with no members or behavior.
 */
package zendesk.ui.compose.android.utils

object EnvironmentUtil
