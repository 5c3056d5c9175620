/*
 * Draws one fixed-height row for a suggested portfolio that starts hidden behind a "Tap to reveal"
 * placeholder and slides over to the portfolio details when tapped. TapToRevealPortfolioCard holds
 * a two-page HorizontalPager. Page 0 draws TapToRevealPlaceholderCard, whose click starts an
 * animated scroll to page 1. Page 1 draws RevealedPortfolioCard, which passes its click on to the
 * caller. The SuggestionScreenOption value is handed to both cards and decides whether the index
 * is shown, which title style is used and which statistic row appears, while cardHeight and
 * imageSize keep both pages and the pager the same size.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.composable

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.percentageString
import finance.iris.autopilot.common.formatNumber
import finance.iris.autopilot.common.formatWithSuffix
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.full.models.remoteConfig.SuggestionScreenOption
import finance.iris.autopilot.presentation.common.AdaptiveText
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

import kotlinx.coroutines.launch

/**
 * Side length of the square avatar slot on both cards, so the text column starts at the same x
 * position before and after the reveal.
 */
private val imageSize = 64.dp
/**
 * Shared height for both cards and for the pager that holds them, so swapping pages never changes
 * the row height.
 */
private val cardHeight = 96.dp

/**
 * Revealed state of a card: the portfolio's image, a headline, one statistic chosen by type, and a
 * trailing chevron. A null onClick leaves the row clickable, but a tap then has no effect.
 */
@Composable
internal fun RevealedPortfolioCard(
    index: Int,
    type: SuggestionScreenOption,
    portfolio: MainPortfolio?,
    onClick: (() -> Unit)?,
) {
    // Modifiers apply in order: height first, then padding inside it, then clickable. The touch
    // area is therefore the padded inner region, not the full cardHeight.
    Row(
        modifier =
            Modifier
                .height(cardHeight)
                .padding(dimensionResource(R.dimen.padding_medium))
                .clickable { onClick?.invoke() },
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The rank number appears for every option except MYSTERY, the same rule the placeholder
        // card uses, so the layout lines up across the swap.
        if (type != SuggestionScreenOption.MYSTERY) {
            Text(
                text = index.toString(),
                style =
                    APFont.bodyMedium.copy(
                        color = APColor.paletteG,
                    ),
            )
        }
        // The Box reserves the imageSize slot for the avatar.
        Box(
            modifier = Modifier.size(imageSize),
            contentAlignment = Alignment.TopStart,
        ) {
            // Every step of the nullable chain falls back through orEmpty, so a null portfolio
            // still produces an image call.
            CachedImage(
                imageUrl = portfolio?.autopilotMasterPortfolio?.profileImageUrl.orEmpty(),
                modifier = Modifier.size(imageSize).clip(AvatarShape()),
                contentDescription = "Image ${portfolio?.autopilotMasterPortfolio?.title}",
            )
        }
        // weight(1f) gives the column all the width left between the avatar and the chevron, so a
        // long title wraps within maxLines instead of pushing the chevron out.
        Column(
            modifier = Modifier.Companion.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // For MYSTERY the headline is the team title in the small label style, and the
            // portfolio title appears larger below it. The other three options put the portfolio
            // title here in titleSmall white.
            AdaptiveText(
                text =
                    when (type) {
                        SuggestionScreenOption.MYSTERY -> portfolio?.team?.title.orEmpty()
                        SuggestionScreenOption.LEADERBOARD,
                        SuggestionScreenOption.SOCIAL_PROOF_PEOPLE,
                        SuggestionScreenOption.SOCIAL_PROOF_AUM,
                        -> portfolio?.autopilotMasterPortfolio?.title.orEmpty()
                    },
                style =
                    when (type) {
                        SuggestionScreenOption.MYSTERY -> {
                            APFont.labelSmall.copy(
                                color = APColor.paletteG,
                                fontWeight = FontWeight.SemiBold,
                            )
                        }

                        SuggestionScreenOption.LEADERBOARD,
                        SuggestionScreenOption.SOCIAL_PROOF_PEOPLE,
                        SuggestionScreenOption.SOCIAL_PROOF_AUM,
                        -> {
                            APFont.titleSmall.copy(
                                color = Color.White,
                                fontWeight = FontWeight.SemiBold,
                            )
                        }
                    },
                minSize = 10.sp,
                maxLines = 2,
            )
            // Picks the second line by option. The when expressions above must name every option,
            // so a newly added option will not compile until it is handled there.
            when (type) {
                // LEADERBOARD shows yearly performance as a percentage with a forced plus sign,
                // followed by the "1Y" label.
                SuggestionScreenOption.LEADERBOARD -> {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = portfolio?.yearlyPerformance?.performance.orEmpty().percentageString(addPlusSign = true),
                            style =
                                APFont.labelSmall.copy(
                                    color = APColor.paletteN0,
                                    fontWeight = FontWeight.SemiBold,
                                ),
                        )

                        Text(
                            text = "1Y",
                            style =
                                APFont.labelSmall.copy(
                                    color = APColor.paletteG,
                                    fontWeight = FontWeight.SemiBold,
                                ),
                        )
                    }
                }

                // SOCIAL_PROOF_PEOPLE shows the total piloting count, passed through formatNumber,
                // next to a 12dp profile icon.
                SuggestionScreenOption.SOCIAL_PROOF_PEOPLE -> {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            modifier = Modifier.size(12.dp),
                            painter = painterResource(R.drawable.tab_profile),
                            tint = APColor.paletteF,
                            contentDescription = null,
                        )
                        Text(
                            text = portfolio?.subscriberOverview?.totalPiloting.orEmpty().formatNumber(),
                            style = APFont.labelSmall.copy(color = Color.White, fontWeight = FontWeight.SemiBold),
                        )
                    }
                }

                // MYSTERY shows the portfolio title here, under the team title used as the
                // headline.
                SuggestionScreenOption.MYSTERY -> {
                    Text(
                        text = portfolio?.autopilotMasterPortfolio?.title.orEmpty(),
                        style =
                            APFont.titleMedium.copy(
                                color = Color.White,
                                fontWeight = FontWeight.SemiBold,
                            ),
                    )
                }

                // SOCIAL_PROOF_AUM shows the total AUM shortened by formatWithSuffix, followed by
                // the "AUM" label.
                SuggestionScreenOption.SOCIAL_PROOF_AUM -> {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = formatWithSuffix(portfolio?.subscriberOverview?.totalAUM.orEmpty()),
                            style =
                                APFont.labelSmall.copy(
                                    color = APColor.paletteN0,
                                    fontWeight = FontWeight.SemiBold,
                                ),
                        )

                        Text(
                            text = "AUM",
                            style =
                                APFont.labelSmall.copy(
                                    color = APColor.paletteG,
                                    fontWeight = FontWeight.SemiBold,
                                ),
                        )
                    }
                }
            }
        }
        // The chevron is sized by the padding_medium dimension, the same value used for the row
        // padding and spacing.
        Icon(
            painter = painterResource(R.drawable.ic_right_chevron),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.padding_medium)),
            tint = APColor.paletteK,
        )
    }
}

/**
 * Hidden state of a card: a question-mark avatar, the "Tap to reveal" label and the given text.
 * The combined card passes the portfolio title as that text.
 */
@Composable
internal fun TapToRevealPlaceholderCard(
    index: Int,
    type: SuggestionScreenOption,
    text: String?,
    onClick: (() -> Unit)?,
) {
    // Background comes before padding, so the fill covers the whole cardHeight row. Only this
    // placeholder has a background; the revealed card has none.
    Row(
        modifier =
            Modifier
                .background(APColor.paletteN)
                .height(cardHeight)
                .padding(dimensionResource(R.dimen.padding_medium))
                .clickable { onClick?.invoke() },
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Same index rule as the revealed card, so both pages keep the same column positions.
        if (type != SuggestionScreenOption.MYSTERY) {
            Text(
                text = index.toString(),
                style =
                    APFont.bodyMedium.copy(
                        color = APColor.paletteG,
                    ),
            )
        }
        Box(
            modifier = Modifier.size(imageSize),
            contentAlignment = Alignment.TopStart,
        ) {
            // The placeholder avatar is filled with AvatarShape, the same shape the revealed card
            // clips its image to.
            Box(
                modifier =
                    Modifier
                        .size(imageSize)
                        .background(APColor.paletteQ, AvatarShape()),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_question_mark),
                    contentDescription = "Image Tap to reveal",
                    modifier = Modifier.size(dimensionResource(R.dimen.padding_large)),
                )
            }
        }
        Column(
            modifier = Modifier.Companion.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The label style follows the same per-option choice as the revealed headline, so the
            // top line keeps its style when the card flips.
            Text(
                text = "Tap to reveal",
                style =
                    when (type) {
                        SuggestionScreenOption.MYSTERY -> {
                            APFont.labelSmall.copy(
                                color = APColor.paletteG,
                                fontWeight = FontWeight.SemiBold,
                            )
                        }

                        SuggestionScreenOption.LEADERBOARD,
                        SuggestionScreenOption.SOCIAL_PROOF_PEOPLE,
                        SuggestionScreenOption.SOCIAL_PROOF_AUM,
                        -> {
                            APFont.titleSmall.copy(
                                color = Color.White,
                                fontWeight = FontWeight.SemiBold,
                            )
                        }
                    },
            )
            // A null text renders through orEmpty instead of failing.
            Text(
                text = text.orEmpty(),
                style =
                    APFont.titleMedium.copy(
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                    ),
            )
        }
    }
}

/**
 * Each call remembers its own pager, so reveal state belongs to this card's place in composition.
 * The pager also accepts swipes, so a user can reveal or hide the card by dragging as well as by
 * tapping.
 */
@Composable
internal fun TapToRevealPortfolioCard(
    index: Int,
    type: SuggestionScreenOption,
    portfolio: MainPortfolio?,
    portfolioTitle: String?,
    onClick: (() -> Unit)?,
) {
    // Exactly two pages, 0 for the placeholder and 1 for the revealed card, starting at 0 so every
    // card first appears hidden.
    val pagerState =
        rememberPagerState(
            initialPage = 0,
            pageCount = { 2 },
        )
    // This scope is bound to the card, so a reveal animation still running is cancelled when the
    // card leaves composition.
    val scope = rememberCoroutineScope() // Required for calling animateScrollToPage

    HorizontalPager(
        state = pagerState,
        modifier =
            Modifier
                .height(cardHeight)
                .fillMaxWidth(),
    ) { pageIndex ->
        // The first page hides the portfolio; tapping it slides to the revealed card.
        if (pageIndex == 0) {
            // The placeholder's click is replaced by the reveal scroll, so the first tap never
            // reaches the caller's onClick.
            TapToRevealPlaceholderCard(
                index = index,
                type = type,
                text = portfolioTitle,
                onClick = {
                    scope.launch {
                        // A 600 ms tween with FastOutSlowInEasing. Each tap launches its own
                        // coroutine, and repeated taps during the slide all target the same page
                        // 1.
                        pagerState.animateScrollToPage(
                            page = 1,
                            animationSpec =
                                tween(
                                    durationMillis = 600,
                                    easing = FastOutSlowInEasing,
                                ),
                        )
                    }
                },
            )
        } else {
            // Only the revealed page receives the caller's onClick, so it is the tap after the
            // reveal that acts on the portfolio.
            RevealedPortfolioCard(
                index = index,
                type = type,
                portfolio = portfolio,
                onClick = onClick,
            )
        }
    }
}
