/*
 * Renders one level of a drill-down list of item providers over a team-tinted background.
 * navigation is a stack of ListItemProvider levels, and its last entry supplies the rows on
 * screen. Row taps become PressedListItemProvider intents on the view model, and the highlighted
 * row comes from selectedItem. The Next button's loading look is the inverse of isEnabledButton.
 * All inputs are State objects read during composition, so a change to any of them recomposes the
 * screen.
 */
package finance.iris.autopilot.presentation.screens.profile.account.referralAttribution

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.RoundedButton
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.compose.listItemProviderCard
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.intent.ReferralAttributionIntent
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.navigation.ItemProvider
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.navigation.ListItemProvider
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.state.ReferralAttributionState

/**
 * Shows the rows of the level on top of the navigation stack over the team's predominant color,
 * with Next at the bottom. Back pops a level while there is one to return to.
 */
@Composable
fun ReferralAttributionScreenContent(
    state: State<ReferralAttributionState>,
    color: State<Color?>,
    onEvent: ReferralAttributionViewModel,
    navigation: State<List<ListItemProvider>>,
    selectedItem: State<ItemProvider?>,
    isEnabledButton: State<Boolean>,
) {
    // With a single level the handler is disabled, so back goes to the next enabled handler or the
    // activity instead of popping a level.
    BackHandler(enabled = navigation.value.size > 1) {
        onEvent.onProceedIntent(ReferralAttributionIntent.PressedBack)
    }
    // Until a color is extracted (or when extraction gives Unspecified) the page stays black.
    val background = color.value?.takeIf { it != Color.Unspecified } ?: Color.Black
    // The outer Box paints the background edge to edge, and the padded column inside holds the
    // content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(background),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(R.dimen.padding_medium)),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // weight(1f) gives the list all the height left after the button box. The button stays
            // at the bottom and the list scrolls within the remaining space.
            LazyColumn(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
            ) {
                // last() requires a non-empty navigation stack; an empty list throws
                // NoSuchElementException here. The team's title is passed as the referral code,
                // and null is passed when no team is set.
                listItemProviderCard(
                    providers = navigation.value.last().items(),
                    onSelect = { onEvent.onProceedIntent(ReferralAttributionIntent.PressedListItemProvider(it)) },
                    selected = selectedItem.value ?: NO_SELECTION,
                    referralCode = state.value.team.value?.title,
                )
            }
            Box(modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.padding_medium))) {
                // loading is the negation of isEnabledButton, so a disabled Next shows as loading.
                // A new ReferralAttributionClickAction is built on each recomposition, and its
                // invoke is passed as the click handler.
                RoundedButton(
                    loading = !isEnabledButton.value,
                    title = stringResource(R.string.lbl_next),
                    icon = null,
                    onClick = ReferralAttributionClickAction(onEvent, 1)::invoke,
                )
            }
        }
    }
}

/** Stands for "nothing picked yet": its value matches no row. */
private val NO_SELECTION = ItemProvider(title = null, description = null, value = "")
