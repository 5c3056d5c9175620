/*
 * Builds function objects that each keep up to five captured values and run one of twelve bodies,
 * picked by the kind number in a. Depending on kind, the body registers an activity-result
 * launcher, adds up prefetched item sizes, draws a text cursor after the content, fills an
 * input-method request, hands back-stack slices to a navigation controller, builds a dispose
 * object, or adds items to a lazy list or grid. Constructors write their arguments into b to f in
 * different orders, and each branch reads them back in the matching order. So an instance works
 * only when its kind is paired with the constructor that wrote that layout. The fields never
 * change after construction, but some branches change captured Ref holders, so their state carries
 * over from one call to the next.
 */
package androidx.activity.compose

import android.content.Context
import android.content.res.Resources
import android.os.Bundle

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.contextmenu.g
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchResultScopeImpl
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldCursor_androidKt
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyAdaptingPlatformTextInputModifierNode
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.foundation.text.q0
import androidx.compose.material3.internal.o
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import androidx.navigation3.runtime.`DecoratedNavEntriesKt$PrepareBackStack$lambda$2$0$0$$inlined$onDispose$1`

import com.stripe.android.paymentsheet.ui.w

import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.full.models.user.ReferralFriends
import finance.iris.autopilot.infrastructure.otherServices.function.LambdaDispatcher
import finance.iris.autopilot.lambdas.TeamContentLambda
import finance.iris.autopilot.presentation.navigation.graph.settings.SettingsGraphLambda
import finance.iris.autopilot.presentation.screens.allocation.congrats.composable.SharedModalItemLambda
import finance.iris.autopilot.presentation.screens.allocation.congrats.composable.`SharedWithSocialAppModalKt$SharedWithSocialAppModal$lambda$3$0$0$$inlined$items$default$1`
import finance.iris.autopilot.presentation.screens.allocation.congrats.composable.`SharedWithSocialAppModalKt$SharedWithSocialAppModal$lambda$3$0$0$$inlined$items$default$2`
import finance.iris.autopilot.presentation.screens.allocation.congrats.composable.`SharedWithSocialAppModalKt$SharedWithSocialAppModal$lambda$3$0$0$$inlined$items$default$4`
import finance.iris.autopilot.presentation.screens.allocation.congrats.composable.`SharedWithSocialAppModalKt$SharedWithSocialAppModal$lambda$3$0$0$$inlined$items$default$5`
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.composable.`ComposableSingletons$PremiumContentScreenKt`
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.intent.AnimationUiState
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable.BrokerDealerItemLambda
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable.ChooseBrokerDealerSwitchLambda
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable.`ComposableSingletons$KycChooseBrokerDealerBottomSheetKt`
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable.`KycChooseBrokerDealerBottomSheetKt$BottomSheetContent$lambda$0$0$0$$inlined$itemsIndexed$default$2`
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable.`KycChooseBrokerDealerBottomSheetKt$BottomSheetContent$lambda$0$0$0$$inlined$itemsIndexed$default$3`
import finance.iris.autopilot.presentation.screens.kyc.review.composable.PersonalDetailsItemLambda
import finance.iris.autopilot.presentation.screens.kyc.review.composable.`ComposableSingletons$KycReviewInformationContentKt`
import finance.iris.autopilot.presentation.screens.kyc.review.state.KycReviewInformationState
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.KycPersonalDetailsViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.SubscriptionCancelReasonViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.composable.`SmartSurveyContentKt$SmartSurveyContent$lambda$3$0$0$0$$inlined$items$default$1`
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.composable.`SmartSurveyContentKt$SmartSurveyContent$lambda$3$0$0$0$$inlined$items$default$2`
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.composable.`SmartSurveyContentKt$SmartSurveyContent$lambda$3$0$0$0$$inlined$items$default$3`
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.composable.`SmartSurveyContentKt$SmartSurveyContent$lambda$3$0$0$0$$inlined$items$default$4`
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.FriendsAndInviteLambda
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.`ComposableSingletons$RewardsHistoryViewKt`
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.`RewardsHistoryViewKt$RewardsHistoryView$lambda$11$0$0$$inlined$items$default$1`
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.`RewardsHistoryViewKt$RewardsHistoryView$lambda$11$0$0$$inlined$items$default$2`
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.`RewardsHistoryViewKt$RewardsHistoryView$lambda$11$0$0$$inlined$items$default$3`
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.`RewardsHistoryViewKt$RewardsHistoryView$lambda$11$0$0$$inlined$items$default$4`
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.RewardsHistoryViewModel
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.state.RewardsHistoryState
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.ShareContentByIntentUtils
import finance.iris.autopilot.utils.isAppInstalled

import java.time.format.DateTimeFormatter

import kotlin.jvm.internal.Ref

/**
 * Function1 whose [a] selects which captured lambda body runs; [b] to [f] hold the captured values.
 */
class a_2 : Function1<Any?, Any?> {
    /**
     * Fixed at 11, 8 or 1 by three of the constructors and taken from the kind argument by the
     * other two. Any value outside 0 to 10 falls through to the else branch.
     */
    @JvmField val a: Int
    /**
     * The fields are declared in the order b, f, c, d, e, and which argument lands in which field
     * depends on the constructor, so check the constructor before reading a field.
     */
    @JvmField val b: Any?
    @JvmField val f: Any?
    @JvmField val c: Any?
    @JvmField val d: Any?
    @JvmField val e: Any?

    constructor(
        historyState: State<*>?,
        firstState: MutableState<*>?,
        secondState: MutableState<*>?,
        formatter: DateTimeFormatter?,
        viewModel: RewardsHistoryViewModel?
    ) {
        // Kind 11 is not matched by any numbered case, so this layout always runs the else branch,
        // where firstState is read back from f and secondState from c.
        a = 11
        b = historyState
        f = firstState
        c = secondState
        d = formatter
        e = viewModel
    }

    /**
     * p1 is cast to the type that the selected branch expects, and a call with any other type
     * throws ClassCastException. Branches 0 and 5 return the object they construct, and every
     * other branch returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (a) {
            0 -> {
                // Registers the launcher and returns its dispose handle
                val holder = b as ActivityResultLauncherHolder<Any?>
                val registry = c as ActivityResultRegistry
                val key = d as String
                val contract = e as ActivityResultContract<Any?, Any?>
                val resultState = f as MutableState<*>
                // Each call registers again under the same key and overwrites holder.a, so the
                // launcher must be stored before the returned object is built from that same
                // holder.
                holder.a = registry.register(key, contract, b_2(resultState, 0))
                `ActivityResultRegistryKt$rememberLauncherForActivityResult$lambda$4$0$$inlined$onDispose$1`(holder)
            }
            1 -> {
                // Sums the prefetched placeable sizes along the main axis
                val sizes = b as MutableList<Int>?
                val counter = c as Ref.IntRef
                val items = d as List<*>
                val onAllPrefetched = e as Function1<Any?, Any?>?
                val measureResult = f as LazyGridMeasureResult
                val prefetchScope = p1 as LazyLayoutPrefetchState.PrefetchResultScope
                // The loop runs prefetchScope.b() times, and each pass reads one packed Long from
                // prefetchScope.a(index).
                val count = prefetchScope.b()
                var totalSize = 0
                for (index in 0 until count) {
                    // Vertical grids add the low 32 bits and other orientations add the high 32
                    // bits. For example, a Long holding 100 in the high half and 40 in the low
                    // half adds 40 when vertical and 100 when horizontal.
                    totalSize += (if (measureResult.q == Orientation.Vertical) prefetchScope.a(index) and 0xffffffffL else prefetchScope.a(index) shr 32).toInt()
                }
                // When sizes is null, nothing is recorded, but the counter logic below still runs.
                sizes?.add(totalSize)
                // The call that finds the counter equal to items.size passes the whole list to the
                // callback. Every earlier call raises the counter by one instead, so the callback
                // fires only after the counter has caught up with the item count.
                if (counter.element == items.size) {
                    if (onAllPrefetched != null && sizes != null) {
                        onAllPrefetched.invoke(LazyGridPrefetchResultScopeImpl(sizes))
                    }
                } else {
                    // The counter is a shared Ref, so increments from earlier calls stay visible
                    // to later ones.
                    counter.element++
                }
                Unit
            }
            2 -> {
                // Draws the content, then the text cursor
                val cursorState = b as CursorAnimationState
                val offsetMapping = c as OffsetMapping
                val textFieldValue = d as TextFieldValue
                val textFieldState = e as LegacyTextFieldState
                val cursorBrush = f as Brush
                val drawScope = p1 as ContentDrawScope
                // The content is drawn first and always, so the cursor is painted on top and a
                // zero alpha hides only the cursor.
                drawScope.drawContent()
                val cursorAlpha = (cursorState.c as SnapshotMutableFloatStateImpl).a()
                // An alpha of exactly 0.0 skips all cursor work, including the layout lookup.
                if (cursorAlpha != 0.0f) {
                    // The upper 32 bits of textFieldValue.b are passed through offsetMapping.b
                    // before the layout is queried.
                    val transformedOffset = offsetMapping.b((textFieldValue.b shr 32).toInt())
                    val layoutResult: TextLayoutResultProxy? = textFieldState.d()
                    // When there is no layout result yet, a rectangle with all four values at zero
                    // is used instead. The cursor then lands at the left clamp below.
                    val cursorRect = if (layoutResult != null) {
                        layoutResult.a.c(transformedOffset)
                    } else {
                        Rect(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The width is floored and then raised to at least 1. For example, 2.7 becomes
                    // 2, and 0.4 becomes 0 and is then raised to 1.
                    var cursorWidth = Math.floor(drawScope.p1(TextFieldCursor_androidKt.a).toDouble()).toFloat()
                    if (cursorWidth < 1.0f) {
                        cursorWidth = 1.0f
                    }
                    val cursorHalfWidth = cursorWidth / 2
                    // The cursor position is the rectangle's a value shifted right by half the
                    // width, so the stroke's left edge starts at that value.
                    var cursorLeft = cursorRect.a + cursorHalfWidth
                    // The right limit is the draw width (the high 32 bits of the packed size, read
                    // as a float) minus half the cursor width. For example, a width of 200 and a
                    // cursor width of 2 give a limit of 199.
                    val viewportRight = Float.fromBits((drawScope.getSize_NH_jbRc() shr 32).toInt()) - cursorHalfWidth
                    // The right clamp runs before the left clamp, so in a draw area narrower than
                    // the cursor the left clamp wins. For example, a width of 1 and a half-width
                    // of 1 give 0, which is then raised to 1.
                    if (cursorLeft > viewportRight) {
                        cursorLeft = viewportRight
                    }
                    if (cursorLeft < cursorHalfWidth) {
                        cursorLeft = cursorHalfWidth
                    }
                    // Odd widths are centred on a half pixel to stay sharp
                    val cursorX = if (cursorWidth.toInt() % 2 == 1) {
                        // For example, with width 1 a position of 10.3 becomes 10.5.
                        Math.floor(cursorLeft.toDouble()).toFloat() + 0.5f
                    } else {
                        // For example, with width 2 a position of 10.3 rounds to 10.0 and a
                        // position of 10.6 rounds to 11.0.
                        Math.rint(cursorLeft.toDouble()).toFloat()
                    }
                    // Both points share the same x, stored as raw float bits in the high 32 bits.
                    // Their y values come from the rectangle's b and d values in the low 32 bits,
                    // which gives a vertical line.
                    val start = (cursorX.toRawBits().toLong() shl 32) or (cursorRect.b.toRawBits().toLong() and 0xffffffffL)
                    val end = (cursorX.toRawBits().toLong() shl 32) or (cursorRect.d.toRawBits().toLong() and 0xffffffffL)
                    // The cursor's current alpha is passed into the draw call, so the blinking
                    // value read above controls the cursor's opacity.
                    DrawScope.K1(drawScope, cursorBrush, start, end, cursorWidth, cursorAlpha, 432)
                }
                Unit
            }
            3 -> {
                // Fills the input method request
                val textFieldValue = b as TextFieldValue
                val adapter: LegacyPlatformTextInputServiceAdapter = c as AndroidLegacyPlatformTextInputServiceAdapter
                val imeOptions = d as ImeOptions
                val editListener = e as q0
                val onImeAction = f as Function1<Any?, Unit>
                val request = p1 as LegacyTextInputMethodRequest
                // The node may be null, and then the three fields taken from it are set to null
                // instead of being read.
                val node: LegacyAdaptingPlatformTextInputModifierNode? = adapter.a
                // Only fields on the request are assigned here. Nothing is returned, so the caller
                // sees the result through the request object it passed in.
                request.h = textFieldValue
                request.i = imeOptions
                request.c = editListener
                request.d = onImeAction
                request.e = node?.b
                request.f = node?.c
                // The view configuration is looked up through the node's composition locals, so it
                // needs a non-null node.
                request.g = if (node != null) {
                    CompositionLocalConsumerModifierNodeKt.a(node, CompositionLocalsKt.s) as ViewConfiguration
                } else {
                    null
                }
                Unit
            }
            4 -> {
                val navigated = b as Ref.BooleanRef
                val backStack = c as ArrayList<NavBackStackEntry>
                val startIndex = d as Ref.IntRef
                val controller = e as NavControllerImpl
                val args = f as Bundle?
                val entry = p1 as NavBackStackEntry
                // The flag is set before any lookup, so it becomes true even when the entry is not
                // on the back stack.
                navigated.element = true
                // indexOf uses equals and returns the first match, so duplicate entries always
                // resolve to the earliest one.
                val index = backStack.indexOf(entry)
                // Entries from the last handled one up to this entry
                val entries: List<NavBackStackEntry>
                if (index != -1) {
                    val endIndex = index + 1
                    // The slice runs from the saved start up to and including this entry, and it
                    // is a view backed by backStack. For example, with start 0 and the entry at
                    // index 2, entries 0 to 2 are passed and the start moves to 3. An entry at
                    // index 4 next passes entries 3 to 4.
                    entries = backStack.subList(startIndex.element, endIndex)
                    // Moving the start past this entry keeps later calls from passing the same
                    // entries again. An entry before the saved start would make subList throw.
                    startIndex.element = endIndex
                } else {
                    // For an entry that is not in the list, an empty slice is passed and the saved
                    // start stays unchanged.
                    entries = emptyList()
                }
                // The controller gets the entry's b value, the optional arguments, the entry
                // itself and the slice, in that order.
                controller.a(entry.b, args, entry, entries)
                Unit
            }
            5 -> {
                // Reading f before e restores the argument order that the MutableState constructor
                // swapped when it stored fourthState in f and fifthState in e.
                `DecoratedNavEntriesKt$PrepareBackStack$lambda$2$0$0$$inlined$onDispose$1`(b, c as Set<Any>, d as Set<Any>, f as MutableState<Any?>, e as MutableState<Any?>)
            }
            6 -> {
                val team = b as Team
                val animationState = c as AnimationUiState
                val action = d as Function0<Unit>
                val valueCallback = e as Function1<Any?, Unit>
                val footerAction = f as Function0<Unit>
                val scope = p1 as LazyListScope
                // Fifteen single items are added in a fixed order. Five are built from the
                // captured team, animation state and callbacks, and the other ten are shared
                // singletons.
                LazyListScope.a(scope, null, `ComposableSingletons$PremiumContentScreenKt`.b, 3)
                LazyListScope.a(scope, null, ComposableLambdaImpl(TeamContentLambda(team, 0), true, -387349645), 3)
                LazyListScope.a(scope, null, `ComposableSingletons$PremiumContentScreenKt`.c, 3)
                LazyListScope.a(scope, null, ComposableLambdaImpl(g(5, team, animationState), true, -794373131), 3)
                LazyListScope.a(scope, null, `ComposableSingletons$PremiumContentScreenKt`.d, 3)
                LazyListScope.a(scope, null, `ComposableSingletons$PremiumContentScreenKt`.e, 3)
                LazyListScope.a(scope, null, `ComposableSingletons$PremiumContentScreenKt`.f, 3)
                LazyListScope.a(scope, null, ComposableLambdaImpl(w(team, action, valueCallback, 1), true, -1608420103), 3)
                LazyListScope.a(scope, null, `ComposableSingletons$PremiumContentScreenKt`.g, 3)
                LazyListScope.a(scope, null, `ComposableSingletons$PremiumContentScreenKt`.h, 3)
                LazyListScope.a(scope, null, `ComposableSingletons$PremiumContentScreenKt`.i, 3)
                LazyListScope.a(scope, null, ComposableLambdaImpl(TeamContentLambda(team, 1), true, -411303562), 3)
                LazyListScope.a(scope, null, `ComposableSingletons$PremiumContentScreenKt`.j, 3)
                LazyListScope.a(scope, null, ComposableLambdaImpl(o(1, footerAction), true, 1013279767), 3)
                LazyListScope.a(scope, null, `ComposableSingletons$PremiumContentScreenKt`.k, 3)
                Unit
            }
            7 -> {
                val context = b as Context
                val onDismiss = c as Function0<Unit>
                val headerAction = d as Function0<Unit>
                val onAppSelected = e as Function1<Any?, Unit>
                val footerAction = f as Function0<Unit>
                val scope = p1 as LazyGridScope
                // The first header is added with a LambdaDispatcher value and 5 as the last
                // argument, while the other two single grid items pass null and 7.
                val headerContent = ComposableLambdaImpl(o(2, onDismiss), true, 1616348902)
                LazyGridScope.h(scope, LambdaDispatcher(10), headerContent, 5)
                LazyGridScope.h(scope, null, ComposableLambdaImpl(SharedModalItemLambda(onDismiss, headerAction, 1), true, 1211380591), 7)
                // Only apps installed on the device are offered
                val installedApps = ArrayList<ShareContentByIntentUtils.ShareApps>()
                // The apps keep the declaration order of the entries. isAppInstalled is queried
                // again on every invoke, so the list follows whatever is installed at that moment.
                for (app in ShareContentByIntentUtils.ShareApps.entries) {
                    if (context.isAppInstalled(app.packageName)) {
                        installedApps.add(app)
                    }
                }
                // Keys come from this selector and content types from a default, both applied to
                // each installed app.
                val keySelector = SettingsGraphLambda(15)
                val defaultContentType = `SharedWithSocialAppModalKt$SharedWithSocialAppModal$lambda$3$0$0$$inlined$items$default$1`.a
                val size = installedApps.size
                val keys = `SharedWithSocialAppModalKt$SharedWithSocialAppModal$lambda$3$0$0$$inlined$items$default$2`(keySelector, installedApps)
                val contentTypes = `SharedWithSocialAppModalKt$SharedWithSocialAppModal$lambda$3$0$0$$inlined$items$default$4`(installedApps, defaultContentType)
                val itemContent = `SharedWithSocialAppModalKt$SharedWithSocialAppModal$lambda$3$0$0$$inlined$items$default$5`(installedApps, onDismiss, onAppSelected)
                // With no installed apps the count is 0, so only the two headers and the footer
                // appear.
                scope.f(size, keys, contentTypes, ComposableLambdaImpl(itemContent, true, -1117249557))
                // The footer is built with the same SharedModalItemLambda class as the second
                // header, but with the footer action and flag 0.
                LazyGridScope.h(scope, null, ComposableLambdaImpl(SharedModalItemLambda(onDismiss, footerAction, 0), true, -1652358810), 7)
                Unit
            }
            8 -> {
                val wrapper = b as ImmutableWrapper<*>
                val firstText = d as String
                val secondText = c as String
                val firstCallback = e as Function1<Any?, Unit>
                val secondCallback = f as Function1<Any?, Unit>
                val scope = p1 as LazyListScope
                // firstText was read from d and secondText from c, matching how the wrapper
                // constructor stores them.
                LazyListScope.a(scope, null, `ComposableSingletons$KycChooseBrokerDealerBottomSheetKt`.b, 3)
                LazyListScope.a(scope, null, `ComposableSingletons$KycChooseBrokerDealerBottomSheetKt`.c, 3)
                val itemLambda = BrokerDealerItemLambda(firstText, secondText, firstCallback, secondCallback)
                LazyListScope.a(scope, null, ComposableLambdaImpl(itemLambda, true, -705336537), 3)
                // The wrapped value must be a List, otherwise the cast throws. The options are
                // added after the three fixed items.
                val options = wrapper.value as List<Any?>
                val size = options.size
                val contentTypes = `KycChooseBrokerDealerBottomSheetKt$BottomSheetContent$lambda$0$0$0$$inlined$itemsIndexed$default$2`(options)
                val itemContent = `KycChooseBrokerDealerBottomSheetKt$BottomSheetContent$lambda$0$0$0$$inlined$itemsIndexed$default$3`(options, firstText, secondText, firstCallback, secondCallback)
                // Keys are passed as null here, unlike the other lists in this class, so the
                // options are added without keys from a selector.
                scope.i(size, null, contentTypes, ComposableLambdaImpl(itemContent, true, 2039820996))
                Unit
            }
            9 -> {
                val delegate = b as RiaStatusDelegate
                val firstCallback = c as Function1<Any?, Unit>
                val viewModel = d as KycPersonalDetailsViewModel
                val secondCallback = e as Function1<Any?, Unit>
                val state = f as KycReviewInformationState
                val scope = p1 as LazyListScope
                // Four singleton items come first, then the personal-details item built from the
                // delegate, view model and callbacks. A singleton and an item built from
                // secondCallback and state close the list.
                LazyListScope.a(scope, null, `ComposableSingletons$KycReviewInformationContentKt`.b, 3)
                LazyListScope.a(scope, null, `ComposableSingletons$KycReviewInformationContentKt`.c, 3)
                LazyListScope.a(scope, null, `ComposableSingletons$KycReviewInformationContentKt`.d, 3)
                LazyListScope.a(scope, null, `ComposableSingletons$KycReviewInformationContentKt`.e, 3)
                val detailsLambda = PersonalDetailsItemLambda(delegate, firstCallback, viewModel, secondCallback)
                LazyListScope.a(scope, null, ComposableLambdaImpl(detailsLambda, true, -1280369171), 3)
                LazyListScope.a(scope, null, `ComposableSingletons$KycReviewInformationContentKt`.f, 3)
                LazyListScope.a(scope, null, ComposableLambdaImpl(g(secondCallback, 26, state), true, 1355300139), 3)
                Unit
            }
            10 -> {
                val reasons = b as List<Any?>
                val viewModel = c as SubscriptionCancelReasonViewModel
                val resources = d as Resources
                val selectionState = f as MutableState<*>
                val otherState = e as State<*>
                val scope = p1 as LazyListScope
                // Each reason gets a key from this selector and a default content type, and every
                // row's content shares the view model, resources and both states.
                val keySelector = ChooseBrokerDealerSwitchLambda(27)
                val defaultContentType = `SmartSurveyContentKt$SmartSurveyContent$lambda$3$0$0$0$$inlined$items$default$1`.a
                val size = reasons.size
                val keys = `SmartSurveyContentKt$SmartSurveyContent$lambda$3$0$0$0$$inlined$items$default$2`(keySelector, reasons)
                val contentTypes = `SmartSurveyContentKt$SmartSurveyContent$lambda$3$0$0$0$$inlined$items$default$3`(defaultContentType, reasons)
                val itemContent = `SmartSurveyContentKt$SmartSurveyContent$lambda$3$0$0$0$$inlined$items$default$4`(reasons, viewModel, resources, selectionState, otherState)
                // An empty reasons list adds no items, because this branch adds nothing else.
                scope.i(size, keys, contentTypes, ComposableLambdaImpl(itemContent, true, 802480018))
                Unit
            }
            else -> {
                // This branch also runs for every kind value outside 0 to 10, not only for 11, and
                // it then casts the fields as the rewards-history layout.
                val historyState = b as State<*>
                val firstState = f as MutableState<*>
                val secondState = c as MutableState<*>
                val formatter = d as DateTimeFormatter
                val viewModel = e as RewardsHistoryViewModel
                val scope = p1 as LazyListScope
                // The header item is added in every case, before the empty check.
                LazyListScope.a(scope, null, ComposableLambdaImpl(w(historyState, firstState, secondState), true, -571900973), 3)
                // The state's value is read again for the list below, so the empty check and the
                // items may come from different reads of the state.
                if ((historyState.value as RewardsHistoryState).referrals.isEmpty()) {
                    LazyListScope.a(scope, null, `ComposableSingletons$RewardsHistoryViewKt`.b, 3)
                } else {
                    // Each referral becomes one keyed item, and each row shares the formatter and
                    // view model.
                    val referrals: List<ReferralFriends.Referral> = (historyState.value as RewardsHistoryState).referrals
                    val keySelector = FriendsAndInviteLambda(4)
                    val defaultContentType = `RewardsHistoryViewKt$RewardsHistoryView$lambda$11$0$0$$inlined$items$default$1`.a
                    val size = referrals.size
                    val keys = `RewardsHistoryViewKt$RewardsHistoryView$lambda$11$0$0$$inlined$items$default$2`(keySelector, referrals)
                    val contentTypes = `RewardsHistoryViewKt$RewardsHistoryView$lambda$11$0$0$$inlined$items$default$3`(defaultContentType, referrals)
                    val itemContent = `RewardsHistoryViewKt$RewardsHistoryView$lambda$11$0$0$$inlined$items$default$4`(referrals, formatter, viewModel)
                    // An empty referral list never reaches this call, because it shows the single
                    // placeholder singleton instead.
                    scope.i(size, keys, contentTypes, ComposableLambdaImpl(itemContent, true, 802480018))
                }
                Unit
            }
        }
    }

    /**
     * Fixes kind 8 and stores firstText in d and secondText in c, the reverse of their argument
     * order.
     */
    constructor(
        wrapper: ImmutableWrapper<*>?,
        firstText: String?,
        secondText: String?,
        firstCallback: Function1<*, *>?,
        secondCallback: Function1<*, *>?
    ) {
        a = 8
        b = wrapper
        d = firstText
        c = secondText
        e = firstCallback
        f = secondCallback
    }

    /**
     * The kind is taken as given. fourthState goes into f and fifthState into e, and any branch
     * used with this layout must read those two fields swapped, as branch 5 does.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourthState: MutableState<*>?,
        fifthState: MutableState<*>?,
        kind: Int
    ) {
        a = kind
        b = first
        c = second
        d = third
        f = fourthState
        e = fifthState
    }

    /**
     * Stores the arguments in b to f in order with the given kind. Branches that read f as their
     * fifth value, such as 0, read them through this layout.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        kind: Int
    ) {
        a = kind
        b = first
        c = second
        d = third
        e = fourth
        f = fifth
    }

    /**
     * Fixes kind 1. The Int argument is never stored, and the measure result goes into f.
     */
    constructor(
        sizes: ArrayList<Int>?,
        counter: Ref.IntRef?,
        items: List<*>?,
        onAllPrefetched: Function1<*, *>?,
        unused: Int,
        measureResult: LazyGridMeasureResult?
    ) {
        a = 1
        b = sizes
        c = counter
        d = items
        e = onAllPrefetched
        f = measureResult
    }
}
