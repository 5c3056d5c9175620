/*
 * Two AnimatedVisibility content holders that each render investorUpdateSection from a shared
 * MutableState of PortfolioContentUpdateState. Both send UI intents to onAction and proceed
 * actions to the delegate's onProceedIntent. They differ only in the modifier: the second adds a
 * large top padding. Because invoke is an extension on AnimatedVisibilityScope, each is called
 * from inside an AnimatedVisibility content block.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.home.intent.PortfolioUiIntent
import finance.iris.autopilot.presentation.screens.home.portfolio.entity.PortfolioContentUpdateState

// AnimatedVisibility content showing the portfolio content update section
class PortfolioContentSectionLambda(
    private val delegate: PortfolioDetailDelegate,
    private val onAction: (PortfolioUiIntent) -> Unit,
    private val state: MutableState<PortfolioContentUpdateState>
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Reading state.value during composition subscribes this content to the holder, so
        // replacing the state value triggers a recomposition with the new snapshot.
        val currentState = state.value
        // Keyed on delegate, so the same bound reference object is reused across recompositions,
        // and a new one is created only when a different delegate is supplied.
        val onProceed = remember(delegate) {
            delegate::onProceedIntent
        }
        // Modifier is passed bare, so any spacing comes from investorUpdateSection itself.
        investorUpdateSection(
            state = currentState,
            onIntent = onAction,
            onProceed = onProceed,
            modifier = Modifier
        )
    }
}

// AnimatedVisibility content showing the same section with a large top padding
class PortfolioModeSectionLambda(
    private val onAction: (PortfolioUiIntent) -> Unit,
    private val delegate: PortfolioDetailDelegate,
    private val state: MutableState<PortfolioContentUpdateState>
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        val currentState = state.value
        val onProceed = remember(delegate) {
            delegate::onProceedIntent
        }
        // The same wiring as the other holder, plus padding_large above the section.
        investorUpdateSection(
            state = currentState,
            onIntent = onAction,
            onProceed = onProceed,
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.padding_large))
        )
    }
}
