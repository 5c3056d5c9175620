/*
 * Wraps many different callbacks in one function object. It holds a captured value b and a
 * selector a, casts b and both arguments to the types the selected branch needs, and forwards
 * them. Most branches treat p1 as a Composer, pass the captured screen state, view model or
 * interactor to a composable function, and return Unit. The other branches compute values:
 * alignment offsets, wallet and bank-form states, form entries and a phone-number check. The
 * object keeps no mutable state, and a wrong argument type fails with ClassCastException at the
 * cast.
 */
package androidx.compose.animation.core

import android.graphics.RectF

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation3.scene.OverlayScene
import androidx.navigation3.scene.Scene

import com.stripe.android.common.taptoadd.ui.TapToAddConfirmationInteractor
import com.stripe.android.common.taptoadd.ui.TapToAddConfirmationScreenKt
import com.stripe.android.common.taptoadd.ui.b_2
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.customersheet.CustomerSheetViewModel
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt
import com.stripe.android.link.LinkController
import com.stripe.android.link.LinkControllerInteractor
import com.stripe.android.link.model.LinkAccount
import com.stripe.android.link.ui.oauth.OAuthConsentScreenKt
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodScreenKt
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodViewModel
import com.stripe.android.link.ui.signup.SignUpScreenKt
import com.stripe.android.link.ui.signup.SignUpViewModel
import com.stripe.android.link.ui.updatecard.UpdateCardScreenKt
import com.stripe.android.link.ui.updatecard.UpdateCardScreenViewModel
import com.stripe.android.link.ui.verification.VerificationBodyKt
import com.stripe.android.link.ui.verification.VerificationScreenKt
import com.stripe.android.link.ui.verification.VerificationViewModel
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.lpmfoundations.paymentmethod.WalletType
import com.stripe.android.model.CardBrand
import com.stripe.android.model.ConsentUi
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.SetupIntent
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.model.GooglePayButtonType
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.paymentdatacollection.ach.BankFormScreenState
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationFormKt
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationViewModel
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionInteractor
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionScreenKt
import com.stripe.android.paymentsheet.state.WalletsState
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt
import com.stripe.android.paymentsheet.verticalmode.DefaultManageScreenInteractor
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor
import com.stripe.android.paymentsheet.verticalmode.ManageScreenUIKt
import com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodsExtensionKt
import com.stripe.android.ui.core.elements.BsbElement
import com.stripe.android.ui.core.elements.CvcController
import com.stripe.android.uicore.elements.PhoneNumberController
import com.stripe.android.uicore.forms.FormFieldEntry

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.state.AllocationLimitUiState
import finance.iris.autopilot.presentation.screens.initialLandingView.composable.TickerNumber
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy

/**
 * Two-argument lambda shared by several call sites; [a] selects the body and [b] is the captured value.
 */
class d(
    val b: Any?,
    val a: Int,
) : (Any?, Any?) -> Any? {

    // The middle argument is not used.
    constructor(b: Any?, ignored: Int, a: Int) : this(b, a)

    /**
     * Selectors 0 to 28 each have their own branch, and any other value, including a negative one,
     * reaches the phone-number branch. That branch pairs the text with a flag. For "12345" with
     * minLength 6, the length check fails, so the flag equals target.c. With a null minLength the
     * minimum becomes 0, so the flag is always true.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (a) {
            0 -> { val target = b as InfiniteTransition; target.a(p1 as Composer, RecomposeScopeImplKt.a(1)); Unit }
            // The item size is fixed at 0, so the result is where a zero-width point falls in a
            // space p1 wide. With a centered bias and a space of 100, the result is 50.
            1 -> { val target = b as BiasAlignment.Horizontal; target.align(0, p1 as Int, p2 as LayoutDirection) }
            // The content size is IntSize.Zero, so the returned offset is the position of a single
            // point inside the p1 size.
            2 -> { val target = b as Alignment; target.align(IntSize.Zero, p1 as IntSize, p2 as LayoutDirection) }
            // Both Android RectF values are converted to Compose Rect first, because the inclusion
            // strategy only accepts Compose rectangles.
            3 -> { val target = b as TextInclusionStrategy; val p3 = p1 as RectF; val p4 = p2 as RectF; target.isIncluded(p3.toComposeRect(), p4.toComposeRect()) }
            // p2 holds the change flags. p1.r receives bit 0 and whether the low two bits differ
            // from 2, and the content runs only when r returns true. For p2 = 2 the arguments are
            // 0 and false, and for p2 = 3 they are 1 and true.
            4 -> { val target = b as OverlayScene; p1 as Composer; if (p1.r(p2 as Int and 1, p2 and 3 != 2)) { target.content.invoke(p1, 0) } else p1.I(); Unit }
            // Uses the same gate as the branch above, but for a plain Scene instead of an
            // OverlayScene.
            5 -> { val target = b as Scene; p1 as Composer; if (p1.r(p2 as Int and 1, p2 and 3 != 2)) { target.content.invoke(p1, 0) } else p1.I(); Unit }
            6 -> {
                val target = b as AllocationLimitUiState
                p1 as Composer
                // Uses the same flag gate as the scene branches, so the ticker is emitted only
                // when r returns true.
                if (p1.r(p2 as Int and 1, p2 and 3 != 2)) {
                    // The simulated maximum may be null. That case goes through orEmpty, and the
                    // value is converted with toInt before it becomes text, so the ticker always
                    // shows an integer string.
                    val text = target.maxAmountSimulated?.toInt().orEmpty().toString()
                    // TickerNumber receives the same composer p1, so it is composed inside this
                    // call. The style starts from the small headline font and palette colour, then
                    // goes through reduceLetterSpacingBy.
                    TickerNumber(
                        text,
                        Modifier,
                        TextStyle.c(APFont.headlineSmall, APColor.paletteP, 0L, FontWeight.n, null, null, 0L, null, 0, 0L, null, null, 16777210)
                            .reduceLetterSpacingBy(),
                        null,
                        true,
                        false,
                        p1,
                        221232,
                        8
                    )
                } else p1.I()
                // This branch returns Unit whichever way the gate goes.
                Unit
            }
            // In the composer-only branches, p2 is ignored, and the callee receives the captured
            // value, the composer and RecomposeScopeImplKt.a(1).
            7 -> { val target = b as TapToAddConfirmationInteractor.State; p1 as Composer; TapToAddConfirmationScreenKt.a(target, p1, RecomposeScopeImplKt.a(1)); Unit }
            8 -> { val target = b as CustomerSheetViewModel; p1 as Composer; CustomerSheetScreenKt.b(target, p1, RecomposeScopeImplKt.a(1)); Unit }
            // The account and state are cast as nullable, so a null for either one is passed to l
            // unchanged.
            9 -> { val target = b as LinkController.PaymentMethodType; LinkControllerInteractor.l(target, p1 as LinkAccount?, p2 as LinkControllerInteractor.State?) }
            10 -> { val target = b as ConsentUi.ConsentPane.ScopesSection; p1 as Composer; OAuthConsentScreenKt.l(target, p1, RecomposeScopeImplKt.a(1)); Unit }
            // Unlike the neighbouring branches, this one passes 55 rather than 1 to
            // RecomposeScopeImplKt.a.
            11 -> { val target = b as ConsentUi.ConsentPane; p1 as Composer; OAuthConsentScreenKt.j(target, p1, RecomposeScopeImplKt.a(55)); Unit }
            12 -> { val target = b as PaymentMethodViewModel; p1 as Composer; PaymentMethodScreenKt.b(target, p1, RecomposeScopeImplKt.a(1)); Unit }
            13 -> { val target = b as SignUpViewModel; p1 as Composer; SignUpScreenKt.g(target, p1, RecomposeScopeImplKt.a(1)); Unit }
            14 -> { val target = b as UpdateCardScreenViewModel; p1 as Composer; UpdateCardScreenKt.a(target, p1, RecomposeScopeImplKt.a(1)); Unit }
            15 -> { val target = b as ConsentUi.ConsentSection; p1 as Composer; VerificationBodyKt.b(target, p1, RecomposeScopeImplKt.a(1)); Unit }
            16 -> { val target = b as VerificationViewModel; p1 as Composer; VerificationScreenKt.a(target, p1, RecomposeScopeImplKt.a(1)); Unit }
            // The result of l is returned as is, and a null selection or flag is forwarded without
            // any check.
            17 -> { val target = b as DefaultEmbeddedContentHelper; DefaultEmbeddedContentHelper.l(target, p1 as PaymentSelection?, p2 as Boolean?) }
            18 -> {
                val target = b as PaymentMethodMetadata
                // p1 and p2 come from the caller and may be null. The Shop Pay flag is true only
                // when the wallet list f contains WalletType.ShopPay. The setup-intent flag is
                // true only when target.a is a SetupIntent, and the button type is always Pay.
                WalletsState.Companion.a(
                    WalletsState.l,
                    p1 as Boolean?,
                    p2 as String?,
                    target.q,
                    target.f.contains(WalletType.ShopPay),
                    GooglePayButtonType.Pay,
                    true,
                    target.s(),
                    null,
                    b_2(25),
                    b_2(26),
                    b_2(27),
                    target.a is SetupIntent,
                    emptyList(),
                    null,
                    false,
                    target.y,
                    target.x,
                    57344
                )
            }
            // The mandate text on target.g is replaced, and null is passed through. The branch
            // returns Unit.
            19 -> { val target = b as EmbeddedFormInteractorFactory; target.g.updateMandate(p1 as ResolvableString?); Unit }
            20 -> {
                val target = b as USBankAccountFormViewModel
                var state = p1 as BankFormScreenState
                val verified = p2 as Boolean
                // target.h is called only when the state has a linked account in d, and it
                // receives that account's g_2 and the verified flag.
                val mandate = state.d?.let { target.h(it.g_2, verified) }
                val account = state.d
                // If there is no account, or h returns null, the original state is returned
                // unchanged.
                if (account != null && mandate != null) {
                    // The new LinkedBankAccount copies seven fields from the old account and puts
                    // the computed mandate in the sixth constructor slot.
                    state = BankFormScreenState.a(
                        state,
                        false,
                        BankFormScreenState.LinkedBankAccount(account.a, account.b, account.c, account.d, account.e, mandate, account.g_2, account.h),
                        23
                    )
                }
                // The result is either the rebuilt state or the untouched input.
                state
            }
            21 -> { val target = b as BacsMandateConfirmationViewModel; p1 as Composer; BacsMandateConfirmationFormKt.a(target, p1, RecomposeScopeImplKt.a(1)); Unit }
            22 -> { val target = b as CvcRecollectionInteractor; p1 as Composer; CvcRecollectionScreenKt.c(target, p1, RecomposeScopeImplKt.a(1)); Unit }
            23 -> { val target = b as PaymentOptionsViewModel; p1 as Composer; PaymentSheetScreenKt.c(target, p1, RecomposeScopeImplKt.a(1)); Unit }
            24 -> { val target = b as PaymentSheetViewModel; p1 as Composer; PaymentSheetScreenKt.d(target, p1, RecomposeScopeImplKt.a(1)); Unit }
            25 -> {
                val target = b as DefaultManageScreenInteractor
                @Suppress("UNCHECKED_CAST")
                val paymentMethods = p1 as List<PaymentMethod>
                // Each saved payment method is mapped with target.b and this default id. Order and
                // length are kept, so an empty list maps to an empty list.
                val defaultPaymentMethodId = p2 as String?
                paymentMethods.map { SavedPaymentMethodsExtensionKt.a(it, target.b, defaultPaymentMethodId) }
            }
            26 -> { val target = b as ManageScreenInteractor; p1 as Composer; ManageScreenUIKt.a(target, p1, RecomposeScopeImplKt.a(1)); Unit }
            // Here p1 is the completeness flag and p2 is the text. The result is a one-element
            // list that pairs target.a with the new entry.
            27 -> { val target = b as BsbElement; val complete = p1 as Boolean; val fieldValue = p2 as String; listOf(Pair(target.a, FormFieldEntry(fieldValue, complete))) }
            // The brand is passed twice, once as given and once through brand.a(), together with
            // an empty list and the typed text.
            28 -> { val target = b as CvcController; val brand = p1 as CardBrand; val fieldValue = p2 as String; target.a.j(brand, emptyList(), fieldValue, brand.a()) }
            else -> { val target = b as PhoneNumberController; val value = p1 as String; val minLength = p2 as Int?; value to (value.length >= (minLength ?: 0) || target.c) }
        }
    }
}
