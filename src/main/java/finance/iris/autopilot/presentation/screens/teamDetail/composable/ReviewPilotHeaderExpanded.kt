/*
 * Lays out the expanded header of the pilot review screen as one centered column: an optional
 * subscribed banner, the circular company image, the title with a check icon, the markdown
 * description, an optional disclosures link, the pilot's links, optional price options and a
 * portfolio count. The pilot comes from ReviewPilotUiState, and ownership comes from
 * SubscriptionState, looked up by the pilot's teamKey. The header changes no state itself. Taps
 * are forwarded as ReviewPilotUiIntent values through onProceedIntent or as URLs through
 * onClickLink, and the outer Box passes its layout coordinates to percentageOfVisibility.
 */
package finance.iris.autopilot.presentation.screens.teamDetail.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.link.Link
import finance.iris.autopilot.presentation.common.MarkdownText
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.renderSubscribedBanner
import finance.iris.autopilot.presentation.screens.teamDetail.intent.ReviewPilotUiIntent
import finance.iris.autopilot.presentation.screens.teamDetail.state.ReviewPilotUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * spacing is a count of dp for the top spacer. The caller's modifier comes first in the chain,
 * before the header's own width, padding and positioning modifiers.
 */
@Composable
fun ReviewPilotHeaderExpanded(
    onClickLink: (String?) -> Unit,
    percentageOfVisibility: (LayoutCoordinates) -> Unit,
    modifier : Modifier,
    subscriptionState: SubscriptionState,
    state: ReviewPilotUiState,
    spacing: Float,
    onProceedIntent: (ReviewPilotUiIntent) -> Unit
){
    val team = state.pilot
    // Its value is the subscription handed to the banner, and a null value is one of the two
    // conditions for showBanner.
    val upgradeToYearly = state.upgradeToYearly
    // Each time the Box is positioned, its coordinates go unchanged to percentageOfVisibility.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(id = R.dimen.padding_medium))
            .onGloballyPositioned(percentageOfVisibility),
        contentAlignment = Alignment.TopStart,
    ){
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_small)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.size(spacing.dp))
            // hasProduct gates the banner block. The same check is repeated further down so that
            // the price options show only when it is false, which means a pilot shows either the
            // banner section or the price section.
            val hasProduct = subscriptionState.hasProductForTeam(team?.teamKey.orEmpty())
            if(hasProduct){
                // showBanner is true only when the team's subscription is monthly and
                // upgradeToYearly holds no value; for example, a monthly plan with a null value
                // gives true. It only sets the banner's alpha, so the banner is composed whenever
                // hasProduct is true.
                val showBanner = subscriptionState.isMonthlyForTeam(team?.teamKey.orEmpty()) && upgradeToYearly.value == null
                // The banner keeps its space while it is invisible
                renderSubscribedBanner(
                    modifier = Modifier.alpha(if(showBanner) 0f else 1f).fillMaxWidth(),
                    subscription = upgradeToYearly.value,
                    onClickUpgrade = { onProceedIntent(ReviewPilotUiIntent.PressedUpgradeToYearly) }
                )
                // Adds a tiny gap under the banner on top of the column's own small spacing.
                Spacer(modifier = Modifier.size(dimensionResource(R.dimen.padding_tiny)))
            }
            // A null pilot passes an empty URL, and the image is cropped to fill a 120 dp circle.
            CachedImage(
                imageUrl = team?.companyImageUrl.orEmpty(),
                modifier = Modifier
                    .size(120.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_small)))
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_tiny)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = team?.title.orEmpty(),
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                    style = APFont.titleMedium,
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_check_validation),
                    contentDescription = null
                )
            }
            // The description may carry markdown. It is rendered centered at 90 percent of the
            // width, and an empty string is used when the pilot or its description is null.
            val textWithMarkdown = team?.description.orEmpty()

            MarkdownText(
                text =  textWithMarkdown,
                modifier = Modifier
                    .fillMaxWidth(.9f)
                    .padding(horizontal = dimensionResource(id = R.dimen.padding_medium)),
                style = APFont.bodyLarge.copy(
                    color = APColor.paletteK,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                ),
            )
            // The if has no braces, so it guards only the following Text. The link appears only
            // when the pilot has at least one disclosure link and disclosuresEnabled is on, and
            // tapping it asks for the disclosures sheet that ReviewPilotBottomSheet shows.
            if(
                team?.getAllDisclosuresLinks().orEmpty().isNotEmpty() &&
                state.disclosuresEnabled
            )
            Text(
                text =  stringResource(id = R.string.lbl_view_disclosures_docs),
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.padding_medium))
                    .clickable(onClick = { onProceedIntent(ReviewPilotUiIntent.ShowDisclosuresBottomSheet) }),
                style = APFont.labelSmall.copy(
                    color = APColor.paletteG,
                    fontWeight = FontWeight.Normal,
                )
            )
            // Always composed, even when the pilot is null. It receives the whole state and both
            // callbacks.
            ReviewPilotLinks(
                state = state,
                onClickLink = onClickLink,
                onProceedIntent = onProceedIntent,
            )
            // Price options need both no product for this team and the paywall flag in state, so
            // turning the flag off hides them even for a pilot that is not owned.
            if(
                !subscriptionState.hasProductForTeam(team?.teamKey.orEmpty()) &&
                state.paywallInformationEnabled
            ){
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_large)))
                // The chosen price id is wrapped in PressedSubscription, and isRoundedPricingPage
                // is passed on as roundUnitAmount.
                ReviewPilotSubscriptionOptions(
                    product = team?.product,
                    roundUnitAmount = state.isRoundedPricingPage,
                    onPriceSelected = { priceId -> onProceedIntent(ReviewPilotUiIntent.PressedSubscription(priceId)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(id = R.dimen.padding_medium)),
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_large)))
            // Falls back to 0 when the pilot or its portfolios list is null. The count both picks
            // the plural form and fills the placeholder, so 1 gives the singular string showing 1
            // and 0 gives the zero-count form.
            val pilotsCount = team?.portfolios?.size ?: 0
            Text(
                text = pluralStringResource(R.plurals.lbl_quantity_portfolios, pilotsCount, pilotsCount),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen.padding_medium)),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                style = APFont.bodyMedium
            )
        }
    }
}
