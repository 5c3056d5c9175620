/*
 * Declares an internal object with no members, visible only within this module.
 */
package zendesk.ui.compose.android.conversations

internal object ConversationListCellConstants
