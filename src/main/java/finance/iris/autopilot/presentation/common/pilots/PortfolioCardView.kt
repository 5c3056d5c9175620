/*
 * Draws a portfolio summary card in Compose. PortfolioCard unwraps its ImmutableWrapper inputs,
 * picks which figures to show (a pending transfer, span performance data or the portfolio's own
 * values) and works out the deposit and deletion flags. It then passes only flat values to
 * PortfolioCardLayout. The layout stacks a background, the text and images, and an optional
 * dimming overlay inside one clipped box, choosing what to draw from those parameters alone.
 */
package finance.iris.autopilot.presentation.common.pilots

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.percentageString
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.SlavePerformanceForSpan
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.presentation.common.animation.AnimatedTextScale
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.common.image.composable.APAsyncImage
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import finance.iris.autopilot.presentation.screens.trades.delegate.entity.StoryState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

/**
 * Every figure is resolved before layout, so PortfolioCardLayout never sees the nested portfolio
 * models. For totalValue, a pending transfer of 500.0 with a performance total of 1200.0 gives
 * 500.0. With no pending amount and null performance, it falls back to slavePortfolio.totalValue.
 * If slavePortfolio is null the value stays null, and orEmpty at the call site produces the
 * non-null Double the layout needs.
 */
@Composable
fun PortfolioCard(
    portfolio: ImmutableWrapper<PortfolioUIState>,
    slavePerformance: ImmutableWrapper<SlavePerformanceForSpan.SlavePerformance?>,
    modifier: Modifier,
    storyState: StoryState,
    isSolidBackground: Boolean,
    onPressedPortfolio: () -> Unit
) {
    // These locals shadow the wrapper parameters, so from here on slavePerformance means the
    // unwrapped, nullable performance object.
    val slavePerformance = slavePerformance.value
    val portfolioUIState = portfolio.value
    val slavePortfolio = portfolioUIState.slavePortfolio
    val cardImageUrl = slavePortfolio?.autopilotMasterPortfolio?.cardImageUrl
    // A pending transfer amount takes precedence; otherwise performance data is preferred over the portfolio's own values.
    val totalValue = slavePortfolio?.pendingTransferData?.amount
        ?: if (slavePerformance != null) slavePerformance.totalValue else slavePortfolio?.totalValue
    // The result stays nullable and is passed on as is. In the layout, a null hides the absolute
    // profit/loss text and drops the parentheses around the percentage.
    val totalProfitLoss =
        if (slavePerformance != null) slavePerformance.profitLoss else slavePortfolio?.totalProfitLoss
    // The source is chosen on the whole performance object, not field by field. A non-null
    // slavePerformance wins even if its own field is empty, with no fallback to the portfolio's
    // value.
    val totalProfitLossPercent =
        if (slavePerformance != null) slavePerformance.profitLossPercent else slavePortfolio?.totalProfitLossPercent
    val brokerName = slavePortfolio?.brokerName
    val profileUrl = slavePortfolio?.autopilotMasterPortfolio?.profileImageUrl
    val portfolioTitle = slavePortfolio?.autopilotMasterPortfolio?.title
    // This checks the same pending amount that overrides totalValue. As a result, whenever the
    // card shows a deposit as pending, the large amount is that pending transfer, drawn in the
    // depositing colour.
    val isShowDepositLoadingVisible = slavePortfolio?.pendingTransferData?.amount != null
    // A missing slavePortfolio counts as not deleting, so the status row falls through to the
    // other cases.
    val isShowDeletingPortfolioLoadingVisible = slavePortfolio?.isDeletingPortfolio() ?: false

    PortfolioCardLayout(
        imageUrl = cardImageUrl,
        amount = totalValue.orEmpty(),
        profitLoss = totalProfitLoss,
        profitLossPercent = totalProfitLossPercent.orEmpty(),
        broker = brokerName,
        profileImageUrl = profileUrl,
        caption = portfolioTitle,
        modifier = modifier,
        isSubscribed = portfolioUIState.isSubscribed,
        isVisibleTapMeOverlay = portfolioUIState.isVisibleTapMeOverlay,
        isDepositing = isShowDepositLoadingVisible,
        isDeletingPortfolio = isShowDeletingPortfolioLoadingVisible,
        isBackgroundSolid = isSolidBackground,
        isWarningDotEnabled = portfolioUIState.isWarningDotEnabled,
        storyState = storyState,
        onPressedPortfolio = onPressedPortfolio
    )
}

/**
 * Draws the card from ready-made values, using no remember calls of its own. Children of the outer
 * Box are drawn in order: background first, then the padded content, then the tap-me overlay on
 * top. Callers must resolve null amounts beforehand, because amount and profitLossPercent are
 * non-null here.
 */
@Composable
fun PortfolioCardLayout(
    imageUrl: String?,
    amount: Double,
    profitLoss: Double?,
    profitLossPercent: Double,
    broker: BrokerName?,
    profileImageUrl: String?,
    caption: String?,
    modifier: Modifier,
    isSubscribed: Boolean,
    isVisibleTapMeOverlay: Boolean,
    isDepositing: Boolean,
    isDeletingPortfolio: Boolean,
    isBackgroundSolid: Boolean,
    isWarningDotEnabled: Boolean,
    storyState: StoryState,
    onPressedPortfolio: () -> Unit
) {
    val profitLossPercentStr = profitLossPercent.percentageString()
    // The percentage is put in parentheses when the absolute profit/loss is shown next to it.
    val profitLossPercentText = buildString {
        if (profitLoss != null) append('(')
        if (profitLossPercent > 0.0) append('+')
        append(profitLossPercentStr)
        if (profitLoss != null) append(')')
    }
    val institutionDisplay = broker?.getInstitutionDisplay()

    // The 1.6 aspect ratio fixes the height from the width. The clip rounds the corners of every
    // layer, the overlay included.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1.6f)
            .clip(RoundedCornerShape(dimensionResource(R.dimen.padding_medium))),
    ) {
        // A solid background takes precedence even when an image URL exists. The bundled drawable
        // is used only when the background is not solid and imageUrl is null.
        if (isBackgroundSolid) {
            PortfolioCardBackgroundSolid(modifier = Modifier.fillMaxSize())
        } else if (imageUrl != null) {
            CachedImage(
                imageUrl = imageUrl,
                contentScale = ContentScale.FillBounds,
            )
        } else {
            Image(
                painter = painterResource(R.drawable.pilot_card_background),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }

        Box(modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium))) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                    ) {
                        // The amount row shows at most one indicator dot. The warning dot wins,
                        // and the new-story dot appears only when the warning is off and the story
                        // is NOT_VIEWED.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = amount.localizedCurrencyString(),
                                color = if (isDepositing) APColor.depositingAmount else Color.White,
                                fontWeight = FontWeight.Bold,
                                style = APFont.displayBlack
                            )


                            // The warning dot animates in and out as isWarningDotEnabled changes.
                            AnimatedVisibility(isWarningDotEnabled) {
                                WarningDot(Modifier)
                            }

                            if (!isWarningDotEnabled && storyState == StoryState.NOT_VIEWED) {
                                // visible is always true, so this dot is added and removed by the
                                // surrounding if, not by AnimatedVisibility.
                                AnimatedVisibility(
                                    visible = true,
                                    modifier = Modifier
                                        .size(dimensionResource(R.dimen.padding_12))
                                ) {
                                    NewStoryDot()
                                }


                            }
                        }

                        // The status line has a fixed order of precedence: deletion pending, then
                        // deposit pending, then profit figures. A portfolio that is both deleting
                        // and depositing shows only the deletion label.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            if (isDeletingPortfolio) {
                                Text(
                                    modifier = Modifier.testTag("DELETING_PORTFOLIO_TAG"),
                                    text = stringResource(R.string.lbl_delete_pending),
                                    color = APColor.positive,
                                    fontWeight = FontWeight.Normal,
                                    style = APFont.bodyMedium
                                )
                            } else if (isDepositing) {
                                Text(
                                    text = stringResource(R.string.lbl_deposit_pending),
                                    color = APColor.positive,
                                    fontWeight = FontWeight.Normal,
                                    style = APFont.bodyMedium
                                )
                            } else {

                                // The absolute amount is shown only when profitLoss exists; this
                                // matches the parentheses added in profitLossPercentText.
                                if (profitLoss != null) {
                                    Text(
                                        text = profitLoss.localizedCurrencyString(),
                                        color = Color.White,
                                        fontWeight = FontWeight.Normal,
                                        style = APFont.bodyMedium
                                    )
                                }

                                Text(
                                    text = profitLossPercentText,
                                    color = if (profitLossPercent < 0.0) APColor.negative else APColor.positive,
                                    fontWeight = FontWeight.Normal,
                                    style = APFont.bodyMedium
                                )
                            }
                        }
                    }

                    // A weighted spacer takes the width left over in the row, pushing the caption
                    // column toward the end edge.
                    Spacer(modifier = Modifier.weight(1f))

                    Column(
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
                        horizontalAlignment = Alignment.End,
                    ) {
                        Text(
                            text = caption.orEmpty(),
                            color = Color.White,
                            fontWeight = FontWeight.Normal,
                            style = APFont.bodyMedium.copy(textAlign = TextAlign.End)
                        )

                        // The free-plan badge appears only for unsubscribed portfolios. Its
                        // translucent background uses the badge colour at 10% alpha, and the same
                        // colour is used for the text.
                        if (!isSubscribed) {
                            Text(
                                text = stringResource(R.string.lbl_free_plan),
                                modifier = Modifier
                                    .offset(y = 2.dp)
                                    .background(APColor.badge.copy(alpha = 0.1f), RectangleShape)
                                    .padding(
                                        horizontal = dimensionResource(R.dimen.padding_10),
                                        vertical = 2.dp
                                    ),
                                color = APColor.badge,
                                fontWeight = FontWeight.W200,
                                style = APFont.labelLarge
                            )
                        }
                    }
                }

                // The weighted spacer fills the remaining height of the column, pushing the broker
                // and avatar row to the bottom of the card.
                Spacer(modifier = Modifier.weight(1f))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // The broker logo and title appear only when getInstitutionDisplay returns a
                    // value; a null broker skips the whole group.
                    if (institutionDisplay != null) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Image(
                                painter = painterResource(institutionDisplay.logo),
                                contentDescription = null,
                                modifier = ComposeGraphqlHelpers.clipToAvatarShape(
                                    Modifier
                                        .padding(end = 4.dp)
                                        .size(dimensionResource(R.dimen.padding_medium))
                                )
                            )

                            Text(
                                text = institutionDisplay.title,
                                color = Color.White,
                                style = APFont.labelLarge
                            )
                        }
                    }

                    // A null profile URL becomes an empty string because APAsyncImage takes a
                    // non-null url. onPressedPortfolio is attached here through clickableIf, so
                    // the press handler is wired to the avatar, not to the whole card.
                    APAsyncImage(
                        url = profileImageUrl ?: "",
                        modifier = Modifier
                            .size(60.dp)
                            .clip(AvatarShape(0))
                            .clickableIf(onPressedPortfolio, true)
                    )
                }
            }
        }

        // The overlay is declared last in the outer Box, so it covers the whole card above all
        // content. It dims the card with black at 64% alpha and centres the tap-me label.
        if (isVisibleTapMeOverlay) {

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color.Black.copy(alpha = 0.64f), shape = RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                // The label scales from 0 to 1. Its text is filled with a white-to-accent linear
                // gradient clamped at the ends.
                AnimatedTextScale(
                    text = stringResource(R.string.lbl_tap_me),
                    startScale = 0f,
                    endScale = 1f,
                    style = APFont.title1.copy(
                        brush = Brush.linearGradient(
                            listOf(
                                Color.White,
                                APColor.getAccentColor()
                            ), tileMode = TileMode.Clamp
                        )
                    )
                )
            }

        }
    }
}
