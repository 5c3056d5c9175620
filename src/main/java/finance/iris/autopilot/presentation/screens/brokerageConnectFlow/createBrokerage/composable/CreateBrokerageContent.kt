/*
 * Builds the create-brokerage screen from CreateBrokerageUiState: a centered heading and
 * explanation, a scrollable list of broker cards, and an opt-out link below. It holds no state of
 * its own. User actions become CreateBrokerageIntent values passed to proceedIntent: PressedBroker
 * for a card tap and PressedDontWantUseAutopilot for the link. Which card shows the loading look
 * is decided by comparing each broker with state.loadingBroker.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.intent.CreateBrokerageIntent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.state.CreateBrokerageUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy
import androidx.compose.ui.res.stringResource

@Composable
fun CreateBrokerageContent(
    state: CreateBrokerageUiState,
    proceedIntent: (CreateBrokerageIntent) -> Unit
) {
    // The padding wraps the whole column, so the header, list and link share the same side
    // margins.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.padding_medium)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = "Create a\nBrokerage Account?",
            style = APFont.subheading.copy(
                color = Color.Black,
                fontWeight = FontWeight.Light,
                textAlign = TextAlign.Center
            ).reduceLetterSpacingBy()
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
        Text(
            text = "In the meantime, you can create an account from any of our supported brokerages.",
            style = APFont.labelSmall.copy(
                color = APColor.paletteG,
                textAlign = TextAlign.Center,
            ),
        )
        Spacer(modifier = Modifier.height(20.dp))
        // weight(1f) gives this Box whatever height remains after the header and the bottom link.
        // A long broker list therefore scrolls inside it while the link stays on screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // The 40 dp vertical content padding lets the first and last cards scroll clear of the
            // list's edges, including the gradient laid over the bottom.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(
                    dimensionResource(R.dimen.padding_small)
                ),
                contentPadding = PaddingValues(vertical = 40.dp)
            ) {
                // Each broker gets a card with the banner turned off. isLoading is an equality
                // check, so if loadingBroker is the second broker, only that card shows the
                // spinner and refuses taps while the others stay clickable.
                items(state.brokers.value) { brokerName ->
                    CreateBrokerageAccountCard(
                        brokerName = brokerName,
                        showPromotedBanner = false,
                        bannerValue = null,
                        onClickBroker = {
                            proceedIntent(
                                CreateBrokerageIntent.PressedBroker(brokerName)
                            )
                        },
                        isLoading = state.loadingBroker == brokerName
                    )
                }
            }
            // Declared after the LazyColumn inside the same Box, so it draws over the list and is
            // aligned to the bottom edge.
            BoxAlphaGradientView(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                endColor = Color.White.value,
                isReverse = true
            )
        }
        // This text sits outside the weighted Box, so it keeps its natural height at the foot of
        // the screen. Because enabled is fixed to true, it stays tappable even while a broker is
        // loading.
        Text(
            text = stringResource(R.string.lbl_do_not_want_use_autopilot),
            style = APFont.bodyMedium
                .copy(
                    color = APColor.textLink,
                    fontWeight = FontWeight.Thin
                ).reduceLetterSpacingBy(),
            modifier = Modifier
                .padding(vertical = dimensionResource(R.dimen.padding_medium))
                .clickableIf(enabled = true, onClick = {
                    // The opt-out text sends its own intent.
                    proceedIntent(CreateBrokerageIntent.PressedDontWantUseAutopilot)
                })
        )
    }
}
