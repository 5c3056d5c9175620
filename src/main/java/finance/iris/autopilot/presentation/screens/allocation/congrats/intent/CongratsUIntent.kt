/*
 * Lists the user actions the congrats screen can report. Most are payload-free objects, and only
 * OnNavigateToShareApp carries data, the chosen share target.
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats.intent

import finance.iris.autopilot.utils.ShareContentByIntentUtils

sealed class CongratsUIntent {
    data object OpenShareBottomSheet : CongratsUIntent()
    data object OnSaveImage : CongratsUIntent()
    data class OnNavigateToShareApp(val app: ShareContentByIntentUtils.ShareApps) : CongratsUIntent()
    data object OpenMore : CongratsUIntent()
    data object DismissShareBottomSheet : CongratsUIntent()
    data object NavigateNextScreen : CongratsUIntent()
}
