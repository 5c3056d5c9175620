/*
 * Renders the KYC personal-details edit page and layers a birthday picker and an address search
 * sheet over it. Data flows one way: the view model's `state` and `riaStatusDelegate` flows are
 * collected as Compose state and drive the content and both sheets. User actions go back as
 * `KycPersonalDetailsIntent` values through `onProceedIntent`. One-off events from `model.event`
 * become navigation or keyboard dismissal.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalFocusManager
import finance.iris.autopilot.common.toFormat
import finance.iris.autopilot.common.toJavaLocalDate
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.navigation.helper.kycManuallyAddressRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.kyc.address.composable.AddressBottomSheet
import finance.iris.autopilot.presentation.screens.kyc.address.entities.AddressConfirmRouting
import finance.iris.autopilot.presentation.screens.kyc.address.entities.AddressRedirection
import finance.iris.autopilot.presentation.screens.kyc.birthday.KycBirthdayViewModel
import finance.iris.autopilot.presentation.screens.kyc.birthday.composable.BirthdayBottomSheet
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.composable.KycPersonalDetailsContent
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.event.KycPersonalDetailsEvent
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.intent.KycPersonalDetailsIntent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable fun KycPersonalDetailsScreen(
    model: KycPersonalDetailsViewModel,
    navigateBack: () -> Unit,
    onNavigateTo: (screenRoute: ScreenRoute) -> Unit
) {
    // Each new emission from either flow recomposes everything that reads `.value` below,
    // including the sheets.
    val state = model.state.collectAsState()
    val riaStatusDelegateState = model.riaStatusDelegate.collectAsState()
    // Captured here during composition, because the event handler runs outside composition and
    // cannot read composition locals itself.
    val focusManager = LocalFocusManager.current

    // The handler only turns events into caller callbacks or focus changes; it never changes
    // view-model state itself.
    launchEffectEvent(model.event, eventHandler = { event ->
        when (event) {
            KycPersonalDetailsEvent.NavigateBack -> navigateBack()
            // Passing false clears focus without forcing it, which closes the soft keyboard.
            KycPersonalDetailsEvent.HideKeyboard -> focusManager.clearFocus(false)
            is KycPersonalDetailsEvent.NavigateToUpdateManually ->
                onNavigateTo(kycManuallyAddressRoute(AddressRedirection.UpdateDetails, event.institutionKyc, AddressConfirmRouting.LocalKycOnly))
        }
    })

    AppPage(
        screenName = ScreenName.KycEditPersonalDetails(),
    ) {
        // Every user action from the content is forwarded straight to the view model as an intent.
        KycPersonalDetailsContent(
            state = state.value,
            riaDelegate = riaStatusDelegateState.value,
            onProceedIntent = model::onProceedIntent
        )
    }

    // Sheet visibility comes only from state, so the sheet opens or closes only when the model
    // changes this flag.
    val isBottomSheetBirthdayVisible = state.value.isBottomSheetBirthdayVisible
    BirthdayBottomSheet(
        isVisible = isBottomSheetBirthdayVisible,
        onDismiss = { model.onProceedIntent(KycPersonalDetailsIntent.DismissModal) },
        onSelectBirthday = { model.onProceedIntent(KycPersonalDetailsIntent.UpdateBirthday(it)) },
        // Falls back to the default date when no stored birthday can be parsed
        initialDate = riaStatusDelegateState.value.kycFromLocalDB?.birthdayFormatted
            ?.toFormat("MM/dd/yyyy")
            ?.toJavaLocalDate()
            ?: KycBirthdayViewModel.initialData
    )

    val isBottomSheetAddressVisible = state.value.isBottomSheetAddressVisible
    // Both sheets share the `DismissModal` intent. The view model itself is handed to the sheet as
    // its place delegate.
    AddressBottomSheet(
        showSheet = isBottomSheetAddressVisible,
        onDismiss = { model.onProceedIntent(KycPersonalDetailsIntent.DismissModal) },
        onSelectAddress = { model.onProceedIntent(KycPersonalDetailsIntent.ClickAddressPrediction(it)) },
        onEnterAddressManually = { model.onProceedIntent(KycPersonalDetailsIntent.NavigateAddressManually) },
        placeDelegate = model
    )
}
