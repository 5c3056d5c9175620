// SlotWriter and RememberManager are internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.glance.layout.RowScope

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.usecase.cache.addHeightSpacer
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.widgets.common.renderLogoRow
import finance.iris.autopilot.widgets.portfolios.renderLogoRow as renderPortfolioRow

/**
 * Stateless composable lambdas used as list items, animated sections, widget rows and
 * broker logo badges by several screens.
 */
internal object SharedComposableLambdas {

    /**
     * Shared as one lambda instance for the object's lifetime, so every lazy list that passes it
     * as item content gets the same reference. It draws the common Divider with its default
     * arguments.
     */
    val newRecurringDividerItem: @Composable LazyItemScope.() -> Unit = {
        Divider()
    }

    /**
     * A fixed 48dp gap that ignores the dimen resources. It is the same height as
     * kycUpdateLargeSpacerItem.
     */
    val tradeHistoryLargeSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(48.dp))
    }

    /**
     * A fixed 40dp gap. It sits between the 48dp and 20dp trade history spacers.
     */
    val tradeHistoryMediumSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(40.dp))
    }

    /**
     * fillMaxWidth(1f) stretches the header across the whole item. The bottom padding_12 is inside
     * the item, so the gap below the title belongs to the header and moves with it.
     */
    val tradeHistoryPositionsHeaderItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.lbl_positions_overview),
            style = APFont.titleSmall.copy(color = APColor.paletteP, fontWeight = FontWeight.Bold),
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(bottom = dimensionResource(R.dimen.padding_12))
        )
    }

    /**
     * A fixed 20dp gap, the smallest of the three trade history spacers.
     */
    val tradeHistorySmallSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(20.dp))
    }

    /**
     * Sets only a width, so the Spacer has no height. It separates items only along a horizontal
     * axis, such as inside a LazyRow; in a vertical list it adds no space.
     */
    val categoryHeaderSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_small)))
    }

    /**
     * Meant as AnimatedVisibility content, so the divider and both gaps appear and disappear as
     * one block. Top and Start are the Column defaults, written out here.
     */
    val reviewSubscriptionDividerSection: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The receiver is the dimen resource id, with a plain Modifier passed through. This
            // gives the gap above the divider.
            R.dimen.padding_small.addHeightSpacer(Modifier)

            // Passes a modifier and paletteC color to the common Divider instead of its defaults,
            // unlike the lazy-list divider items.
            Divider(
                Modifier.fillMaxWidth(1f),
                color = APColor.paletteC
            )

            // The gap below the divider uses padding_12, not padding_small, so the spacing around
            // the divider is uneven.
            Spacer(
                modifier = Modifier.height(dimensionResource(R.dimen.padding_12))
            )
        }
    }

    /**
     * Same body as reviewSubscriptionSecondSpacer, but a separate lambda instance held in its own
     * field.
     */
    val reviewSubscriptionFirstSpacer: @Composable AnimatedVisibilityScope.() -> Unit = {
        R.dimen.padding_small.addHeightSpacer(Modifier)
    }

    /**
     * Identical to reviewSubscriptionFirstSpacer.
     */
    val reviewSubscriptionSecondSpacer: @Composable AnimatedVisibilityScope.() -> Unit = {
        R.dimen.padding_small.addHeightSpacer(Modifier)
    }

    /**
     * A Box with no content and only a height modifier acts as a vertical gap of padding_medium.
     */
    val tradeOverviewFirstSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
    }

    /**
     * Same body as tradeOverviewFirstSpacerItem, held as a separate instance.
     */
    val tradeOverviewSecondSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
    }

    /**
     * Glance RowScope content. It calls renderLogoRow from widgets.common, not the portfolios one.
     */
    val appStateRow: @Composable RowScope.() -> Unit = {
        renderLogoRow()
    }

    /**
     * renderPortfolioRow is the import alias for widgets.portfolios.renderLogoRow. The alias keeps
     * it apart from the widgets.common function with the same name.
     */
    val portfoliosRow: @Composable RowScope.() -> Unit = {
        renderPortfolioRow()
    }

    /**
     * Its type matches the Compose runtime's internal change callback of Applier, SlotWriter and
     * RememberManager. All three arguments are ignored, so applying it changes nothing.
     */
    val noOpChange: (Applier<*>, SlotWriter, RememberManager) -> Unit = { _, _, _ -> }

    /**
     * Modifier order matters here: size fixes 34dp and offset shifts the whole drawn badge by
     * padding_small on both axes. Then the Color.White circle is painted, the 2dp padding shrinks the
     * area, and closeBadgeBackground fills the inner circle. The result is a 2dp Color.White ring
     * around a 30dp disc (34 - 2 * 2).
     */
    val lpoaBrokerCloseBadge: @Composable BoxScope.() -> Unit = {
        Box(
            modifier = Modifier
                .size(34.dp)
                .offset(
                    dimensionResource(R.dimen.padding_small),
                    dimensionResource(R.dimen.padding_small)
                )
                .background(Color.White, CircleShape)
                .padding(2.dp)
                .background(APColor.closeBadgeBackground, CircleShape)
                .align(Alignment.BottomEnd),
            contentAlignment = Alignment.Center
        ) {
            // The Box centers the icon in the 30dp inner disc. A 14dp icon leaves (30 - 14) / 2 =
            // 8dp on each side. With a null contentDescription, accessibility services skip it.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = Color.White
            )
        }
    }

    /**
     * Background comes before size, so the Color.White circle covers the full 32dp. The 2dp padding
     * leaves the icon 28dp, so a 2dp rim shows around it. The offset is applied before drawing, so
     * the disc moves with the icon.
     */
    val tradingFeesBrokerInfoBadge: @Composable BoxScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_fill_info),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .offset(
                    dimensionResource(R.dimen.padding_small),
                    dimensionResource(R.dimen.padding_small)
                )
                .background(Color.White, CircleShape)
                .size(32.dp)
                .padding(2.dp),
            tint = APColor.infoIconTint
        )
    }

    /**
     * Same body as investorUpdateSecondMediumSpacerItem. Each is a separate lambda instance.
     */
    val investorUpdateFirstMediumSpacerItem: @Composable LazyItemScope.() -> Unit = {
        R.dimen.padding_medium.addHeightSpacer(Modifier)
    }

    /**
     * A padding_medium height gap.
     */
    val investorUpdateSecondMediumSpacerItem: @Composable LazyItemScope.() -> Unit = {
        R.dimen.padding_medium.addHeightSpacer(Modifier)
    }

    /**
     * Uses padding_extra_large; investorUpdateSecondLargeSpacerItem and
     * investorUpdateThirdLargeSpacerItem share this body.
     */
    val investorUpdateFirstLargeSpacerItem: @Composable LazyItemScope.() -> Unit = {
        R.dimen.padding_extra_large.addHeightSpacer(Modifier)
    }

    /**
     * Same as newRecurringDividerItem: the common Divider with default arguments.
     */
    val investorUpdateDividerItem: @Composable LazyItemScope.() -> Unit = {
        Divider()
    }

    /**
     * A padding_extra_large height gap.
     */
    val investorUpdateSecondLargeSpacerItem: @Composable LazyItemScope.() -> Unit = {
        R.dimen.padding_extra_large.addHeightSpacer(Modifier)
    }

    /**
     * The only investor update spacer with a fixed size. 26dp does not change with resource
     * qualifiers, unlike the dimen-based spacers around it.
     */
    val investorUpdateFixedSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(26.dp))
    }

    /**
     * A padding_extra_large height gap.
     */
    val investorUpdateThirdLargeSpacerItem: @Composable LazyItemScope.() -> Unit = {
        R.dimen.padding_extra_large.addHeightSpacer(Modifier)
    }

    /**
     * fillMaxWidth(1f) is what makes TextAlign.Center visible. Without it, short text would wrap
     * its content width and sit at the start. Horizontal padding_medium keeps wrapped lines off
     * both edges.
     */
    val kycUpdateTitleItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.til_ria_update_information),
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
            style = APFont.subheading.copy(fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        )
    }

    /**
     * A padding_medium gap; kycUpdateSecondSpacerItem has the same body.
     */
    val kycUpdateFirstSpacerItem: @Composable LazyItemScope.() -> Unit = {
        R.dimen.padding_medium.addHeightSpacer(Modifier)
    }

    /**
     * Uses the same full-width and horizontal padding layout as kycUpdateTitleItem, so both texts
     * center on the same axis. It uses bodyMedium without the bold weight.
     */
    val kycUpdateDescriptionItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.desc_ria_update_information),
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
            style = APFont.bodyMedium.copy(textAlign = TextAlign.Center)
        )
    }

    /**
     * A fixed 48dp gap that ignores the dimen resources, unlike the other KYC spacers.
     */
    val kycUpdateLargeSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(48.dp))
    }

    /**
     * A padding_medium gap, identical to kycUpdateFirstSpacerItem.
     */
    val kycUpdateSecondSpacerItem: @Composable LazyItemScope.() -> Unit = {
        R.dimen.padding_medium.addHeightSpacer(Modifier)
    }

    /**
     * A contentless Box of padding_medium height, the same as the trade overview spacers.
     */
    val reApprovalFirstSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
    }

    /**
     * Same body as reApprovalFirstSpacerItem, kept as its own instance.
     */
    val reApprovalSecondSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
    }
}
