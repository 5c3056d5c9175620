/*
 * Renders the approval settings page. The screen collects the view model's UI state and draws a
 * body with an approval switch and status text. It also overlays dialogs and a bottom sheet,
 * chosen by flags in that state. No composable changes state directly: each tap becomes an
 * ApprovalSettingUiIntent passed to onProceedIntent, and the view model answers with a new uiState
 * or with a one-off ApprovalSettingUiEvent. HandleSideEffects consumes those events to navigate up
 * or open support.
 */
package finance.iris.autopilot.presentation.screens.approval.setting

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.common.profile.TrailingItemType
import finance.iris.autopilot.presentation.common.profile.profileItemView
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.common.warning.CustomDialog
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.navigation.route.HoodMoreDetailRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.approval.setting.event.ApprovalSettingUiEvent
import finance.iris.autopilot.presentation.screens.approval.setting.intent.ApprovalSettingUiIntent
import finance.iris.autopilot.presentation.screens.approval.setting.state.ApprovalSettingUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.LPOAAutomaticTradingBottomSheet
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.composable.MoreDetailsCard
import finance.iris.autopilot.presentation.screens.profile.SupportInteractionHelper
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.HoodModeSeenEvent
import finance.iris.autopilot.sdk.mobile.schema.OpenedIntercomEvent
import finance.iris.autopilot.utils.launchEffectEvent
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import finance.iris.autopilot.utils.domainHelper.getIntercomClient

@Composable
fun ApprovalStatusText(enabled: Boolean) {
    // Reads the same isPermissionEnabled flag that drives the switch, so the description always
    // matches the toggle.
    val stringValue = if (enabled)
        stringResource(id = R.string.desc_on_approval_menu)
    else stringResource(id = R.string.desc_off_approval_menu)
    Text(
        text = stringValue,
        modifier = Modifier.padding(dimensionResource(R.dimen.padding_large)),
        color = APColor.paletteK,
        style = APFont.bodyLarge
    )
}

@Composable
fun ApprovalSettingContent(
    state: ApprovalSettingUiState,
    model: ApprovalSettingViewModel,
    navigateTo: (ScreenRoute) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
    ) {
        ApprovalDivider()
        // The notice card is composed only while isManualRobinhoodRequired is set, and it sits
        // between the divider and the switch.
        if (state.isManualRobinhoodRequired) HoodNoticeSection(state, navigateTo)
        // The switch is controlled: a toggle only sends RequestUpdatePermission with the requested
        // value. The switch moves only after the view model emits a state whose
        // isPermissionEnabled has changed.
        ApprovalMenuItem(
            state.isPermissionEnabled,
            onValueChange = { value -> model.onProceedIntent(ApprovalSettingUiIntent.RequestUpdatePermission(value)) }
        )
        ApprovalStatusText(state.isPermissionEnabled)
    }
}

@Composable
fun ApprovalSettingScreen(
    navigateUp: () -> Unit,
    navigateTo: (ScreenRoute) -> Unit,
    viewModel: ApprovalSettingViewModel,
) {
    // collectAsState turns the view model's state flow into Compose state, so each emitted
    // ApprovalSettingUiState recomposes both the body and the dialogs below.
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current

    // One-off events such as navigation and support requests are handled here, outside uiState, so
    // they are not replayed from state on recomposition.
    HandleSideEffects(viewModel, navigateUp, context)
    AppPage(
        screenName = ScreenName.ApprovalSettings(),
        statusBarMode = SystemBarMode.OnLightTransparent,
        pageTitle = AppPageTitle.TextTitle(stringResource(id = R.string.lbl_approval_settings)),
        fabContent = { SupportButton(onClick = { viewModel.onProceedIntent(ApprovalSettingUiIntent.ContactSupport()) }) },
        bodyContent = { ApprovalSettingContent(uiState, viewModel, navigateTo) }
    )
    // Dialogs are composed next to the page and read the same uiState snapshot as the body.
    ShowDialogs(uiState, viewModel, context)
}

@Composable
fun ApprovalSwitch(checked: Boolean, onValueChange: (Boolean) -> Unit) {
    // Only the checked colors are overridden; the unchecked thumb and track keep the
    // SwitchDefaults colors.
    Switch(
        checked = checked,
        onCheckedChange = onValueChange,
        colors = SwitchDefaults.colors(
            checkedThumbColor = Color.White,
            checkedTrackColor = APColor.paletteQ0
        )
    )
}

@Composable
fun ApprovalMenuItem(checked: Boolean, onValueChange: (Boolean) -> Unit) {
    profileItemView(
        painter = null,
        title = stringResource(id = R.string.lbl_approval_menu),
        trailingType = TrailingItemType.Custom(content = {
            ApprovalSwitch(
                checked = checked,
                onValueChange = onValueChange,
            )
        }),
        onClick = { },
        isEnabled = true,
        showDivider = false,
    )
}

@Composable
fun HandleSideEffects(
    model: ApprovalSettingViewModel,
    navigateUp: () -> Unit,
    context: android.content.Context
) {
    val eventFlow = model.event

    // Each event from model.event is handled as it arrives. NavigateUp calls the caller's
    // navigateUp, and ContactSupport picks a support channel from event.isIntercomEnabled.
    eventFlow.launchEffectEvent { event ->
        when (event) {
            ApprovalSettingUiEvent.NavigateUp -> navigateUp()
            is ApprovalSettingUiEvent.ContactSupport -> {
                // The open is tracked before the composer is requested, so the analytics event is
                // sent even when getIntercomClient() returns null and nothing opens.
                if (event.isIntercomEnabled) {
                    MobileSdkServiceLocator.getAnalyticsClient().track(OpenedIntercomEvent("LandingView"))
                    // The prefilled text is R.string.lbl_can_i_talk_to_a_human formatted with
                    // event.message, or with a fixed fallback sentence when message is null.
                    getIntercomClient()?.displayMessageComposer(
                        context.getString(
                            R.string.lbl_can_i_talk_to_a_human,
                            event.message ?: "My portfolio needs attention by an Aerowing rep."
                        )
                    )
                } else {
                    // When the messenger is disabled, the support request becomes an email built
                    // by SupportInteractionHelper with a fixed address.
                    SupportInteractionHelper.sendEmail(context, "support@aerowing.example")
                }
            }
        }
    }
}

@Composable
fun HoodNoticeSection(
    state: ApprovalSettingUiState,
    navigateTo: (ScreenRoute) -> Unit
) {
    // Reports once that the notice was shown
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) has a constant key, so it fires again only if this section leaves
        // and re-enters composition. For example, it fires again when isManualRobinhoodRequired
        // goes false and then true.
        MobileSdkServiceLocator.getAnalyticsClient().track(HoodModeSeenEvent())
    }
    // A null hoodModeCopy still shows the card, with an empty title and description. Tapping the
    // card always navigates to HoodMoreDetailRoute.
    MoreDetailsCard(
        broker = BrokerName.ROBINHOOD,
        title = state.hoodModeCopy?.approvalSettingsBannerTitle ?: "",
        description = state.hoodModeCopy?.approvalSettingsBannerMessage ?: "",
        modifier = Modifier
            .padding(dimensionResource(R.dimen.padding_medium))
            .clickableIf(
                onClick = { navigateTo(HoodMoreDetailRoute) },
                enabled = true
            )
    )
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
}

@Composable
fun LabelWithValue(label: String, value: String) {
    // The label keeps the base style, while the space and value go inside the bold paletteH span.
    // For example, label "Broker:" with value "X" renders "Broker: X", with " X" bold.
    val annotatedString = buildAnnotatedString {
        append(label)
        withStyle(SpanStyle(color = APColor.paletteH, fontWeight = FontWeight.Bold)) {
            append(" ")
            append(value)
        }
    }
    Text(
        text = annotatedString,
        style = APFont.subheading.copy(color = APColor.paletteP, fontWeight = FontWeight.Normal)
            .reduceLetterSpacingBy()
    )
}

@Composable
fun ApprovalConfirmDialog(model: ApprovalSettingViewModel) {
    // Both answers go back to the view model as UpdatePermissionApproval: dismiss sends false and
    // accept sends true. The final permission is decided there, not in the dialog. The title and
    // text are CustomDialog's defaults.
    CustomDialog(
        onDismiss = { model.onProceedIntent(ApprovalSettingUiIntent.UpdatePermissionApproval(false)) },
        onAccept = { model.onProceedIntent(ApprovalSettingUiIntent.UpdatePermissionApproval(true)) }
    )
}

@Composable
fun ApprovalRebalanceDialog(
    state: ApprovalSettingUiState,
    model: ApprovalSettingViewModel,
    navigateTo: (ScreenRoute) -> Unit,
    context: android.content.Context
) {
    // The broker of state.slavePortfolio picks the copy. BrokerName.ROBINHOOD uses hoodModeCopy
    // text, or empty text when it is absent. Any other broker gets text built from the title
    // returned by getInstitutionDisplay().
    val brokerName = state.slavePortfolio.value?.brokerName
    val isRobinhood = brokerName == BrokerName.ROBINHOOD
    val title = if (isRobinhood)
        state.hoodModeCopy?.approvalSettingsBannerTitle.orEmpty()
    else
        "${brokerName?.getInstitutionDisplay()?.title} requires approval"
    val message = if (isRobinhood)
        state.hoodModeCopy?.tempApprovalAlertMessage.orEmpty()
    else
        "Aerowing requires approval for ${brokerName?.getInstitutionDisplay()?.title} rebalancing."
    val cancelText = stringResource(R.string.go_back)
    val dismissText = stringResource(R.string.lbl_learn_more)
    // Both buttons close the dialog through DismissDialog. Only onAccept also navigates, and only
    // for BrokerName.ROBINHOOD, to HoodMoreDetailRoute.
    CustomDialog(
        onDismiss = { model.onProceedIntent(ApprovalSettingUiIntent.DismissDialog) },
        onAccept = {
            model.onProceedIntent(ApprovalSettingUiIntent.DismissDialog)
            if (isRobinhood) navigateTo(HoodMoreDetailRoute)
        },
        title = title,
        message = message,
        primaryText = cancelText,
        secondaryText = dismissText,
    )
}

@Composable
fun ShowDialogs(
    state: ApprovalSettingUiState,
    model: ApprovalSettingViewModel,
    context: android.content.Context
) {
    // The rebalance dialog and the LPOA sheet navigate through this graph-scoped navigator, not
    // through the navigateTo passed to the screen. ErrorDialog receives state.error directly and
    // clears it by sending DismissError.
    val navigator = LocalGraphScopedViewModel.current

    // Error
    ErrorDialog(
        error = state.error,
        screenName = "ApprovalSettingsView",
        onDismiss = { model.onProceedIntent(ApprovalSettingUiIntent.DismissError) }
    )

    // Confirm Approval Dialog
    if (state.isDialogPermissionVisible)
        // Shown while isDialogPermissionVisible is set. The user's answer reaches the view model
        // as UpdatePermissionApproval.
        ApprovalConfirmDialog(model)

    // Required Approval Dialog
    if (state.isRequiredApprovalDialogVisible)
        // Shown while isRequiredApprovalDialogVisible is set. This check is separate from the one
        // above, so both dialogs are composed if both flags are true. The LPOA sheet below is
        // always composed and is passed state.lPOAAutomaticTradingModal. Its agreement link goes
        // through ApprovalSettingActionHandler, built from the navigator and 0.
        ApprovalRebalanceDialog(state, model, navigator::navigateTo, context)

    // LPOA Automatic Trading Bottom Sheet
    LPOAAutomaticTradingBottomSheet(
        state.lPOAAutomaticTradingModal,
        onDismiss = { model.onProceedIntent(ApprovalSettingUiIntent.DismissSchwabAutomaticTrading) },
        contactSupport = { model.onProceedIntent(ApprovalSettingUiIntent.ContactSupport()) },
        navigateToLpoaAgreement = { ApprovalSettingActionHandler(navigator, 0)(it) }
    )
}

@Composable
fun ApprovalDivider() {
    // A 0.8 dp rule in paletteT at half opacity runs along the top of the page body.
    Divider(
        modifier = Modifier.height(0.8.dp),
        color = APColor.paletteT.copy(alpha = 0.5f)
    )
}

@Composable
fun SupportButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // Because the button shows only an icon, contentDescription gives screen readers a spoken
        // label.
        Icon(painter = painterResource(R.drawable.ic_support), contentDescription = "Support")
    }
}
