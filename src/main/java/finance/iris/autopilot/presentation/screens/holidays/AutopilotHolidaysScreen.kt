/*
 * Renders the holidays gift flow from AutopilotHolidaysViewModel's state. holidaysScreen picks one
 * of three content keys and animates between them. The gift and confirmation composables hold no
 * state and send every press back as an AutopilotHolidaysIntent. The card flip animates a Y
 * rotation toward an angle the view model chooses, while the card's face comes from GiftCardState.
 * Navigation events are turned into NavKeys here, and both home and discover open HomeGraph with
 * different start routes.
 */
package finance.iris.autopilot.presentation.screens.holidays

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.navigation.route.DiscoverRoute
import finance.iris.autopilot.presentation.navigation.route.HomeGraph
import finance.iris.autopilot.presentation.navigation.route.LandingRoute
import finance.iris.autopilot.presentation.screens.holidays.event.AutopilotHolidaysEvent
import finance.iris.autopilot.utils.LaunchEffectEvent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.holidays.intent.AutopilotHolidaysIntent
import finance.iris.autopilot.presentation.screens.holidays.state.ConfirmationState
import finance.iris.autopilot.presentation.screens.holidays.state.GiftCardState
import finance.iris.autopilot.presentation.screens.holidays.state.HolidayInformation
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.time.Instant
import kotlin.time.toJavaInstant

/**
 * The received gift: who sent it, the card turned by giftCardAngle, and one button whose action
 * follows the card's face (open, show the amount, claim). While a claim runs the button gives way
 * to a spinner.
 */
@Composable
fun sentGiftContent(
    holidayInformation: HolidayInformation,
    giftCardState: GiftCardState,
    giftCardAngle: Float,
    isClaimingGift: Boolean,
    onProceedIntent: (AutopilotHolidaysIntent) -> Unit,
) {
    // A centred column with 24dp margins keeps the header, card and button grouped in the middle
    // of the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The localized string receives only the formatted amount. The sender's name is prepended
        // with a space outside the resource, so translations cannot move it.
        headerText(
            text = stringResource(R.string.gifted_you_x_off, holidayInformation.amount.localizedCurrencyString())
                .let { "${holidayInformation.sender} $it" },
        )
        Spacer(modifier = Modifier.height(24.dp))

        // The angle grows by half turns; animating it turns the card over, and the face set by the
        // view model halfway through the turn is drawn unmirrored.
        val rotation by animateFloatAsState(targetValue = giftCardAngle, animationSpec = tween(600))
        // The outer layer turns the whole card. cameraDistance is scaled by density because it is
        // given in pixels; pushing the camera back to 12 times density keeps the turning card from
        // stretching at steep angles.
        Box(
            modifier = Modifier.graphicsLayer {
                rotationY = rotation
                cameraDistance = 12f * density
            }
        ) {
            // This layer undoes the mirroring of the back face. For rotation 0 to 89, (rotation +
            // 90) / 180 truncates to 0, so there is no flip. From 90 to 269 it gives 1, which is
            // odd, so the content gets an extra 180 and reads correctly. From 270 it gives 2 and
            // the content is unflipped again. The correction therefore switches exactly when the
            // card is edge-on.
            Box(modifier = Modifier.graphicsLayer { rotationY = if (((rotation + 90f) / 180f).toInt() % 2 == 1) 180f else 0f }) {
                // The card is drawn at a size of 280, which giftCard applies as dp.
                giftCard(holidayInformation, giftCardState, 280f)
            }
        }
        Spacer(modifier = Modifier.height(32.dp))

        // While a claim is running the spinner replaces the button, so no further intent can be
        // sent from here until it ends.
        if (isClaimingGift) {
            CircularProgressIndicator(color = Color.Black)
        } else {
            // The label and the intent are chosen by the same giftCardState, so each face pairs
            // with its own action. Only the wrapped label comes from resources; the other two are
            // inline English.
            ThemedButton(
                text = when (giftCardState) {
                    GiftCardState.WRAPPED -> stringResource(R.string.lbl_view_gift)
                    GiftCardState.MESSAGE_SHOWN -> "Show amount"
                    GiftCardState.AMOUNT_SHOWN -> "Claim"
                },
                onClick = {
                    onProceedIntent(
                        when (giftCardState) {
                            GiftCardState.WRAPPED -> AutopilotHolidaysIntent.PressOpen
                            GiftCardState.MESSAGE_SHOWN -> AutopilotHolidaysIntent.ShowAmount
                            GiftCardState.AMOUNT_SHOWN -> AutopilotHolidaysIntent.PressClaim
                        }
                    )
                },
                style = ButtonStyle.Regular,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Square card of the given size in dp: the present while wrapped, then the sender's note, then the
 * amount.
 */
@Composable
fun giftCard(item: HolidayInformation, state: GiftCardState, size: Float) {
    // The clip comes before the background, so the colour follows the 16dp rounded corners.
    Box(
        modifier = Modifier
            .size(size.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(APColor.cardBackground),
        contentAlignment = Alignment.Center
    ) {
        when (state) {
            // The present image takes half the card's side: for a size of 280 it is 140dp.
            GiftCardState.WRAPPED -> Image(
                painter = painterResource(R.drawable.img_present),
                contentDescription = null,
                modifier = Modifier.size((size / 2).dp)
            )

            // A null message shows as empty text instead of failing.
            GiftCardState.MESSAGE_SHOWN -> Text(
                text = item.message.orEmpty(),
                style = APFont.bodyLarge,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(24.dp)
            )

            // The amount face reuses showHolidayAmount with the same 24dp padding as the message
            // face.
            GiftCardState.AMOUNT_SHOWN -> showHolidayAmount(item, Modifier.padding(24.dp))
        }
    }
}

/**
 * Shows only the gift amount as large display text, formatted through localizedCurrencyString.
 */
@Composable
fun showHolidayAmount(holiday: HolidayInformation, modifier: Modifier) {
    Text(
        text = holiday.amount.localizedCurrencyString(),
        style = APFont.displayLarge,
        textAlign = TextAlign.Center,
        modifier = modifier
    )
}

/**
 * Centred large title used for both the gift headline and the confirmation headline.
 */
@Composable
fun headerText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        style = APFont.titleLarge,
        textAlign = TextAlign.Center,
        modifier = modifier
    )
}

/**
 * After the last claim: the total credited, the renewal it applies to when known, and the next
 * step the confirmation state offers (use the credit on a portfolio or explore new ones), then
 * done.
 */
@Composable
fun confirmationContent(
    totalGiftsAmount: Double,
    nextRenewalDate: Instant?,
    hasGifts: Boolean,
    confirmationState: ConfirmationState,
    onProceedIntent: (AutopilotHolidaysIntent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // hasGifts only switches between the plural and singular headline; the amount below is
        // shown either way.
        headerText(text = if (hasGifts) "Your gifts were claimed" else "Your gift was claimed")
        Spacer(modifier = Modifier.height(16.dp))
        // The total is formatted as localized currency, followed by an English suffix that is not
        // localized.
        Text(
            text = "${totalGiftsAmount.localizedCurrencyString()} in credits",
            style = APFont.headlineMedium,
            textAlign = TextAlign.Center
        )
        // With no renewal date, both the spacer and the line are skipped, so the layout closes up.
        nextRenewalDate?.let { date ->
            Spacer(modifier = Modifier.height(8.dp))
            // The date is written as a three-letter English month, the day without a leading zero
            // and a four-digit year, in the device's time zone. The same instant can therefore
            // show a different day on devices in different zones.
            Text(
                text = "Applied from your next renewal on " + DateTimeFormatter
                    .ofPattern("MMM d, yyyy", Locale.US)
                    .withZone(ZoneId.systemDefault())
                    .format(date.toJavaInstant()),
                style = APFont.bodyMedium.copy(color = APColor.textSecondary),
                textAlign = TextAlign.Center
            )
        }
        Spacer(modifier = Modifier.height(32.dp))

        // UseGift names the team when teamName is present and otherwise shows a generic label.
        // ExploreNewPortfolios opens more portfolios, and None adds no button.
        when (confirmationState) {
            is ConfirmationState.UseGift -> ThemedButton(
                text = confirmationState.teamName?.let { "Use on $it" } ?: "Use credits",
                onClick = { onProceedIntent(AutopilotHolidaysIntent.PressedAvailableCredits) },
                style = ButtonStyle.Regular,
                modifier = Modifier.fillMaxWidth(),
            )

            is ConfirmationState.ExploreNewPortfolios -> ThemedButton(
                text = "Explore portfolios",
                onClick = { onProceedIntent(AutopilotHolidaysIntent.NavigateToExploreMorePortfolios) },
                style = ButtonStyle.Regular,
                modifier = Modifier.fillMaxWidth(),
            )

            ConfirmationState.None -> Unit
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Done is always shown and sends Dismiss, the same intent as the close icon.
        ThemedButton(
            text = "Done",
            onClick = { onProceedIntent(AutopilotHolidaysIntent.Dismiss) },
            style = ButtonStyle.Secondary,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * The holidays gift screen: a spinner until the first gift is known, then the gift, then the
 * confirmation once every gift is claimed. A close button shows on the confirmation and once the
 * gift's amount is showing. Events leave the screen through onNavigate.
 */
@Composable
fun holidaysScreen(
    viewModel: AutopilotHolidaysViewModel = hiltViewModel(),
    onNavigate: (NavKey) -> Unit,
) {
    // Every read of state.value below happens in this composition, so any change to the state
    // recomposes the screen.
    val state = viewModel.state.collectAsState()

    LaunchEffectEvent(viewModel.event) { event ->
        when (event) {
            is AutopilotHolidaysEvent.NavigateTo -> onNavigate(event.route)
            // Home and discover both open HomeGraph and differ only in the start route; NavigateTo
            // passes its own route through unchanged.
            AutopilotHolidaysEvent.NavigateHome -> onNavigate(HomeGraph(startRoute = LandingRoute()))
            AutopilotHolidaysEvent.NavigateToDiscoverPortfolio -> onNavigate(HomeGraph(startRoute = DiscoverRoute()))
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // Confirmation takes priority over the gift, and with no gift the key is "loading".
        val key = when {
            // This is checked first, so a finished claim shows the confirmation even while
            // holidayInformation is still set.
            state.value.hasClaimedAllGifts -> "confirmation"
            state.value.holidayInformation != null -> "main"
            else -> "loading"
        }
        // The content is remembered against the State holder and the view model, not the state's
        // value, so it is not rebuilt when values change; it is given the State rather than a
        // snapshot.
        val content = remember(state, viewModel) { AutopilotHolidaysContent(state, viewModel) }
        // On each key change the new content slides in from the right while the old content leaves
        // to the left. content receives the animation scope and the key being shown.
        AnimatedContent(
            targetState = key,
            transitionSpec = { slideInHorizontally { it } togetherWith slideOutHorizontally { -it } },
            label = "content_transition",
        ) { contentState -> content(this, contentState) }

        // Close icon on the confirmation or once the amount shows, otherwise none.
        val icon = when {
            // The icon is a nullable drawable id so AnimatedContent can also animate between
            // showing and hiding the button.
            state.value.hasClaimedAllGifts -> R.drawable.ic_close
            // While no gift is loaded there is no close button.
            state.value.holidayInformation == null -> null
            else -> when (state.value.giftCardState) {
                // The close button stays hidden until the amount face is reached.
                GiftCardState.WRAPPED, GiftCardState.MESSAGE_SHOWN -> null
                GiftCardState.AMOUNT_SHOWN -> R.drawable.ic_close
            }
        }
        // This sits in the same Box as the content, drawn over it, and statusBarsPadding keeps the
        // button below the status bar.
        AnimatedContent(targetState = icon, modifier = Modifier.statusBarsPadding(), label = "close_icon") { id ->
            if (id != null) {
                // The close button sends Dismiss straight to the view model rather than calling
                // onNavigate itself.
                IconButton(onClick = { viewModel.onProceedIntent(AutopilotHolidaysIntent.Dismiss) }) {
                    Icon(painter = painterResource(id), contentDescription = "Close")
                }
            }
        }
    }
}
