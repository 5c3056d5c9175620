/*
 * Renders the detail screen for one recurring investment. ManageRecurringInvestmentView collects
 * two flows from the view model, turns one-shot events into navigation callbacks, and hands plain
 * values to ManageRecurringInvestmentContent. The content composable builds display strings from
 * uiState.investmentPortfolio, falling back to "Unknown" or "$0", and draws info rows and action
 * rows that send intents back through onIntent. Deleting takes two steps: the delete row only
 * opens a local confirmation dialog, and only accepting that dialog sends DeleteInvestment. When
 * the view model later emits DeletingCompletion, the screen navigates home.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage

import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.capitalizeFirstChar
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.toFormattedString
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.domain.full.models.recurringInvestment.RecurringInvestmentDisplayInterval
import finance.iris.autopilot.presentation.common.button.ChevronIcon
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.presentation.common.screen.FullScreenLoadingIndicator
import finance.iris.autopilot.presentation.common.warning.CustomDialog
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.navigation.helper.paywallRouteFromScreen
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.navigation.route.PaymentMethodListRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.entity.StateRecurringInvestmentEnum
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.event.ManageRecurringInvestmentEvent
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.intent.ManageRecurringInvestmentIntent
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.state.ManageRecurringInvestmentState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import finance.iris.autopilot.utils.launchEffectEvent
import java.util.TimeZone

@Composable
fun ManageRecurringInvestmentView(
	model: ManageRecurringInvestmentViewModel,
	onBackPressed: () -> Unit,
	onNavigateToHome: () -> Unit,
	onNavigateToEditRecurringView: (id: Int) -> Unit,
	onNavigateTo: (ScreenRoute) -> Unit
) {
	//states
	val state = model.stateRecurringInvestment.collectAsState(initial = null)
	// Unlike the status flow above, this one is collected without an initial value, which Compose
	// only allows for a StateFlow, so uiState always holds a current
	// ManageRecurringInvestmentState.
	val uiState = model.storeUiState.collectAsState()
	//events
	model.eventUi.launchEffectEvent {
		// DeletingCompletion ends the delete flow that starts from the confirmation dialog below.
		// A paywall event is turned into a route built from its teamId and type.
		when (it) {
			ManageRecurringInvestmentEvent.DeletingCompletion -> onNavigateToHome()
			is ManageRecurringInvestmentEvent.NavigateToPaywall -> onNavigateTo(
				paywallRouteFromScreen(
					it.teamId,
					it.type
				)
			)
		}
	}

	// Remembered per model, so the same function instance is passed on every recomposition and is
	// replaced only when the model changes.
	val onProceedIntent = remember(model) { model::onProceedIntent }

	ManageRecurringInvestmentContent(
		onBackPressed = onBackPressed,
		onNavigateToEditRecurringView = onNavigateToEditRecurringView,
		srie = state.value,
		uiState = uiState.value,
		onIntent = onProceedIntent
	)

	// Dismissing the error clears it in the view model. It is remembered per model for the same
	// reason as onProceedIntent.
	val retryHandler= remember(model) { {model::onProceedIntent.invoke(ManageRecurringInvestmentIntent.ErrorDismissed)} }

	ErrorDialog(
		error = uiState.value.error,
		screenName = ScreenNamesAnalytics.RecurringInvestmentDetailView.screenName,
		onDismiss = retryHandler
	)

}


@Composable
private fun ManageRecurringInvestmentContent(
	onBackPressed: () -> Unit,
	onNavigateToEditRecurringView: (id: Int) -> Unit,
	srie: StateRecurringInvestmentEnum?,
	uiState: ManageRecurringInvestmentState,
	onIntent: (ManageRecurringInvestmentIntent) -> Unit,
) {
	val investmentData = uiState.investmentPortfolio
	val navigator = LocalGraphScopedViewModel.current

	// A missing portfolio, recurring investment or amount all fall back to the literal "$0".
	val amount = investmentData?.recurringInvestment?.amount
		?.localizedCurrencyString(2) ?: "\$0"

	// fromAutopilotInterval can return null for an interval and count pair it does not map. In
	// that case, as when there is no recurring investment at all, the row shows "Unknown".
	val frequency = investmentData?.recurringInvestment
		?.let { recurringInvestment ->
			RecurringInvestmentDisplayInterval.fromAutopilotInterval(
				recurringInvestment.interval,
				recurringInvestment.intervalCount
			)
				?.rawValue
				?.capitalizeFirstChar()
		} ?: "Unknown"

	// If the broker name is missing, or getInstitutionDisplay gives no title, the row shows
	// "Unknown".
	val broker = investmentData?.portfolio?.brokerName
		?.getInstitutionDisplay()
		?.title
		?: "Unknown"

	//make formatted date
	val startDate = investmentData?.recurringInvestment?.let { recurringInvestment ->
		recurringInvestment.startAtDate
			?.toFormattedString(TimeZone.getTimeZone("GMT"))
			?: recurringInvestment.createdAtDate
				?.toFormattedString(TimeZone.getTimeZone("GMT"))

	} ?: "Unknown"

	// Like the start date above, which prefers startAtDate, falls back to createdAtDate and shows
	// "Unknown" only when both are null, this date is formatted in the GMT zone whatever the
	// device zone is.
	val nextInvestDate = investmentData?.recurringInvestment?.nextDepositAtDate
		?.toFormattedString(TimeZone.getTimeZone("GMT"))
		?: "Unknown"

	// The flag lives only in this composition and starts false again if the content leaves and
	// re-enters composition.
	val visibleDeleteDialog = remember { mutableStateOf(false) }
	if (visibleDeleteDialog.value) {
		// Accepting hides the dialog and then sends DeleteInvestment. Dismissing only hides it, so
		// nothing reaches the view model.
		CustomDialog(
			onDismiss = { visibleDeleteDialog.value = false },
			onAccept = {
				visibleDeleteDialog.value = false
				onIntent(ManageRecurringInvestmentIntent.DeleteInvestment)
			},
			title = stringResource(R.string.delete_recurring_investment),
			message = stringResource(R.string.delete_recurring_investment_info),
			primaryText = stringResource(R.string.go_back),
			secondaryText = stringResource(R.string.delete),
		)
	}

	AppPage(
		screenName = ScreenName.RecurringInvestmentDetail(),
		pageTitle = AppPageTitle.TextTitle(stringResource(R.string.recurring_investments)),
		topBarContent = {
			IconButton(onClick = onBackPressed) {
				Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
			}
		}
	) {

		// srie starts as null because of the initial value given to collectAsState, so this status
		// row is absent until the flow emits. With enabled false, ActionRow turns off the click
		// and dims the row to 0.4 alpha, while highlighted gives it the accent text color.
		if (srie != null) {
			ActionRow(
				title = stringResource(srie.getDescription()),
				action = { onNavigateToEditRecurringView(investmentData?.recurringInvestment?.autoPilotSettingsKey ?: 0) },
				highlighted = true,
				enabled = false
			)
		}

		// Each value row overrides InfoRow's default style with the same SemiBold paletteP text.
		InfoRow(
			label = stringResource(R.string.freq),
			value = frequency,
			style = APFont.bodyMedium.copy(
				color = APColor.paletteP,
				fontWeight = FontWeight.SemiBold
			)
		)
		InfoRow(
			label = stringResource(R.string.broker),
			value = broker,
			style = APFont.bodyMedium.copy(
				color = APColor.paletteP,
				fontWeight = FontWeight.SemiBold
			)
		)
		InfoRow(
			label = stringResource(R.string.start_date),
			value = startDate,
			style = APFont.bodyMedium.copy(
				color = APColor.paletteP,
				fontWeight = FontWeight.SemiBold
			)
		)
		InfoRow(
			label = stringResource(R.string.amountPlaceHolder),
			value = amount,
			style = APFont.bodyMedium.copy(
				color = APColor.paletteP,
				fontWeight = FontWeight.SemiBold
			)
		)
		InfoRow(
			label = stringResource(R.string.next_investment),
			value = nextInvestDate,
			style = APFont.bodyMedium.copy(
				color = APColor.paletteP,
				fontWeight = FontWeight.SemiBold
			)
		)

		// Payment methods open through the graph-scoped navigator with no redirect key or value,
		// not through the callbacks this screen receives.
		ActionRow(
			title = stringResource(R.string.payment_methods),
			action = { navigator.navigateTo(PaymentMethodListRoute(paymentRedirectValue = null, paymentRedirectKey = null)) },
			highlighted = false,
			enabled = true
		)
		// This row only shows the confirmation dialog. The delete intent is sent from the dialog's
		// accept handler.
		ActionRow(
			title = stringResource(R.string.delete_recurring_investment_),
			action = { visibleDeleteDialog.value = true },
			highlighted = false,
			enabled = true
		)

	}

	// The loader is emitted after AppPage and shows only while isDeleteLoading is true in the view
	// model's state.
	if (uiState.isDeleteLoading) FullScreenLoadingIndicator(true)
}


/**
 * enabled both gates the click and sets the alpha: 1 when enabled, 0.4 when not. highlighted only
 * chooses paletteUpperA0 over paletteP for the title. The weighted spacer pushes the chevron to
 * the far end of the full-width row.
 */
@Composable
fun ActionRow(
	title: String,
	action: () -> Unit,
	highlighted: Boolean = false,
	enabled: Boolean
) {
	Column(
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
		modifier = Modifier.alpha(
			if (enabled) 1f else 0.4f
		)
	) {
		// Padding is applied after clickable, so the touch target covers the padded area as well
		// as the text.
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.clickable(enabled = enabled, onClick = action)
				.padding(
					horizontal = 24.dp,
					vertical = dimensionResource(id = R.dimen.padding_medium)
				),
			verticalAlignment = Alignment.CenterVertically
		) {
			Text(
				text = title,
				style = APFont.bodyMedium.copy(
					color = if (highlighted) APColor.paletteUpperA0 else APColor.paletteP,
					fontWeight = FontWeight.Medium
				)
			)
			Spacer(modifier = Modifier.weight(1f))
			ChevronIcon()
		}

		HorizontalDivider()
	}
}

/**
 * The label keeps a normal weight, and the value uses the given style. The default style applies
 * only when a caller passes none.
 */
@Composable
private fun InfoRow(
	label: String,
	value: String,
	style: TextStyle = APFont.bodyMedium.copy(
		color = APColor.paletteG,
		fontWeight = FontWeight.Medium
	)
) {
	Column(
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(
					horizontal = 24.dp,
					vertical = dimensionResource(id = R.dimen.padding_medium)
				),
			verticalAlignment = Alignment.CenterVertically
		) {
			Text(
				text = label,
				style = APFont.bodyMedium.copy(
					fontWeight = FontWeight.Normal
				)
			)
			// The weighted spacer takes all leftover width, so the label sits at the start and the
			// value at the end of each row.
			Spacer(modifier = Modifier.weight(1f))
			Text(
				text = value,
				style = style
			)
		}

		// Unlike ActionRow, which uses the default divider color, info rows are separated by a
		// paletteC divider.
		HorizontalDivider(color = APColor.paletteC)
	}
}
