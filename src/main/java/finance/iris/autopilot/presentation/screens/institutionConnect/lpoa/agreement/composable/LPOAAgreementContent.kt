/*
 * Renders the agreement screen body by cross-fading between presentations of the UI state's
 * lpoaState, forwarding every input to AgreementContentLambda.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import com.telnero.core.BrowserEngine
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.models.home.AccountTier
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.intent.LPOAAgreementIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.state.LPOAAgreementUiState
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * During a fade the old and new layers each receive their own target value from AnimatedContent,
 * so the outgoing layer keeps rendering the previous lpoaState rather than state.lpoaState.
 */
@Composable
fun AgreementContent(
    state: LPOAAgreementUiState,
    engine: BrowserEngine?,
    onUrlChanged: (String) -> Unit,
    accounts: ImmutableWrapper<List<FinancialInfoState>>,
    portfoliosLoading: Boolean,
    tier: AccountTier?,
    showLoading: Boolean,
    onIntent: (LPOAAgreementIntent) -> Unit,
    navigateUpEnabled: Boolean,
) {
    // Keyed by class, so the cross-fade runs only when switching between the idle content and the
    // web view. A new AgreementWebView with another url recomposes in place without fading.
    AnimatedContent(
        targetState = state.lpoaState,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        contentKey = { it::class },
        content = { AgreementContentLambda(onIntent, engine, onUrlChanged, state, navigateUpEnabled, tier, accounts, portfoliosLoading, showLoading)(it) },
    )
}
