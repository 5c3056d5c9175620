/*
 * Closed set of three singleton message kinds, so when-expressions over it can be exhaustive.
 */
package finance.iris.autopilot.presentation.notifications.entity

sealed class MessageType {

    object Default : MessageType()

    object Braze : MessageType()

    object Intercom : MessageType()
}
