/*
 * Loads a yearly-upgrade subscription for a team key on the injected IO dispatcher and publishes
 * loading, success or error through one state flow. A successful preload caches the subscription
 * together with its team key, so preloadInfoUpgradeToYearly has to run before
 * consumePreloadedUpgradeSubscription can return anything; a failure clears that cache. The cache
 * is handed out once: a matching consume returns it and empties both fields.
 */
package finance.iris.autopilot.presentation.screens.home.delegate

import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.models.pricing.UpgradeSubscription
import finance.iris.autopilot.domain.full.usecase.subscription.GetUpgradeToYearlyByTeamKeyUseCase
import finance.iris.autopilot.presentation.screens.home.state.UpgradeToYearlyHomeState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class UpgradeToYearlyDelegateImpl @Inject constructor(
    private val getUpgradeToYearlyByTeamKeyUseCase: GetUpgradeToYearlyByTeamKeyUseCase,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : UpgradeToYearlyDelegate {

    private val upgradeToYearlyStateFlowMutable = MutableStateFlow(UpgradeToYearlyHomeState())
    override val upgradeToYearlyState: StateFlow<UpgradeToYearlyHomeState> =
        upgradeToYearlyStateFlowMutable.asStateFlow()

    /**
     * Set and cleared together with preloadedTeamKey; the subscription is only returned when that
     * key matches the requested one.
     */
    private var preloadedUpgradeSubscription: UpgradeSubscription? = null
    private var preloadedTeamKey: Int? = null

    override fun consumePreloadedUpgradeSubscription(teamKey: Int): UpgradeSubscription? {
        val cached = preloadedUpgradeSubscription
        // Example: after a successful preload for key 7, consume(7) returns the subscription,
        // while a second consume(7) or a consume(8) returns null.
        if (preloadedTeamKey == teamKey && cached != null) {
            preloadedUpgradeSubscription = null
            preloadedTeamKey = null
            return cached
        }
        return null
    }

    override suspend fun preloadInfoUpgradeToYearly(teamKey: Int) {
        withContext(dispatcher) {
            // Keeps the earlier error and success while loading, so they stay in the state until
            // the result arrives; navigation is disabled meanwhile.
            val initialState = upgradeToYearlyStateFlowMutable.value
            upgradeToYearlyStateFlowMutable.value = UpgradeToYearlyHomeState(
                enableNavigationToUpgradeToYearly = false,
                isLoading = true,
                error = initialState.error,
                success = initialState.success,
            )

            getUpgradeToYearlyByTeamKeyUseCase(
                GetUpgradeToYearlyByTeamKeyUseCase.Params(
                    teamKey = teamKey,
                ),
            ).onSuccess { upgradeSubscription ->
                preloadedUpgradeSubscription = upgradeSubscription
                preloadedTeamKey = teamKey
                upgradeToYearlyStateFlowMutable.value = UpgradeToYearlyHomeState(
                    enableNavigationToUpgradeToYearly = true,
                )
            }.onFailure { throwable ->
                preloadedUpgradeSubscription = null
                preloadedTeamKey = null
                // A fresh state is built here, so isLoading and success fall back to the state's
                // default values.
                upgradeToYearlyStateFlowMutable.value = UpgradeToYearlyHomeState(
                    enableNavigationToUpgradeToYearly = false,
                    error = throwable.toAppError(),
                )
            }
        }
    }

    override fun resetUpgradeToYearlyError() {
        upgradeToYearlyStateFlowMutable.value = UpgradeToYearlyHomeState()
    }
}
