/*
 * Draws the LPOA agreement step for one LPOAState: either the broker's agreement page inside a
 * browser engine, or the idle agreement content. AgreementContentLambda is built with the screen's
 * current inputs and is then called as a composable with the state. Every user action leaves
 * through onResult as an LPOAAgreementIntent, and the web state's URL goes to onUrlChanged. Back
 * handling differs per branch, and only the handler of the branch being shown is active.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.telnero.core.BrowserEngine
import com.telnero.core.BrowserState
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.home.AccountTier
import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandler
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.intent.LPOAAgreementIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.state.LPOAAgreementUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.state.LPOAState
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.renderEngineUi
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.flow.MutableStateFlow

class AgreementContentLambda(
    private val onResult: (LPOAAgreementIntent) -> Unit,
    private val engine: BrowserEngine?,
    private val onUrlChanged: (String) -> Unit,
    private val uiState: LPOAAgreementUiState,
    private val hasAccount: Boolean,
    private val accountTier: AccountTier?,
    private val accounts: ImmutableWrapper<List<FinancialInfoState>>,
    private val showHelp: Boolean,
    private val showRetry: Boolean
) {
    @Composable
    operator fun invoke(
        lpoaState: LPOAState
    ) {
        // Only one branch composes at a time, so switching state disposes the other branch's back
        // handlers and effects.
        when (lpoaState) {
            is LPOAState.AgreementWebView -> {
                // Back while the agreement page is shown sends AgreementClosed. Keyed on onResult so the
                // dispatcher is rebuilt only when the callback changes.
                BackHandler(
                    onBack = remember(onResult) { { onResult(LPOAAgreementIntent.AgreementClosed) } }
                )
                // Used while there is no engine to observe
                val fallbackState = remember {
                    // Remembered so the same flow is collected across recompositions; creating a
                    // new flow each time would restart collectAsState.
                    MutableStateFlow(BrowserState())
                }
                // When engine goes from null to non-null, the next composition switches over to
                // the engine's own state flow.
                val stateFlow = engine?.state ?: fallbackState
                // Delegated read, so the composable recomposes whenever the collected state
                // changes, which is what drives the spinner below.
                val browserState by stateFlow.collectAsState()
                // Runs once when the page first appears and again only when the url differs, not
                // on every recomposition, so onUrlChanged is called once per change.
                LaunchedEffect(lpoaState.url) { onUrlChanged(lpoaState.url) }
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White, RectangleShape),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A full-width top bar with the close icon at the start and, when present, the
                    // skip button pushed to the end by SpaceBetween.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The close icon sends the same AgreementClosed intent as the back handler
                        // above.
                        IconButton(
                            onClick = remember(onResult) { { onResult(LPOAAgreementIntent.AgreementClosed) } },
                        ) {
                            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close))
                        }
                        // Skip is offered only when the UI state asks for it, and pressing it
                        // sends PressedSkipAgreement.
                        if (uiState.isSkipButtonVisible) {
                            Button(
                                onClick = remember(onResult) { { onResult(LPOAAgreementIntent.PressedSkipAgreement) } },
                            ) {
                                Text(stringResource(R.string.lbl_skip_for_now))
                            }
                        }
                    }
                    // Children of the Box are stacked in order, so the spinner is drawn on top of
                    // the engine's page, centred.
                    Box(modifier = Modifier.fillMaxSize()) {
                        // Without an engine nothing is rendered here, and only the spinner can
                        // show.
                        if (engine != null) {
                            renderEngineUi(
                                engine = engine,
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                        BrowserLoadingIndicator(
                            visible = browserState.isLoading,
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                }
            }

            // The idle state shows the agreement content itself in place of the web page.
            LPOAState.IDLE -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // An existing account or a known tier sends back through the keyboard-aware
                    // handler as NavigateBack; otherwise back is swallowed.
                    if (hasAccount || accountTier != null) {
                        KeyboardAwareBackHandler(
                            onBack = remember(onResult) { { onResult(LPOAAgreementIntent.NavigateBack) } },
                        )
                    } else {
                        // BackHandler is enabled by default, so this empty handler still claims
                        // the press ahead of handlers registered earlier.
                        BackHandler(onBack = {})
                    }
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                vertical = dimensionResource(id = R.dimen.padding_medium)
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The flags pass straight through: showHelp as enabled and showRetry as
                        // accountsAreEnabled, while onResult receives the content's intents
                        // unchanged.
                        LPOAAgreementContent(
                            state = uiState,
                            accounts = accounts,
                            enabled = showHelp,
                            selectedTier = accountTier,
                            accountsAreEnabled = showRetry,
                            onIntent = onResult
                        )
                    }
                }
            }
        }
    }
}

/** Spinner over the agreement page while the browser loads. */
@Composable
private fun BrowserLoadingIndicator(visible: Boolean, modifier: Modifier) {
    // Animates the spinner in and out instead of switching it abruptly as isLoading flips.
    AnimatedVisibility(visible = visible, modifier = modifier) {
        CircularProgressIndicator()
    }
}
