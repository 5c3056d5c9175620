/*
 * Runs the KYC steps as a horizontal pager that the user cannot swipe, so the page on view changes
 * only when the caller's pager state is scrolled by code. Each page index is looked up in the
 * delegate's initialStepsForm list, and the step found there is sent by its type to its screen.
 * Screens that finish on their own get a shared callback that sends NextScreen. Others also send
 * their own intents, such as manual address entry or going to another page, through the same
 * onProceedIntent handler. The pager's page count and that list must agree, or the lookup runs
 * past the end of the list.
 */
package finance.iris.autopilot.presentation.screens.kyc.form.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import finance.iris.autopilot.presentation.screens.delegate.state.RiaState
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.form.intent.KycFormIntent
import finance.iris.autopilot.presentation.screens.kyc.form.state.KycFormUiState
import finance.iris.autopilot.presentation.screens.kyc.address.composable.KycAddressContent
import finance.iris.autopilot.presentation.screens.kyc.birthday.composable.KycBirthdayContent
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable.KycChooseBrokerDealer
import finance.iris.autopilot.presentation.screens.kyc.email.composable.KycEmailContent
import finance.iris.autopilot.presentation.screens.kyc.hasChanged.composable.HasChangedScreen
import finance.iris.autopilot.presentation.screens.kyc.name.composable.KycNameContent
import finance.iris.autopilot.presentation.screens.kyc.navigation.AddressKycPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.BirthdayKycPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.BrokerageEmployedByPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.EmailKycPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.HasChangedPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.KycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.NameKycPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.PhoneNumberKycPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.VerificationPhoneNumberKycPage
import finance.iris.autopilot.presentation.screens.kyc.phone.composable.KycPhoneNumberContent
import finance.iris.autopilot.presentation.screens.kyc.verificationPhone.composable.KycVerificationPhoneContent

/**
 * The caller owns the pager state and so decides which page is on view. The delegate supplies the
 * step list and also the answers that several child screens read or write. kycFormUiState and
 * onProceedIntent pass down unchanged to the screens that take them, including the multiple-choice
 * list and the has-changed screen.
 */
@Composable
fun KycFormPager(
    pagerFormPage: PagerState,
    riaDelegate: RiaStatusDelegate,
    kycFormUiState: KycFormUiState,
    onProceedIntent: (KycFormIntent) -> Unit
) {
    // With swiping off, no page can be skipped by hand. PageSize.Fill gives each page the full
    // width. Pages are keyed by index, so if the step list changes, the state Compose saved for a
    // page stays with its position, not with the step that was there.
    HorizontalPager(
        state = pagerFormPage,
        modifier = Modifier
            .fillMaxSize(),
        pageSize = PageSize.Fill,
        userScrollEnabled = false,
        key = { it },
        pageContent = { index: Int ->
            // Each page type gets its own content; the pages that finish on their own move the
            // form on with NextScreen.
            val next = { onProceedIntent(KycFormIntent.NextScreen) }
            Box(modifier = Modifier.fillMaxSize()) {
                // The list is read again each time a page composes. All five multiple-choice
                // question types share the single KycFormContent screen through the KycFormPage
                // branch, and every other type has a screen of its own. HasChangedScreen gets the
                // step, the UI state and the full intent handler as well as the NextScreen
                // callback, so it can both move on and send other intents.
                when (val step = riaDelegate.initialStepsForm.value[index]) {
                    is AddressKycPage -> KycAddressContent(
                        navigateNext = next,
                        navigateAddressManually = { onProceedIntent(KycFormIntent.NavigateToAddressManually) }
                    )
                    is BirthdayKycPage -> KycBirthdayContent(navigateNext = next, riaDelegate = riaDelegate)
                    is KycFormPage -> KycFormContent(
                        step = step,
                        riaDelegate = riaDelegate,
                        kycFormUiState = kycFormUiState,
                        onProceedIntent = onProceedIntent,
                        // Text starts at the edge during an update and is centred otherwise.
                        textAlign = if (riaDelegate.riaState == RiaState.UpdateIsNeeded) TextAlign.Start else TextAlign.Center
                    )
                    is NameKycPage -> KycNameContent(navigateNext = next)
                    is PhoneNumberKycPage -> KycPhoneNumberContent(
                        navigateNext = next,
                        navigateTo = { onProceedIntent(KycFormIntent.NavigateTo(it)) }
                    )
                    is EmailKycPage -> KycEmailContent(navigateNext = next)
                    is VerificationPhoneNumberKycPage -> KycVerificationPhoneContent(navigateNext = next)
                    is BrokerageEmployedByPage -> KycChooseBrokerDealer(navigateNext = next, riaDelegate = riaDelegate)
                    is HasChangedPage -> HasChangedScreen(next, riaDelegate, step, kycFormUiState, onProceedIntent)
                }
            }
        }
    )
}
