/*
 * Defines the single event this screen sends out: showing a toast of a given display type.
 */
package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.event

import finance.iris.autopilot.presentation.activity.composable.ToastDisplayType

sealed class ConnectedAccountEvent {

    data class ShowToast(val displayType: ToastDisplayType) : ConnectedAccountEvent()
}
