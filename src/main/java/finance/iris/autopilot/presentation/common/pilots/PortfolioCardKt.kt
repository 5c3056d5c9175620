/*
 * Renders one portfolio row: a broker logo, the buying-power amount and portfolio name, an
 * optional error message and a trailing close icon, with a 1dp divider below. A LaunchedEffect
 * keyed on active sets a local highlighted flag. While that flag is set, shimmer covers the texts
 * and the row ignores clicks. The status dims the logo and amount on error, and on restriction it
 * adds a logo badge and keeps the trailing icon shown.
 */
package finance.iris.autopilot.presentation.common.pilots

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.presentation.common.modifiers.ShimmerContent
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import kotlinx.coroutines.delay

@Composable
public fun PortfolioCard(portfolio: FinancialInfo, expanded: Boolean, onClick: Function0<Unit>, active: Boolean, modifier: Modifier, statusPortfolio: FinancialInfoState.StatusPortfolio, message: String?) {
  // A null buying power gives an empty string, and that string also builds the test tag below, so
  // the tag is then just "APCard_".
  val buyingPowerText = portfolio.buyingPower?.localizedCurrencyString().orEmpty()
  var highlighted by remember { mutableStateOf(false) }
  // The moment highlighting began. It is reset to null only after the full second passes without
  // the effect being cancelled, so the else branch can tell how much of that second is left.
  var highlightStartTime by remember { mutableStateOf<Long?>(null) }
  // Keeps the card highlighted for at least one second once it became active
  LaunchedEffect(active) {
    if (active) {
      highlighted = true
      highlightStartTime = System.currentTimeMillis()
      delay(1000)
      highlightStartTime = null
    } else {
      val startTime = highlightStartTime
      if (startTime != null) {
        val elapsed = System.currentTimeMillis() - startTime
        if (elapsed < 1000) {
          val delayTime = 1000 - elapsed
          delay(delayTime)
        }
      }
      // On a first composition with active false, this only keeps highlighted false.
      highlighted = false
    }
  }
  Column(modifier = modifier) {
    // Disabling the click while highlighted means taps during the shimmer do nothing.
    Row(modifier = Modifier.testTag("APCard_$buyingPowerText").clickable(enabled = !highlighted, onClick = onClick).padding(PaddingValues(dimensionResource(R.dimen.padding_medium))), verticalAlignment = Alignment.CenterVertically) {
      Box(modifier = Modifier.padding(end = 12.dp).size(50.dp).alpha(if (statusPortfolio.isError()) 0.5f else 1f)) {
        val display = portfolio.brokerName?.let { brokerName ->
          brokerName.getInstitutionDisplay()
        }
        // The fallback drawable is used when the broker name is null or its institution display
        // has no logo.
        val logoRes = display?.logo ?: R.drawable.tab_landing
        Image(painter = painterResource(logoRes), contentDescription = null, modifier = ComposeGraphqlHelpers.clipToAvatarShape(Modifier.size(50.dp)), contentScale = ContentScale.Fit)
        if (statusPortfolio.isRestricted()) {
          // The badge is pushed 2dp past the bottom-end corner of the 50dp logo box.
          Box(modifier = Modifier.align(Alignment.BottomEnd).offset(2.dp, 2.dp).size(16.dp).background(color = Color.White, shape = CircleShape).border(width = 1.dp, color = Color.White, shape = CircleShape)) {
            Icon(painter = painterResource(R.drawable.ic_fill_close), contentDescription = null, modifier = Modifier.size(16.dp), tint = APColor.paletteG)
          }
        }
      }
      Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
        ShimmerContent(highlighted, shimmmerWidthFraction = 0.3f, shape = RoundedCornerShape(3.dp)) {
          Text(text = buyingPowerText, modifier = Modifier.alpha(if (statusPortfolio.isError()) 0.5f else 1f))
        }
        val portfolioName = portfolio.portfolioName
        if (portfolioName != null) {
          ShimmerContent(highlighted, shimmmerWidthFraction = 0.5f, shape = RoundedCornerShape(3.dp)) {
            Text(text = portfolioName)
          }
        }
        // An error status with a null message adds nothing here, and only the dimming shows it.
        if (statusPortfolio.isError() && message != null) {
          Text(message, Modifier.padding(top = 2.dp), color = APColor.paletteZ0, style = APFont.labelLarge)
        }
      }
      AnimatedVisibility(visible = expanded || statusPortfolio.isRestricted(), enter = fadeIn(), exit = fadeOut()) {
        // The tint is paletteG only when expanded and not restricted. A restricted status always
        // gets paletteZ0, even when expanded.
        Icon(painter = painterResource(R.drawable.ic_fill_close), contentDescription = null, tint = if (expanded && !statusPortfolio.isRestricted()) APColor.paletteG else APColor.paletteZ0)
      }
    }
    Divider(Modifier.height(1.dp))
  }
}
