package finance.iris.autopilot.presentation.screens.home.delegate

import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState.Companion.withoutTapMeOverlay
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.domain.full.repositories.recurringInvestment.RecurringInvestmentsRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.local.UpdateVisibilityTapMeCardUseCase
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import finance.iris.autopilot.presentation.screens.home.state.SellPortfolioState
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.SawDeletionSunsetModalEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * This class manages the state of the selected portfolio.
 */
class PortfolioSelectionDelegateImpl @Inject constructor(
    private val recurringInvestmentsRepository: RecurringInvestmentsRepository,
    private val updateVisibilityTapMeCardUseCase: UpdateVisibilityTapMeCardUseCase,
    private val remoteConfigService: RemoteConfigService,
) : PortfolioSelectionDelegate {

    private val portfolioUiStateFlowMutable = MutableStateFlow<PortfolioUIState?>(null)

    /**
     * The selected portfolio UI state.
     */
    override val selectedPortfolio: StateFlow<PortfolioUIState?> = portfolioUiStateFlowMutable.asStateFlow()

    private val selectedRecurringInvestmentFlowMutable: MutableStateFlow<InvestmentPortfolio?> = MutableStateFlow(null)

    /**
     * The selected portfolio recurring investment.
     */
    override val selectedPortfolioRecurringInvestment: StateFlow<InvestmentPortfolio?> = selectedRecurringInvestmentFlowMutable.asStateFlow()

    private val sellPortfolioStateFlowMutable = MutableStateFlow<SellPortfolioState>(SellPortfolioState.None)

    /**
     * The sell portfolio state.
     */
    override val sellPortfolioState: StateFlow<SellPortfolioState> = sellPortfolioStateFlowMutable.asStateFlow()

    /**
     * Retrieves the selected recurring investment portfolio based on the given portfolio UI state.
     *
     * @param portfolioUIState The portfolio UI state.
     * @param recurringInvestmentsList The list of recurring investments.
     * @return The selected investment portfolio.
     */
    private suspend fun getSelectedRecurringInvestmentPortfolio(portfolioUIState: PortfolioUIState, recurringInvestmentsList: List<InvestmentPortfolio.RecurringInvestment>): InvestmentPortfolio {
        // The first entry whose autoPilotSettingsKey matches wins. With no match,
        // recurringInvestment is null, but the portfolio is still wrapped and stored.
        val recurringInvestment = recurringInvestmentsList.firstOrNull { it.autoPilotSettingsKey == portfolioUIState.autoPilotSettingsKey }
        val investmentPortfolio = InvestmentPortfolio(
            recurringInvestment = recurringInvestment,
            portfolio = portfolioUIState.slavePortfolio,
            source = "PortfolioDetailView",
        )

        // The selection is saved in the repository before the flows change. dismissPortfolio
        // removes it again.
        recurringInvestmentsRepository.setSelectedRecurringInvestment(investmentPortfolio)

        return investmentPortfolio
    }

    /**
     * Handles the event when the delete portfolio button is pressed.
     */
    override suspend fun deletePortfolioPressed() {
        // Read once so the null check and the copy passed to PortfolioSunset refer to the same
        // value.
        val sunsetCopy = portfolioUiStateFlowMutable.value?.sunsetCopy
        // The sunset modal needs both the remote flag and sunset copy on the current selection.
        // Otherwise the regular delete sheet is used.
        if (remoteConfigService.sunsetDeletePortfolioModalEnabled() && sunsetCopy != null) {
            // A missing selection or master portfolio key is tracked as "0".
            MobileSdkServiceLocator.getAnalyticsClient().track(
                event = SawDeletionSunsetModalEvent(
                    masterPortfolioKey = (portfolioUiStateFlowMutable.value?.slavePortfolio?.masterPortfolioKey ?: 0).toString(),
                ),
            )
            sellPortfolioStateFlowMutable.value = SellPortfolioState.PortfolioSunset(sunsetCopy = sunsetCopy)
        } else {
            // Without the sunset modal the confirmed sheet closes; the view model then opens the
            // delete flow, as the sunset sheet's Continue does.
            dismissDeletePortfolioBottomSheet()
        }
    }

    /**
     * Dismisses the delete portfolio bottom sheet.
     */
    override fun dismissDeletePortfolioBottomSheet() {
        sellPortfolioStateFlowMutable.value = SellPortfolioState.None
    }

    /**
     * Dismisses the portfolio.
     */
    override suspend fun dismissPortfolio() {
        // The repository is cleared first, then both flows reset to null so observers see no
        // selection.
        recurringInvestmentsRepository.removeSelectedRecurringInvestment()
        portfolioUiStateFlowMutable.value = null
        selectedRecurringInvestmentFlowMutable.value = null
    }

    /**
     * Checks if the portfolio is selected based on the given auto pilot settings key.
     *
     * @param portfolioKey The auto pilot settings key.
     * @return True if the portfolio is selected, false otherwise.
     */
    override fun isPortfolioSelected(portfolioKey: Int): Boolean {
        // With nothing selected, the null key never equals an Int, so this returns false.
        return portfolioUiStateFlowMutable.value?.autoPilotSettingsKey == portfolioKey
    }

    /**
     * Selects the portfolio based on the given portfolio UI state and recurring investments list.
     *
     * @param portfolioUIState The portfolio UI state.
     * @param recurringInvestmentsList The list of recurring investments.
     */
    override suspend fun selectPortfolio(
        portfolioUIState: PortfolioUIState,
        recurringInvestmentsList: List<InvestmentPortfolio.RecurringInvestment>,
    ) {
        val slave = portfolioUIState.slavePortfolio
        MobileSdkServiceLocator.getAnalyticsClient().trackScreen(
            screen = ScreenName.LandingPortfolioDetail(masterPortfolioKey = slave?.masterPortfolioKey),
        )
        // The tap-me card is hidden before the selected portfolio is resolved and published.
        updateVisibilityTapMeCardUseCase(
            UpdateVisibilityTapMeCardUseCase.Params(
                isVisible = false,
            ),
        )

        val selectedInvestmentPortfolio = getSelectedRecurringInvestmentPortfolio(portfolioUIState, recurringInvestmentsList)
        // The stored state comes from withoutTapMeOverlay, not the caller's instance. It is set
        // before the recurring investment flow, so observers may briefly see the new portfolio
        // with the previous investment.
        portfolioUiStateFlowMutable.value = portfolioUIState.withoutTapMeOverlay()
        selectedRecurringInvestmentFlowMutable.value = selectedInvestmentPortfolio
    }

    /**
     * Shows the delete portfolio bottom sheet based on the given boolean value.
     *
     * @param isOutsideMarketHours The boolean value to determine if the portfolio is outside market hours.
     */
    override fun showDeletePortfolioBottomSheet(isOutsideMarketHours: Boolean) {
        // A null selection or null slave portfolio counts as connected.
        val isDisconnected = portfolioUiStateFlowMutable.value?.slavePortfolio?.isPortfolioDisconnected() == true
        val newState = when {
            // Market hours only matter for a disconnected portfolio. A connected one always gets
            // SellAll.
            isOutsideMarketHours && isDisconnected -> SellPortfolioState.OutsideMarketHours
            isDisconnected -> SellPortfolioState.PortfolioDisconnected
            else -> SellPortfolioState.SellAll
        }
        sellPortfolioStateFlowMutable.value = newState
    }
}
