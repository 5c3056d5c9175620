/*
 * Draws one of several portfolio-screen elements chosen by an integer type, casting the untyped
 * item to what that type expects. The options are the load-more button, the delete card, the
 * custom banners, or a trade-history row with a press effect. Callbacks passed down are built from
 * onIntent inside remember, so children get the same object across recompositions until the keys
 * change. Content needs an AnimatedVisibilityScope in context, so callers run it inside
 * AnimatedVisibility content, as DeletePortfolioAnimatedContent does.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.input.pointer.pointerInput

import com.stripe.android.uicore.elements.m

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.history.TradeHistory
import finance.iris.autopilot.presentation.common.button.LoadMoreButton
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.DiscoverIntentLambda
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.composable.IntentDispatchAction
import finance.iris.autopilot.presentation.screens.home.state.SlavePortfolioUiState
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.composable.PortfolioTradeItem

/**
 *  Переливалка для элементов экрана Портфеля.
 */
class PortfolioVisibilityContent(
    private val onIntent: (SlaveIntent) -> Unit,
    private val type: Int,
    private val item: Any
) {
    /**
     * Shorthand for the banner case, type 2.
     */
    constructor(onIntent: (SlaveIntent) -> Unit, item: SlavePortfolioUiState) : this(onIntent, 2, item)

    @Composable
    context(scope: AnimatedVisibilityScope)
    fun Content() {
        // Types 0, 1 and 2 need a SlavePortfolioUiState, and any other type needs a TradeHistory;
        // a mismatched item fails the cast at runtime.
        when (type) {
            0 -> {
                val item = item as SlavePortfolioUiState
                // With no portfolio loaded, key and title fall back to their orEmpty() values, and
                // the callback below is rebuilt when either of them changes.
                val key = item.slavePortfolio.value?.autoPilotSettingsKey.orEmpty()
                val title = item.slavePortfolio.value?.masterTitle.orEmpty()

                LoadMoreButton(
                    item.tradeHistoryLoading,
                    remember(onIntent, key, title) { m(onIntent, key, title, 2) }
                )
            }

            1 -> {
                val item = item as SlavePortfolioUiState
                DeletePortfolioCard(
                    item, remember(onIntent) { IntentDispatchAction(onIntent, 17) }
                )
            }

            2 -> {
                val item = item as SlavePortfolioUiState
                PortfolioCustomBanners(item, onIntent)
            }

            else -> {
                val item = item as TradeHistory
                // Press state lives in a MutableState object, so the pointerInput block, which is
                // keyed on Unit and never restarts, still writes to the current state.
                val isPressed = remember { mutableStateOf(false) }
                val scale by animateFloatAsState(
                    targetValue = if (isPressed.value) 0.97f else 1f,
                    animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessHigh),
                    label = "press_scale"
                )

                Box(
                    modifier = Modifier
                        .scale(scale)
                        .pointerInput(Unit) {
                            // onPress marks the row pressed, suspends until the finger lifts or
                            // the gesture is cancelled, then clears the flag, so the row springs
                            // to 97% scale and back.
                            detectTapGestures(
                                onPress = {
                                    isPressed.value = true
                                    tryAwaitRelease()
                                    isPressed.value = false
                                },
                                onLongPress = {}
                            )
                        },
                ) {
                    PortfolioTradeItem(item, remember(onIntent) { DiscoverIntentLambda(onIntent, 17) })
                }
            }
        }
    }
}
