package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telnero.core.BrowserEngine
import finance.iris.autopilot.domain.full.models.home.AccountTier
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.state.LPOAAgreementUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.state.LPOAState
import finance.iris.autopilot.utils.ImmutableWrapper

@Composable
fun LPOAAgreementContent(
    state: LPOAAgreementUiState,
    engine: BrowserEngine?,
    onUrlChanged: ((String) -> Unit)?,
    accounts: ImmutableWrapper<List<BrokerAccountInfo>>,
    showBanner: Boolean,
    tier: AccountTier?,
    showDetails: Boolean,
    onIntent: (LPOAAgreementUiIntent) -> Unit,
    isLoading: Boolean,
) {
    // Keyed by class, so the cross-fade runs only when switching between the list and the web
    // view. A new AgreementWebView with another url recomposes in place without fading.
    AnimatedContent(
        targetState = state.lpoaState,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        contentKey = { it::class }
    ) { lpoaState ->

        Box(contentAlignment = Alignment.Center) {
            when (lpoaState) {
                is LPOAState.AgreementList -> {
                    LPOAAccountLinkingNavOption(
                        showInfoBanner = showBanner,
                        accounts = accounts,
                        accountTier = tier,
                        onViewAgreement = { id ->
                            onUrlChanged?.invoke(
                                lpoaState.agreements.find { it.id == id }!!.acceptanceUrl
                            )
                        },
                        onEndTotalWealth = {

                        },
                        onDismissBanner = {
                            onIntent(LPOAAgreementUiIntent.HideIntroBanner)
                        },
                        onDetailsIntent = {
                            onIntent(it)
                        },
                        showLinkDetails = showDetails
                    )
                }

                is LPOAState.AgreementWebView -> {
                    // Keyed on lpoaState, so the url is pushed once per web-view state rather than
                    // on every recomposition.
                    LaunchedEffect(lpoaState) {
                        onUrlChanged?.invoke(lpoaState.url)
                    }
                    BrowserContentView(
                        engine = engine,
                        modifier = Modifier,
                        onBack = {
                            onIntent(LPOAAgreementUiIntent.LPOABrowserLeaving)
                        },
                        goBackOnNextPress = false
                    )
                }
            }
            // Drawn over either state inside the same centered Box. Fades in over one second and
            // out over ten.
            AnimatedVisibility(
                visible = isLoading,
                enter = fadeIn(
                    animationSpec = tween(
                        durationMillis = 1f.secondsToMillis()
                    )
                ),
                exit = fadeOut(
                    animationSpec = tween(
                        durationMillis = 10f.secondsToMillis()
                    )
                ))
            {
                // Determinate full ring while loading. It reads 0 only during the exit fade, after
                // isLoading has turned false.
                CircularProgressIndicator(
                    progress = { if (isLoading) 1f else 0f }
                )
            }
        }
    }
}
