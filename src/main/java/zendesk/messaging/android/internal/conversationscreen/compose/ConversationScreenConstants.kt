/*
 * Declares an internal singleton object that has no members of its own.
 */
package zendesk.messaging.android.internal.conversationscreen.compose

internal object ConversationScreenConstants
