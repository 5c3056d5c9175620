/*
 * Builds the suggestion screen shown during portfolio deletion. A top banner and the formatted
 * buying power from the shared state are followed by a list of portfolio cards chosen by the
 * state's suggestion type, and a "maybe later" button at the bottom. Every user action goes out as
 * a DeletePortfolioSuggestionIntent through onProceedIntent. Cards either navigate to a portfolio
 * by key or skip the screen. The composable holds no state of its own; each recomposition rebuilds
 * the lists from uiState.
 */
package finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.remoteConfig.SuggestionScreenOption
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedState
import finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.intent.DeletePortfolioSuggestionIntent
import finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.state.DeletePortfolioSuggestionState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun DeletePortfolioSuggestionContent(
    uiState: DeletePortfolioSuggestionState,
    sharedState: DeletePortfolioSharedState,
    onProceedIntent: (DeletePortfolioSuggestionIntent) -> Unit,
) {
    // Null when there is no current buying power, because of the safe call. The null check further
    // down picks between showing the amount and showing the error text.
    val localized_buying_power = sharedState.currentBuyingPower?.localizedCurrencyString()
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(20.dp))
        // The tinted fill and the 1.5dp border use the same 12dp rounded shape, so their corners
        // line up.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.padding_medium))
                .border(1.5.dp, APColor.infoBlue, RoundedCornerShape(12.dp))
                .background(APColor.infoBlue.copy(alpha = 0.15f), RoundedCornerShape(12.dp)),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.padding_medium)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon has no content description, so screen readers skip it and read only the
                // text beside it.
                Icon(
                    painter = painterResource(R.drawable.info_blue),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = APColor.infoBlue,
                )
                Spacer(Modifier.width(dimensionResource(R.dimen.padding_medium)))
                Column {
                    Text(
                        text = stringResource(R.string.lbl_put_your_buying_power_to_use),
                        style = APFont.subtitle.copy(color = Color.White, fontWeight = FontWeight.SemiBold),
                    )
                    Spacer(Modifier.height(2.dp))
                    Text(
                        text = stringResource(R.string.lbl_use_available_funds),
                        style = APFont.body.copy(
                            color = Color.White.copy(alpha = 0.7f),
                            fontWeight = FontWeight.SemiBold,
                        ),
                    )
                }
            }
        }
        Spacer(Modifier.height(32.dp))
        // With a value, the screen shows the large 48sp amount and its caption. Otherwise it shows
        // one centered warning line at 30sp and no caption.
        if (localized_buying_power != null) {
            Text(
                text = localized_buying_power,
                style = APFont.display.copy(
                    color = Color.White,
                    fontSize = 48.sp,
                    fontWeight = FontWeight.SemiBold,
                ),
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
            Text(
                text = stringResource(R.string.lbl_available_buying_power),
                style = APFont.caption.copy(color = APColor.captionText, fontWeight = FontWeight.Medium),
            )
        } else {
            Text(
                text = stringResource(R.string.lbl_unable_get_buying_power),
                modifier = Modifier.fillMaxWidth(),
                style = APFont.display.copy(
                    color = APColor.warningText,
                    fontSize = 30.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                ),
            )
        }
        Spacer(Modifier.height(48.dp))
        val availablePortfolios = uiState.top3Performance
        val trendingPortfolios = uiState.top3SocialProof
        // The header text depends on the suggestion type. The two social proof options share one
        // string. As a when expression over the enum, it must cover every option or it won't
        // compile.
        val lbl_tap_to_reveal_portfolios = when (uiState.typeSuggestion) {
            SuggestionScreenOption.MYSTERY -> stringResource(R.string.lbl_tap_to_reveal_portfolios)
            SuggestionScreenOption.LEADERBOARD -> stringResource(R.string.lbl_top_1_year_performers)
            SuggestionScreenOption.SOCIAL_PROOF_PEOPLE -> stringResource(R.string.lbl_popular_portfolios)
            SuggestionScreenOption.SOCIAL_PROOF_AUM -> stringResource(R.string.lbl_popular_portfolios)
        }
        Text(
            text = lbl_tap_to_reveal_portfolios,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
            style = APFont.title.copy(
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start,
            ),
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
        // The branch decides both which list supplies the cards and which card kind is used. Only
        // MYSTERY uses tap-to-reveal cards with fixed labels. The other three show their source
        // list as is.
        when (uiState.typeSuggestion) {
            SuggestionScreenOption.MYSTERY -> {
                // Only the first newest portfolio is used, and an empty list gives null.
                val newPortfolio = uiState.top3NewestPortfolios.value.firstOrNull()
                // Each suggestion must be a different portfolio from the ones shown before it
                val trendingPortfolio = trendingPortfolios.value.firstOrNull {
                    // A null newPortfolio is compared as a null key here. So with no new
                    // portfolio, any trending entry whose key is also null is skipped.
                    newPortfolio?.portfolioKey != it.portfolioKey
                }
                // The top performer must differ from both picks above. For example, newest [A],
                // trending [A, B] and performers [A, B, C] give A, B and C. With performers [A, B]
                // only, it gives null.
                val highestPerformer = availablePortfolios.value.firstOrNull {
                    newPortfolio?.portfolioKey != it.portfolioKey &&
                        trendingPortfolio?.portfolioKey != it.portfolioKey
                }
                // The list always has three entries, even when some portfolios are null. So
                // MYSTERY always renders three cards, and the label pairs each slot with its pick.
                val suggestionsToShow = listOf(
                    "New Portfolio" to newPortfolio,
                    "Trending Portfolio" to trendingPortfolio,
                    "Highest 1Y Performer" to highestPerformer,
                )
                // index + 1 gives the 1-based rank shown on the card: 1, 2, 3.
                suggestionsToShow.forEachIndexed { index, (label, portfolio) ->
                    Divider(color = Color.White.copy(alpha = 0.1f))
                    TapToRevealPortfolioCard(index + 1, uiState.typeSuggestion, portfolio, label) {
                        // For a null portfolio, the key falls back through orEmpty. Navigation is
                        // still requested.
                        onProceedIntent(DeletePortfolioSuggestionIntent.NavigateToPortfolio(portfolio?.portfolioKey.orEmpty()))
                    }
                }
            }

            SuggestionScreenOption.LEADERBOARD -> {
                // The card count equals the size of the performance list, with no filtering for
                // duplicates, unlike the MYSTERY branch.
                availablePortfolios.value.forEachIndexed { index, portfolio ->
                    Divider(color = Color.White.copy(alpha = 0.1f))
                    RevealedPortfolioCard(index + 1, uiState.typeSuggestion, portfolio) {
                        onProceedIntent(DeletePortfolioSuggestionIntent.NavigateToPortfolio(portfolio.portfolioKey.orEmpty()))
                    }
                }
            }

            SuggestionScreenOption.SOCIAL_PROOF_PEOPLE -> {
                // Shows the full trending list, ranked in list order.
                trendingPortfolios.value.forEachIndexed { index, portfolio ->
                    Divider(color = Color.White.copy(alpha = 0.1f))
                    RevealedPortfolioCard(index + 1, uiState.typeSuggestion, portfolio) {
                        onProceedIntent(DeletePortfolioSuggestionIntent.NavigateToPortfolio(portfolio.portfolioKey.orEmpty()))
                    }
                }
            }

            SuggestionScreenOption.SOCIAL_PROOF_AUM -> {
                // The AUM option reads from its own top3Aum list, which only this branch uses.
                uiState.top3Aum.value.forEachIndexed { index, portfolio ->
                    Divider(color = Color.White.copy(alpha = 0.1f))
                    RevealedPortfolioCard(index + 1, uiState.typeSuggestion, portfolio) {
                        onProceedIntent(DeletePortfolioSuggestionIntent.NavigateToPortfolio(portfolio.portfolioKey.orEmpty()))
                    }
                }
            }
        }
        // The divider closes the list. Each card draws a divider above itself, so the list gets a
        // rule on both edges.
        Divider(color = Color.White.copy(alpha = 0.1f))
        // The footer text appears only when the state reports the leaderboard or mystery mode. The
        // social proof screens end at the divider.
        if (uiState.isLeaderboardOrMystery) {
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
            Text(
                text = stringResource(R.string.lbl_portfolio_suggestion_footer),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
                style = APFont.body.copy(
                    color = APColor.subtleText,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                ),
            )
        }
        // The weight takes all remaining height in the full-size column, which pushes the button
        // to the bottom. If the content is taller than the screen, there is no space left for it.
        Spacer(Modifier.weight(1f, fill = true))
        // The button has a transparent fill and border, so it reads as a text action. The test tag
        // is the hook UI tests use to find it. Pressing it sends SkipScreen rather than a
        // navigation intent.
        ThemedButton(
            text = stringResource(R.string.lbl_maybe_later),
            onClick = { onProceedIntent(DeletePortfolioSuggestionIntent.SkipScreen) },
            style = ButtonStyle.Regular,
            modifier = Modifier.testTag("maybeLaterButton"),
            containerColor = Color.Transparent,
            contentColor = APColor.subtleText,
            border = BorderStroke(1.dp, Color.Transparent),
        )
    }
}
