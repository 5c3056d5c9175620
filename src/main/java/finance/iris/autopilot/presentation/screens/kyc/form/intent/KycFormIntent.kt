/*
 * Lists the user actions the KYC form accepts, from choosing an option or moving to the next
 * screen to navigation, progress recalibration and animation completion.
 */
package finance.iris.autopilot.presentation.screens.kyc.form.intent

import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.kyc.form.entity.OptionForm

sealed class KycFormIntent {

    /**
     * A plain class rather than a data class, so two instances holding equal options still compare
     * unequal.
     */
    class SelectOptionAndNextScreen(val option: OptionForm) : KycFormIntent()

    data class NavigateTo(val route: ScreenRoute) : KycFormIntent()

    data object NextScreen : KycFormIntent()

    data object OnBack : KycFormIntent()

    data object RecalibrationProgress : KycFormIntent()

    data object NavigateToAddressManually : KycFormIntent()

    data object OnFinishAnimation : KycFormIntent()
}
