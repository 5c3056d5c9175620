/*
 * Packs many small callbacks into one Function1 whose behavior is chosen by the integer a. Each
 * branch of invoke casts the captured values b to e and the single argument to the types that
 * branch expects, then runs one body. The bodies cover animation frame steps, mouse-wheel scroll
 * steps, navigation, payment form setup, chart touch handling and filling a LazyListScope; the
 * rest forward straight to helper functions. Five constructors fill the same fields in different
 * argument orders, two of them fixing the selector at 18 or 3, so each caller's argument order
 * must match the slots its branch reads. Instances hold no mutable state of their own; shared
 * state lives in the captured refs and MutableState objects.
 */
package androidx.compose.animation.core

import android.content.Context
import android.os.Bundle

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.gestures.MouseWheelScrollableKt
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.input.internal.v
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.internal.NavControllerImpl
import androidx.navigation3.runtime.`DecoratedNavEntriesKt$decorateEntry$lambda$1$0$0$$inlined$onDispose$1`

import app.datastore.a9
import app.datastore.e9
import app.datastore.n3

import callbacks.CallbackContentLambda

import com.apollographql.apollo.api.BTerm
import com.apollographql.apollo.api.BooleanExpressions
import com.braze.storage.ICardStorageProvider
import com.stripe.android.ConfirmStripeIntentParamsFactory
import com.stripe.android.link.LinkConfiguration
import com.stripe.android.link.LinkControllerInteractor
import com.stripe.android.link.LinkScreen
import com.stripe.android.link.confirmation.DefaultCompleteLinkFlow
import com.stripe.android.link.injection.NativeLinkComponent
import com.stripe.android.link.ui.updatecard.UpdateCardScreenViewModel
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.AndroidVerificationObject
import com.stripe.android.model.RadarOptions
import com.stripe.android.paymentelement.confirmation.intent.ConfirmationTokenConfirmationInterceptor
import com.stripe.android.paymentsheet.CustomerStateHolder
import com.stripe.android.paymentsheet.navigation.NavigationHandler
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.verticalmode.BankFormInteractor
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel

import connect.InstitutionContentLambda

import finance.iris.autopilot.domain.base.models.portfolio.PortfolioPerformance
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.full.models.home.PortfolioRestriction
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.utils.PhoneCountryCode
import app.compose.screens2.ScreenContentLambda
import finance.iris.autopilot.presentation.common.textfield.`IntlPhoneNumberFieldKt$IntlPhoneNumberField$lambda$8$5$1$0$$inlined$items$default$1`
import finance.iris.autopilot.presentation.common.textfield.`IntlPhoneNumberFieldKt$IntlPhoneNumberField$lambda$8$5$1$0$$inlined$items$default$3`
import finance.iris.autopilot.presentation.common.textfield.`IntlPhoneNumberFieldKt$IntlPhoneNumberField$lambda$8$5$1$0$$inlined$items$default$4`
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState
import finance.iris.autopilot.presentation.screens.allocation.congrats.composable.CongratsContentLambda
import finance.iris.autopilot.presentation.screens.allocation.congrats.composable.`ComposableSingletons$CongratsInitiatePilotContentKt`
import finance.iris.autopilot.presentation.screens.allocation.congrats.state.CongratsUiState
import finance.iris.autopilot.presentation.screens.assets.holdings.composable.HoldingsContentLambda
import finance.iris.autopilot.presentation.screens.assets.holdings.composable.`ComposableSingletons$HoldingsContentKt`
import finance.iris.autopilot.presentation.screens.assets.holdings.composable.`HoldingsContentKt$HoldingsContent$lambda$3$0$0$$inlined$items$default$1`
import finance.iris.autopilot.presentation.screens.assets.holdings.composable.`HoldingsContentKt$HoldingsContent$lambda$3$0$0$$inlined$items$default$3`
import finance.iris.autopilot.presentation.screens.assets.holdings.composable.`HoldingsContentKt$HoldingsContent$lambda$3$0$0$$inlined$items$default$4`
import finance.iris.autopilot.presentation.screens.assets.holdings.composable.`HoldingsContentKt$HoldingsContent$lambda$3$0$0$$inlined$items$default$5`
import finance.iris.autopilot.presentation.screens.assets.holdings.composable.`HoldingsContentKt$HoldingsContent$lambda$3$0$0$$inlined$items$default$7`
import finance.iris.autopilot.presentation.screens.assets.holdings.composable.`HoldingsContentKt$HoldingsContent$lambda$3$0$0$$inlined$items$default$8`
import finance.iris.autopilot.presentation.screens.assets.holdings.state.HoldingsUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable.`SelectionListKt$SelectionList$lambda$1$0$$inlined$items$default$1`
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable.`SelectionListKt$SelectionList$lambda$1$0$$inlined$items$default$3`
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable.`SelectionListKt$SelectionList$lambda$1$0$$inlined$items$default$4`
import finance.iris.autopilot.presentation.screens.kyc.phone.composable.PhoneScreenLambda
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.ReferralAttributionViewModel
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.compose.`ListItemProviderCardKt$listItemProviderCard$$inlined$items$default$1`
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.compose.`ListItemProviderCardKt$listItemProviderCard$$inlined$items$default$3`
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.compose.`ListItemProviderCardKt$listItemProviderCard$$inlined$items$default$4`
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.navigation.ItemProvider
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.navigation.ListItemProvider
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.state.ReferralAttributionState
import finance.iris.autopilot.presentation.screens.profile.blacklist.composable.`BlacklistContentKt$BlacklistContent$lambda$0$2$0$$inlined$items$default$1`
import finance.iris.autopilot.presentation.screens.profile.blacklist.composable.`BlacklistContentKt$BlacklistContent$lambda$0$2$0$$inlined$items$default$3`
import finance.iris.autopilot.presentation.screens.profile.blacklist.composable.`BlacklistContentKt$BlacklistContent$lambda$0$2$0$$inlined$items$default$4`
import finance.iris.autopilot.presentation.screens.profile.blacklist.composable.`BlacklistedAssetsListKt$BlacklistedAssetsList$lambda$0$0$$inlined$items$default$1`
import finance.iris.autopilot.presentation.screens.profile.blacklist.composable.`BlacklistedAssetsListKt$BlacklistedAssetsList$lambda$0$0$$inlined$items$default$3`
import finance.iris.autopilot.presentation.screens.profile.blacklist.composable.`BlacklistedAssetsListKt$BlacklistedAssetsList$lambda$0$0$$inlined$items$default$4`
import finance.iris.autopilot.presentation.screens.profile.blacklist.state.BlacklistState
import finance.iris.autopilot.presentation.screens.profile.journey.composable.`StepJourneyBottomSheetKt$StepJourneyBottomSheet$lambda$2$0$1$0$$inlined$items$default$1`
import finance.iris.autopilot.presentation.screens.profile.journey.composable.`StepJourneyBottomSheetKt$StepJourneyBottomSheet$lambda$2$0$1$0$$inlined$items$default$3`
import finance.iris.autopilot.presentation.screens.profile.journey.composable.`StepJourneyBottomSheetKt$StepJourneyBottomSheet$lambda$2$0$1$0$$inlined$items$default$4`
import finance.iris.autopilot.utils.AsyncValue
import finance.iris.autopilot.utils.domainHelper.InstitutionDisplay

import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.survey.ui.components.QuestionComponentKt
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt
import io.intercom.android.sdk.ui.component.MediaPickerButtonCTAStyle
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import org.json.JSONArray

/**
 * Function1 that runs one of several lambda bodies, chosen by [a], over the captured values [b] to [e].
 */
class a_2 : Function1<Any?, Any?> {
    /**
     * Selector read by the when in invoke. Values 0 through 24 pick a specific body, and any other
     * value falls through to the last forwarding branch, so an unexpected selector does not fail
     * by itself.
     */
    @JvmField val a: Int
    /**
     * The types of b, c, d and e depend on a and are checked only by the casts inside invoke. A
     * value of the wrong type therefore surfaces as a ClassCastException when the callback runs,
     * not when it is built.
     */
    @JvmField val b: Any?
    @JvmField val c: Any?
    @JvmField val d: Any?
    @JvmField val e: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, selector: Int) {
        // Positional constructor: the first four arguments land in b, c, d and e in that order,
        // and selector goes to a.
        a = selector
        b = first
        c = second
        d = third
        e = fourth
    }

    /**
     * Generic arguments are erased at runtime, so casts such as MutableState<Float?> check only
     * the outer type; a wrong element type fails later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Each branch returns either Unit or the result of the call or constructor it forwards to,
        // which is why the return type stays Any?.
        return when (a) {
            // Per-frame block for an Animatable run; arg is the running AnimationScope. The
            // scope's current value is passed to Animatable.a, and the result, named clamped,
            // decides which path runs.
            0 -> {
                val animatable = b as Animatable<Any?, AnimationVector>
                val state = c as AnimationState<Any?, AnimationVector>
                val function = d as Function1<Any?, Any?>?
                val ref = e as Ref.BooleanRef
                val scope = arg as AnimationScope<Any?, AnimationVector>
                val internalState = animatable.c
                SuspendAnimationKt.j(scope, internalState)
                val scopeValue = scope.e
                val clamped = Animatable.a(animatable, scopeValue.value)
                // Comparison uses equals, so a result equal in content to the scope value counts
                // as unchanged. In that case only the listener runs, and neither state is written.
                if (clamped != scopeValue.value) {
                    // When the values differ, the internal state and the outer AnimationState both
                    // take clamped before the listener runs, so the listener sees the new value.
                    // Then scope.a() is called and the boolean ref is set to true, recording for
                    // the caller that this path was taken.
                    internalState.b.value = clamped
                    state.b.value = clamped
                    function?.invoke(animatable)
                    scope.a()
                    ref.element = true
                } else if (function != null) {
                    function.invoke(animatable)
                }
                Unit
            }
            // Frame callback for an InfiniteTransition; arg is the frame time in nanoseconds. When
            // overrideState holds a State, its value supplies the play time instead. The float ref
            // carries the value last read from SuspendAnimationKt.i for the scope's context, which
            // this branch uses as durationScale.
            1 -> {
                val overrideState = b as MutableState<State<Any?>?>
                val transition = c as InfiniteTransition
                val ref = d as Ref.FloatRef
                val scope = e as CoroutineScope
                val frameTimeNanos = arg as Long
                val overrideValue = overrideState.value
                // The override's value is read as a Number and truncated to Long. Without an
                // override, the frame time itself is the play time.
                val playTime = if (overrideValue != null) (overrideValue.value as Number).toLong() else frameTimeNanos
                val startTime = transition.c
                val animations = transition.a
                // Restart condition: either the transition has no start time yet (Long.MIN_VALUE),
                // or SuspendAnimationKt.i now returns a different value than the one stored in
                // ref. Either way, the start time becomes this frame's time and every animation is
                // flagged h, so each one re-bases its own start below. The start is taken from
                // frameTimeNanos even when an override supplies the play time.
                if (startTime == Long.MIN_VALUE || ref.element != SuspendAnimationKt.i(scope.coroutineContext)) {
                    transition.c = frameTimeNanos
                    val content = animations.a
                    val size = animations.c
                    for (index in 0 until size) {
                        (content[index] as InfiniteTransition.TransitionAnimationState<Any?, *>).h = true
                    }
                    ref.element = SuspendAnimationKt.i(scope.coroutineContext)
                }
                // Read after the possible refresh above, so a changed scale already applies to
                // this frame.
                val durationScale = ref.element
                // A zero scale skips time stepping. Each animation jumps to its targetValue and is
                // flagged h, so it gets a fresh start once a nonzero scale returns. This branch
                // also keeps the division below from running with a zero divisor.
                if (durationScale == 0.0f) {
                    val content = animations.a
                    val size = animations.c
                    for (index in 0 until size) {
                        val animationState = content[index] as InfiniteTransition.TransitionAnimationState<Any?, *>
                        val targetValue = animationState.f.c
                        animationState.d.value = targetValue
                        animationState.h = true
                    }
                } else {
                    // Time since the transition start is divided by durationScale and truncated.
                    // Example: 1_000_000 ns elapsed with scale 2.0 gives 500_000, while scale 0.5
                    // gives 2_000_000.
                    val scaledPlayTime = ((playTime - transition.c) / durationScale).toLong()
                    val content = animations.a
                    val size = animations.c
                    var allFinished = true
                    for (index in 0 until size) {
                        val animationState = content[index] as InfiniteTransition.TransitionAnimationState<Any?, *>
                        // g works as a finished mark. Animations with g set are not stepped and
                        // keep their last published value.
                        if (!animationState.g) {
                            // The animation states belong to this transition, so this is their owner's flag.
                            transition.b.value = false
                            // A flagged animation takes the current scaled time as its own start,
                            // so its elapsed time is 0 on this frame. Example: scaledPlayTime 700
                            // sets i to 700 and elapsed is 0; at 716 on the next frame, elapsed is
                            // 16.
                            if (animationState.h) {
                                animationState.h = false
                                animationState.i = scaledPlayTime
                            }
                            val elapsed = scaledPlayTime - animationState.i
                            // The value at elapsed is published first, and g is then recomputed
                            // from the same elapsed. An animation that reaches its end on this
                            // frame therefore still writes its final value.
                            val animatedValue = animationState.f.f(elapsed)
                            animationState.d.value = animatedValue
                            animationState.g = animationState.f.c(elapsed)
                        }
                        // Checked after the update, so an animation that finishes on this frame
                        // already counts as finished.
                        if (!animationState.g) {
                            allFinished = false
                        }
                    }
                    // Stores the negation of allFinished: true while any animation is still
                    // stepping. With no animations, allFinished stays true and d becomes false.
                    transition.d.value = !allFinished
                }
                Unit
            }
            // Per-frame step for a mouse-wheel scroll animation. The animated value is a running
            // total, and ref holds how much of it has already been dispatched, so delta is only
            // the new part. Example: an animated value of 30 with 20 already applied gives a delta
            // of 10.
            2 -> {
                val ref = b as Ref.FloatRef
                val logic = c as MouseWheelScrollingLogic
                val scope = d as NestedScrollScope
                val shouldStop = e as androidx.compose.foundation.gestures.n
                val animationScope = arg as AnimationScope<Any?, AnimationVector>
                val delta = (animationScope.e.value as Number).toFloat() - ref.element
                // When MouseWheelScrollableKt.a is false for delta, the delta goes to logic.d
                // inside the nested scroll scope. The part not returned by that call is then
                // tested the same way. A false result there calls animationScope.a() and returns
                // without adding delta to ref; when the first test is true, no dispatch happens
                // and ref does not move.
                if (!MouseWheelScrollableKt.a(delta)) {
                    if (!MouseWheelScrollableKt.a(delta - logic.d(scope, delta))) {
                        animationScope.a()
                        return Unit
                    }
                    // ref grows only after a dispatch, so the next frame's delta is measured from
                    // the amount actually handed on.
                    ref.element += delta
                }
                // shouldStop receives the accumulated total rather than this frame's delta. Its
                // result must be a Boolean for the cast to succeed; true calls animationScope.a().
                if (shouldStop.invoke(ref.element) as Boolean) {
                    animationScope.a()
                }
                Unit
            }
            // Navigation callback; arg is the back stack entry being handled. The constructor at
            // the end of the class fixes this selector and puts the flag in e, which is the slot
            // read here.
            3 -> {
                val ref = e as Ref.BooleanRef
                val impl = b as NavControllerImpl
                val destination = c as NavDestination
                val bundle = d as Bundle?
                val entry = arg as NavBackStackEntry
                // The flag is set before impl.a runs, so it is already true even if that call
                // throws. impl.a receives the destination, the possibly null bundle, the entry and
                // an empty list.
                ref.element = true
                impl.a(destination, bundle, entry, emptyList())
                Unit
            }
            // Adds c to the set, then builds and returns an object from the set, c, otherSet and
            // state, so this branch's result is that object rather than Unit. If c is already
            // present, add leaves the set unchanged and the object is still built.
            4 -> {
                val set = b as MutableSet<Any?>
                val otherSet = d as Set<*>?
                val state = e as MutableState<*>?
                set.add(c)
                `DecoratedNavEntriesKt$decorateEntry$lambda$1$0$0$$inlined$onDispose$1`(set, c, otherSet, state)
            }
            // Forwards to BooleanExpressions.a and returns its result. Every cast here is to a
            // nullable type, so null captured values pass through.
            5 -> BooleanExpressions.a(b as Set<*>?, c as Set<*>?, d as List<*>?, e as String?, arg as BTerm?)
            // Forwards to LinkControllerInteractor.q with the captured values and arg as the
            // configuration, returning its result.
            6 -> LinkControllerInteractor.q(b as LinkControllerInteractor?, c as String?, d as Function2<*, *, *>?,
                    e as ActivityResultLauncher<*>?, arg as LinkConfiguration?)
            // Returns a new UpdateCardScreenViewModel on every call, with dependencies pulled from
            // the component. Its DefaultCompleteLinkFlow is built from component.h() applied to
            // component.viewModel.n plus three of the same dependencies. In this branch, text
            // comes from c and the function from d.
            7 -> {
                val component = b as NativeLinkComponent
                val function = d as Function1<*, *>?
                val text = c as String?
                val flow = e as LinkScreen.UpdateCard.BillingDetailsUpdateFlow?
                UpdateCardScreenViewModel(component.c(), component.e(), component.b(), component.n(),
                        component.m(), component.d(),
                        DefaultCompleteLinkFlow(component.h().a(component.viewModel.n), component.e(),
                        component.n(), component.d()), function, text, flow)
            }
            // arg supplies the params factory. factory.c receives the identifier, a new
            // RadarOptions made from the token and verification object, and interceptor.e; its
            // result is returned.
            8 -> {
                val identifier = b as String?
                val radarToken = c as String?
                val verificationObject = d as AndroidVerificationObject?
                val interceptor = e as ConfirmationTokenConfirmationInterceptor
                val factory = arg as ConfirmStripeIntentParamsFactory<*>
                factory.c(identifier, RadarOptions(radarToken, verificationObject), interceptor.e)
            }
            // arg is a payment method code. A form interactor is built for it from the view model,
            // metadata, customer holder and bank interactor. It is wrapped in a VerticalModeForm
            // screen with false as its second argument and handed to the model's navigation
            // handler.
            9 -> {
                val model = b as BaseSheetViewModel
                val metadata = c as PaymentMethodMetadata?
                val holder = d as CustomerStateHolder?
                val interactor = e as BankFormInteractor?
                val code = arg as String
                val formInteractor = DefaultVerticalModeFormInteractor.Companion.a(code,
                        model, metadata, holder, interactor)
                val form = PaymentSheetScreen.VerticalModeForm(formInteractor,
                        false)
                // The handler is read once and used twice, as the receiver of b and inside the
                // object built by v.
                val navigationHandler: NavigationHandler<PaymentSheetScreen> = model.navigationHandler
                navigationHandler.b(v(28, navigationHandler, form))
                Unit
            }
            // Pointer handler for a performance chart. The touched x is stored in positionState
            // before any lookup, so other readers of that state see the new position even when no
            // point is found.
            10 -> {
                val scope = b as PointerInputScope
                val positionState = c as MutableState<Float?>
                val performancesState = d as MutableState<List<*>>
                val listenerState = e as MutableState<Function1<Any?, Any?>?>
                // The high 32 bits of the Offset's a are read as raw Float bits.
                positionState.value = Float.fromBits(((arg as Offset).a shr 32).toInt())
                val position = positionState.value
                val performances = performancesState.value
                // Here the high 32 bits of scope.a() are read as an Int and then converted to
                // Float. The two values use different decodings: raw float bits for the position,
                // an integer for the width.
                val width = (scope.a() shr 32).toInt().toFloat()
                var performance: PortfolioPerformance.CumulativePerformance? = null
                if (position != null && performances.isNotEmpty()) {
                    // Points are spread evenly across the width. Adding half a step before
                    // dividing rounds to the nearest point. Example: width 300 with 4 entries
                    // gives lastIndex 3 and step 100; x 149 maps to index 1, x 151 to index 2.
                    // With a single entry the step is infinite, the quotient is NaN, and toInt
                    // gives 0. With no entries no point is looked up and the listener gets null.
                    val step = width / performances.lastIndex
                    performance = performances.getOrNull(((step
                            / 2 + position) / step).toInt().coerceIn(0, performances.lastIndex)) as PortfolioPerformance.CumulativePerformance?
                }
                // The listener runs on every event, receiving null when there are no entries.
                val listener = listenerState.value
                listener?.invoke(performance)
                Unit
            }
            // Fills a LazyListScope with one item per entry in the country code list. scope.i
            // receives the list size, null, a content-type object built from the list and a
            // default type, and the item content wrapped in ComposableLambdaImpl. Branches 13, 15,
            // 16, 17, 23 and 24 use the same pattern.
            11 -> {
                val list = b as ArrayList<*>
                val code = c as PhoneCountryCode?
                val function = d as Function1<*, *>?
                val dismiss = e as Function0<*>?
                val scope = arg as LazyListScope
                val defaultContentType = `IntlPhoneNumberFieldKt$IntlPhoneNumberField$lambda$8$5$1$0$$inlined$items$default$1`.a
                val size = list.size
                val contentType = `IntlPhoneNumberFieldKt$IntlPhoneNumberField$lambda$8$5$1$0$$inlined$items$default$3`(list,
                        defaultContentType)
                val itemContent = `IntlPhoneNumberFieldKt$IntlPhoneNumberField$lambda$8$5$1$0$$inlined$items$default$4`(list,
                        code, function, dismiss)
                scope.i(size, null, contentType, ComposableLambdaImpl(itemContent, true, 802480018) as Function4<*, *, *, *, *>)
                Unit
            }
            // Adds eight fixed entries, each through LazyListScope.a with null and 3: three
            // singletons and five content lambdas. Entries appear in the order of these calls, and
            // the callback entry comes last.
            12 -> {
                val uiState = b as CongratsUiState?
                val sharedState = c as AllocationSharedState?
                val state = e as MutableState<*>?
                val function = d as Function1<*, *>?
                val scope = arg as LazyListScope
                LazyListScope.a(scope, null, `ComposableSingletons$CongratsInitiatePilotContentKt`.b, 3)
                LazyListScope.a(scope, null, `ComposableSingletons$CongratsInitiatePilotContentKt`.c, 3)
                val firstContent = CongratsContentLambda(uiState,
                        0)
                LazyListScope.a(scope, null, ComposableLambdaImpl(firstContent, true, 633459556), 3)
                val secondContent = CongratsContentLambda(uiState,
                        1)
                LazyListScope.a(scope, null, ComposableLambdaImpl(secondContent, true, 901004453), 3)
                val screenContent = ScreenContentLambda(28)
                LazyListScope.a(scope, null, ComposableLambdaImpl(screenContent, true, -667132463), 3)
                val menuContent = androidx.compose.foundation.contextmenu.g(9,
                        sharedState, state)
                LazyListScope.a(scope, null, ComposableLambdaImpl(menuContent, true, 262886856), 3)
                LazyListScope.a(scope, null, `ComposableSingletons$CongratsInitiatePilotContentKt`.d, 3)
                val callbackContent = CallbackContentLambda(function, 1)
                LazyListScope.a(scope, null, ComposableLambdaImpl(callbackContent, true, 1436094247), 3)
                Unit
            }
            // Builds the holdings list in this order: a restriction entry only when restrictions
            // is non-empty, and a header only when headerItem is set. Then comes one item per
            // position. Last, only when extraItems holds a non-empty collection, a three-entry
            // heading block is followed by one item per extra item.
            13 -> {
                val uiState = b as HoldingsUiState
                val function = c as Function0<*>?
                val otherFunction = e as Function0<*>?
                val itemFunction = d as Function1<*, *>?
                val scope = arg as LazyListScope
                val restrictions: List<PortfolioRestriction> = uiState.restrictions
                val extraItems = uiState.extraItems
                if (restrictions.isNotEmpty()) {
                    LazyListScope.a(scope, null, `ComposableSingletons$HoldingsContentKt`.b, 3)
                }
                if (uiState.headerItem != null) {
                    val headerContent = androidx.compose.foundation.contextmenu.g(14,
                            uiState, function)
                    LazyListScope.a(scope, null, ComposableLambdaImpl(headerContent, true, -2136577783), 3)
                }
                val positions: List<SlaveAutoPilotPortfoliosGet.CurrentPosition> = uiState.positions
                val defaultContentType = `HoldingsContentKt$HoldingsContent$lambda$3$0$0$$inlined$items$default$1`.a
                val count = positions.size
                val contentType = `HoldingsContentKt$HoldingsContent$lambda$3$0$0$$inlined$items$default$3`(defaultContentType,
                        positions)
                val itemContent = `HoldingsContentKt$HoldingsContent$lambda$3$0$0$$inlined$items$default$4`(positions,
                        uiState, function, otherFunction)
                scope.i(count, null, contentType, ComposableLambdaImpl(itemContent, true, 802480018) as Function4<*, *, *, *, *>)
                // extraItems is read twice, once for the emptiness check and once for the items.
                // The first read must hold a Collection and the second a List.
                if ((extraItems.value as Collection<*>).isNotEmpty()) {
                    LazyListScope.a(scope, null, `ComposableSingletons$HoldingsContentKt`.c, 3)
                    val sectionContent = HoldingsContentLambda(uiState,
                            2)
                    LazyListScope.a(scope, null, ComposableLambdaImpl(sectionContent, true, -497131183), 3)
                    LazyListScope.a(scope, null, `ComposableSingletons$HoldingsContentKt`.d, 3)
                    val items = extraItems.value as List<*>
                    val extraDefaultContentType = `HoldingsContentKt$HoldingsContent$lambda$3$0$0$$inlined$items$default$5`.a
                    val size = items.size
                    val extraContentType = `HoldingsContentKt$HoldingsContent$lambda$3$0$0$$inlined$items$default$7`(extraDefaultContentType,
                            items)
                    val extraItemContent = `HoldingsContentKt$HoldingsContent$lambda$3$0$0$$inlined$items$default$8`(items,
                            itemFunction)
                    scope.i(size, null, extraContentType, ComposableLambdaImpl(extraItemContent, true, 802480018) as Function4<*, *, *, *, *>)
                }
                Unit
            }
            // Adds a single entry whose content receives all four captured values and the number
            // 5.
            14 -> {
                val display = b as InstitutionDisplay?
                val model = c as InstitutionConnectViewModel?
                val requester = d as FocusRequester?
                val state = e as MutableState<*>?
                val scope = arg as LazyListScope
                val content = InstitutionContentLambda(display, model, requester, state, 5)
                LazyListScope.a(scope, null, ComposableLambdaImpl(content, true, 944362466), 3)
                Unit
            }
            // Same item pattern as the country code list. Here c is passed on to the item content
            // without a cast.
            15 -> {
                val list = b as List<*>
                val function = d as Function1<*, *>?
                val otherFunction = e as Function1<*, *>?
                val scope = arg as LazyListScope
                val defaultContentType = `SelectionListKt$SelectionList$lambda$1$0$$inlined$items$default$1`.a
                val size = list.size
                val contentType = `SelectionListKt$SelectionList$lambda$1$0$$inlined$items$default$3`(defaultContentType,
                        list)
                val itemContent = `SelectionListKt$SelectionList$lambda$1$0$$inlined$items$default$4`(list,
                        c, function, otherFunction)
                scope.i(size, null, contentType, ComposableLambdaImpl(itemContent, true, 802480018) as Function4<*, *, *, *, *>)
                Unit
            }
            // The selected provider and the team title are read once, while this builder runs.
            // Items built from provider.items() receive those values rather than the states, so a
            // change to either state reaches the items only when this builder runs again.
            16 -> {
                val provider = b as ListItemProvider
                val selectedState = c as State<*>
                val model = d as ReferralAttributionViewModel?
                val attributionState = e as MutableState<*>
                val scope = arg as LazyListScope
                val selected = selectedState.value as ItemProvider?
                val onClick = PhoneScreenLambda(model,
                        5)
                // attributionState must hold a ReferralAttributionState. A null selected team
                // gives a null title.
                val team: Team? = (attributionState.value as ReferralAttributionState).selectedTeam.value
                val title = team?.title
                val items: List<ItemProvider> = provider.items()
                val defaultContentType = `ListItemProviderCardKt$listItemProviderCard$$inlined$items$default$1`.a
                val size = items.size
                val contentType = `ListItemProviderCardKt$listItemProviderCard$$inlined$items$default$3`(defaultContentType,
                        items)
                val itemContent = `ListItemProviderCardKt$listItemProviderCard$$inlined$items$default$4`(items,
                        onClick, selected, title)
                scope.i(size, null, contentType, ComposableLambdaImpl(itemContent, true, 802480018) as Function4<*, *, *, *, *>)
                Unit
            }
            // Same item pattern for a step list. c is cast to a four-parameter function and passed
            // to the item content together with both callbacks.
            17 -> {
                val list = b as List<*>
                val function = c as Function4<*, *, *, *, *>?
                val firstCallback = d as Function1<*, *>?
                val secondCallback = e as Function1<*, *>?
                val scope = arg as LazyListScope
                val defaultContentType = `StepJourneyBottomSheetKt$StepJourneyBottomSheet$lambda$2$0$1$0$$inlined$items$default$1`.a
                val size = list.size
                val contentType = `StepJourneyBottomSheetKt$StepJourneyBottomSheet$lambda$2$0$1$0$$inlined$items$default$3`(defaultContentType,
                        list)
                val itemContent = `StepJourneyBottomSheetKt$StepJourneyBottomSheet$lambda$2$0$1$0$$inlined$items$default$4`(list,
                        function, firstCallback, secondCallback)
                scope.i(size, null, contentType, ComposableLambdaImpl(itemContent, true, 802480018) as Function4<*, *, *, *, *>)
                Unit
            }
            // Forwards to CameraInputButtonKt.g. Arguments follow that function's parameter order,
            // not field order, so d comes first; the constructor that fixes selector 18 fills d
            // with the callback.
            18 -> CameraInputButtonKt.g(d as Function1<*, *>?, b as Context?, c as String?, e as MutableState<*>?,
                    arg as ActivityResult?)
            // Forwards to HelpCenterScreenKt.e with arg as the NavGraphBuilder.
            19 -> HelpCenterScreenKt.e(b as HelpCenterViewModel?, c as List<*>?, d as NavHostController?, e as Context?,
                    arg as NavGraphBuilder?)
            // Forwards to QuestionComponentKt.c, passing d before c to match that function's
            // parameter order.
            20 -> QuestionComponentKt.c(b as QuestionState?, d as Function1<*, *>?, c as SoftwareKeyboardController?,
                    e as FocusManager?, arg as KeyboardActionScope?)
            // Forwards to SingleChoiceQuestionKt.b, with arg as the second String after e.
            21 -> SingleChoiceQuestionKt.b(b as FocusManager?, c as MutableState<*>?, d as Function1<*, *>?, e as String?,
                    arg as String?)
            // Forwards to MediaPickerButtonKt.a, again passing d before c, with arg as the list.
            22 -> MediaPickerButtonKt.a(b as CoroutineScope?, d as Function1<*, *>?, c as ManagedActivityResultLauncher<*, *>?,
                    e as MediaPickerButtonCTAStyle?, arg as List<*>?)
            // The cast to AsyncValue.Success makes loaded data a precondition: any other
            // AsyncValue here throws a ClassCastException before any item is added.
            23 -> {
                val asyncValue = b as AsyncValue<*>
                val state = c as BlacklistState?
                val function = d as Function1<*, *>?
                val otherState = e as MutableState<*>?
                val scope = arg as LazyListScope
                val items = (asyncValue as AsyncValue.Success<*>).value as List<*>
                val defaultContentType = `BlacklistContentKt$BlacklistContent$lambda$0$2$0$$inlined$items$default$1`.a
                val size = items.size
                val contentType = `BlacklistContentKt$BlacklistContent$lambda$0$2$0$$inlined$items$default$3`(defaultContentType,
                        items)
                val itemContent = `BlacklistContentKt$BlacklistContent$lambda$0$2$0$$inlined$items$default$4`(items,
                        state, function, otherState)
                scope.i(size, null, contentType, ComposableLambdaImpl(itemContent, true, 802480018) as Function4<*, *, *, *, *>)
                Unit
            }
            // Same item pattern as the loaded blacklist, but it takes a plain list directly, with
            // no AsyncValue unwrapping.
            24 -> {
                val list = b as List<*>
                val state = c as BlacklistState?
                val function = d as Function1<*, *>?
                val otherState = e as MutableState<*>?
                val scope = arg as LazyListScope
                val defaultContentType = `BlacklistedAssetsListKt$BlacklistedAssetsList$lambda$0$0$$inlined$items$default$1`.a
                val size = list.size
                val contentType = `BlacklistedAssetsListKt$BlacklistedAssetsList$lambda$0$0$$inlined$items$default$3`(defaultContentType,
                        list)
                val itemContent = `BlacklistedAssetsListKt$BlacklistedAssetsList$lambda$0$0$$inlined$items$default$4`(list,
                        state, function, otherState)
                scope.i(size, null, contentType, ComposableLambdaImpl(itemContent, true, 802480018) as Function4<*, *, *, *, *>)
                Unit
            }
            else -> n3.a(b as a9?, c as ICardStorageProvider<*>?, d as e9?, e as JSONArray?, arg)
        }
    }

    /**
     * Puts the callback in d and the third value in e, so callers pass values in a different order
     * from the positional constructor while the same branch reads the same slots.
     */
    constructor(first: Any?, second: Any?, third: Any?, callback: Function1<*, *>?, selector: Int) {
        a = selector
        b = first
        c = second
        e = third
        d = callback
    }

    /**
     * Callback-second order: first goes to b, callback to d, then the remaining two to c and e.
     */
    constructor(first: Any?, callback: Function1<*, *>?, second: Any?, third: Any?, selector: Int) {
        a = selector
        b = first
        d = callback
        c = second
        e = third
    }

    /**
     * Fixes the selector at 18, the CameraInputButtonKt branch, which reads the callback from d,
     * the context from b, the text from c and the state from e.
     */
    constructor(callback: Function1<*, *>?, context: Context?, text: String?, state: MutableState<*>?) {
        a = 18
        this.d = callback
        this.b = context
        this.c = text
        this.e = state
    }

    /**
     * Fixes the selector at 3, the navigation branch, which reads the flag from e, the controller
     * from b, the destination from c and the bundle from d.
     */
    constructor(flag: Ref.BooleanRef?, controller: NavControllerImpl?, destination: NavDestination?, args: Bundle?) {
        a = 3
        this.e = flag
        this.b = controller
        this.c = destination
        this.d = args
    }
}
