/*
 * Lays out the learn-more page from top to bottom: a fixed brokerage logo, the notice's title and
 * message, a flexible gap, an optional promoted-broker card and a "got it" button. It holds no
 * state of its own. The text and the card come from HoodMoreDetailUiState, and each user action
 * goes out through proceedIntent as a HoodMoreDetailIntent, which leaves navigation to whoever
 * handles those intents. The logo does not depend on state, while the text and the card change
 * with it.
 */
package finance.iris.autopilot.presentation.screens.notice.hoodMode.learnMore.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.composable.PromotedBrokerCard
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.intent.HoodMoreDetailIntent
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.state.HoodMoreDetailUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
fun HoodMoreDetailContent(
  state: HoodMoreDetailUiState,
  proceedIntent: (HoodMoreDetailIntent) -> Unit,
) {
  // The column fills the whole screen and keeps side margins, so the weighted spacer further down
  // has free height to take up.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(horizontal = dimensionResource(id = R.dimen.standard_margin)),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Spacer(modifier = Modifier.height(16.dp))
    //logo
    val display = BrokerName.ROBINHOOD.getInstitutionDisplay()
    Image(
      painter = painterResource(id = display?.logo ?: R.drawable.ic_broker_house),
      contentDescription = "Brokerage Logo",
      modifier = Modifier
        .size(80.dp)
        .clip(CircleShape)
        .shadow(10.dp, AvatarShape(0))
    )
    Spacer(modifier = Modifier.height(40.dp))
    //Title
    Text(
      text = state.notice?.learnMoreTitle.orEmpty(),
      style = APFont.titleMedium.copy(
        color = Color.Black,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Start
      ).reduceLetterSpacingBy(),
      modifier = Modifier.fillMaxWidth(0.8f)
    )

    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_medium)))

    // Title and message both read from state.notice. While notice is null they render as empty
    // strings instead of being hidden, so the layout keeps its spacing. The title is limited to
    // 80% of the width, and the message uses the full width.
    Text(
      text = state.notice?.learnMoreMessage.orEmpty(),
      style = APFont.bodyMedium.copy(
        color = APColor.paletteN,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Start
      ).reduceLetterSpacingBy(),
      modifier = Modifier.fillMaxWidth()
    )

    // Weight 1 makes this spacer take all the height left in the column, which pushes the card and
    // the button to the bottom. With long text it can shrink to zero.
    Spacer(modifier = Modifier.weight(1F))

    // The card shows only when the push-to-public flag is on and a promoted broker exists. The
    // null check also lets promotedBroker be passed as non-null. The card's button sends
    // PressedCreateAnAccount instead of navigating directly.
    if (state.isPushToPublicEnabled && state.promotedBroker != null) {
      PromotedBrokerCard(
        promotedBroker = state.promotedBroker,
        onPressedCreateAnAccount = { proceedIntent(HoodMoreDetailIntent.PressedCreateAnAccount) },
      )
    }

    // This button does not navigate by itself. It sends NavigateBack, as the additional-information
    // screen's "got it" does, and the view model sends the event that closes this screen.
    ThemedButton(
      text = stringResource(R.string.got_it),
      modifier = Modifier.fillMaxWidth(),
      style = ButtonStyle.Regular,
      onClick = { proceedIntent(HoodMoreDetailIntent.NavigateBack) },
    )

    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_10)))
  }
}
