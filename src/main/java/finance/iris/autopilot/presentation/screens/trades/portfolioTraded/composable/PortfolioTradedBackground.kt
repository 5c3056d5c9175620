/*
 * Draws a full-screen story card for a traded allocation. When a picture URL is present, a heavily
 * blurred copy of the picture sits under a dark overlay and the same picture appears as a 104dp
 * avatar in the centre. Text is split into two columns anchored to that avatar. The column above
 * holds optional date and type chips, the title and an optional description. The column below
 * holds an optional profit chip and its subtitle. The isMainScreen flag makes the title and
 * description larger and removes the avatar's white border.
 */
package finance.iris.autopilot.presentation.screens.trades.portfolioTraded.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.usecase.cache.clipToAvatarShape
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.state.AllocationStoryUI
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Stacks a blurred picture under a tinted overlay. Both layers exist only when pictureUrl is
 * non-null; otherwise this is an empty Box that fills the space.
 */
@Composable
fun PortfolioTradedBackgroundImage(allocationStoryUI: AllocationStoryUI) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Unbounded edge treatment lets the blurred pixels spread past the image bounds instead of
        // stopping at its edges.
        allocationStoryUI.pictureUrl?.let { imageUrl ->
            CachedImage(
                imageUrl, modifier = Modifier.fillMaxSize().blur(160.dp, 160.dp, BlurredEdgeTreatment.Unbounded)
            )
            // Declared after the image in the same Box, so it draws on top of it. At 0.9 alpha,
            // only a faint trace of the blurred picture's colours shows through.
            Box(
                modifier = Modifier
                    .blur(160.dp, 160.dp, BlurredEdgeTreatment.Rectangle)
                    .background(APColor.paletteP.copy(alpha = 0.9f), RectangleShape)
                    .fillMaxSize()
            )
        }
    }
}

/**
 * The caller's modifier applies only to the outer Box. The layers inside fill whatever size that
 * Box gets.
 */
@Composable
fun PortfolioTradedBackground(
    modifier: Modifier = Modifier,
    allocationStoryUI: AllocationStoryUI
) {
    Box(
        modifier = modifier
    ) {
        // Composed first, so every later child of the Box is drawn over the background.
        PortfolioTradedBackgroundImage(allocationStoryUI)
        // On the main screen the title and description are drawn 2sp larger
        val percentageSize = if (allocationStoryUI.isMainScreen) 2.sp else 0.sp
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // The avatar is the anchor. container1 places its bottom on the avatar's top, and
            // container2 places its top on the avatar's bottom.
            val (container1, logoChain, container2) = createRefs()
            // The white border is added only off the main screen.
            allocationStoryUI.pictureUrl?.let { imageUrl ->
                val borderModifier = if (!allocationStoryUI.isMainScreen) {
                    // Uses AvatarShape so the outline follows the same shape family as the avatar.
                    Modifier.border(2.dp, Color.White, AvatarShape())
                } else {
                    Modifier
                }
                // The border modifier comes after clipToAvatarShape in the chain, so it is applied
                // to the 104dp avatar.
                CachedImage(
                    imageUrl, modifier = Modifier
                        .size(104.dp)
                        .clipToAvatarShape()
                        .then(borderModifier).constrainAs(logoChain) {
                            // Linking all four sides to the parent centres the avatar both ways.
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                )
            }
            // Only the bottom edge is constrained, so this column's content ends right above the
            // avatar. fillMaxWidth together with centre alignment centres each child horizontally.
            Column(
                modifier = Modifier
                    .constrainAs(container1) {
                        bottom.linkTo(logoChain.top)
                    }
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The spacer sits inside the let, so no gap is left when the date is null. The
                // type chip below follows the same pattern.
                allocationStoryUI.date?.let { date ->
                    val styleDate = APFont.labelSmall.copy(
                        color = Color.White.copy(alpha = 0.8f),
                        fontWeight = FontWeight.Light,
                    )

                    Text(
                        text = date,
                        style = styleDate,
                        modifier = Modifier
                            .background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(2.dp))
                            .padding(
                                horizontal = dimensionResource(R.dimen.padding_small),
                                vertical = 2.dp
                            )
                    )
                    Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
                }
                allocationStoryUI.type?.let { type ->
                    val styleType = APFont.labelLarge.copy(
                        color = Color.White, fontWeight = FontWeight.Bold,
                    )

                    Text(
                        text = type,
                        style = styleType,
                        modifier = Modifier
                            .background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(2.dp))
                            .padding(
                                horizontal = dimensionResource(R.dimen.padding_small),
                                vertical = 2.dp
                            )
                    )
                    Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
                }
                // The size is built by adding raw sp values. For example, an 18sp subheading
                // becomes 20sp on the main screen and stays 18sp elsewhere.
                Text(
                    text = allocationStoryUI.title,
                    style = APFont.subheading.copy(
                        color = Color.White,
                        fontSize = (percentageSize.value + APFont.subheading.fontSize.value).sp,
                        fontWeight = FontWeight.Bold,
                    )
                )
                // This spacer is unconditional, so a small gap follows the title even when there
                // is no description.
                Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
                allocationStoryUI.description?.let { description ->
                    Text(
                        text = description,
                        style = APFont.titleSmall.copy(
                            color = APColor.paletteF,
                            fontSize = (percentageSize.value + APFont.titleSmall.fontSize.value).sp,
                            fontWeight = FontWeight.Light,
                        )
                    )
                    // Adds a 40dp gap between the description and the avatar. The gap appears only
                    // when a description exists.
                    Spacer(Modifier.height(40.dp))
                }
            }
            // Mirrors container1, but hangs downward from the avatar's bottom edge.
            Column(
                modifier = Modifier.constrainAs(container2) {
                    top.linkTo(logoChain.bottom)
                }.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A hyphen anywhere in the text selects paletteZ0, so "-12.5%" gets that colour.
                // "+3%" or "3%" gets paletteN0.
                allocationStoryUI.totalProfit?.let { totalProfit ->
                    val color = if (totalProfit.contains("-")) APColor.paletteZ0 else APColor.paletteN0
                    // The 40dp gap comes before the chip to separate it from the avatar. Without a
                    // profit value, the subtitle sits only 8dp below the avatar.
                    Spacer(Modifier.height(40.dp))
                    val styleTitle = APFont.headlineSmall.copy(
                        color = color, fontWeight = FontWeight.Bold,
                    )
                    // The chip background reuses the text colour at 10% alpha, so its tint matches
                    // the sign of the profit.
                    Text(
                        text = totalProfit,
                        style = styleTitle,
                        modifier = Modifier
                            .background(color.copy(alpha = 0.1f), RoundedCornerShape(2.dp))
                            .padding(
                                horizontal = dimensionResource(R.dimen.padding_small),
                                vertical = 2.dp
                            )
                    )
                }
                allocationStoryUI.totalProfitSubtitle?.let { totalProfitSubtitle ->
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = totalProfitSubtitle,
                        style = APFont.bodyMedium.copy(color = APColor.paletteF, fontWeight = FontWeight.Light,)
                    )
                }
            }
        }
    }
}
