/*
 * Renders a user banner as one of five card styles chosen by WarningPromptDisplayType.
 * WarningPrompt is the public entry point, and each private composable builds one style. Every
 * style fills with the banner type's contentColor and shows a bold title, which a non-null
 * titleOverride replaces. A description line appears only when getBannerDescription() returns
 * non-null. The Mild warning, Recurring, Info and Explore styles share one layout, a 12dp coloured
 * strip on the left whose height follows the content through an intrinsic-height Box, and they
 * differ in icon, strip colour, spacing and trailing chevron.
 */
package finance.iris.autopilot.presentation.common.warning

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.utils.WarningPromptDisplayType
import finance.iris.autopilot.presentation.common.button.ChevronIcon
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.backgroundColor
import finance.iris.autopilot.utils.domainHelper.getBannerDescription
import finance.iris.autopilot.utils.domainHelper.getBannerTitle
import finance.iris.autopilot.utils.domainHelper.contentColor

/**
 * Places the chosen style inside a Box that carries the caller's modifier, so the caller's size
 * and placement apply to every style. Each of the five listed display types maps to its own
 * private composable, which receives the same userBanner and titleOverride.
 */
@Composable
fun WarningPrompt(
    userBanner: UserBanner,
    modifier: Modifier = Modifier,
    type: WarningPromptDisplayType,
    titleOverride: String? = null,
) {
    // The empty lambda gives the box click handling and its indication but performs no action.
    Box(modifier = modifier.clickable { }) {
        when (type) {
            WarningPromptDisplayType.Regular -> {
                // Regular is the only style with an optional chevron, but it is called here with
                // withChevron = false, so no chevron is drawn for it.
                RegularBanner(userBanner, titleOverride, false)
            }

            WarningPromptDisplayType.MildWarning -> {
                MildWarningBanner(userBanner, titleOverride)
            }

            WarningPromptDisplayType.Info -> {
                InfoBanner(userBanner, titleOverride)
            }

            WarningPromptDisplayType.Explore -> {
                ExploreBanner(userBanner, titleOverride)
            }

            WarningPromptDisplayType.Recurring -> {
                RecurringBanner(userBanner, titleOverride)
            }
        }
    }
}

/**
 * Builds a bordered card with 4dp rounded corners: a 1dp paletteZ0 border around the type's
 * contentColor fill, then a row with the icon, the text column and an optional chevron.
 */
@Composable
private fun RegularBanner(userBanner: UserBanner, titleOverride: String?, withChevron: Boolean = false) {
    // The 1dp inner padding equals the border width, so the row's content starts inside the border
    // stroke rather than under it.
    Box(
        modifier = Modifier
            .border(1.dp, APColor.paletteZ0, RoundedCornerShape(4.dp))
            .background(
                userBanner.typeBanner.contentColor,
                RoundedCornerShape(4.dp),
            )
            .padding(1.dp),
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is tinted with the type's backgroundColor while the card is filled with its
            // contentColor, so both colours come from the same banner type.
            Icon(
                painter = painterResource(id = R.drawable.red_exclamation_triangle),
                contentDescription = null,
                tint = userBanner.typeBanner.backgroundColor,
            )
            // weight(1f, fill = true) gives the text column all width left after the icon, the
            // 12dp gaps and any chevron, so long text wraps instead of pushing the chevron out of
            // the row.
            Column(
                modifier = Modifier.weight(1f, true),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start,
            ) {

                // A non-null titleOverride is used even when it is empty. Only a null override
                // falls back to getBannerTitle(), passed through orEmpty.
                Text(
                    text = titleOverride ?: userBanner.getBannerTitle().orEmpty(),
                    style = APFont.bodyLarge.copy(fontWeight = FontWeight.Bold),
                )
                // The description Text is composed only for a non-null description, so the 6dp gap
                // below the title exists only in that case.
                userBanner.getBannerDescription()?.let {
                    Text(
                        text = it,
                        style = APFont.labelMedium.copy(
                            color = APColor.paletteM,
                            fontWeight = FontWeight.Normal,
                        ),
                    )
                }
            }
            // When withChevron is true, the chevron takes fixed space at the end of the row, after
            // the weighted column has been measured.
            if (withChevron) {
                ChevronIcon()
            }
        }
    }
}

/**
 * Builds a strip-style card in which the strip, the icon and the chevron all use the type's
 * backgroundColor. This is the only strip style whose strip colour depends on the banner type.
 */
@Composable
private fun MildWarningBanner(userBanner: UserBanner, titleOverride: String?) {
    // IntrinsicSize.Max sets the Box to its children's maximum intrinsic height, so the strip's
    // fillMaxHeight gets a bounded height equal to the content row and not all available height.
    // The clip gives the 2dp corners to both the strip and the fill, since both backgrounds use
    // RectangleShape.
    Box(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .clip(RoundedCornerShape(2.dp))
            .background(shape = RectangleShape, color = userBanner.typeBanner.contentColor),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Coloured strip along the left edge
            Box(
                modifier = Modifier
                    .width(12.dp)
                    .fillMaxHeight()
                    .background(
                        color = userBanner.typeBanner.backgroundColor,
                        shape = RectangleShape,
                    ),
            )
            // The two padding calls stack, so the start inset is padding_medium plus 4dp, while
            // the other sides get padding_medium alone.
            Row(
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen.padding_medium))
                    .padding(start = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.red_exclamation_triangle),
                    contentDescription = null,
                    tint = userBanner.typeBanner.backgroundColor,
                )
                // The weighted column takes the width between the icon and the chevron, with 2dp
                // between title and description.
                Column(
                    modifier = Modifier.weight(1f, true),
                    verticalArrangement = Arrangement.spacedBy(
                        2.dp,
                    ),
                    horizontalAlignment = Alignment.Start,
                ) {

                    Text(
                        text = titleOverride ?: userBanner.getBannerTitle().orEmpty(),
                        style = APFont.bodyLarge.copy(fontWeight = FontWeight.Bold),
                    )
                    userBanner.getBannerDescription()?.let {
                        Text(
                            text = it,
                            style = APFont.labelMedium.copy(
                                color = APColor.paletteM,
                                fontWeight = FontWeight.Normal,
                            ),
                        )
                    }
                }
                // The chevron is always shown in this style, tinted like the strip and the icon.
                ChevronIcon(tint = userBanner.typeBanner.backgroundColor)
            }
        }
    }
}

/**
 * Builds a strip-style card with a fixed paletteG0 strip and the recurring icon. It has no chevron
 * and keeps the title to one line.
 */
@Composable
private fun RecurringBanner(userBanner: UserBanner, titleOverride: String?) {
    // IntrinsicSize.Min bounds the Box to the content's minimum intrinsic height, so the strip's
    // fillMaxHeight matches the height of the text block.
    Box(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .clip(RoundedCornerShape(2.dp))
            .background(shape = RectangleShape, color = userBanner.typeBanner.contentColor),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Coloured strip along the left edge
            Box(
                modifier = Modifier
                    .width(12.dp)
                    .fillMaxHeight()
                    .background(
                        color = APColor.paletteG0,
                        shape = RectangleShape,
                    ),
            )
            Row(
                modifier = Modifier.padding(dimensionResource(id = R.dimen.padding_medium)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is square and sized by the padding_medium dimension, the same value
                // used for the row's padding.
                Image(
                    painter = painterResource(id = R.drawable.alert_recurring),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(id = R.dimen.padding_medium)),
                )
                // This row has no spacedBy arrangement, so the Spacer supplies the 12dp gap that
                // the other styles get from horizontalArrangement.
                Spacer(Modifier.width(12.dp))
                Column(
                    modifier = Modifier.weight(1f, true),
                    verticalArrangement = Arrangement.spacedBy(
                        2.dp,
                    ),
                    horizontalAlignment = Alignment.Start,
                ) {

                    // maxLines = 1 with Ellipsis cuts a title that would wrap to a second line and
                    // ends it with an ellipsis. The description below has no line limit.
                    Text(
                        text = titleOverride ?: userBanner.getBannerTitle().orEmpty(),
                        style = APFont.bodyLarge.copy(fontWeight = FontWeight.Bold),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    userBanner.getBannerDescription()?.let {
                        Text(
                            text = it,
                            style = APFont.labelMedium.copy(
                                color = APColor.paletteM,
                                fontWeight = FontWeight.Normal,
                            ),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds a strip-style card with a paletteG0 strip and the info-circle icon, with no chevron.
 */
@Composable
private fun InfoBanner(userBanner: UserBanner, titleOverride: String?) {
    Box(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .clip(RoundedCornerShape(2.dp))
            .background(shape = RectangleShape, color = userBanner.typeBanner.contentColor),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Coloured strip along the left edge
            Box(
                modifier = Modifier
                    .width(12.dp)
                    .fillMaxHeight()
                    .background(
                        color = APColor.paletteG0,
                        shape = RectangleShape,
                    ),
            )
            // fillMaxSize lets the content row take all the width beside the strip and the
            // intrinsic height set by the outer Box.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(dimensionResource(id = R.dimen.padding_medium)),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.alert_info_circle),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(id = R.dimen.padding_medium)),
                )
                Column(
                    modifier = Modifier.weight(1f, true),
                    verticalArrangement = Arrangement.spacedBy(
                        2.dp,
                    ),
                    horizontalAlignment = Alignment.Start,
                ) {

                    // The title has no line limit here, so a long title wraps and the intrinsic
                    // height grows, and the strip grows with it.
                    Text(
                        text = titleOverride ?: userBanner.getBannerTitle().orEmpty(),
                        style = APFont.bodyLarge.copy(fontWeight = FontWeight.Bold),
                    )
                    userBanner.getBannerDescription()?.let {
                        Text(
                            text = it,
                            style = APFont.labelMedium.copy(
                                color = APColor.paletteM,
                                fontWeight = FontWeight.Normal,
                            ),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds a strip-style card laid out like Info, but with the magnifying-glass icon and a right
 * chevron at the end.
 */
@Composable
private fun ExploreBanner(userBanner: UserBanner, titleOverride: String?) {
    Box(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .clip(RoundedCornerShape(2.dp))
            .background(shape = RectangleShape, color = userBanner.typeBanner.contentColor),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Coloured strip along the left edge
            Box(
                modifier = Modifier
                    .width(12.dp)
                    .fillMaxHeight()
                    .background(
                        color = APColor.paletteG0,
                        shape = RectangleShape,
                    ),
            )
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(dimensionResource(id = R.dimen.padding_medium)),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.magnifying_glass),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(id = R.dimen.padding_medium)),
                )
                Column(
                    modifier = Modifier.weight(1f, true),
                    verticalArrangement = Arrangement.spacedBy(
                        2.dp,
                    ),
                    horizontalAlignment = Alignment.Start,
                ) {

                    Text(
                        text = titleOverride ?: userBanner.getBannerTitle().orEmpty(),
                        style = APFont.bodyLarge.copy(fontWeight = FontWeight.Bold),
                    )
                    userBanner.getBannerDescription()?.let {
                        Text(
                            text = it,
                            style = APFont.labelMedium.copy(
                                color = APColor.paletteM,
                                fontWeight = FontWeight.Normal,
                            ),
                        )
                    }
                }
                // The weights split the leftover width 1 : 0.1 between the column and this Spacer.
                // For example, with 220dp left after the icon, the chevron and the three 12dp
                // gaps, the column gets 200dp and the spacer 20dp, so a gap before the chevron
                // remains even when the text is short.
                Spacer(modifier = Modifier.weight(0.1f, true))
                // This draws ic_right_chevron directly rather than through ChevronIcon, with a
                // fixed paletteE0 tint that does not depend on the banner type.
                Icon(
                    modifier = Modifier,
                    painter = painterResource(id = R.drawable.ic_right_chevron),
                    contentDescription = null,
                    tint = APColor.paletteE0,
                )
            }
        }
    }
}
