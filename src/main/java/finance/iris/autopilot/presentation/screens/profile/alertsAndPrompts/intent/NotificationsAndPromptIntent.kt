/*
 * Sealed intent type whose single case, NavigateBack, carries no data.
 */
package finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts.intent

sealed class NotificationsAndPromptIntent {

    data object NavigateBack : NotificationsAndPromptIntent()
}
