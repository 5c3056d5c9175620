/*
 * Renders the recurring-investments list screen from the async state of the user's recurring
 * investments, and shows a loading spinner, an error with retry, or the list itself. Once loaded,
 * a column stacks either an empty-state view or a lazy list of rows above a bottom slot. That
 * bottom slot holds either a button to start a new recurring investment or a blank spacer of the
 * same size. User actions leave as intents through onProceedIntent or as a route through
 * navigateTo; the composable keeps no state of its own.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.CenteredLoadingIndicator
import finance.iris.autopilot.presentation.common.textfield.errorMessageWithTryAgain
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.presentation.navigation.route.NewRecurringArgs
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.entity.RecurringInvestmentMainState
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.entity.StateRecurringInvestmentEnum
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.intent.RecurringInvestmentMainIntent
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.AsyncValue

@Composable
internal fun RecurringInvestmentsContent(
    navigateTo: (ScreenRoute) -> Unit,
    subscriptionUiState: SubscriptionState,
    onProceedIntent: (RecurringInvestmentMainIntent) -> Unit,
    uiState: RecurringInvestmentMainState,
) {
    // Only the investments value picks the branch; the subscription and portfolio-list inputs are
    // read just in the Success branch.
    when (val investmentPortfolios = uiState.investmentPortfolios) {
        is AsyncValue.Failure<*> -> {
            // Retry sends the same PullToRefresh intent as a manual refresh, so reloading follows
            // the normal refresh path.
            errorMessageWithTryAgain(
                R.string.error_loading_recurring_investments,
                { onProceedIntent(RecurringInvestmentMainIntent.PullToRefresh) }
            )
        }

        is AsyncValue.Initial<*>,
        is AsyncValue.Loading<*> -> {
            // Initial and Loading both show the spinner, so nothing of the list appears before the
            // first load finishes.
            CenteredLoadingIndicator()
        }

        is AsyncValue.Success<List<InvestmentPortfolio>> -> {
            val recurringInvestmentList = investmentPortfolios.data
            // The full set of portfolios is compared below with the recurring investments to
            // decide whether another one can be created.
            val portfolioList = uiState.portfolioList.value

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Both branches take weight(1f), so the empty view or the list fills all height
                // the bottom slot leaves free.
                if (recurringInvestmentList.isEmpty())
                    NoRecurringInvestments(
                        totalPortfolios = portfolioList,
                        modifier = Modifier.weight(1f),
                    )
                else
                    LazyColumn(
                        modifier = Modifier
                            .weight(1f),
                    ) {
                        // Each row's subscription state comes from its own portfolio and the
                        // shared subscriptionUiState, so a change in that state recomposes the
                        // rows.
                        items(recurringInvestmentList) {
                            // Rows of portfolios that are already subscribed are not subscribable
                            val isSubscribable =
                                StateRecurringInvestmentEnum.from(it.portfolio, subscriptionUiState) !=
                                    StateRecurringInvestmentEnum.SUBSCRIBED

                            // The inactive badge shows whenever the row's state is anything other
                            // than SUBSCRIBED, and a tap sends the whole row item as
                            // ListItemSelected.
                            RecurringInvestmentRow(
                                investmentPortfolio = it,
                                onTap = { onProceedIntent(RecurringInvestmentMainIntent.ListItemSelected(it)) },
                                showInactiveBadge = isSubscribable
                            )
                        }
                    }

                // The button shows only when portfolios exist and their count differs from the
                // recurring count. For example, 3 portfolios and 2 recurring gives the button,
                // while 3 and 3, or 0 portfolios, gives the spacer.
                if (portfolioList.isEmpty().not() && recurringInvestmentList.size != portfolioList.size)
                    ThemedButton(
                        text = stringResource(R.string.til_new_recurring_investment),
                        onClick = { navigateTo(NewRecurringArgs()) },
                        style = ButtonStyle.KeyboardAccessory,
                        modifier = Modifier
                            .padding(dimensionResource(R.dimen.padding_medium))
                            .size(56.dp),
                        textStyle = APFont.button.copy(
                            color = Color.White,
                            fontWeight = FontWeight.Normal,
                        ),
                        icon = Icons.Filled.Add
                    )
                else
                    Spacer(modifier = Modifier.size(56.dp))
            }
        }
    }
}
