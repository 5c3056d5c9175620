/*
 * Holds the background colour, content colour and text string resource for one alert.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.composable

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

internal data class AlertState(
  val backgroundColor: Color,
  val contentColor: Color,
  @StringRes val text: Int,
)
