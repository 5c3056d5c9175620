/*
 * Lays out the intro screen of the portfolio question as a centered column. The column holds
 * overlapping team avatars, a title, a description, and Yes and No buttons. Of the state, only
 * teamsImages is read; all text comes from string resources. Each button sends one fixed intent
 * through proceedIntent, and the caller decides what follows.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.intent.IntroPortfolioQuestionIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.state.IntroPortfolioQuestionUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Holds no state of its own. Yes sends PressedYesButton and No sends PressedNoButton; nothing else
 * goes out.
 */
@Composable
fun IntroPortfolioQuestionContent(
    state: IntroPortfolioQuestionUiState,
    proceedIntent: (IntroPortfolioQuestionIntent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = dimensionResource(R.dimen.padding_medium)
            )
            .padding(bottom = dimensionResource(R.dimen.padding_large)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the one before the buttons split the leftover height 1 to 1.2, so the
        // avatar and text block sits a little above the middle. With 220dp free, 100dp goes above
        // it and 120dp goes below.
        Spacer(modifier = Modifier.weight(1f))
        // Reusing padding_large as the overlap shifts each 48dp circle left by that dimension
        // times its index. Changing the dimension therefore changes both the padding and how
        // tightly the avatars stack.
        ImageWithOverflow(
            images = state.teamsImages, size = 48.dp,
            overlap = dimensionResource(R.dimen.padding_large), shape = CircleShape
        )
        // Sets the gap between the avatars and the title.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.standard_margin)))
        Text(
            text = stringResource(R.string.til_intro_portfolio_question),
            modifier = Modifier.fillMaxWidth(),
            style = APFont.subheading.copy(
                color = APColor.paletteP,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
        // The description uses a lighter palette color and a smaller style than the title above
        // it.
        Text(
            text = stringResource(R.string.desc_intro_portfolio_question),
            modifier = Modifier.fillMaxWidth(),
            style = APFont.bodyMedium.copy(
                fontWeight = FontWeight.Medium,
                color = APColor.paletteG,
                textAlign = TextAlign.Center
            )
        )
        Spacer(modifier = Modifier.weight(1.2f))
        // The "Yes" test tag lets UI tests find this button. Its border, text style and 64dp
        // height match the No button, so change both together to keep them alike.
        ThemedButton(
            text = stringResource(R.string.yes),
            onClick = { proceedIntent(IntroPortfolioQuestionIntent.PressedYesButton) },
            style = ButtonStyle.Regular,
            modifier = Modifier
                .testTag("Yes"),
            contentColor = Color.White,
            border = BorderStroke(1.5.dp, APColor.paletteE),
            textStyle = APFont.titleSmall.copy(
                color = APColor.paletteP,
                fontWeight = FontWeight.Medium
            ),
            height = 64.dp
        )
        // Only a small gap separates the two buttons. The column's bottom padding keeps the No
        // button off the screen edge.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
        // This button has the "No" test tag for UI tests. It offers exploring all portfolios
        // instead of answering the question.
        ThemedButton(
            text = stringResource(R.string.lbl_no_explore_all_portfolios),
            onClick = { proceedIntent(IntroPortfolioQuestionIntent.PressedNoButton) },
            style = ButtonStyle.Regular,
            modifier = Modifier.testTag("No"),
            contentColor = Color.White,
            border = BorderStroke(1.5.dp, APColor.paletteE),
            textStyle = APFont.titleSmall.copy(
                color = APColor.paletteP,
                fontWeight = FontWeight.Medium
            ),
            height = 64.dp
        )
    }
}
