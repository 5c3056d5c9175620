/*
 * Holds the LPOA automatic-trading prompt as observable state and runs its storage and network
 * work on the injected IO dispatcher. showLPOASheet publishes a prompt, first preloading the
 * agreement URL when its status is PENDING. dismissLPOASheet marks the prompt's one-time key as
 * seen and then clears the state. filterLPOABanner looks up that same key to decide whether a
 * prompt is still shown.
 */
package finance.iris.autopilot.presentation.screens.home.delegate

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.domain.full.usecase.agreement.GetLPOAAgreementURLUseCase
import finance.iris.autopilot.domain.full.usecase.local.IsKeySeenUseCase
import finance.iris.autopilot.domain.full.usecase.local.MarkKeyLikeSeenUseCase
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.LPOAAgreementViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class LPOADelegateImpl @Inject constructor(
    private val agreementUrlUseCase: GetLPOAAgreementURLUseCase,
    private val keySeenUseCase: IsKeySeenUseCase,
    private val markKeySeenUseCase: MarkKeyLikeSeenUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : LPOADelegate {
    /**
     * Null means no sheet is open; only showLPOASheet sets a value and only dismissLPOASheet
     * resets it.
     */
    private val lpoaAutomaticTradingMutable =
        MutableStateFlow<WarningPromptStyle.LPOAAutomaticTrading?>(null)
    override val lpoaAutomaticTradingModal =
        lpoaAutomaticTradingMutable.asStateFlow()

    override suspend fun dismissLPOASheet() = withContext(ioDispatcher) {
        // The key is read before the state is cleared below; swapping the two steps would lose the
        // key so it is never marked seen. When the status or key is null nothing is marked, but
        // the sheet still closes.
        lpoaAutomaticTradingMutable.value?.lpoaStatus?.oneTimekey?.let {
            markKeySeenUseCase(it)
        }
        lpoaAutomaticTradingMutable.value = null
    }

    // The banner is dropped only when its key is known to have been seen
    override suspend fun filterLPOABanner(lpoaStyle: WarningPromptStyle.LPOAAutomaticTrading) =
        withContext(ioDispatcher) {
            // The `!!` throws if lpoaStatus is null. A failed lookup (getOrNull gives null) or a
            // response with success false both keep the banner.
            val response = keySeenUseCase(lpoaStyle.lpoaStatus!!.oneTimekey).getOrNull()
            if (response != null && response.success) null else lpoaStyle
        }

    override suspend fun preloadLPOAAgreementUrl(brokerName: BrokerName?, portfolioKey: Int?) {
        withContext(ioDispatcher) {
            // Both values are needed to build the request; either one null makes this a no-op. The
            // use case result is not kept here.
            if (brokerName == null || portfolioKey == null) return@withContext
            agreementUrlUseCase(
                GetLPOAAgreementURLUseCase.Params(
                    LPOAAgreementViewModel.REDIRECT_URL,
                    portfolioKey,
                    brokerName
                )
            )
        }
    }

    override suspend fun showLPOASheet(lpoaStyle: WarningPromptStyle.LPOAAutomaticTrading) {
        // The preload is awaited before the state is set, so for a PENDING prompt the sheet
        // appears only after that call returns.
        if (lpoaStyle.lpoaStatus == LPOAStatus.PENDING)
            preloadLPOAAgreementUrl(lpoaStyle.brokerName, lpoaStyle.portfolioKey)
        lpoaAutomaticTradingMutable.value = lpoaStyle
    }
}
