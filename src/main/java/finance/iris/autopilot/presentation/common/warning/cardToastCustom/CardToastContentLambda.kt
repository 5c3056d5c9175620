/*
 * Draws one of four unrelated Compose contents from a single reusable callable, so that they can
 * all be passed as the same `@Composable (Any) -> Unit` type. Each public constructor sets a fixed
 * `kind` and places its arguments in the generic slots: one `Int` goes to `number`, and up to
 * three objects go to `first`, `second` and `third`. `invoke` switches on `kind`, casts the slots
 * back to the types that constructor stored, and calls the matching content. The `scope` argument
 * is never read, so any caller-supplied value works.
 */
package finance.iris.autopilot.presentation.common.warning.cardToastCustom

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.formatInstant
import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.presentation.common.keyboard.ClickIntentHandler
import finance.iris.autopilot.presentation.screens.approval.detail.ApprovalDetailLambda
import finance.iris.autopilot.presentation.screens.auth.singleScreen.composable.FieldContent
import finance.iris.autopilot.presentation.screens.auth.singleScreen.fields.FieldState
import finance.iris.autopilot.presentation.screens.auth.singleScreen.state.ConfigurationSignInSingleState
import finance.iris.autopilot.presentation.screens.delegate.state.RiaState
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.DiscoverIntentLambda
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.ImmediateFocusContent
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.LPOAAgreementIntentDispatcher
import finance.iris.autopilot.presentation.screens.kyc.address.composable.KycAddressContent
import finance.iris.autopilot.presentation.screens.kyc.birthday.composable.KycBirthdayContent
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable.KycChooseBrokerDealer
import finance.iris.autopilot.presentation.screens.kyc.email.composable.KycEmailContent
import finance.iris.autopilot.presentation.screens.kyc.form.composable.KycFormContent
import finance.iris.autopilot.presentation.screens.kyc.form.state.KycFormUiState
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
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.backgroundColor
import finance.iris.autopilot.utils.domainHelper.getBannerTitle
import finance.iris.autopilot.utils.domainHelper.showLineDesign

// Shared composable content; `kind` selects which of the four contents is rendered.
class CardToastContentLambda private constructor(
    val kind: Int,
    val number: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : @Composable (Any) -> Unit {

    /**
     * Kind 0 builds the pending-transfer warning card. `collapsedLines` goes to `number`, the
     * prompt style to `first`, the description (which may be null) to `second`, and the live
     * line-count state to `third`.
     */
    constructor(
        itemRiaState: WarningPromptStyle.PendingTransferAmount,
        description: String?,
        collapsedLines: Int,
        lineCount: MutableIntState,
    ) : this(0, collapsedLines, itemRiaState, description, lineCount)

    /**
     * Kind 1 builds a sign-in field. The field's position goes to `number`, and the intent
     * callback, field state and shared configuration state fill `first`, `second` and `third` in
     * that order.
     */
    constructor(
        fieldIndex: Int,
        onIntent: (Any?) -> Unit,
        fieldState: FieldState,
        configurationState: MutableState<ConfigurationSignInSingleState>,
    ) : this(1, fieldIndex, onIntent, fieldState, configurationState)

    /**
     * Kind 2 builds an input that takes focus at once. `labelRes` is stored in `number` and is
     * later passed to `stringResource`, so it must be a string resource id.
     */
    constructor(
        onClick: () -> Unit,
        onValueChange: (String) -> Unit,
        textStyle: TextStyle,
        labelRes: Int,
    ) : this(2, labelRes, onClick, onValueChange, textStyle)

    /**
     * Kind 3 builds a KYC page. `pageIndex` is stored in `number` and used to pick a page from
     * `delegate.kycNavigation.pages`, so it must be a position valid for that collection.
     */
    constructor(
        delegate: RiaStatusDelegate,
        pageIndex: Int,
        onIntent: (Any?) -> Unit,
        uiState: KycFormUiState,
    ) : this(3, pageIndex, delegate, onIntent, uiState)

    /**
     * The unchecked casts below match only because each constructor writes `kind` together with
     * slot values of the matching types. The primary constructor is private, so no other pairing
     * can be built from outside the class.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: Any) {
        // Only 0, 1 and 2 have their own branches. Every other value, including 3, falls through
        // to the KYC page branch.
        when (kind) {
            0 -> {
                val itemRiaState = first as WarningPromptStyle.PendingTransferAmount
                // Cast to a nullable type, because the kind 0 constructor accepts a null
                // description.
                val description = second as String?
                val collapsedLines = number
                // The state object itself is stored rather than its value, so the card reads the
                // current count each time it composes.
                val lineCount = third as MutableIntState
                // lineCount is read while composing, so changing it recomposes the card.
                CardToastContent(itemRiaState, description, collapsedLines, lineCount.intValue)
            }
            // Kind 1: sign-in field content.
            1 -> {
                val fieldIndex = number
                val onIntent = first as (Any?) -> Unit
                val fieldState = second as FieldState
                val configurationState = third as MutableState<ConfigurationSignInSingleState>
                // A field counts as focused when its index is one past `currentIndex`. For
                // example, when `currentIndex` is 2, only the field with index 3 gets `isFocused`
                // true. Reading `configurationState.value` here means that a change of
                // `currentIndex` recomposes this field.
                val isFocused = fieldIndex == configurationState.value.currentIndex + 1
                // The padding is applied before `animateContentSize`, so the fixed bottom gap sits
                // outside the size that is animated.
                val modifier = Modifier
                    .padding(bottom = dimensionResource(R.dimen.padding_medium))
                    .animateContentSize()
                // Keyed on `onIntent`, so one handler instance is kept across recompositions and a
                // new one is built only when a different callback arrives.
                val onClick = remember(onIntent) { ClickIntentHandler(onIntent, 23) }
                FieldContent(onClick, fieldState, modifier, isFocused)
            }
            // Kind 2: input that takes focus at once, with a resource label.
            2 -> {
                val onClick = first as () -> Unit
                val onValueChange = second as (String) -> Unit
                val textStyle = third as TextStyle
                // Wrapped and remembered the same way as the kind 1 handler; it is rebuilt only
                // when `onClick` changes identity.
                val rememberedOnClick = remember(onClick) { ApprovalDetailLambda(27, onClick) }
                // The label is looked up from the resource id held in `number` each time this
                // composes, so it follows the current configuration.
                ImmediateFocusContent(rememberedOnClick, onValueChange, textStyle, stringResource(number))
            }
            else -> {
                // Kind 3 slots: the delegate, the intent callback and the form UI state.
                val delegate = first as RiaStatusDelegate
                val onIntent = second as (Any?) -> Unit
                val uiState = third as KycFormUiState
                // The full-size Box gives every KYC page the whole available area, whichever
                // branch below is taken.
                Box(modifier = Modifier.fillMaxSize()) {
                    // The concrete page type selects the screen. Each branch builds its own
                    // remembered dispatchers keyed on `onIntent`, with a different integer per
                    // callback, so every page reports through the same `onIntent`. The form page
                    // is laid out with start-aligned text when `delegate.riaState` is
                    // `UpdateIsNeeded` and centred text otherwise. The changed-data page also
                    // receives the raw `onIntent`, the page and `uiState`.
                    when (val page = delegate.kycNavigation.pages[number]) {
                        is AddressKycPage -> KycAddressContent(
                            null,
                            remember(onIntent) { LPOAAgreementIntentDispatcher(onIntent, 21) },
                            remember(onIntent) { LPOAAgreementIntentDispatcher(onIntent, 22) }
                        )
                        is BirthdayKycPage -> KycBirthdayContent(
                            null,
                            remember(onIntent) { LPOAAgreementIntentDispatcher(onIntent, 23) },
                            delegate
                        )
                        is KycFormPage -> KycFormContent(
                            page,
                            uiState,
                            onIntent,
                            delegate,
                            if (delegate.riaState == RiaState.UpdateIsNeeded) TextAlign.Start else TextAlign.Center
                        )
                        is NameKycPage -> KycNameContent(
                            null,
                            remember(onIntent) { LPOAAgreementIntentDispatcher(onIntent, 24) }
                        )
                        is PhoneNumberKycPage -> KycPhoneNumberContent(
                            null,
                            remember(onIntent) { LPOAAgreementIntentDispatcher(onIntent, 25) },
                            remember(onIntent) { DiscoverIntentLambda(onIntent, 22) }
                        )
                        is EmailKycPage -> KycEmailContent(
                            null,
                            remember(onIntent) { LPOAAgreementIntentDispatcher(onIntent, 17) }
                        )
                        is VerificationPhoneNumberKycPage -> KycVerificationPhoneContent(
                            null,
                            remember(onIntent) { LPOAAgreementIntentDispatcher(onIntent, 18) }
                        )
                        is BrokerageEmployedByPage -> KycChooseBrokerDealer(
                            null,
                            remember(onIntent) { LPOAAgreementIntentDispatcher(onIntent, 19) },
                            delegate
                        )
                        is HasChangedPage -> HasChangedScreen(
                            remember(onIntent) { LPOAAgreementIntentDispatcher(onIntent, 20) },
                            delegate,
                            page,
                            uiState,
                            onIntent
                        )
                    }
                }
            }
        }
    }
}
