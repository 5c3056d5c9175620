/*
 * Packs up to two captured values with a case number, so one two-argument lambda class can serve
 * many call sites. invoke casts first and second to the types its case expects and passes them on.
 * Most cases are composable calls: p1 is the Composer, obj is ignored, a fixed flag value goes
 * through updateChangedFlags, and the result is Unit. Case 2 reads obj as Int flags, and case 3
 * treats p1 as a slot index and obj as the value to act on. Cases 12 and 17 pass both arguments as
 * data and return the callee's result, and a value of the wrong type fails its cast.
 */
package androidx.compose.foundation.contextmenu

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImplKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.OpaqueKey
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.ReusableRememberObserverHolder
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.core.splashscreen.SplashScreen
import androidx.lifecycle.Lifecycle
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.NavBackStackEntryProviderKt
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionsUtilKt
import com.stripe.android.common.taptoadd.ui.TapToAddCardKt
import com.stripe.android.common.taptoadd.ui.TapToAddLayoutKt
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator
import com.stripe.android.customersheet.CustomerSheetViewState
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt
import com.stripe.android.link.LinkActivityViewModel
import com.stripe.android.link.LinkController
import com.stripe.android.link.LinkControllerInteractor
import com.stripe.android.link.LinkScreenContentKt
import com.stripe.android.link.ui.LinkButtonKt
import com.stripe.android.link.ui.LinkNavHostKt
import com.stripe.android.link.ui.wallet.DefaultPaymentUI
import com.stripe.android.model.CardBrand
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.state.WalletsProcessingState
import com.stripe.android.paymentsheet.ui.BillingDetailsForm
import com.stripe.android.paymentsheet.ui.BillingDetailsFormUIKt
import com.stripe.android.paymentsheet.ui.CardDetailsUIKt
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt
import com.stripe.android.paymentsheet.ui.PrimaryButtonKt
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt
import com.stripe.android.ui.core.elements.AuBecsDebitMandateElementUIKt
import com.stripe.android.ui.core.elements.AuBecsDebitMandateTextElement
import com.stripe.android.ui.core.elements.MandateTextElement
import com.stripe.android.ui.core.elements.MandateTextUIKt
import com.stripe.android.ui.core.elements.StaticTextElement
import com.stripe.android.ui.core.elements.StaticTextElementUIKt
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.presentation.activity.MainActivity
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.composable.AllocationLimitContent
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.composable.HighRiskPortfolioCard
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.state.AllocationLimitUiState
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.state.HighRiskPortfoliosUI
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.composable.PremiumContentScreenKt
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.composable.LPOAResultContent
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.state.LPOAResultUiState
import finance.iris.autopilot.presentation.screens.survey.composable.SurveyContent
import finance.iris.autopilot.presentation.screens.survey.state.SurveyUiState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow

/** Two-argument lambda that dispatches on [id] to one of several bodies, using [first] and [second] as captured values. */
class DispatchingFunction2(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Always builds a case-1 instance: longRef becomes first and textFieldSelectionState becomes
     * second, so invoking it updates that same LongRef's element.
     */
    constructor(
        handle: Handle,
        textFieldSelectionState: TextFieldSelectionState,
        longRef: Ref.LongRef,
        longRef2: Ref.LongRef,
        z: Boolean
    ) : this(1, longRef, textFieldSelectionState)

    /**
     * Puts id last in the argument list and reorders it into the primary constructor as (id,
     * first, second).
     */
    constructor(first: Any?, second: Any?, i: Int, id: Int) : this(id, first, second)

    /**
     * The meaning of p1 and obj depends on the case: usually a Composer and an ignored value, but
     * cases 1, 2, 3, 12 and 17 read them differently, and the else branch reads obj as a nullable
     * Int.
     */
    override fun invoke(p1: Any?, obj: Any?): Any? {
        // Any id outside 0 to 28 takes the else branch, which hands obj straight to
        // splashScreenContent instead of passing a constant through updateChangedFlags.
        return when (id) {
            // The constant given to updateChangedFlags is fixed per case: 1 here and in most
            // cases, but 9, 65, 49 and 7 in cases 6, 13, 16 and 20. Changing it changes the flags
            // the callee receives.
            0 -> {
                (first as ContextMenuScope).a(second as ContextMenuColors, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }
            // p1 is not read here; obj must be an Offset, and its a field is combined into the
            // ref's current element through Offset.h before the throw below.
            1 -> {
                val longRef = first as Ref.LongRef
                longRef.element = Offset.h(longRef.element, (obj as Offset).a)
                // This path always ends in a NullPointerException.
                throw NullPointerException()
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val movableContent = first as MovableContent<Any?>
                val composer = p1 as Composer
                // flags and 1 keeps the lowest bit, and (flags and 3) != 2 is false only when the
                // low two bits are binary 10. For example, flags 2 or 6 give (0, false), flags 3
                // gives (1, true) and flags 0 gives (0, true).
                val flags = obj as Int
                // When composer.r returns true, the movable content runs with this composer and 0
                // as its own flag value; otherwise composer.I() is called instead and the content
                // does not run.
                if (composer.r(flags and 1, (flags and 3) != 2)) {
                    val key: OpaqueKey = ComposerKt.a
                    movableContent.content.invoke(second, composer, 0)
                } else {
                    composer.I()
                }
                Unit
            }
            3 -> {
                val rememberManager = first as RememberManager
                val slotWriter = second as SlotWriter
                // In this case p1 carries the slot index passed to ComposerImplKt.e, not a
                // Composer.
                val index = p1 as Int
                // The order of checks matters: a ComposeNodeLifecycleCallback is handed to
                // rememberManager.c before any holder test, and a ReusableRememberObserverHolder
                // gets no action at all.
                if (obj is ComposeNodeLifecycleCallback) {
                    rememberManager.c(obj)
                } else if (obj !is ReusableRememberObserverHolder) {
                    // For holder and scope values alike, ComposerImplKt.e runs with the writer and
                    // index before the value-specific call. An obj of any other type is ignored.
                    if (obj is RememberObserverHolder) {
                        ComposerImplKt.e(slotWriter, index, obj)
                        rememberManager.g(obj)
                    } else if (obj is RecomposeScopeImpl) {
                        ComposerImplKt.e(slotWriter, index, obj)
                        obj.d()
                    }
                }
                Unit
            }
            4 -> {
                DialogHostKt.b(first as List<*>, second as Collection<*>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }
            5 -> {
                NavBackStackEntryProviderKt.b(first as SaveableStateHolder, second as ComposableLambdaImpl, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }
            6 -> {
                // The Int passed here is 9 rather than the 1 used by most neighbouring cases.
                AllocationLimitContent(first as AllocationLimitUiState, second as Function1<*, *>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(9))
                Unit
            }
            7 -> {
                HighRiskPortfolioCard(first as Modifier, second as HighRiskPortfoliosUI, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }
            8 -> {
                PermissionsUtilKt.a(first as MutablePermissionState, second as Lifecycle.Event, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }
            9 -> {
                TapToAddCardKt.b(first as CardBrand, second as String?, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }
            10 -> {
                TapToAddLayoutKt.b(first as TapToAddNavigator.Screen, second as Function0<*>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }
            11 -> {
                CustomerSheetScreenKt.e(first as CustomerSheetViewState.UpdatePaymentMethod, second as Modifier, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }
            // Returns the callee's value instead of Unit: p1 and obj are the nullable account and
            // state, and no Composer is involved.
            12 -> LinkControllerInteractor.f(first as Context, second as PaymentSelection.IconLoader, p1 as LinkController.LinkAccount?, obj as LinkControllerInteractor.State?)
            13 -> {
                // This case passes 65 to updateChangedFlags, so its flags differ from the other
                // Link composable cases.
                LinkScreenContentKt.a(first as LinkActivityViewModel, second as StripeBottomSheetState, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(65))
                Unit
            }
            14 -> {
                LinkButtonKt.e(first as DefaultPaymentUI, second as PaymentSheet.ButtonThemes.LinkButtonTheme, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }
            15 -> {
                LinkButtonKt.g(first as String?, second as PaymentSheet.ButtonThemes.LinkButtonTheme, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }
            16 -> {
                // Passes 49, unlike the other NavHost-related case 5, which passes 1.
                LinkNavHostKt.b(first as IntSize, second as ComposableLambdaImpl, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(49))
                Unit
            }
            // Also returns the callee's result: first is the DefaultEmbeddedContentHelper handed
            // to its own static d, together with a StateFlow and two nullable lists from p1 and
            // obj.
            17 -> DefaultEmbeddedContentHelper.d(first as DefaultEmbeddedContentHelper, second as StateFlow<*>, p1 as List<*>?, obj as List<*>?)
            18 -> {
                BillingDetailsFormUIKt.a(first as BillingDetailsForm, second as Function1<*, *>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }
            19 -> {
                CardDetailsUIKt.d(first as CardBrand, second as Modifier, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }
            20 -> {
                // Uses 7 as its flag constant, and first must be the BoxScope the caller ran in.
                PaymentSheetScreenKt.h(first as BoxScope, second as WalletsProcessingState, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(7))
                Unit
            }
            21 -> {
                // second is a nullable Int here, and the cast still succeeds when it is null.
                PrimaryButtonKt.a(first as String?, second as Int?, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }
            22 -> {
                PaymentMethodVerticalLayoutUIKt.b(first as DefaultPaymentMethodVerticalLayoutInteractor, second as Modifier, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }
            23 -> {
                AuBecsDebitMandateElementUIKt.a(first as AuBecsDebitMandateTextElement, second as Modifier, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }
            24 -> {
                MandateTextUIKt.b(first as MandateTextElement, second as Modifier, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }
            25 -> {
                StaticTextElementUIKt.a(first as StaticTextElement, second as Modifier, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }
            26 -> {
                // The Team and nullable Int are forwarded in that order to showInvestedWithTeam.
                PremiumContentScreenKt.showInvestedWithTeam(first as Team, second as Int?, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }
            27 -> {
                // Unlike case 28, the callback comes first and the state second in both the
                // captured values and the call.
                LPOAResultContent(first as Function1<*, *>, second as LPOAResultUiState, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }
            // Shares its flag value of 1 with most cases; only the else branch below takes its
            // flags from obj.
            28 -> {
                SurveyContent(first as SurveyUiState, second as Function1<*, *>, p1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }
            else -> MainActivity.splashScreenContent(first as SplashScreen, second as MainActivity, p1 as Composer, obj as Int?)
        }
    }
}
