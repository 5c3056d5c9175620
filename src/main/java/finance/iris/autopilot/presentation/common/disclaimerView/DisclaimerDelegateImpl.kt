/*
 * Holds disclaimer UI state in a MutableStateFlow and fills it by fetching two disclaimers at the
 * same time on its own coroutine scope. Intents that show or hide the disclaimer update the state
 * synchronously. Creating the object already starts one load, and each InitialLoad intent starts
 * another. Visibility changes leave the fetched fields alone, because each update copies only the
 * fields it sets.
 */
package finance.iris.autopilot.presentation.common.disclaimerView

import finance.iris.autopilot.domain.base.annotations.DefaultDispatcher
import finance.iris.autopilot.domain.base.repository.disclaimer.BaseDisclaimerRepository
import finance.iris.autopilot.domain.base.services.BaseRemoteConfigService
import finance.iris.autopilot.presentation.common.disclaimerView.entity.DisclaimerUiIntent
import finance.iris.autopilot.presentation.common.disclaimerView.entity.DisclaimerUiState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DisclaimerDelegateImpl @Inject constructor(
    private val repository: BaseDisclaimerRepository,
    remoteConfigService: BaseRemoteConfigService,
    @DefaultDispatcher dispatcher: CoroutineDispatcher
) : DisclaimerDelegate {
    /**
     * SupervisorJob stops one failed load from cancelling the scope, so later intents can still
     * launch loads. Nothing in this class cancels the scope.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())
    /**
     * The revamped-disclosures flag is read once, at construction. All content fields start null
     * and the disclaimer starts hidden.
     */
    private val mutableState =
        MutableStateFlow(
            DisclaimerUiState(
                disclaimer = null,
                generalDisclaimer = null,
                footerText = null,
                isDisclaimerVisible = false,
                isRevampedDisclosuresEnabled =
                    remoteConfigService.revampedDisclosuresEnabled()
            )
        )
    private val state = mutableState.asStateFlow()

    override val disclaimerState: StateFlow<DisclaimerUiState> get() = state

    init {
        // Initial load
        scope.launch { handleInitialLoad() }
    }

    override fun onDisclaimerIntent(intent: DisclaimerUiIntent) {
        when (intent) {
            DisclaimerUiIntent.InitialLoad -> scope.launch { handleInitialLoad() }
            DisclaimerUiIntent.DismissDisclaimer -> mutableState.update { it.copy(isDisclaimerVisible = false) }
            DisclaimerUiIntent.ShowDisclaimer -> mutableState.update { it.copy(isDisclaimerVisible = true) }
        }
    }

    /**
     * Both fetches start before either is awaited, so they run in parallel as children of the
     * launching coroutine. If either await throws, the load ends without updating state.
     */
    private suspend fun CoroutineScope.handleInitialLoad() {
        val disclaimerDeferred = async { repository.getRiaDisclaimer() }
        val generalDisclaimerDeferred = async { repository.getGeneralDisclaimer() }

        val disclaimer = disclaimerDeferred.await()
        val generalDisclaimer = generalDisclaimerDeferred.await()

        // footerText comes from the same disclaimer result, so it is null whenever the disclaimer
        // is null. A later reload overwrites all three fields, even with null.
        mutableState.update {
            it.copy(
                disclaimer = disclaimer.getOrNull(),
                footerText = disclaimer.getOrNull()?.firstSentence,
                generalDisclaimer = generalDisclaimer.getOrNull()
            )
        }
    }
}
