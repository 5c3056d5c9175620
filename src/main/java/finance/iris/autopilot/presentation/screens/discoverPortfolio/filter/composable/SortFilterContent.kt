/*
 * Builds the sort-and-filter panel for portfolio discovery in Jetpack Compose, and one
 * DiscoverPortfolioFilterDelegate drives all of it. filterContent lays out a header, a scrolling
 * list with the risk-score grid and the sort-by summary, and a bottom Reset/Apply row, then
 * composes sortBySheet beside them. Each composable reads the same delegate's filterState and
 * sends taps back to it as intents, either directly through onFilterIntent or through
 * FilterIntentLambda, so the state flow is the shared source and nothing here keeps its own
 * selection. The sort-by bottom sheet is shown only while the state's isSortByModalVisible flag is
 * true, and closing it goes through a hide-then-notify sequence.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.filter.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.TypeFilter
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.FilterIntentDelegate
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.FilterIntentLambda
import finance.iris.autopilot.presentation.screens.kyc.navigation.RiskToleranceKycFormPage
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.ImmutableWrapper

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * onDismiss is wired only to the close icon and applyFilter only to the Apply button; resetting
 * and opening the sort sheet go to the delegate instead.
 */
@Composable
fun filterContent(
    filterDelegate: DiscoverPortfolioFilterDelegate,
    modifier: Modifier,
    onDismiss : ()->Unit,
    applyFilter : ()->Unit
) {
    // filterState is a StateFlow, since collectAsState is called with no initial value; reading
    // .value below makes this composable recompose on each new state, which keeps the Apply
    // button's enabled flag current.
    val filterState = filterDelegate.filterState.collectAsState()
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The Box puts the close icon at the top start and centers the title over the full width,
        // whatever the icon's size.
        Box(
            Modifier.fillMaxWidth(),
            Alignment.TopStart
        ) {
            // Both indication and interactionSource are null, so tapping the icon shows no ripple;
            // the icon has no content description.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.padding_large))
                    .clickable(interactionSource = null, indication = null, onClick = onDismiss),
                tint = APColor.textSecondary
            )

            Text(
                text = stringResource(R.string.til_sort_and_filter),
                style = APFont.titleSmall.copy(color = APColor.textPrimary, fontWeight = FontWeight.Bold),
                modifier = Modifier.align(Alignment.Center)
            )
        }

        Spacer(Modifier.height(32.dp))

        // weight(1f) gives the list all the height left after the header and the bottom row, so
        // the sections scroll while the Reset and Apply controls stay pinned at the bottom.
        LazyColumn(modifier = Modifier
            .fillMaxWidth()
            .weight(1f)) {
            item { riskScoreSection(filterDelegate = filterDelegate, modifier = Modifier.fillMaxWidth()) }
            item { sortBySection(filterDelegate = filterDelegate, modifier = Modifier.fillMaxWidth()) }
        }

        Divider()
        
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))

        Row(
            Modifier.fillMaxWidth(),
            Arrangement.SpaceBetween,
            Alignment.CenterVertically
        ) {

            // The Reset label is always clickable because enabled is fixed to true; a tap builds
            // an intent lambda from the delegate with code 4 and runs it at once.
            Text(
                text = stringResource(R.string.lbl_reset),
                modifier = Modifier
                    .weight(1f)
                    .clickableIf(
                        enabled = true,
                        onClick = { FilterIntentLambda(filterDelegate, 4).invoke() }
                    ),
                style = APFont.titleMedium.copy(color = APColor.textPrimary, fontWeight = FontWeight.Bold)
            )

            Spacer(

                modifier = Modifier

                    .width(dimensionResource(R.dimen.padding_medium))

            )


            // Apply is disabled while the state reports isLoading, so applyFilter can't fire
            // during that time; it and Reset split the row width equally through their weights.
            ThemedButton(

                text = stringResource(R.string.lbl_apply),

                onClick = applyFilter,

                style = ButtonStyle.Regular,

                modifier = Modifier.weight(1f),
                textStyle = APFont.bodyXLarge.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Bold
                ),
                enabled = !filterState.value.isLoading

            )
        }
    }

    // sortBySheet is composed outside the Column; ModalBottomSheet shows in its own window, so its
    // place in the tree does not change the layout above.
    sortBySheet(filterDelegate = filterDelegate)
}


/**
 * Renders the risk-score options as a two-column grid of cards, and a tap on a card sends
 * UpdateRiskScore with that option to the delegate.
 */
@Composable
fun riskScoreSection(
    filterDelegate: DiscoverPortfolioFilterDelegate,
    modifier: Modifier,
) {
    val filterState = filterDelegate.filterState.collectAsState()
    val filters = filterState.value.riskScoreFilters

    Column(modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(R.string.til_risk_score),
            modifier = Modifier.fillMaxWidth(),
            style = APFont.titleMedium.copy(color = APColor.textPrimary, fontWeight = FontWeight.Bold)
        )

        Spacer(modifier = Modifier.size(4.dp))

        Text(
            text = stringResource(R.string.desc_risk_score),
            modifier = Modifier.fillMaxWidth(),
            style = APFont.bodyMedium.copy(color = APColor.textSecondary, fontWeight = FontWeight.Normal)
        )

        Spacer(modifier = Modifier.size(35.dp))

        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
            horizontalAlignment = Alignment.Start
        ) {

            // Options are laid out two per row; for five options, chunked(2) gives rows of 2, 2
            // and 1, and the one-item last row gets the trailing spacer below.
            filters.value
                .chunked(2)
                .forEach { chunkedFilters ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each card has weight 1f, so two cards split the row evenly, and the
                        // fixed 82dp height keeps cards the same size whatever the name length; a
                        // selected option gets a 2dp primary border, any other a 1dp textSecondary
                        // one.
                        chunkedFilters.forEach { filter ->
                            Column(
                                modifier = Modifier
                                    .height(82.dp)
                                    .weight(1f)
                                    .clickableIf(
                                        enabled = true,
                                        onClick = { filterDelegate.onFilterIntent(FilterIntentDelegate.UpdateRiskScore(filter as TypeFilter<RiskTolerance>)) }
                                    )
                                    .clip(RoundedCornerShape(dimensionResource(R.dimen.padding_small)))
                                    .border(
                                        width = if (filter.isSelected) 2.dp else 1.dp,
                                        color = if (filter.isSelected) APColor.primary else APColor.textSecondary,
                                        shape = RoundedCornerShape(dimensionResource(R.dimen.padding_small))
                                    )
                                    .padding(
                                        horizontal = dimensionResource(R.dimen.padding_medium),
                                        vertical = dimensionResource(R.dimen.padding_large)
                                    ),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {

                                // An option without a type gets a transparent dot, which still
                                // takes its space so names line up across cards; otherwise the
                                // colour comes from RiskToleranceKycFormPage.alertColor for that
                                // type.
                                val indicatorColor = filter.type?.let{
                                    RiskToleranceKycFormPage.alertColor(it)
                                } ?: Color.Transparent

                                Box(
                                    modifier = Modifier
                                        .size(dimensionResource(R.dimen.padding_small))
                                        .background(color = indicatorColor, shape = CircleShape)
                                )

                                Spacer(modifier = Modifier.size(6.dp))

                                Text(
                                    text = filter.name,
                                    style = APFont.titleMedium.copy(
                                        color = APColor.textPrimary,
                                        fontWeight = FontWeight.Bold
                                    )
                                )

                            }
                        }

                        // Keeps a lone filter in the last row at half width
                        if (chunkedFilters.size < 2) {
                            Spacer(modifier = Modifier.weight(1f))
                        }

                    }
                }

        }
    }
}


/**
 * Shows the currently selected sort option and a Change chip, whose tap builds an intent lambda
 * from the delegate with code 5 and runs it.
 */
@Composable
fun sortBySection(
    filterDelegate: DiscoverPortfolioFilterDelegate,
    modifier: Modifier
) {

    val filterState = filterDelegate.filterState.collectAsState()
    Column(modifier = modifier,verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(R.string.til_sort_by),
            modifier = Modifier.fillMaxWidth(),
            style = APFont.titleMedium.copy(color = APColor.textPrimary, fontWeight = FontWeight.Bold)
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_large)))

        Row(Modifier.fillMaxWidth(),Arrangement.SpaceBetween, Alignment.Top) {
            // Takes the first option flagged isSelected; if none is, the label is left blank
            // rather than falling back to another option.
            Text(
                text = filterState.value.sortByFilters.value.firstOrNull { it.isSelected }?.name
                    ?: "",
                style = APFont.bodyMedium.copy(color = APColor.textPrimary, fontWeight = FontWeight.Bold)
            )

            // Clipping to CircleShape before the background turns the rectangular background into
            // a pill, and the padding sits inside that pill.
            Text(
                text = stringResource(R.string.lbl_change),
                modifier = Modifier
                    .clip(CircleShape)
                    .background(APColor.chipBackground, RectangleShape)
                    .padding(
                        horizontal = dimensionResource(R.dimen.padding_12),
                        vertical = 6.dp
                    )
                    .clickableIf(
                        enabled = true,
                        onClick = { FilterIntentLambda(filterDelegate, 5).invoke() }
                    ),
                style = APFont.labelSmall.copy(color = APColor.textPrimary, fontWeight = FontWeight.Normal)
            )

        }
    }
}


/**
 * Shows the sort options in a fully expanded modal bottom sheet whenever the delegate's state asks
 * for it, and sends every way of closing it through one dismissSheet lambda.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun sortBySheet(
    filterDelegate: DiscoverPortfolioFilterDelegate
) {

    val filterState = filterDelegate.filterState.collectAsState()
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // remember without keys keeps a single lambda across recompositions, built from the scope,
    // sheet state and delegate of the first composition.
    val dismissSheet = remember<() -> Unit> {
        {
            // Hide the sheet first, then tell the delegate it was dismissed
            scope.launch {
                // hide() suspends until the slide-out animation ends, and only after it and a
                // further 100 ms pause is the delegate told; the sheet is composed only while
                // isSortByModalVisible is true, so this order lets the animation finish first.
                sheetState.hide()
                delay(100)
                filterDelegate.onFilterIntent(FilterIntentDelegate.DismissModalSortBy)
            }
        }
    }

    // When the flag is false the sheet leaves composition entirely; sheetState outlives this
    // because it is remembered above the check.
    if (filterState.value.isSortByModalVisible) {
        // With dragHandle null and zero contentWindowInsets, the sheet draws no handle and adds no
        // system-bar padding around its content; onDismissRequest, fired by a swipe down or a tap
        // outside, uses the same dismissSheet.
        ModalBottomSheet(
            shape = RoundedCornerShape(
                topStart = dimensionResource(R.dimen.padding_medium),
                topEnd = dimensionResource(R.dimen.padding_medium)
            ),
            containerColor = Color.White,
            sheetState = sheetState,
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            onDismissRequest = dismissSheet
        ) {
            // Picking an option runs the same hide-then-notify path as any other way of closing
            // the sheet.
            FilterSheetContent(
                filters = filterState.value.sortByFilters,
                onSelected = { dismissSheet() }
            )
        }
    }
}

/**
 * The sort options of the sort-by sheet, one row each; a disabled option is shown but can't be
 * picked.
 */
@Composable
fun FilterSheetContent(
    filters: ImmutableWrapper<List<TypeFilter<String>>>,
    onSelected: (TypeFilter<String>) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.padding_medium)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small))
    ) {
        Text(
            text = stringResource(R.string.til_sort_by),
            style = APFont.titleMedium.copy(color = APColor.textPrimary, fontWeight = FontWeight.Bold)
        )
        // When isEnabled is false, an option's text is greyed out and clickableIf turns off its
        // click; the selected option is drawn bold, so several rows are bold if several are
        // flagged.
        filters.value.forEach { filter ->
            Text(
                text = filter.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableIf({ onSelected(filter) }, filter.isEnabled)
                    .padding(vertical = dimensionResource(R.dimen.padding_small)),
                style = APFont.bodyMedium.copy(
                    color = if (filter.isEnabled) APColor.textPrimary else APColor.textSecondary,
                    fontWeight = if (filter.isSelected) FontWeight.Bold else FontWeight.Normal
                )
            )
        }
    }
}
