package finance.iris.autopilot.presentation.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import finance.iris.autopilot.presentation.screens.home.portfolio.PortfolioDetailDelegateImpl
import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegate
import kotlin.time.Instant
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * Home screen view model. Forwards the screen's intents and its KYC,
 * portfolio, notice and banner work to the delegates it is built with.
 */
@HiltViewModel(assistedFactory = HomeViewModel.Factory::class)
class HomeViewModel @AssistedInject constructor(
    @Assisted landingRoute: LandingRoute,
    portfolioDetailDelegate: PortfolioDetailDelegateImpl,
    notificationStateDelegate: NotificationStateDelegate,
    promptDelegate: PromptDelegate,
    kycAndRiaDelegate: KycAndRiaDelegate,
    private val bannerDelegate: BannerDelegate,
    private val listPortfolioActionsDelegate: ListPortfolioActionsDelegate,
    private val approvalFlowDelegate: ApprovalFlowDelegate,
    private val lpoaDelegate: LPOADelegate,
    private val upgradeToYearlyDelegate: UpgradeToYearlyDelegate,
    private val brokerageInfoDelegate: BrokerageInfoDelegate,
    private val portfolioSelectionDelegate: PortfolioSelectionDelegate,
    private val holidaysDelegate: HolidaysDelegate,
    private val widgetDiscoverabilityDelegate: WidgetDiscoverabilityDelegate,
    private val noticeDelegate: NoticeDelegate,
    private val addFundsDelegate: AddFundsDelegate,
    private val portfolioActionDelegate: PortfolioActionDelegate,
) : ViewModel(),
    PortfolioDetailDelegate by portfolioDetailDelegate,
    NotificationStateDelegate by notificationStateDelegate,
    BiometricSecurityDelegate,
    PromptDelegate by promptDelegate,
    KycAndRiaDelegate by kycAndRiaDelegate,
    PortfolioActionDelegate by portfolioActionDelegate,
    BannerDelegate by bannerDelegate,
    ListPortfolioActionsDelegate by listPortfolioActionsDelegate,
    ApprovalFlowDelegate by approvalFlowDelegate,
    LPOADelegate by lpoaDelegate,
    UpgradeToYearlyDelegate by upgradeToYearlyDelegate,
    CreditsDelegate,
    BrokerageInfoDelegate by brokerageInfoDelegate,
    PortfolioSelectionDelegate by portfolioSelectionDelegate,
    HolidaysDelegate by holidaysDelegate,
    WidgetDiscoverabilityDelegate by widgetDiscoverabilityDelegate,
    NoticeDelegate by noticeDelegate,
    AddFundsDelegate by addFundsDelegate {

    var lastTimeScreenRecorded: Instant? = null

    // Must stay declared above the init block: property initializers run in source order, so an
    // initializer placed below would reset to null the job the init block has just started.
    var updateArgsJob: Job? = null

    // Runs once at construction with the route this view model was created for; later routes come
    // through updateArgs.
    init {
        updateArgs(landingRoute)
    }

    // Cancels any pending update before applying the new landing route.
    fun updateArgs(args: LandingRoute?) {
        // Stops an earlier route's update so it cannot finish after a newer one; the cancellation
        // takes effect only where that routine suspends.
        updateArgsJob?.cancel()
        // Launched in viewModelScope, so any update still running is cancelled when the view model
        // is cleared.
        updateArgsJob = viewModelScope.launch {
            // Args may be null here; the init block always passes a non-null route.
            updateArgsRoutine(this@HomeViewModel, args)
        }
    }

    // The landing route is supplied by the caller at creation time rather than taken from the
    // dependency graph; all other constructor parameters are injected.
    @AssistedFactory
    interface Factory {
        fun create(landingRoute: LandingRoute): HomeViewModel
    }
}
