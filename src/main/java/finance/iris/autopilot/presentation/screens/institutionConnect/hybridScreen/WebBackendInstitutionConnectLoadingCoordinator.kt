/*
 * Keeps an institution-connect screen's loading flag in step with its animation intents. The flag
 * lives in a shared MutableStateFlow of cookie state, and each intent goes out through the
 * supplied callback. startLoading acts at once and at most once per call site, while the other two
 * methods launch in the given scope and take effect after they return.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen

import finance.iris.autopilot.presentation.screens.delegate.intent.AnimationStepIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.AnimationLoadingStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebBackendCookieState
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class WebBackendInstitutionConnectLoadingCoordinator(
    private val scope: CoroutineScope,
    private val cookieState: MutableStateFlow<WebBackendCookieState>,
    private val proceedIntentAnimation: (AnimationStepIntent) -> Unit,
    private val canAutoShowLoading: () -> Boolean,
) {
    // Call sites that already started loading; each one starts it only once
    private val handledSites = ConcurrentHashMap.newKeySet<PreRegisterInstitutionCallSite>()

    fun startLoading(
        site: PreRegisterInstitutionCallSite,
        steps: List<AnimationLoadingStep>,
    ) {
        // Set.add returns false when the site is already present, so a repeat call does nothing,
        // even with different steps.
        if (!handledSites.add(site)) return
        cookieState.update { it.copy(isLoading = true) }
        proceedIntentAnimation(AnimationStepIntent.PreSuccessLogin(steps))
    }

    fun startLoadingIfApplicable(
        isComplete: () -> Boolean,
        animationSteps: () -> List<AnimationLoadingStep>,
    ) {
        scope.launch {
            if (!canAutoShowLoading()) return@launch

            // When isComplete is true, this sends ShowAnimation(steps, true) and then sets
            // isLoading to false.
            val isNewFlow = isComplete()

            proceedIntentAnimation(
                AnimationStepIntent.ShowAnimation(
                    animationSteps(),
                    isNewFlow,
                )
            )

            // Loading stays on only when this is not the last step
            cookieState.update { it.copy(isLoading = isNewFlow.not()) }
        }
    }

    fun stopLoading() {
        scope.launch {
            // The error intent is sent even when loading was already off.
            proceedIntentAnimation(AnimationStepIntent.ErrorCurrentStep)
            if (cookieState.value.isLoading) {
                cookieState.update { it.copy(isLoading = false) }
            }
        }
    }
}
