/*
 * Renders the pre-cancellation statistics screen from the view model's state flow, which is
 * collected as Compose state so that each new value recomposes the screen. User actions do not
 * navigate directly: the error dialog and both buttons send intents to the view model, and
 * navigation happens only when its event stream emits an event, which is then mapped to one of the
 * caller's callbacks. The layout is a scrolling content area above a fixed pair of buttons.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.composable

import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.intent.PreCancelStatsIntent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.PreCancellationStatsViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.precancel.event.OffboardingStatsEvent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun PreCancelStatsContent(onBack:()->Unit,nextScreen:()->Unit,navigateToPortfolio:(Int)->Unit,model:PreCancellationStatsViewModel=hiltViewModel()){
// Read through s.value in both the error dialog and the content, so both stay in step with the
// same state snapshot.
val s=model.state.collectAsState()
// Dismissing the dialog sends DismissError so that clearing the error goes through the view
// model's state rather than being tracked locally.
ErrorDialog(s.value.error, "OffboardingStatsView") {
model.onProceedIntent(PreCancelStatsIntent.DismissError)
}
// Each emitted event is handed to the matching navigation callback, so the view model decides when
// to leave the screen.
model.event.launchEffectEvent{
when(it){
OffboardingStatsEvent.Continue -> nextScreen()
is OffboardingStatsEvent.NavigatePortfolio->navigateToPortfolio(it.portfolioId)
OffboardingStatsEvent.PressedBack->onBack()
}
}
Column(Modifier.fillMaxSize(),verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.CenterHorizontally){
// weight(1f) gives this Box the height left over after the button column is measured, which keeps
// the buttons pinned to the bottom.
Box(Modifier.fillMaxWidth().weight(1f),contentAlignment = Alignment.TopCenter){
// Declared before the gradient so the gradient draws on top of the content within the Box.
OffboardingContent(onProceedIntent = model::onProceedIntent, state = s.value)
// Fades the bottom of the scrolling content into the background
BoxAlphaGradientView(modifier = Modifier.align(Alignment.BottomEnd), startColor = APColor.screenBackground.value, endColor = APColor.screenBackground.copy(alpha = 0f).value, isReverse = true)
}
// navigationBarsPadding keeps the buttons clear of the system navigation bar.
Column(Modifier.fillMaxWidth().navigationBarsPadding().padding(top=6.dp),verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.CenterHorizontally){
ThemedButton(stringResource(R.string.continue_button),{
model.onProceedIntent(PreCancelStatsIntent.PressedContinue)
},ButtonStyle.KeyboardAccessory,Modifier
.padding(start=8.dp,end=8.dp, bottom = 8.dp)
.height(56.dp), containerColor = Color.White, contentColor = Color.Black, textStyle = APFont.bodyXLarge.copy(fontWeight = FontWeight.Light))
// The secondary button sends NavigateBack, and onBack runs only once the view model answers with
// PressedBack.
ThemedButton(stringResource(R.string.lbl_never_mind),{
model.onProceedIntent(PreCancelStatsIntent.NavigateBack)
},ButtonStyle.Secondary, contentColor = APColor.textSecondary, textStyle = APFont.bodyMedium.copy(fontWeight = FontWeight.Thin))
}
}
}
