package finance.iris.autopilot.presentation.screens.home

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.presentation.navigation.route.LandingRoute
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.delegate.NotificationStateDelegate
import finance.iris.autopilot.presentation.screens.delegate.PortfolioActionDelegate
import finance.iris.autopilot.presentation.screens.delegate.PromptDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.AddFundsDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.ApprovalFlowDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.BannerDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.BrokerageInfoDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.CreditsDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.HolidaysDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.LPOADelegate
import finance.iris.autopilot.presentation.screens.home.delegate.ListPortfolioActionsDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.NoticeDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.PortfolioSelectionDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.UpgradeToYearlyDelegate
import finance.iris.autopilot.presentation.screens.home.delegate.WidgetDiscoverabilityDelegate
import finance.iris.autopilot.presentation.screens.home.portfolio.PortfolioDetailDelegate
import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegate

/**
 * Hilt builds this ViewModel only through Factory, so landingRoute is passed in per screen
 * instance instead of coming from the dependency graph. The screen's behaviour is spread across
 * the delegate interfaces this class implements.
 */
@HiltViewModel(assistedFactory = HomeViewModel.Factory::class)
class HomeViewModel @AssistedInject constructor(
    @Assisted val landingRoute: LandingRoute,
): ViewModel(),
    PortfolioDetailDelegate,
    NotificationStateDelegate,
    BiometricSecurityDelegate,
    PromptDelegate,
    KycAndRiaDelegate,
    PortfolioActionDelegate,
    BannerDelegate,
    ListPortfolioActionsDelegate,
    ApprovalFlowDelegate,
    LPOADelegate,
    UpgradeToYearlyDelegate,
    CreditsDelegate,
    BrokerageInfoDelegate,
    PortfolioSelectionDelegate,
    HolidaysDelegate,
    WidgetDiscoverabilityDelegate,
    NoticeDelegate,
    AddFundsDelegate {

    // Portfolio warnings grouped by settings key, broker name and team key.
    data class BuildWarningMaps(
        val warningsBySettingsKey: LinkedHashMap<String, List<PortfolioWarning>>,
        val warningsByBrokerName: LinkedHashMap<String, List<PortfolioWarning>>,
        val warningsByTeamKey: LinkedHashMap<String?, List<PortfolioWarning>>
    )

    object Constants

    /**
     * Hilt generates this factory's implementation; screens reach it through the ViewModel
     * creation callback and call create with the route they were opened with.
     */
    @AssistedFactory
    interface Factory {
        fun create(landingRoute: LandingRoute): HomeViewModel
    }
}
