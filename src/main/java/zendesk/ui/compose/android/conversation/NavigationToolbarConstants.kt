/*
 * Declares an empty object, private to this file, with no members.
 */
package zendesk.ui.compose.android.conversation

private object NavigationToolbarConstants
