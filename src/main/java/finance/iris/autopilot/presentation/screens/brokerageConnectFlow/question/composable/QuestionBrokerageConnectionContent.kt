/*
 * Lays out the brokerage-connection question as a centered white column: overlapping broker logos,
 * a bold title, a description built from the state's summary, and Yes/No buttons. The composable
 * keeps no state of its own. It reads brokers and summary from the given UI state and reports each
 * button press by passing the matching intent to proceedIntent, so whatever follows a press is
 * decided by the caller.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.usecase.cache.addHeightSpacer
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.intent.QuestionBrokerageConnectionIntent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.state.QuestionBrokerageConnectionUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy

@Composable
fun questionBrokerageConnectionContent(state: QuestionBrokerageConnectionUiState, proceedIntent: (QuestionBrokerageConnectionIntent) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize(1f)
            .background(Color.White, shape = RectangleShape)
            .padding(horizontal = dimensionResource(R.dimen.padding_medium), vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With showOverflow false, no "+ more" tile appears even for more than three brokers, so
        // only three logos show. They are 32.dp avatars overlapping in 7.dp steps, which puts the
        // third logo 14.dp left of its slot.
        institutionAvatarsWithOverflow(state.brokers, avatarSize = 32.dp, showOverflow = false, spacing = 7.dp)
        R.dimen.padding_large.addHeightSpacer(Modifier)
        Text(
            text = stringResource(R.string.til_question_brokerage_connection),
            style = APFont.subheading.copy(color = Color.Black, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center).reduceLetterSpacingBy()
        )
        R.dimen.padding_medium.addHeightSpacer(Modifier)
        // state.summary is passed as the format argument of the string resource and is inserted
        // into the description text.
        Text(
            text = stringResource(R.string.desc_question_brokerage_connection, state.summary),
            style = APFont.labelSmall.copy(color = APColor.paletteG, textAlign = TextAlign.Center)
        )
        Spacer(Modifier.height(64.dp))
        // Each click passes PressedYes to proceedIntent. Nothing here changes on the press, so the
        // visible result depends entirely on the handler and on the state it produces next.
        ThemedButton(
            text = stringResource(R.string.yes),
            onClick = { proceedIntent(QuestionBrokerageConnectionIntent.PressedYes) },
            modifier = Modifier
                .fillMaxWidth(1f)
                .testTag("Yes"),
            style = ButtonStyle.StrokedBorder,
            border = BorderStroke(2.dp, APColor.paletteC),
            containerColor = Color.Transparent,
            contentColor = Color.Black
        )
        R.dimen.padding_small.addHeightSpacer(Modifier)
        // Styled the same as the Yes button; only the text, the dispatched intent (PressedNo) and
        // the test tag differ.
        ThemedButton(
            text = stringResource(R.string.no),
            onClick = { proceedIntent(QuestionBrokerageConnectionIntent.PressedNo) },
            modifier = Modifier
                .fillMaxWidth(1f)
                .testTag("No"),
            style = ButtonStyle.StrokedBorder,
            border = BorderStroke(2.dp, APColor.paletteC),
            containerColor = Color.Transparent,
            contentColor = Color.Black
        )
    }
}
