package finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.composable

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

private data class AlertState(
  val backgroundColor: Color,
  val contentColor: Color,
  @StringRes val textResId: Int,
)
