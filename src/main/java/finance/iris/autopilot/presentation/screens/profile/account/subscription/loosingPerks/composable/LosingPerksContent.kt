/*
 * Renders the screen that warns a subscriber about the perks they lose by cancelling, from one
 * state object held by LosingPerksViewModel. Each button tap goes back to the view model as a
 * LosingPerksIntent, and this composable never changes state itself. From top to bottom it shows a
 * warning banner, a title and a description, a weighted list of paid perks with faded edges, and
 * two buttons. Two parts of the state drive it: team, which supplies the title and the perk list,
 * and isLoadingCancellation, which controls both buttons at once.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.composable

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.intent.LosingPerksIntent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.LosingPerksViewModel
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * The view model is the only input, so the screen's content depends only on its current state and
 * on resources.
 */
@Composable
fun LosingPerksContent(
    viewModel: LosingPerksViewModel,
) {
    // Reading state.value in the body subscribes this composable, so each new state the view model
    // emits recomposes the whole screen.
    val state = viewModel.state.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimensionResource(id = R.dimen.padding_large))
            .padding(bottom = dimensionResource(id = R.dimen.padding_large)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The warning banner fills the width and centres the icon and message as one group,
        // because its horizontal arrangement is Center.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(size = 2.dp))
                .background(color = APColor.paletteU0)
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // The white circle background sits behind the paletteZ0 tint. The icon therefore shows
            // as a coloured glyph on a white dot inside the tinted banner.
            Icon(
                painter = painterResource(R.drawable.ic_fill_info),
                contentDescription = null,
                modifier = Modifier
                    .background(Color.White, CircleShape)
                    .size(14.dp),
                tint = APColor.paletteZ0,
            )
            Spacer(Modifier.width(10.dp))
            Text(
                text = stringResource(R.string.lbl_you_will_miss_all_future_trades),
                style = APFont.labelSmall.copy(
                    color = APColor.paletteZ0,
                    fontWeight = FontWeight.Normal,
                ),
            )
        }

        Spacer(Modifier.height(32.dp))

        // Title
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.til_loosing_perks),
                style = APFont.subheading.copy(fontWeight = FontWeight.Bold),
            )
            // When team is null the format argument becomes an empty string. The description is
            // still shown, just without a title.
            Text(
                text = stringResource(
                    R.string.desc_loosing_perks, state.value.team?.title ?: "",
                ),
                color = APColor.paletteH,
                style = APFont.bodyMedium.copy(fontWeight = FontWeight.Medium),
            )
        }

        Spacer(Modifier.height(40.dp))

        Divider()

        Spacer(Modifier.height(10.dp))

        // Scrollable perks section
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The parent Column has weight(1f), so this Box gets whatever height is left after the
            // header and the buttons. That keeps both buttons pinned to the bottom while the list
            // scrolls inside the space left over.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // The safe-call chain gives null when team, product or paidPerks is missing,
                    // and orEmpty then supplies the list that items renders. A missing team shows
                    // an empty list instead of failing.
                    items(state.value.team?.product?.paidPerks.orEmpty()) { perk ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            // The 40dp circle uses the banner's paletteU0 colour, and the close
                            // glyph inside it shows that each perk row is something the user
                            // loses.
                            Box(
                                modifier = Modifier
                                    .size(size = 40.dp)
                                    .clip(CircleShape)
                                    .background(APColor.paletteU0, CircleShape),
                                contentAlignment = Alignment.Center,
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_close),
                                    contentDescription = "Support",
                                    modifier = Modifier.size(12.dp),
                                    tint = APColor.paletteZ0,
                                )
                            }

                            Spacer(Modifier.width(dimensionResource(R.dimen.padding_medium)))
                            // The perk text comes straight from each perk's description, with no
                            // formatting applied.
                            Text(
                                text = perk.description,
                                style = APFont.bodyMedium.copy(
                                    color = APColor.paletteP,
                                    fontWeight = FontWeight.Normal,
                                ),
                            )
                        }

                        // The spacer is inside the item block, so every perk row, including the
                        // last one, is followed by a padding_large gap.
                        Spacer(Modifier.height(dimensionResource(R.dimen.padding_large)))
                    }
                }
                // The gradients are declared after the LazyColumn in the same Box, so they draw on
                // top of it. This one fades from opaque white to transparent at the top edge, so
                // rows scrolling under it blend into the background.
                BoxAlphaGradientView(
                    modifier = Modifier.align(Alignment.TopCenter),
                    startColor = (Color.White).value,
                    endColor = (Color.White).copy(alpha = 0f).value,
                )
                // isReverse flips the same white-to-transparent gradient for the bottom edge,
                // fading rows just above the buttons.
                BoxAlphaGradientView(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    startColor = (Color.White).value,
                    endColor = (Color.White).copy(alpha = 0f).value,
                    isReverse = true,
                )
            }
        }

        Spacer(Modifier.height(10.dp))

        // The keep button is disabled while isLoadingCancellation is true. KeepSubscription
        // therefore cannot be sent while the cancel button is showing its loading state.
        ThemedButton(
            text = stringResource(R.string.lbl_keep_subscription),
            onClick = { viewModel.onProceedIntent(LosingPerksIntent.KeepSubscription) },
            style = ButtonStyle.Regular,
            modifier = Modifier.fillMaxWidth(),
            enabled = state.value.isLoadingCancellation.not(),
            containerColor = APColor.paletteC,
            textStyle = APFont.bodyXLarge.copy(
                color = APColor.paletteN,
                fontWeight = FontWeight.Normal,
            ),
        )

        Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))

        // Tapping this button does not cancel anything directly. It only asks the view model to
        // show a confirmation dialog. Its loading indicator follows the same isLoadingCancellation
        // flag that disables the keep button.
        ThemedButton(
            text = stringResource(R.string.lbl_confirm_cancellation),
            onClick = { viewModel.onProceedIntent(LosingPerksIntent.ShowConfirmationDialog) },
            style = ButtonStyle.Regular,
            containerColor = APColor.paletteZ0,
            contentColor = APColor.paletteW0,
            textStyle = APFont.bodyXLarge.copy(
                color = Color.White,
                fontWeight = FontWeight.Normal,
            ),
            isLoading = state.value.isLoadingCancellation,
        )
    }
}
