/*
 * Each function here takes a MutableState holder and returns a composable lambda for a given
 * receiver scope: a box, an animated-visibility block, a lazy list item or a navigation entry. The
 * state is read through .value inside the lambda rather than when it is built, so Compose
 * recomposes the slot whenever the holder's value is replaced. The lambdas can therefore be
 * created once and handed to containers while the caller keeps updating the state. The trade
 * history header, reasoning and status builders share one TradeHistoryDetailUiState holder, so a
 * single update refreshes all three items.
 */
package finance.iris.autopilot.presentation.screens.allocation.congratsPremium

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.rememberLifecycleOwner
import androidx.navigation3.runtime.NavEntry
import finance.iris.autopilot.R
import finance.iris.autopilot.common.capitalizeFirstChar
import finance.iris.autopilot.common.formatInstant
import finance.iris.autopilot.domain.full.models.history.TriggerEquilibriumStatus
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.common.image.TeamAvatarImage
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.composable.PremiumBackgroundView
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.entity.CongratsPremiumState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.ExpandIcon
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.state.LosingPerksUiState
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.composable.ReasoningContent
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.state.TradeHistoryDetailUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

/**
 * Background of the premium animation, showing the team's company image and title.
 */
internal fun premiumAnimationBackground(
    state: MutableState<CongratsPremiumState>
): @Composable BoxScope.() -> Unit = {
    val team = state.value.team

    PremiumBackgroundView(
        companyImageUrl = team.value?.companyImageUrl,
        title = state.value.team.value?.title
    )
}

/**
 * Expand icon shown inside an animated visibility block; a click toggles [expanded].
 */
internal fun expandToggleContent(
    expanded: MutableState<Boolean>
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val isExpandedIcon = expanded.value
    val onToggle = remember(expanded) { { expanded.value = !expanded.value } }

    ExpandIcon(
        modifier = null,
        isExpanded = isExpandedIcon,
        onClick = onToggle
    )
}

/**
 * Header item of the trade history detail: portfolio owner's avatar, name and broker.
 */
internal fun tradeHistoryHeaderItem(
    state: MutableState<TradeHistoryDetailUiState>
): @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A missing profile image URL is passed as an empty string, so CachedImage always gets a
        // non-null URL and the 64dp avatar slot keeps its place in the row.
        CachedImage(
            imageUrl = (state.value.tradeHistory?.tradeHistoryDetails?.portfolioUserProfileImage ?: ""),
            modifier = ComposeGraphqlHelpers.clipToAvatarShape(
                modifier = Modifier.size(64.dp)
            )
        )

        // Keeps a fixed medium gap between the avatar and the text column.
        Spacer(
            modifier = Modifier.width(dimensionResource(R.dimen.padding_medium))
        )

        // Weight 1f gives the text column all the row width left after the avatar and spacer, so
        // long names stay inside the row rather than pushing past it.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small))
        ) {
            // When no full name is loaded yet, including when tradeHistory itself is null, the
            // brokerage string resource is shown instead, so the heading line is never empty.
            Text(
                text = (state.value.tradeHistory?.tradeHistoryDetails?.portfolioUserFullName
                    ?: stringResource(R.string.til_brokerage)),
                style = APFont.titleSmall.copy(
                    color = APColor.textPrimary,
                    fontWeight = FontWeight.Bold
                )
            )
            (state.value.tradeHistory?.tradeHistoryDetails?.brokerName)?.let {
                // The broker row is drawn only when brokerName is non-null and the lookup yields a
                // value; otherwise the column holds just the name text.
                getInstitutionDisplay(
                    it
                )
            }?.let { display ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The institution logo is decorative, with a null content description, and is
                    // padded on its end to space it from the broker text.
                    Image(
                        painter = painterResource(display.logo),
                        contentDescription = null,
                        modifier = ComposeGraphqlHelpers.clipToAvatarShape(
                            Modifier
                                .padding(end = 8.dp)
                                .size(dimensionResource(R.dimen.padding_medium))
                        )
                    )
                    // A named broker portfolio takes precedence; only when it is null does the
                    // institution's display title fill this line.
                    Text(
                        text = (state.value.tradeHistory?.tradeHistoryDetails?.brokerPortfolioName
                            ?: display.title),
                        style = APFont.bodyMedium.copy(
                            color = APColor.textPrimary,
                            fontWeight = FontWeight.Light
                        )
                    )
                }
            }
        }
    }
}

/**
 * Reasoning item of the trade history detail.
 */
internal fun tradeHistoryReasoningItem(
    state: MutableState<TradeHistoryDetailUiState>
): @Composable LazyItemScope.() -> Unit = {
    ReasoningContent(
        allocationHistory = state.value.allocationHistory?.value,
        ogTagData = state.value.ogTagData.value,
        subHeading = APColor.textPrimary,
        modifier = Modifier.animateItem(fadeInSpec = spring(stiffness = 1500f))
    )
}

/**
 * Status item of the trade history detail; a completed trade also shows its completion date.
 */
internal fun tradeHistoryStatusItem(
    state: MutableState<TradeHistoryDetailUiState>
): @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_12))
    ) {
        // Fixed section heading, shown even when no trade history is loaded.
        Text(
            text = stringResource(R.string.til_status),
            style = APFont.titleSmall.copy(
                color = APColor.textPrimary,
                fontWeight = FontWeight.Bold
            )
        )

        // With a null tradeHistory the whole status line collapses to an empty string.
        Text(
            text = state.value.tradeHistory?.let {
                // PENDING is shown as "In Progress" and a null status as blank. Every other value
                // goes through its enum name: COMPLETE is lowercased to "complete" and then passed
                // to capitalizeFirstChar.
                val statusText = when (val status = it.normalizedTriggerStatus()) {
                    TriggerEquilibriumStatus.PENDING -> "In Progress"
                    null -> ""
                    else -> status.name.lowercase().capitalizeFirstChar()
                }

                // The normalized status is computed a second time here; only COMPLETE attaches a
                // completion date.
                val isComplete = it.normalizedTriggerStatus() == TriggerEquilibriumStatus.COMPLETE
                // lastUpdated is formatted with the pattern "MMMM d, yyyy, h:mm a" (full month
                // name, day, four-digit year, then 12-hour time with AM/PM). If formatInstant
                // returns null, the date part is left empty rather than failing.
                val completedDate = if (isComplete) formatInstant(it.lastUpdated, "MMMM d, yyyy, h:mm a") ?: "" else ""

                "$statusText $completedDate"
            } ?: "",
            style = APFont.bodyMedium.copy(
                color = APColor.textPrimary,
                fontWeight = FontWeight.Light
            )
        )
    }
}

/**
 * Subscription summary item: the team's avatar and its "All Access" plan.
 */
internal fun subscriptionSummaryItem(
    state: MutableState<LosingPerksUiState>
): @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The team avatar is drawn at a fixed 40dp, and a null company image URL is passed
        // straight through to TeamAvatarImage.
        TeamAvatarImage(
            urlString = state.value.team?.companyImageUrl,
            contentDescription = "Company Image",
            size = 40.dp
        )

        // Same medium gap as the trade history header, placed between the avatar and the text.
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_medium)))
        // The text column fills the remaining width and left-aligns both lines.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start
        ) {
            // Static caption drawn in the secondary text color above the plan name.
            Text(
                text = "Your Subscription",
                style = APFont.bodyLarge.copy(
                    color = APColor.textSecondary,
                    fontWeight = FontWeight.Light
                )
            )
            // A 2dp gap separates the caption from the plan name.
            Spacer(modifier = Modifier.height(2.dp))

            // The team title gets a trailing space only when present. For example, a title "Pro"
            // gives "Pro All Access", while a null team or title gives just "All Access" with no
            // leading space.
            Text(
                text = "${state.value.team?.title?.let { "$it " } ?: ""}All Access",
                style = APFont.bodyMedium.copy(
                    color = APColor.textPrimary,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}

/**
 * Shows a navigation entry under its own lifecycle owner: resumed while the entry
 * matches one of [activeKeys], otherwise capped at created.
 */
internal fun <T : Any> lifecycleAwareEntry(
    activeKeys: MutableState<List<Any?>>
): @Composable (NavEntry<T>) -> Unit = { entry ->
    val keys = activeKeys.value
    val matchesEntry = remember(entry) { { key: Any? -> key == entry.contentKey } }

    val maxState = if (keys.any(matchesEntry)) Lifecycle.State.RESUMED else Lifecycle.State.CREATED
    val lifecycleOwner = rememberLifecycleOwner(maxState)

    CompositionLocalProvider(LocalLifecycleOwner provides lifecycleOwner) {
        // The entry's content reads the capped owner through LocalLifecycleOwner. While the
        // entry's contentKey is absent from activeKeys, that owner stays at CREATED, so
        // lifecycle-aware work inside the entry that needs STARTED or RESUMED does not run. Once
        // the key appears in the list, recomposition raises the cap to RESUMED.
        entry.Content()
    }
}
