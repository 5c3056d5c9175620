/*
 * Builds the rows of a lazy list for the broker connection screen, choosing the layout from
 * onboarding completion and the remote-config connection option. ConnectYourBrokerLambda either
 * hands everything to addContent or builds the list itself: a loading spinner, an error message,
 * installed brokers, then non-installed brokers behind a "show more" row with footer actions.
 * ClickActionWithDismissLambda runs an action only after a bottom sheet has been hidden and
 * dismissed. Both classes are function objects, so they can be passed wherever a plain lambda of
 * the same shape is expected.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.composable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SheetState
import finance.iris.autopilot.domain.base.models.remoteConfig.OnboardingBrokerageConnectionOption
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.state.ConnectYourBrokerState
import finance.iris.autopilot.presentation.screens.delegate.state.BrokerageEnabledDelegateState
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs the given action after dismissing the promoted broker bottom sheet
private class ClickActionWithDismissLambda(
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
) : (() -> Unit) -> Unit {
    /**
     * The steps run inside a launched coroutine because hide() suspends until the sheet has
     * finished closing, so onDismiss and the action never run while the sheet is still visible.
     */
    override fun invoke(action: () -> Unit) {
        coroutineScope.launch {
            sheetState.hide()
            onDismiss()
            action()
        }
    }
}

/**
 * Emits screen items into a LazyListScope; it reads only state and delegateState and reports user
 * events through onAction.
 */
private class ConnectYourBrokerLambda(
    private val state: ConnectYourBrokerState,
    private val delegateState: BrokerageEnabledDelegateState,
    private val onAction: (ConnectYourBrokerAction) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Once onboarding is complete, the connection option is ignored and the content from
        // addContent is always used.
        if (state.isOnboardingComplete) {
            addContent(scope, delegateState, state, onAction)
        } else {
            when (state.onboardingBrokerageConnectionOption) {
                OnboardingBrokerageConnectionOption.FULL_NEW_FLOW,
                OnboardingBrokerageConnectionOption.NEW_CONNECTED_ONLY,
                -> {
                    // Brokers whose getInstitutionDisplay() returns null are dropped, and each
                    // remaining broker is paired with its display value.
                    val installed = delegateState.brokerageInstalled.items
                        .mapNotNull { broker ->
                            broker.getInstitutionDisplay()?.let { broker to it }
                        }
                    val notInstalled = delegateState.brokerageNonInstalled.items
                        .mapNotNull { broker ->
                            broker.getInstitutionDisplay()?.let { broker to it }
                        }

                    // Loading indicator
                    if (delegateState.isLoading) {
                        // The spinner appears only when loading with no error; if isLoading is
                        // true and error is set, only the error message from addErrorMessage can
                        // appear.
                        if (delegateState.error == null) {
                            scope.item(key = "loading_indicator") {
                                CircularProgressIndicator()
                            }
                        }
                    }

                    // Error message
                    addErrorMessage(
                        scope = scope,
                        delegateState = delegateState,
                        brokerageList = installed + notInstalled,
                        onAction = onAction,
                    )
                    // If there are installed brokers, show them and hide non-installed by default
                    addBrokerageItems(scope, installed, state, onAction)
                    // With at least one installed broker, non-installed ones stay hidden until
                    // isMoreOptionsVisible is true, and the footer appears only together with
                    // them.
                    if (installed.isNotEmpty()) {
                        // "Show more" control
                        if (state.isMoreOptionsVisible.not()) {
                            scope.item(key = "show_more") {
                                showMoreSingleChoiceBrokerItem(onAction)
                            }
                        } else {
                            // Show non-installed list
                            addBrokerageItems(
                                scope = scope,
                                brokers = notInstalled,
                                state = state,
                                onAction = onAction
                            )
                            addFooterActions(scope, onAction)
                        }
                    } else {
                        // No installed brokers, just list non-installed and footer
                        addBrokerageItems(scope, notInstalled, state, onAction)
                        // With no installed brokers there is nothing to collapse, so the full list
                        // and footer are shown at once.
                        addFooterActions(scope, onAction)
                    }
                }

                // These options use the same addContent path as completed onboarding.
                OnboardingBrokerageConnectionOption.BASELINE,
                OnboardingBrokerageConnectionOption.INTRO_ONLY,
                -> {
                    addContent(scope, delegateState, state, onAction)
                }
            }
        }
    }
}
