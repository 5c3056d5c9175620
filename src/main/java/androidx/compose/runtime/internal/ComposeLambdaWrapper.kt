/*
 * Packs the arguments for one of several composable calls into a single Function2 object, so the
 * call can be made later with a Composer and an int flag word. The stored kind picks the target in
 * invoke: 0 forwards to a ComposableLambdaImpl, 1 to 6 each call one fixed screen or component,
 * and any other value builds a dropdown menu inline. That includes the 7 set by the dropdown
 * constructor. Seven untyped argument fields are filled in the order arg1, arg2, arg3, arg5, arg6,
 * arg7, arg4. Each branch casts them back to the types its target expects, so pairing a kind with
 * the wrong arguments fails with a cast exception only when invoke runs.
 */
package androidx.compose.runtime.internal

import android.content.Context
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.navigation3.scene.SceneState
import androidx.navigation3.ui.NavDisplayKt
import androidx.navigationevent.compose.NavigationEventState
import app.dropdown.ActionDispatcher
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.link.ui.verification.VerificationBodyKt
import com.stripe.android.link.ui.verification.VerificationViewState
import com.stripe.android.paymentsheet.model.MandateText
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.state.WalletsProcessingState
import com.stripe.android.paymentsheet.state.WalletsState
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.presentation.common.dropdown.DimOverlay
import finance.iris.autopilot.presentation.common.dropdown.DropdownOption
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.ApprovalActions
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.DeviceApprovalState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.approvalDevice.DeviceApprovalBaseStep
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.MismatchRiskToleranceScreen
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.MismatchRiskToleranceViewModel
import finance.iris.autopilot.presentation.screens.kyc.review.KycReviewInformationScreen
import finance.iris.autopilot.presentation.screens.kyc.review.KycReviewInformationViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.SubscriptionActionLambda
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.DropdownFlagLambda
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Immutable after construction: every field is assigned once in the primary constructor, and
 * invoke only reads them.
 */
class ComposeLambdaWrapper : Function2<Any?, Any?, Unit> {
    /**
     * Selects the branch in invoke; 0 to 6 name fixed targets, and every other value falls to the
     * dropdown branch.
     */
    val kind: Int
    /**
     * Flag word captured at construction; branches 1 to 6 pass it on with bit 0 set, e.g. 4
     * becomes 5, and the dropdown branch extracts one bit from it for each option.
     */
    val changed: Int
    /**
     * arg1 to arg7 hold values of any type; their meaning depends entirely on kind, and arg4 is
     * always passed last of the seven to the target.
     */
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?
    val arg4: Any?
    val arg5: Any?
    val arg6: Any?
    val arg7: Any?

    constructor(
        composableLambda: ComposableLambdaImpl,
        arg2: Any?,
        arg3: Any?,
        arg4: Boolean?,
        arg5: Any?,
        arg6: Any?,
        arg7: Any?,
        changed: Int,
    ) : this(composableLambda, arg2, arg3, arg5, arg6, arg7, arg4, changed, 0)

    /**
     * Maps the dropdown inputs onto the slots the else branch of invoke reads back: density to
     * arg1, selectedItem to arg2, anchorBoundsState to arg3, menuState to arg5, items to arg6,
     * onItemClick to arg7, itemContent to arg4, with kind 7.
     */
    constructor(
        density: Density,
        anchorBoundsState: MutableState<*>,
        menuState: MutableState<*>,
        items: List<*>,
        selectedItem: Any?,
        onItemClick: Function1<*, *>,
        itemContent: Function1<*, *>,
        changed: Int,
    ) : this(
        density,
        selectedItem,
        anchorBoundsState,
        menuState,
        items,
        onItemClick,
        itemContent,
        changed,
        7,
    )

    /**
     * Parameters come in the order arg5, arg6, arg7 before arg4, so callers must pass values in
     * that order, not numerically.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg5: Any?,
        arg6: Any?,
        arg7: Any?,
        arg4: Any?,
        changed: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.changed = changed
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg5 = arg5
        this.arg6 = arg6
        this.arg7 = arg7
    }

    /**
     * p1 is cast to Composer in every branch; p2 is read only by the dropdown branch, where it
     * must be an Int.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (this.kind) {
            // Kind 0 hands the six stored values, with arg4 cast to Boolean?, to the stored
            // ComposableLambdaImpl.
            0 ->
                (this.arg1 as ComposableLambdaImpl).d(
                    this.arg2,
                    this.arg3,
                    this.arg4 as Boolean?,
                    this.arg5,
                    this.arg6,
                    this.arg7,
                    p1 as Composer?,
                    RecomposeScopeImplKt.a(this.changed) or 1,
                )
            // Kinds 1 to 6 all follow one shape: the seven stored values in slot order arg1, arg2,
            // arg3, arg5, arg6, arg7, arg4, then the composer, then changed with bit 0 set and
            // passed through RecomposeScopeImplKt.a.
            1 ->
                NavDisplayKt.a(
                    this.arg1 as SceneState?,
                    this.arg2 as NavigationEventState,
                    this.arg3 as Modifier,
                    this.arg5 as Alignment,
                    this.arg6 as Function1<Any?, Unit>,
                    this.arg7 as Function1<Any?, Unit>,
                    this.arg4 as Function2<Any?, Any?, Unit>,
                    p1 as Composer?,
                    RecomposeScopeImplKt.a(this.changed or 1),
                )
            // arg2 and arg3 here must be a FocusManager and a SoftwareKeyboardController, and arg7
            // a Context; these casts are non-null, so a null stored value throws.
            2 ->
                VerificationBodyKt.c(
                    this.arg1 as VerificationViewState,
                    this.arg2 as FocusManager,
                    this.arg3 as SoftwareKeyboardController,
                    this.arg5 as FocusRequester,
                    this.arg6 as Function0<Unit>,
                    this.arg7 as Context,
                    this.arg4 as Function0<Unit>,
                    p1 as Composer?,
                    RecomposeScopeImplKt.a(this.changed or 1),
                )
            // arg2, arg5 and arg6 may be null for this target; arg1, arg3, arg7 and arg4 may not.
            3 ->
                PaymentSheetScreenKt.a(
                    this.arg1 as BaseSheetViewModel,
                    this.arg2 as ResolvableString?,
                    this.arg3 as WalletsState,
                    this.arg5 as WalletsProcessingState?,
                    this.arg6 as ResolvableString?,
                    this.arg7 as PaymentSheetScreen,
                    this.arg4 as MandateText,
                    p1 as Composer?,
                    RecomposeScopeImplKt.a(this.changed or 1),
                )
            // Three Function0 callbacks sit in arg5 to arg7, and the optional step object in arg4.
            4 ->
                ApprovalActions(
                    this.arg1 as DeviceApprovalState,
                    this.arg2 as BrokerName,
                    this.arg3 as InstitutionPalette,
                    this.arg5 as Function0<Unit>,
                    this.arg6 as Function0<Unit>,
                    this.arg7 as Function0<Unit>,
                    this.arg4 as DeviceApprovalBaseStep?,
                    p1 as Composer?,
                    RecomposeScopeImplKt.a(this.changed or 1),
                )
            // The view model is in arg1 and the six callbacks fill the remaining slots.
            5 ->
                MismatchRiskToleranceScreen(
                    this.arg1 as MismatchRiskToleranceViewModel,
                    this.arg2 as Function0<Unit>,
                    this.arg3 as Function1<Any?, Unit>,
                    this.arg5 as Function0<Unit>,
                    this.arg6 as Function1<Any?, Unit>,
                    this.arg7 as Function0<Unit>,
                    this.arg4 as Function0<Unit>,
                    p1 as Composer?,
                    RecomposeScopeImplKt.a(this.changed or 1),
                )
            // Same callbacks as kind 5 but in a different slot order, with the view model moved to
            // arg4.
            6 ->
                KycReviewInformationScreen(
                    this.arg1 as Function0<Unit>,
                    this.arg2 as Function1<Any?, Unit>,
                    this.arg3 as Function0<Unit>,
                    this.arg5 as Function1<Any?, Unit>,
                    this.arg6 as Function0<Unit>,
                    this.arg7 as Function0<Unit>,
                    this.arg4 as KycReviewInformationViewModel,
                    p1 as Composer?,
                    RecomposeScopeImplKt.a(this.changed or 1),
                )
            else -> {
                // Dropdown menu: a dimmed overlay plus a column of options separated by dividers.
                val density = this.arg1 as Density
                // Left uncast; it is only compared with each item by equality.
                val selectedItem = this.arg2
                val anchorBoundsState = this.arg3 as MutableState<*>
                val menuState = this.arg5 as MutableState<*>
                val items = this.arg6 as List<*>
                val onItemClick = this.arg7 as Function1<Any?, Unit>
                val itemContent = this.arg4 as Function1<Any?, Unit>
                val composer = p1 as Composer
                // The flag word must be an Int, or this cast throws.
                val flags = p2 as Int
                // Passes bit 0 of flags and whether the low two bits differ from 2: flags 2 gives
                // (0, false), flags 3 gives (1, true). When the call returns false, composer.I()
                // runs instead of the whole menu.
                if (composer.r(flags and 1, (flags and 3) != 2)) {
                    val modifier = SizeKt.f(Modifier, 1.0f)
                    val boxPolicy = BoxKt.d(Alignment.Companion.b, false)
                    // The key hash is captured before the node is started and written into it
                    // through Updater.a below.
                    val boxKeyHash = composer.n().hashCode()
                    val boxLocalMap = composer.p()
                    val boxModifier = ComposedModifierKt.c(composer, modifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    // If composer.k() returns null, ComposablesKt.c() is called and no box or menu
                    // content is built.
                    if (composer.k() == null) {
                        ComposablesKt.c()
                    } else {
                        composer.F()
                        if (composer.g()) {
                            composer.H(nodeFactory)
                        } else {
                            composer.q()
                        }
                        // Writes the measure policy, local map, key hash and modifier through the
                        // matching ComposeUiNode setters; the column below repeats this sequence.
                        Updater.d(composer, boxPolicy, ComposeUiNode.Companion.g)
                        Updater.d(composer, boxLocalMap, ComposeUiNode.Companion.f)
                        Updater.a(composer, boxKeyHash, ComposeUiNode.Companion.j)
                        Updater.c(composer, ComposeUiNode.Companion.k)
                        Updater.d(composer, boxModifier, ComposeUiNode.Companion.d)
                        // Throws if the state holds null or anything other than a Rect.
                        val anchorBounds = anchorBoundsState.value as Rect
                        // A fresh DropdownFlagLambda over menuState is built and handed to
                        // composer.s only when the value read equals Composer.Companion.b; any
                        // other value read back is used as the dismiss callback unchanged.
                        var onDismiss = composer.A()
                        if (onDismiss == Composer.Companion.b) {
                            onDismiss = DropdownFlagLambda(menuState, 17)
                            composer.s(onDismiss)
                        }
                        // The last argument works out to (6 shl 3) and 112 = 48 and 112 = 48.
                        DimOverlay(
                            anchorBounds,
                            onDismiss as Function0<Unit>,
                            density.p1(2),
                            composer,
                            (6 shl 3) and 112,
                        )
                        val paddedModifier =
                            PaddingKt.f(Modifier, PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium))
                        // Same read-or-build pattern as onDismiss, here producing an offset
                        // function over anchorBoundsState for OffsetKt.b.
                        var offsetProvider = composer.A()
                        if (offsetProvider == Composer.Companion.b) {
                            offsetProvider = SubscriptionActionLambda(anchorBoundsState, 15)
                            composer.s(offsetProvider)
                        }
                        val offsetModifier =
                            OffsetKt.b(paddedModifier, offsetProvider as Function1<Density, IntOffset>)
                        // The corner radius uses the padding_tiny dimension, while the padding
                        // above uses padding_medium.
                        val columnModifier = BackgroundKt.b(
                            offsetModifier,
                            Color.g,
                            RoundedCornerShapeKt.b(PrimitiveResources_androidKt.a(composer, R.dimen.padding_tiny)),
                        )
                        val columnPolicy = ColumnKt.a(
                            Arrangement.d,
                            Alignment.Companion.n,
                            composer,
                            0,
                        )
                        // The column repeats the box's node sequence and is nested inside the box,
                        // before the box's node is closed.
                        val columnKeyHash = composer.n().hashCode()
                        val columnLocalMap = composer.p()
                        val materializedColumnModifier = ComposedModifierKt.c(composer, columnModifier)
                        if (composer.k() == null) {
                            ComposablesKt.c()
                        } else {
                            composer.F()
                            if (composer.g()) {
                                composer.H(nodeFactory)
                            } else {
                                composer.q()
                            }
                            Updater.d(composer, columnPolicy, ComposeUiNode.Companion.g)
                            Updater.d(composer, columnLocalMap, ComposeUiNode.Companion.f)
                            // Stands where the box used the Updater.a and Updater.c pair,
                            // receiving the same kind of hash and the j and k setters.
                            ComposeGraphqlHelpers.setCompositeKeyHash(
                                columnKeyHash,
                                composer,
                                ComposeUiNode.Companion.j,
                                composer,
                                ComposeUiNode.Companion.k,
                            )
                            Updater.d(composer, materializedColumnModifier, ComposeUiNode.Companion.d)
                            // Each composer.Q call is matched by a composer.K: this one at the end
                            // of the loop, and one inside each divider branch.
                            composer.Q(154825607)
                            // Index loop over a snapshot of the size; an empty list emits no
                            // options and no dividers.
                            var index = 0
                            val size = items.size
                            while (index < size) {
                                val item = items[index]
                                // Uses equals, so several items equal to selectedItem are all
                                // marked selected, and a null selectedItem matches null items.
                                val isSelected = item == selectedItem
                                // Both checks are made on every pass before the slot is read;
                                // onClick is rebuilt when either reports a change or the slot
                                // equals Composer.Companion.b.
                                val handlerChanged = composer.P(onItemClick)
                                val itemChanged = composer.C(item)
                                var onClick = composer.A()
                                if (handlerChanged or itemChanged || onClick == Composer.Companion.b) {
                                    onClick = ActionDispatcher(onItemClick, item, menuState, 0)
                                    composer.s(onClick)
                                }
                                // Only bit 3 of changed shr 6 survives: changed 512 gives 8,
                                // changed 448 gives 0.
                                DropdownOption(
                                    item,
                                    isSelected,
                                    onClick as Function0<Unit>,
                                    itemContent,
                                    composer,
                                    (this.changed shr 6) and 8,
                                )
                                // Dividers go between options only: with 3 items, indices 0 and 1
                                // get one and index 2 does not. Both branches open and close a
                                // group, under different keys.
                                if (index < items.lastIndex) {
                                    composer.Q(-1366392194)
                                    Divider(null, null, composer, 0, 3)
                                    composer.K()
                                } else {
                                    composer.Q(-1366320119)
                                    composer.K()
                                }
                                index++
                            }
                            composer.K()
                            // Two composer.t() calls, one for each of the column and box begun
                            // with composer.F() above, innermost first.
                            composer.t()
                            composer.t()
                        }
                    }
                } else {
                    // Reached when the check on the flag word returns false; nothing in the menu
                    // is built on this pass.
                    composer.I()
                }
            }
        }
    }
}
