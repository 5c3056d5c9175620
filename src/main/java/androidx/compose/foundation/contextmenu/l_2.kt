/*
 * Packs many unrelated callbacks into one two-argument function, where an integer selector picks
 * the branch that invoke runs and three untyped captured values are cast to whatever that branch
 * needs. Most branches take a Composer as the first argument and forward the captures to one
 * composable function, each in its own order and with a fixed integer from RecomposeScopeImplKt.a.
 * Four branches (0, 24, 28 and the fallback) also read an Int from the second argument and do
 * their work only when composer.r returns true for it. Branches 1, 2 and 3 handle drag and scroll
 * deltas and keep running values in captured Ref holders, so that state persists between calls on
 * the same instance. Branch 15 merges entered address values into an AddressElement and works out
 * again whether they match the shipping values. An instance keeps its selector for life, so the
 * constructor and selector chosen decide which branch every call runs.
 */
package androidx.compose.foundation.contextmenu

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.f_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt
import androidx.compose.ui.layout.LayoutCoordinatesKt
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.b_2
import androidx.navigation3.ui.NavDisplayKt
import com.stripe.android.common.taptoadd.ui.TapToAddCardAddedScreenKt
import com.stripe.android.common.taptoadd.ui.TapToAddLayoutKt
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator
import com.stripe.android.core.utils.UserFacingLogger
import com.stripe.android.customersheet.CustomerSheetViewState
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt
import com.stripe.android.model.CardBrand
import com.stripe.android.paymentelement.embedded.form.FormActivityStateHelper
import com.stripe.android.paymentelement.embedded.form.FormActivityUIKt
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentelement.embedded.manage.ManageNavigator
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateButtonKt
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateButtonType
import com.stripe.android.paymentsheet.paymentdatacollection.polling.QrCodeWebViewKt
import com.stripe.android.paymentsheet.ui.CardBrandChoice
import com.stripe.android.paymentsheet.ui.CardBrandDropdownKt
import com.stripe.android.paymentsheet.ui.SepaMandateActivityKt
import com.stripe.android.uicore.elements.AddressElement
import com.stripe.android.uicore.elements.CenteredTextLayoutKt
import com.stripe.android.uicore.elements.IdentifierSpec
import com.stripe.android.uicore.elements.SameAsShippingElement
import com.stripe.android.uicore.forms.FormFieldEntry
import com.vanpra.composematerialdialogs.MaterialDialogState
import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.domain.full.models.app.ConnectionSpeed
import finance.iris.autopilot.presentation.activity.MainActivityKt
import finance.iris.autopilot.presentation.activity.MainViewModel
import finance.iris.autopilot.presentation.activity.composable.ToastMessageKt
import finance.iris.autopilot.presentation.activity.state.MainUiState
import finance.iris.autopilot.presentation.common.button.ExpansionPanelKt
import finance.iris.autopilot.presentation.common.keyboard.KeyboardConfiguration
import finance.iris.autopilot.presentation.common.keyboard.NumericKeyboardContentKt
import finance.iris.autopilot.presentation.common.pdf.PdfPreviewFromUrlKt
import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandlerKt
import finance.iris.autopilot.presentation.navigation.common.NavTransitions
import finance.iris.autopilot.presentation.navigation.common.StandardNavDisplayKt
import finance.iris.autopilot.presentation.navigation.common.`StandardNavDisplayKt$StandardNavDisplay$$inlined$entryProvider$default$1`
import finance.iris.autopilot.presentation.navigation.common.`StandardNavDisplayKt$StandardNavDisplay$2$1`
import finance.iris.autopilot.presentation.navigation.common.`StandardNavDisplayKt$StandardNavDisplay$3$1`
import finance.iris.autopilot.presentation.navigation.common.`StandardNavDisplayKt$StandardNavDisplay$4$1`
import finance.iris.autopilot.presentation.navigation.graph.root.DeletePortfolioEntryContent
import finance.iris.autopilot.presentation.navigation.graph.root.`DeletePortfolioGraphKt$deletePortfolioGraph$lambda$0$1$$inlined$StandardNavDisplay$1`
import finance.iris.autopilot.presentation.navigation.graph.root.`DeletePortfolioGraphKt$deletePortfolioGraph$lambda$0$1$1$$inlined$entry$default$1`
import finance.iris.autopilot.presentation.navigation.graph.root.`DeletePortfolioGraphKt$deletePortfolioGraph$lambda$0$1$1$$inlined$entry$default$10`
import finance.iris.autopilot.presentation.navigation.graph.root.`DeletePortfolioGraphKt$deletePortfolioGraph$lambda$0$1$1$$inlined$entry$default$2`
import finance.iris.autopilot.presentation.navigation.graph.root.`DeletePortfolioGraphKt$deletePortfolioGraph$lambda$0$1$1$$inlined$entry$default$3`
import finance.iris.autopilot.presentation.navigation.graph.root.`DeletePortfolioGraphKt$deletePortfolioGraph$lambda$0$1$1$$inlined$entry$default$4`
import finance.iris.autopilot.presentation.navigation.graph.root.`DeletePortfolioGraphKt$deletePortfolioGraph$lambda$0$1$1$$inlined$entry$default$5`
import finance.iris.autopilot.presentation.navigation.graph.root.`DeletePortfolioGraphKt$deletePortfolioGraph$lambda$0$1$1$$inlined$entry$default$6`
import finance.iris.autopilot.presentation.navigation.graph.root.`DeletePortfolioGraphKt$deletePortfolioGraph$lambda$0$1$1$$inlined$entry$default$7`
import finance.iris.autopilot.presentation.navigation.graph.root.`DeletePortfolioGraphKt$deletePortfolioGraph$lambda$0$1$1$$inlined$entry$default$8`
import finance.iris.autopilot.presentation.navigation.graph.root.`DeletePortfolioGraphKt$deletePortfolioGraph$lambda$0$1$1$$inlined$entry$default$9`
import finance.iris.autopilot.presentation.navigation.helper.NavigationHandler
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.AskWhyRoute
import finance.iris.autopilot.presentation.navigation.route.DeleteInformationRoute
import finance.iris.autopilot.presentation.navigation.route.DeletePortfolioRecapRoute
import finance.iris.autopilot.presentation.navigation.route.DeletePortfolioSuggestionRoute
import finance.iris.autopilot.presentation.navigation.route.OrderAnimationRoute
import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.AddFundsChooseBankScreenKt
import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.AddFundsChooseBankViewModel
import finance.iris.autopilot.presentation.screens.addFunds.details.composable.AddFundsDetailContentKt
import finance.iris.autopilot.presentation.screens.addFunds.details.state.AddFundsDetailState
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.ConfirmOrdersScreenKt
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.state.ConfirmOrdersUiState
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable.CenteredPivotLayoutKt
import finance.iris.autopilot.presentation.screens.allocation.sell.SellConfirmCallback
import finance.iris.autopilot.presentation.screens.allocation.sell.SellConfirmViewModel
import finance.iris.autopilot.presentation.screens.allocation.sell.composable.SellConfirmationContentKt
import finance.iris.autopilot.presentation.screens.allocation.sell.state.SellConfirmationUiState
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.info.LPOAInformationScreenKt
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.composable.DateSelectorKt
import finance.iris.autopilot.utils.ImmutableWrapper
import java.time.LocalDate
import kotlin.jvm.internal.Ref

/**
 * Shared two-argument callback; [selector] chooses which behaviour runs and how the captured values are read.
 */
class l_2(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val selector: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The leading marker is dropped and the modifier becomes firstCapture, which suits branches
     * that read a Modifier from the first slot, such as 0, 16 and 21 through 23.
     */
    constructor(
        marker: Int,
        selector: Int,
        modifier: Modifier?,
        secondCapture: Any?,
        thirdCapture: Any?,
    ) : this(modifier, secondCapture, thirdCapture, selector)

    /**
     * Same shape as the constructor above but with an untyped first capture; for example, selector
     * 5 with a LocalDate, a MaterialDialogState and a callback drives the date selector branch.
     */
    constructor(
        marker: Int,
        selector: Int,
        firstCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Any?,
    ) : this(firstCapture, secondCapture, thirdCapture, selector)

    /**
     * Always builds a selector-8 instance and stores logger as secondCapture and updateState as
     * thirdCapture; branch 8 reads them back in that swapped order, so both sides must change
     * together.
     */
    constructor(
        state: CustomerSheetViewState.AddPaymentMethod?,
        updateState: Function1<*, *>?,
        logger: UserFacingLogger?,
        marker: Int,
    ) : this(state, logger, updateState, 8)

    /**
     * p1 and p2 mean different things per branch: a Composer and an Int for the composable
     * branches, a pointer change and an Offset for branch 1, a Float for branch 2, an Offset in p2
     * for branch 3, and a country and a value list for branch 15. Every branch returns Unit except
     * branch 15, which returns null when it has no SameAsShippingElement.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any selector outside 0 to 28, negatives included, falls through to the sell confirmation
        // branch at the end.
        return when (selector) {
            0 -> {
                // Casts to nullable types accept a null capture; only non-null casts, such as the
                // Composer cast below, fail when given null or a value of another type.
                val modifier = firstCapture as Modifier?
                val colors = secondCapture as ContextMenuColors?
                val onDismissRequest = thirdCapture as Function1<*, *>?

                val composer = p1 as Composer
                // p2 must be a non-null Int here; a null or any other type makes the cast fail.
                val changed = p2 as Int
                // changed is masked twice: with changed = 2, composer.r gets 0 and false; with
                // changed = 3, it gets 1 and true. When composer.r returns false, composer.I runs
                // in place of the menu call.
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    // The two trailing zeros are fixed integer arguments passed with every call
                    // from this branch.
                    ContextMenuUiKt.b(modifier, colors, onDismissRequest, composer, 0, 0)
                } else {
                    composer.I()
                }
                Unit
            }
            1 -> {
                // The node, the LongRef and the tracker are shared by every call on this instance,
                // so the position saved in initialDown carries from one drag event to the next.
                val dragNode = firstCapture as DragGestureNode
                val initialDown = secondCapture as Ref.LongRef
                val velocityTracker = thirdCapture as VelocityTracker?
                val change = p1 as PointerInputChange?
                val dragAmount = p2 as Offset

                // The current position is read from the node's coordinates on each event and then
                // compared with the one saved by the previous event.
                val position = LayoutCoordinatesKt.e(DelegatableNodeKt.e(dragNode))
                // Shift the tracked offset when the node itself has moved since the last event.
                if (!Offset.c(position, initialDown.element)) {
                    // moved is formed from the new and saved positions by Offset.g and folded into
                    // dragNode.r by Offset.h, so dragNode.r is adjusted before it reaches the
                    // velocity tracker below.
                    val moved = Offset.g(position, initialDown.element)
                    dragNode.r = Offset.h(dragNode.r, moved)
                }
                // The position is saved only after the comparison, so the next event compares
                // against this event's position.
                initialDown.element = position
                // The tracker receives dragNode.r after any adjustment above, which is why this
                // call comes after the position check.
                VelocityTrackerKt.b(velocityTracker, change, dragNode.r)
                // When dragNode.e is null, the safe call skips the send and this delta goes
                // nowhere; the false flag is passed with every delta from this branch.
                dragNode.e?.trySend(DragEvent.DragDelta(dragAmount.a, false))
                Unit
            }
            2 -> {
                // totalDelta outlives each call and holds what earlier calls added, so each call
                // passes on only the remainder.
                val totalDelta = firstCapture as Ref.FloatRef
                val scrollingLogic = secondCapture as ScrollingLogic
                val nestedScrollScope = thirdCapture as NestedScrollScope

                val delta = p1 as Float

                // Only the part of delta not yet counted is passed on: if delta is 30 and
                // totalDelta holds 10, the input to scrollingLogic.f is 20.
                val scrollOffset = scrollingLogic.j(scrollingLogic.f(delta - totalDelta.element))
                // The scope call uses NestedScrollSource.b, and its result goes back through
                // scrollingLogic.i and scrollingLogic.f before it is counted.
                val appliedToScroll = scrollingLogic.f(scrollingLogic.i(nestedScrollScope.b(NestedScrollSource.b, scrollOffset)))
                // After 30 has been applied, a later call with delta 50 passes 20; if less was
                // applied, the difference computed next time still includes the part left over.
                totalDelta.element += appliedToScroll
                Unit
            }
            3 -> {
                // All state here comes from the two LongRefs and from p2.
                val initialPosition = firstCapture as Ref.LongRef
                val selectionState = secondCapture as TextFieldSelectionState
                val currentDragPosition = thirdCapture as Ref.LongRef

                val dragDistance = p2 as Offset

                // The stored position is combined with this call's dragDistance.a and written
                // back, so after two calls it has been combined with both distances.
                val dragged = Offset.h(initialPosition.element, dragDistance.a)
                initialPosition.element = dragged
                // The cursor handle is updated with currentDragPosition combined with the running
                // value, and selectionState.n is called only after that update.
                selectionState.y(Handle.Cursor, Offset.h(currentDragPosition.element, dragged))
                selectionState.n()
                Unit
            }
            4 -> {
                // sharedState sits in the first slot but is passed last, after viewState, while
                // the integer 73 and the composer lead the argument list; p2 is not read in this
                // branch.
                val sharedState = firstCapture as AllocationSharedState?
                val viewState = secondCapture as AddFundsDetailState?
                val onEvent = thirdCapture as Function1<*, *>?

                val composer = p1 as Composer?

                AddFundsDetailContentKt.AddFundsDetailContent(
                    RecomposeScopeImplKt.a(73),
                    composer,
                    viewState,
                    sharedState,
                    onEvent,
                )
                Unit
            }
            5 -> {
                // The LocalDate may be null because the cast is nullable; the three captures go
                // through in capture order, followed by the composer and the integer 1.
                val date = firstCapture as LocalDate?
                val dateDialogState = secondCapture as MaterialDialogState?
                val onDateSelected = thirdCapture as Function1<*, *>?

                val composer = p1 as Composer?

                DateSelectorKt.DateSelector(date, dateDialogState, onDateSelected, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            6 -> {
                // brand, lastFourDigits and onExit keep their capture order; only the integer 1 is
                // fixed.
                val brand = firstCapture as CardBrand?
                val lastFourDigits = secondCapture as String?
                val onExit = thirdCapture as Function0<*>?

                val composer = p1 as Composer?

                TapToAddCardAddedScreenKt.a(brand, lastFourDigits, onExit, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            7 -> {
                // Same layout as the previous branch, but the fixed integer is 7 instead of 1.
                val layoutScope = firstCapture as ColumnScope?
                val cancelButton = secondCapture as TapToAddNavigator.CancelButton?
                val onCancelClick = thirdCapture as Function0<*>?

                val composer = p1 as Composer?

                TapToAddLayoutKt.a(
                    layoutScope,
                    cancelButton,
                    onCancelClick,
                    composer,
                    RecomposeScopeImplKt.a(7),
                )
                Unit
            }
            8 -> {
                // thirdCapture is read before secondCapture so that the arguments line up with the
                // swapped storage done by the four-argument constructor.
                val state = firstCapture as CustomerSheetViewState.AddPaymentMethod?
                val updateState = thirdCapture as Function1<*, *>?
                val logger = secondCapture as UserFacingLogger?

                val composer = p1 as Composer?

                CustomerSheetScreenKt.a(
                    state,
                    updateState,
                    logger,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            9 -> {
                // Both callbacks are zero-argument functions passed straight through; nothing in
                // this branch calls them.
                val state = firstCapture as FormActivityStateHelper.State?
                val onClickableTextPressed = secondCapture as Function0<*>?
                val onUserErrorScenario = thirdCapture as Function0<*>?

                val composer = p1 as Composer?

                FormActivityUIKt.b(
                    state,
                    onClickableTextPressed,
                    onUserErrorScenario,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            10 -> {
                // The activity cast is non-null, so a null first capture fails before anything is
                // drawn; the call is made on the activity instance itself.
                val activity = firstCapture as ManageActivity
                val navigator = secondCapture as ManageNavigator?
                val screenToShow = thirdCapture as ManageNavigator.Screen?

                val composer = p1 as Composer?

                activity.r(navigator, screenToShow, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            11 -> {
                // The fixed integer here is 7, as in branch 7.
                val inputViewState = firstCapture as BacsMandateButtonType?
                val name = secondCapture as String?
                val onMandateClick = thirdCapture as Function0<*>?

                val composer = p1 as Composer?

                BacsMandateButtonKt.a(inputViewState, name, onMandateClick, composer, RecomposeScopeImplKt.a(7))
                Unit
            }
            12 -> {
                // The integer and the composer come first in this call, ahead of url, businessName
                // and onBackPressed.
                val url = firstCapture as String?
                val businessName = secondCapture as String?
                val onBackPressed = thirdCapture as Function0<*>?

                val composer = p1 as Composer?

                QrCodeWebViewKt.a(RecomposeScopeImplKt.a(1), composer, url, businessName, onBackPressed)
                Unit
            }
            13 -> {
                // brandChoices is typed only as a list of unknown elements here, and its contents
                // are passed on without any check.
                val selectedBrandChoice = firstCapture as CardBrandChoice?
                val brandChoices = secondCapture as List<*>?
                val onBrandChoiceChanged = thirdCapture as Function1<*, *>?

                val composer = p1 as Composer?

                CardBrandDropdownKt.a(selectedBrandChoice, brandChoices, onBrandChoiceChanged, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            14 -> {
                // As in branch 12, the integer and the composer lead, followed by the three
                // captures in order.
                val companyName = firstCapture as String?
                val onBackPressed = secondCapture as Function0<*>?
                val onAcceptPressed = thirdCapture as Function0<*>?

                val composer = p1 as Composer?

                SepaMandateActivityKt.a(RecomposeScopeImplKt.a(1), composer, companyName, onBackPressed, onAcceptPressed)
                Unit
            }
            15 -> {
                // addressElement must be non-null, and its map m is changed in place, so values
                // written here stay on the element across calls.
                val addressElement = firstCapture as AddressElement
                val rawValues = addressElement.m
                // Either of these captures may be null: without shippingValues every lookup falls
                // back to an empty string, and without sameAsShippingElement the branch returns
                // null instead of Unit.
                val sameAsShippingElement = secondCapture as SameAsShippingElement?
                val shippingValues = thirdCapture as Map<*, *>?

                val country = p1 as String?
                val values = p2 as List<Pair<*, *>>

                // Merge the country and the entered form values into the current raw values.
                if (country != null) {
                    // Because putAll runs after this put, an entry in values keyed by
                    // IdentifierSpec.Country replaces the country taken from p1.
                    rawValues.put(IdentifierSpec.Country, country)
                }
                // The second item of each pair must be a FormFieldEntry; its .a is stored under
                // the pair's first item, and when two pairs share a key the later one wins.
                rawValues.putAll(values.associate { it.first to (it.second as FormFieldEntry).a })

                // The address counts as the shipping address when every raw value matches it.
                val sameAsShipping = rawValues.all { entry ->
                    ((shippingValues?.get(entry.key) as String?) ?: "") == entry.value
                }
                // all returns true for an empty map, so an element with no raw values is flagged
                // as matching; a single mismatched key is enough to store false.
                addressElement.o = sameAsShipping
                if (sameAsShippingElement != null) {
                    val identifier = sameAsShippingElement.a
                    // The flag is sent as the text true or false under the element's own
                    // identifier.
                    val rawValuesMap = mapOf(identifier to sameAsShipping.toString())
                    val rawValue = rawValuesMap[identifier]
                    if (rawValue != null) {
                        // sameAsShippingElement.b.u receives that text on every call, not only
                        // when the flag changes.
                        sameAsShippingElement.b.u(rawValue)
                    }
                    Unit
                } else {
                    // This null is the branch's result and reaches the caller in place of Unit.
                    null
                }
            }
            16 -> {
                // modifier is read from the first slot but passed last; topContent and
                // bottomContent follow the integer 55 and the composer.
                val modifier = firstCapture as Modifier?
                val topContent = secondCapture as ComposableLambdaImpl?
                val bottomContent = thirdCapture as ComposableLambdaImpl?

                val composer = p1 as Composer?

                CenteredTextLayoutKt.a(
                    RecomposeScopeImplKt.a(55),
                    composer,
                    topContent,
                    bottomContent,
                    modifier,
                )
                Unit
            }
            17 -> {
                // The three captures keep their order and are followed by the integer 385.
                val onMandateClicked = firstCapture as Function0<*>?
                val onLearnMoreClicked = secondCapture as Function0<*>?
                val content = thirdCapture as ImmutableWrapper<*>?

                val composer = p1 as Composer?

                LPOAInformationScreenKt.LPOAInformationScreen(
                    onMandateClicked,
                    onLearnMoreClicked,
                    content,
                    composer,
                    RecomposeScopeImplKt.a(385),
                )
                Unit
            }
            18 -> {
                // viewModel, navController and onReconnectTap are forwarded to
                // MainNavigatorContent in capture order, with the integer 1.
                val viewModel = firstCapture as MainViewModel?
                val navController = secondCapture as Navigator?
                val onReconnectTap = thirdCapture as Function0<*>?

                val composer = p1 as Composer?

                MainActivityKt.MainNavigatorContent(
                    viewModel,
                    navController,
                    onReconnectTap,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            19 -> {
                // Same shape as branch 18, but it calls the handler content and uses the integer
                // 65.
                val viewModel = firstCapture as MainViewModel?
                val navigationHandler = secondCapture as NavigationHandler?
                val onAppRefresh = thirdCapture as Function0<*>?

                val composer = p1 as Composer?
                MainActivityKt.MainNavigationHandlerContent(
                    viewModel,
                    navigationHandler,
                    onAppRefresh,
                    composer,
                    RecomposeScopeImplKt.a(65),
                )
                Unit
            }
            20 -> {
                // The connection value and the UI state are passed on as captured, null included;
                // no check runs before the toast call.
                val internetConnectionAvailable = firstCapture as ConnectionSpeed?
                val uiState = secondCapture as MainUiState?
                val onConnectionRetry = thirdCapture as Function0<*>?

                val composer = p1 as Composer?

                ToastMessageKt.ToastMessage(internetConnectionAvailable, uiState, onConnectionRetry, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
            21 -> {
                // The captures are read out of order: header and content come from the second and
                // third slots and the modifier from the first, matching the order of the call's
                // parameters.
                val header = secondCapture as Function2<*, *, *>?
                val content = thirdCapture as Function2<*, *, *>?
                val modifier = firstCapture as Modifier?

                val composer = p1 as Composer?

                ExpansionPanelKt.ExpansionPanel(
                    header,
                    content,
                    modifier,
                    composer,
                    RecomposeScopeImplKt.a(55),
                )
                Unit
            }
            22 -> {
                // The modifier in the first slot is passed last, after onExit and the keyboard
                // configuration.
                val modifier = firstCapture as Modifier?
                val onExit = secondCapture as Function0<*>?
                val state = thirdCapture as KeyboardConfiguration?

                val composer = p1 as Composer?

                NumericKeyboardContentKt.NumericKeyboardContent(
                    onExit,
                    state,
                    modifier,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            23 -> {
                // Same reordering as branch 22: url and contentDescription go first, then the
                // modifier from the first slot.
                val url = secondCapture as String?
                val contentDescription = thirdCapture as String?

                val modifier = firstCapture as Modifier?

                val composer = p1 as Composer?

                PdfPreviewFromUrlKt.PdfPreviewFromUrl(
                    url,
                    contentDescription,
                    modifier,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            24 -> {
                // When composer.r returns true, this branch sets up a navigation display for the
                // five delete-portfolio routes from the captured back stack, child navigator and
                // shared view model.
                val backStack = firstCapture as NavBackStack<*>?
                val childNavigator = secondCapture as ChildNavigator?
                val vm = thirdCapture as DeletePortfolioSharedViewModel?

                val composer = p1 as Composer
                // As in branch 0, a non-null Composer and a non-null Int are required here.
                val changed = p2 as Int
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    // stability feeds the bit tests below; with stability 0, each masked test
                    // reduces to the result of composer.C(transition), and the last NavDisplayKt
                    // argument is 0.
                    val stability = NavBackStack.`$stable`
                    val modifier = Modifier.d0
                    val transition = NavTransitions.defaultTransition
                    // rememberEntryDecorators is called with the composer on every pass through
                    // this branch, before any route is set up.
                    val entryDecorators = StandardNavDisplayKt.rememberEntryDecorators(composer)
                    val scope = EntryProviderScope<Any>(
                        `StandardNavDisplayKt$StandardNavDisplay$$inlined$entryProvider$default$1`.INSTANCE
                    )

                    // One entry per delete-portfolio route.
                    val askWhyContent = ComposableLambdaKt.c(-1777349324, composer, DeletePortfolioEntryContent(vm, childNavigator, 0))
                    // Each route gets its own integer key, a DeletePortfolioEntryContent built
                    // from vm, childNavigator and an index from 0 to 4 in route order, and two
                    // helper objects, the second of which is given an empty map.
                    scope.a(
                        AskWhyRoute::class,
                        `DeletePortfolioGraphKt$deletePortfolioGraph$lambda$0$1$1$$inlined$entry$default$1`.INSTANCE,
                        `DeletePortfolioGraphKt$deletePortfolioGraph$lambda$0$1$1$$inlined$entry$default$2`(emptyMap<Any?, Any?>()),
                        askWhyContent,
                    )
                    val orderAnimationContent = ComposableLambdaKt.c(1508840836, composer, DeletePortfolioEntryContent(vm, childNavigator, 1))
                    scope.a(
                        OrderAnimationRoute::class,
                        `DeletePortfolioGraphKt$deletePortfolioGraph$lambda$0$1$1$$inlined$entry$default$3`.INSTANCE,
                        `DeletePortfolioGraphKt$deletePortfolioGraph$lambda$0$1$1$$inlined$entry$default$4`(emptyMap<Any?, Any?>()),
                        orderAnimationContent,
                    )
                    val deleteInformationContent = ComposableLambdaKt.c(402087120, composer, DeletePortfolioEntryContent(vm, childNavigator, 2))
                    scope.a(
                        DeleteInformationRoute::class,
                        `DeletePortfolioGraphKt$deletePortfolioGraph$lambda$0$1$1$$inlined$entry$default$5`.INSTANCE,
                        `DeletePortfolioGraphKt$deletePortfolioGraph$lambda$0$1$1$$inlined$entry$default$6`(emptyMap<Any?, Any?>()),
                        deleteInformationContent,
                    )
                    val recapContent = ComposableLambdaKt.c(-1215596358, composer, DeletePortfolioEntryContent(vm, childNavigator, 3))
                    scope.a(
                        DeletePortfolioRecapRoute::class,
                        `DeletePortfolioGraphKt$deletePortfolioGraph$lambda$0$1$1$$inlined$entry$default$7`.INSTANCE,
                        `DeletePortfolioGraphKt$deletePortfolioGraph$lambda$0$1$1$$inlined$entry$default$8`(emptyMap<Any?, Any?>()),
                        recapContent,
                    )
                    // The suggestion route is the fifth and last one added, with index 4.
                    val suggestionContent = ComposableLambdaKt.c(2028824082, composer, DeletePortfolioEntryContent(vm, childNavigator, 4))
                    scope.a(
                        DeletePortfolioSuggestionRoute::class,
                        `DeletePortfolioGraphKt$deletePortfolioGraph$lambda$0$1$1$$inlined$entry$default$9`.INSTANCE,
                        `DeletePortfolioGraphKt$deletePortfolioGraph$lambda$0$1$1$$inlined$entry$default$10`(emptyMap<Any?, Any?>()),
                        suggestionContent,
                    )
                    // b_2 receives the scope after all five scope.a calls, together with the value
                    // 0.
                    val entryProvider = b_2(scope, 0)
                    // onBack is built around childNavigator and is handed to NavDisplayKt.c as its
                    // fourth argument.
                    val onBack = `DeletePortfolioGraphKt$deletePortfolioGraph$lambda$0$1$$inlined$StandardNavDisplay$1`(childNavigator)

                    // Transition specs are remembered and only rebuilt when the transition changes.
                    val transitionChanged = ((stability and 0x1c00) xor 0xc00) > 2048 && composer.C(transition) ||
                        (stability and 0xc00) == 2048
                    // Worked case for the test above: with stability 0xc00, the xor gives 0, which
                    // is not above 2048, and 0xc00 is not 2048, so the spec is rebuilt only when
                    // composer.A returns Composer.Companion.b. Because of ||,
                    // composer.C(transition) is called only when the masked xor exceeds 2048.
                    var transitionSpec = composer.A()
                    if (transitionChanged || transitionSpec === Composer.Companion.b) {
                        // A new spec is created from transition and passed to composer.s only on
                        // this path; otherwise the value returned by composer.A is used.
                        transitionSpec = `StandardNavDisplayKt$StandardNavDisplay$2$1`(transition)
                        composer.s(transitionSpec)
                    }
                    // Same shape of test as for the transition spec, but on bits 0x6000 with a
                    // threshold of 16384; composer.C(transition) is again evaluated only when the
                    // first comparison holds.
                    val popTransitionChanged = ((0xe000 and stability) xor 0x6000) > 16384 && composer.C(transition) ||
                        (stability and 0x6000) == 16384
                    var popTransitionSpec = composer.A()
                    if (popTransitionChanged || popTransitionSpec === Composer.Companion.b) {
                        popTransitionSpec = `StandardNavDisplayKt$StandardNavDisplay$3$1`(transition)
                        composer.s(popTransitionSpec)
                    }
                    // This spec has no change test: it is the single shared INSTANCE, set only
                    // when composer.A returns Composer.Companion.b.
                    var predictivePopTransitionSpec = composer.A()
                    if (predictivePopTransitionSpec === Composer.Companion.b) {
                        predictivePopTransitionSpec = `StandardNavDisplayKt$StandardNavDisplay$4$1`.INSTANCE
                        composer.s(predictivePopTransitionSpec)
                    }
                    // The third, sixth and seventh arguments are null. The last argument keeps the
                    // 0xe bits of stability and moves its 0x380 bits down into 0x70; for example,
                    // stability 0x88 gives 0x8 or 0x10, which is 0x18.
                    NavDisplayKt.c(
                        backStack,
                        modifier,
                        null,
                        onBack,
                        entryDecorators,
                        null,
                        null,
                        transitionSpec as Function1<*, *>?,
                        popTransitionSpec as Function1<*, *>?,
                        predictivePopTransitionSpec as Function2<*, *, *>?,
                        entryProvider,
                        composer,
                        (stability and 0xe) or ((stability shr 3) and 0x70),
                    )
                } else {
                    // On this path composer.I runs, and no route, spec or display is set up.
                    composer.I()
                }
                Unit
            }
            25 -> {
                // The view model and both callbacks are forwarded as captured, with the integer 1.
                val vm = firstCapture as AddFundsChooseBankViewModel?
                val onBack = secondCapture as Function0<*>?
                val onNext = thirdCapture as Function1<*, *>?

                val composer = p1 as Composer?

                AddFundsChooseBankScreenKt.AddFundsChooseBankScreen(
                    vm,
                    onBack,
                    onNext,
                    composer,
                    RecomposeScopeImplKt.a(1),
                )
                Unit
            }
            26 -> {
                // p1 is cast inside the call itself; the integer here is 73, as in branch 4.
                val uiState = firstCapture as ConfirmOrdersUiState?
                val sharedUiState = secondCapture as AllocationSharedState?
                val onAllocationId = thirdCapture as Function1<*, *>?

                ConfirmOrdersScreenKt.ConfirmOrdersScreen(
                    uiState, sharedUiState, onAllocationId, p1 as Composer?, RecomposeScopeImplKt.a(73),
                )
                Unit
            }
            27 -> {
                // Each slot holds a three-argument function, and all three go to
                // CenteredPivotLayout in capture order with the integer 439.
                val content = firstCapture as Function3<*, *, *, *>?
                val pivotContent = secondCapture as Function3<*, *, *, *>?
                val footer = thirdCapture as Function3<*, *, *, *>?

                CenteredPivotLayoutKt.CenteredPivotLayout(
                    content,
                    pivotContent,
                    footer,
                    p1 as Composer?, RecomposeScopeImplKt.a(439),
                )
                Unit
            }
            28 -> {
                // This branch builds a back handler from the focus manager, the keyboard
                // controller and onBack, or takes the one from composer.A, and hands it to
                // KeyboardAwareBackHandler.
                val focusManager = firstCapture as FocusManager?
                val keyboardController = secondCapture as SoftwareKeyboardController?
                val onBack = thirdCapture as Function0<*>?

                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    // A Boolean or evaluates all three composer checks on every pass, unlike ||,
                    // so C and both P calls run in the same order whatever an earlier one returns.
                    val invalid = composer.C(focusManager) or composer.P(keyboardController) or composer.P(onBack)
                    var handleBack = composer.A()
                    // The handler is rebuilt when any of the three checks returns true or when
                    // composer.A returns Composer.Companion.b; otherwise the value from composer.A
                    // is passed on.
                    if (invalid || handleBack === Composer.Companion.b) {
                        // f_2 receives the three captures and the fixed value 12.
                        handleBack = f_2(focusManager, keyboardController, onBack, 12)
                        composer.s(handleBack)
                    }
                    // The 0 is a fixed integer argument passed with every call.
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler(
                        handleBack as Function0<*>?,
                        composer, 0,
                    )
                } else {
                    composer.I()
                }
                Unit
            }
            else -> {
                // This fallback serves every unmatched selector and shows the sell confirmation,
                // built from a view model and two state holders.
                val viewModel = firstCapture as SellConfirmViewModel?
                val sharedState = secondCapture as State<*>
                val uiState = thirdCapture as MutableState<*>

                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    // sharedState.value is read twice: the first cast allows null, but the
                    // subtractAll test casts to a non-null type, so this path needs a non-null
                    // shared value.
                    val sharedValue = sharedState.value as AllocationSharedState?
                    val uiValue = uiState.value as SellConfirmationUiState?
                    val subtractAll = (sharedState.value as AllocationSharedState).allocationState == AllocationState.SubtractAll
                    // A new SellConfirmCallback, together with the fixed 3, is made only when
                    // composer.C(viewModel) returns true or when composer.A returns
                    // Composer.Companion.b.
                    val invalid = composer.C(viewModel)
                    var onConfirm = composer.A()
                    if (invalid || onConfirm === Composer.Companion.b) {
                        onConfirm = SellConfirmCallback(viewModel, 3)
                        composer.s(onConfirm)
                    }
                    // subtractAll is true only when the allocation state is exactly
                    // AllocationState.SubtractAll; 72 is a fixed integer argument.
                    SellConfirmationContentKt.SellConfirmationContent(
                        sharedValue,
                        uiValue,
                        subtractAll,
                        onConfirm as Function0<*>?, composer, 72,
                    )
                } else {
                    // As in the other gated branches, composer.I runs here, and no callback is
                    // built and no content call is made.
                    composer.I()
                }
                Unit
            }
        }
    }
}
