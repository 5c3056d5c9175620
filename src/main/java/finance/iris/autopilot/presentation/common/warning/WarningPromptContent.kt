/*
 * Draws one warning prompt row inside a caller's column: an optional accent bar, a leading icon or
 * remote image, a title with an optional description, and an optional trailing action icon.
 * Colours, sizes, shape and icons come from the WarningPromptStyle through helper extensions,
 * while the text comes from the UserBanner first and the fallback strings second. The object is
 * itself a composable lambda taking a ColumnScope, so an instance can be passed wherever such a
 * content lambda is expected. Only the trailing icon runs onClick; the rest of the row takes no
 * taps.
 */
package finance.iris.autopilot.presentation.common.warning

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.presentation.common.image.composable.APAsyncImage
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.iconTint
import finance.iris.autopilot.utils.domainHelper.backgroundColor
import finance.iris.autopilot.utils.domainHelper.getBannerDescription
import finance.iris.autopilot.utils.domainHelper.getBannerTitle
import finance.iris.autopilot.utils.domainHelper.icon
import finance.iris.autopilot.utils.domainHelper.iconSize
import finance.iris.autopilot.utils.domainHelper.shape
import finance.iris.autopilot.utils.domainHelper.showLineDesign
import finance.iris.autopilot.utils.domainHelper.isFull

/**
 * Warning Prompt Content
 */
class WarningPromptContent constructor(
    val promptStyle: WarningPromptStyle,
    val iconRes: Int?,
    val imageUrl: String?,
    val vector: ImageVector?,
    val banner: UserBanner?,
    val fallbackTitle: String?,
    val maxLines: Int,
    val fallbackSubtitle: String?,
    val onClick: () -> Unit) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        with(scope) {
            // The outer row holds the accent bar (or its placeholder) and then the content row,
            // with a padding_12 gap between them.
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    space = dimensionResource(id = R.dimen.padding_12)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // side accent bar
                if (promptStyle.showLineDesign) {
                    // The bar is padding_12 wide, stretched to the row's full height and filled
                    // with the style's background colour.
                    Box(
                        Modifier
                            .fillMaxHeight(1f)
                            .width(
                                dimensionResource(id = R.dimen.padding_12)
                            )
                            .background(
                                shape = RectangleShape,
                                color = promptStyle.backgroundColor,
                            )
                    )
                } else {
                    // With no bar, an unsized transparent Box stands in; as a child of the
                    // spacedBy row, it is still followed by the padding_12 gap.
                    Box(
                        Modifier.background(
                            shape = RectangleShape,
                            color = Color.Transparent,
                        )
                    )
                }
                // The content row also fills the height, with 6.dp of padding above, below and at
                // its end.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(
                        space = dimensionResource(id = R.dimen.padding_medium)),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(vertical = 6.dp)
                        .padding(end = 6.dp)
                        .fillMaxHeight(1f),
                ) {
                    // leading icon, else remote image, else an empty placeholder
                    if (iconRes != null) {
                        // Full styles draw the resource as an Icon tinted with the style's
                        // background colour, so it renders in that single colour; other styles
                        // draw it untinted as an Image clipped to a circle.
                        if (promptStyle.isFull) {
                            Icon(
                                painter = painterResource(id = iconRes),
                                contentDescription = null,
                                modifier = Modifier.size(promptStyle.iconSize),
                                tint = promptStyle.backgroundColor)
                        } else {
                            Image(painter = painterResource(id = iconRes),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(promptStyle.iconSize)
                                    .clip(CircleShape))
                        }
                    } else if (imageUrl != null) {
                        // Reached only when iconRes is null; a style whose shape is null leaves
                        // the image unclipped.
                        APAsyncImage(
                            url = imageUrl,
                            modifier = Modifier
                                .size(promptStyle.iconSize)
                                .then(if (promptStyle.shape != null) {
                                    // shape is read twice. The !! holds only while it
                                    // returns the same non-null value on both calls.
                                    Modifier.clip(promptStyle.shape!!)
                                } else { Modifier })
                        )
                    } else {
                        // With neither a resource nor a URL, an empty transparent Box stands in
                        // and is still followed by the padding_medium gap.
                        Box(
                            Modifier.background(
                                shape = RectangleShape,
                                color = Color.Transparent
                            )
                        )
                    }
                    // The text column takes all the width left after the icons, so long text is
                    // ellipsised instead of pushing the trailing icon out of the row.
                    Column(
                        modifier = Modifier.weight(
                            weight = 1f,
                            fill = true
                        ),
                        verticalArrangement = Arrangement.spacedBy(2.dp)
                    ) {
                        // The banner title wins over fallbackTitle: with a null banner and
                        // fallbackTitle "Late", the title is "Late", and when both are null an
                        // empty title line is still drawn.
                        Text(text = banner?.getBannerTitle() ?: fallbackTitle ?: "",
                            maxLines = maxLines,
                            overflow = TextOverflow.Ellipsis,
                            style = APFont.labelSmall,
                            fontWeight = FontWeight.Bold,
                            color = APColor.paletteN)
                        // The elvis binds tighter than !=, so this tests (description ?:
                        // fallbackSubtitle) != null. A banner with a null description still falls
                        // back to fallbackSubtitle, and the line is skipped only when both are
                        // null.
                        if (banner?.getBannerDescription() ?: fallbackSubtitle != null) {
                            // Uses the same maxLines limit as the title.
                            Text(text = banner?.getBannerDescription() ?: fallbackSubtitle ?: "",
                                style = APFont.labelLarge,
                                maxLines = maxLines,
                                overflow = TextOverflow.Ellipsis,
                                color = APColor.paletteK)
                        }
                    }
                    // trailing action icon, hidden while subscription portfolios are out of date
                    if (promptStyle is WarningPromptStyle.SubscriptionPilot &&
                        promptStyle.portfoliosOutOfDate.isNotEmpty()) {
                    } else if (vector ?: promptStyle.icon != null) {
                        // The check above ensures that vector ?: icon is non-null, so an explicit
                        // vector overrides the style's icon, which is used only when vector is
                        // null. Tapping the icon runs onClick with no ripple.
                        Icon(imageVector = vector ?: promptStyle.icon!!,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = dimensionResource(id = R.dimen.padding_tiny))
                                .clickable(interactionSource = MutableInteractionSource(),
                                    indication = null,
                                    onClick = onClick),
                            tint = promptStyle.iconTint)
                    }
                }
            }
        }
    }
}
