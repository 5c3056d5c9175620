/*
 * Shows a modal bottom sheet for a Hood Mode notice and sends two analytics events when it is
 * first composed. NoticeBottomSheet owns the sheet state and a coroutine scope, and builds two
 * callbacks that hide the sheet, wait 100 ms, and then call onDismiss; one of them also navigates
 * to HoodAdditionalInformationRoute. HoodContent takes those callbacks and triggers them both from
 * its two buttons and from the view model's event flow. The title and message come from the view
 * model's state, not from the notice passed to the sheet. A notice of any other type draws
 * nothing, but the analytics events are still sent.
 */
package finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.Notice
import finance.iris.autopilot.domain.full.models.home.NoticeType
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.HoodAdditionalInformationRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.HoodModeViewModel
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.event.HoodMoreDetailEvent
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.state.HoodMoreDetailUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.HoodModePromptShownEvent
import finance.iris.autopilot.sdk.mobile.schema.HoodModeSeenEvent
import finance.iris.autopilot.utils.launchEffectEvent
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The view model defaults to the one Hilt provides, so its state decides what text shows,
 * independent of the Notice the sheet was given.
 */
@Composable()
public fun HoodContent(model: HoodModeViewModel=hiltViewModel(), onMoreDetails: (() -> kotlin.Unit), onNavigateBack: (() -> kotlin.Unit)) {
		// Because state.value is read inside the Text calls below, those texts recompose whenever
		// the view model emits a new state.
		val state: State<HoodMoreDetailUiState> = model.state.collectAsState()
		val event: Flow<HoodMoreDetailEvent> = model.event
		// The view model's NavigateBack and TappedMoreDetails events call the same callbacks as
		// the buttons, so both routes lead to the same hide-then-dismiss sequence. Any other event
		// type is ignored.
		launchEffectEvent(event) { _, hoodEvent ->
			when (hoodEvent) {

				HoodMoreDetailEvent.NavigateBack -> {
					onNavigateBack()
				}

				HoodMoreDetailEvent.TappedMoreDetails -> {
					onMoreDetails()
				}

				else -> {}
			}
		}
		// The column is white and fills the sheet's width, with 40 dp of vertical padding and the
		// medium padding dimension on each side.
		Column(modifier=Modifier.background(color=Color.White, shape=RectangleShape).fillMaxWidth().padding(horizontal=dimensionResource(R.dimen.padding_medium), vertical=40.dp), horizontalAlignment=Alignment.CenterHorizontally) {
			Box {
				// Falls back to the generic broker drawable when getInstitutionDisplay returns
				// null or a display with no logo.
				Image(painter=painterResource(BrokerName.ROBINHOOD.getInstitutionDisplay()?.logo ?: R.drawable.ic_broker_house), contentDescription="Brokerage Logo", modifier=Modifier.size(80.dp).clip(CircleShape))
				// Info badge overlapping the bottom-end corner of the logo
				Icon(painter=painterResource(R.drawable.ic_fill_info), contentDescription=null, modifier=Modifier.offset(x=dimensionResource(R.dimen.padding_small), y=dimensionResource(R.dimen.padding_small)).size(32.dp).border(width=4.dp, color=Color.White, shape=CircleShape).align(Alignment.BottomEnd), tint=APColor.paletteG)
			}
			Spacer(modifier=Modifier.height(40.dp))
			// Shows an empty string while the state holds no notice, so the layout keeps its
			// spacing even without text.
			Text(text=state.value.notice?.primaryModalTitle ?: "", modifier=Modifier.fillMaxWidth(), style=APFont.headlineSmall.copy(color=Color.Black, fontWeight=FontWeight.SemiBold, textAlign=TextAlign.Center).reduceLetterSpacingBy())
			Spacer(modifier=Modifier.height(dimensionResource(R.dimen.padding_medium)))
			// The message uses the same empty-string fallback as the title.
			Text(text=state.value.notice?.primaryModalMessage ?: "", modifier=Modifier.fillMaxWidth(), style=APFont.bodyMedium.copy(color=APColor.paletteK, fontWeight=FontWeight.Normal, textAlign=TextAlign.Center).reduceLetterSpacingBy())
			Spacer(modifier=Modifier.height(56.dp))
			// Learn more calls onMoreDetails directly, which has the same effect as a
			// TappedMoreDetails event.
			ThemedButton(text=stringResource(R.string.lbl_learn_more), onClick=onMoreDetails, style=ButtonStyle.Regular, modifier=Modifier.fillMaxWidth(), contentColor=APColor.paletteP, containerColor=APColor.paletteC)
			Spacer(modifier=Modifier.height(dimensionResource(R.dimen.padding_10)))
			// Got it calls onNavigateBack, which in the sheet is the plain dismiss action with no
			// navigation.
			ThemedButton(text=stringResource(R.string.got_it), onClick=onNavigateBack, style=ButtonStyle.Regular, modifier=Modifier.fillMaxWidth())
		}
	}

@OptIn(ExperimentalMaterial3Api::class)
@Composable()
public fun NoticeBottomSheet(notice: Notice, onDismiss: (() -> kotlin.Unit)) {
		// Skipping the partially expanded state makes the sheet open fully, so hide() animates
		// straight to hidden.
		val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded=true)
		val scope: CoroutineScope = rememberCoroutineScope()
		// The Unit key runs this block once each time the sheet enters composition. It sits before
		// the type check, so both events are sent even when nothing is drawn.
		LaunchedEffect(Unit) {
			MobileSdkServiceLocator.getAnalyticsClient().track(HoodModePromptShownEvent())
			MobileSdkServiceLocator.getAnalyticsClient().track(HoodModeSeenEvent())
		}
		// Hide the sheet first, then notify the caller once the animation has settled
		val dismissAction: () -> kotlin.Unit = {
			scope.launch {
				sheetState.hide()
				// Waits 100 ms after the hide animation finishes before telling the caller to
				// remove the sheet.
				delay(100)
				onDismiss()
			}
		}
		// Only ENGAGE_HOOD_MODE notices build the sheet. For any other type this composable draws
		// nothing.
		if (notice.type == NoticeType.ENGAGE_HOOD_MODE) {
			// The navigator is read from a composition local, so it must be provided above this
			// composable in the tree.
			val navigator: NavigatorInterface = LocalGraphScopedViewModel.current
			val navigateToAction: () -> kotlin.Unit = {
				scope.launch {
					sheetState.hide()
					delay(100)
					// onDismiss runs before navigateTo, so the caller clears the sheet before the
					// new route opens.
					onDismiss()
					navigator.navigateTo(HoodAdditionalInformationRoute, false)
				}
			}
			// Tapping the scrim or swiping down goes through dismissAction as well. Having no drag
			// handle and zero insets lets the content's own padding set all the spacing.
			ModalBottomSheet(onDismissRequest=dismissAction, sheetState=sheetState, shape=RoundedCornerShape(topStart=dimensionResource(R.dimen.padding_medium), topEnd=dimensionResource(R.dimen.padding_medium)), containerColor=Color.White, scrimColor=Color.Black.copy(alpha=0.6f), dragHandle=null, contentWindowInsets={ WindowInsets(0, 0, 0, 0) }) {
				// Omitting the model argument makes HoodContent resolve its own Hilt view model.
				HoodContent(onMoreDetails=navigateToAction, onNavigateBack=dismissAction)
			}
		}
	}
