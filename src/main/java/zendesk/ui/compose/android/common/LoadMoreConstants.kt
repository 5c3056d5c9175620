/*
 * Declares an empty internal object, visible only within this module.
 */
package zendesk.ui.compose.android.common

internal object LoadMoreConstants
