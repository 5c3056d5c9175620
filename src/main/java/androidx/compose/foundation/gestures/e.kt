/*
 * Implements a single one-argument function that holds up to three captured values and a case
 * index; each call casts the captures and the argument to the types its case expects and runs one
 * of thirty behaviours. The cases cover a scroll-into-view step, a fling frame, drag-stop velocity
 * reporting, view-binding and lifecycle or sensor registration, a bridge payload handler,
 * image-state callbacks, navigation options, two row readers that turn query results into entity
 * lists, and lazy-list content builders for several screens. The two secondary constructors fix
 * the index to 0 or 1; every other case comes from the primary constructor with an explicit index.
 * Invocations share no state except what the captured objects hold. The casts are not checked
 * against the index, so pairing an index with captures of other types fails with
 * ClassCastException only when the function is invoked.
 */
package androidx.compose.foundation.gestures

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.v
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.d
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.viewinterop.a_2
import androidx.compose.ui.viewinterop.c
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.`LifecycleEffectKt$LifecycleStartEffectImpl$lambda$0$0$$inlined$onDispose$1`
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.room.util.d
import androidx.sqlite.SQLiteConnection
import androidx.viewbinding.ViewBinding
import coil.compose.AsyncImagePainter
import coil.size.RealSizeResolver
import com.braze.BrazeUser
import com.braze.enums.Month
import com.braze.ui.UserJavascriptInterfaceBase
import com.telnero.core.describeReader
import com.stripe.android.challenge.confirmation.ConfirmationChallengeBridgeHandler
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeWebView
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments
import com.stripe.android.paymentsheet.verticalmode.BankFormInteractor
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.uicore.navigation.NavigationIntent
import com.stripe.android.uicore.navigation.PopUpToBehavior
import finance.iris.autopilot.R
import finance.iris.autopilot.data.local.dao.DiscoverPortfolioDao_Impl
import finance.iris.autopilot.data.local.dao.TradeHistoryDao_Impl
import finance.iris.autopilot.data.local.entities.pilot.AutoPilotMasterPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.CurrentHoldingEntity
import finance.iris.autopilot.data.local.entities.pilot.LinkEntity
import finance.iris.autopilot.data.local.entities.pilot.MainPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.StatsEntity
import finance.iris.autopilot.data.local.entities.pilot.SubscriptionOverviewEntity
import finance.iris.autopilot.data.local.entities.pilot.TeamItemEntity
import finance.iris.autopilot.data.local.entities.tradeHistory.TradeHistoryDetailsEntity
import finance.iris.autopilot.data.local.entities.tradeHistory.TradeHistoryEntity
import finance.iris.autopilot.data.local.entities.tradeHistory.TradeHistoryOrdersEntity
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.utils.logW
import finance.iris.autopilot.domain.full.models.approval.StockItem
import finance.iris.autopilot.presentation.common.image.`TiltMotionImageKt$rememberTiltSensorValues$lambda$9$0$$inlined$onDispose$1`
import finance.iris.autopilot.presentation.common.image.`TiltMotionImageKt$rememberTiltSensorValues$sensorEventListener$1$1`
import finance.iris.autopilot.presentation.navigation.common.event.ResultEventBus
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.DiscoverRoute
import finance.iris.autopilot.presentation.navigation.route.Home
import finance.iris.autopilot.presentation.navigation.route.KycManuallyAddressRoute
import finance.iris.autopilot.presentation.navigation.route.LandingRoute
import finance.iris.autopilot.presentation.navigation.route.ProfileRoute
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.ConfirmOrderIntentDispatcher
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.ConfirmOrdersViewModel
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable.`ComposableSingletons$OrderPreviewsViewKt`
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable.OrdersContent
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable.RestrictedOrdersContent
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.entity.PreviewOrderUi
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.state.ConfirmOrderSectionType
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.state.ConfirmOrdersUiState
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedState
import finance.iris.autopilot.presentation.screens.approval.detail.composable.`ComposableSingletons$DetailNewPositionContentKt`
import finance.iris.autopilot.presentation.screens.approval.detail.composable.`DetailNewPositionContentKt$DetailNewPositionContent$lambda$0$0$0$2$$inlined$items$default$1`
import finance.iris.autopilot.presentation.screens.approval.detail.composable.`DetailNewPositionContentKt$DetailNewPositionContent$lambda$0$0$0$2$$inlined$items$default$3`
import finance.iris.autopilot.presentation.screens.approval.detail.composable.`DetailNewPositionContentKt$DetailNewPositionContent$lambda$0$0$0$2$$inlined$items$default$4`
import finance.iris.autopilot.presentation.screens.approval.detail.composable.DetailNewPositionLambda
import finance.iris.autopilot.presentation.screens.approval.detail.state.DetailNewPositionState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.entity.DiscoverPortfolioState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.`DiscoverTabsKt$DiscoverTabs$lambda$1$0$$inlined$itemsIndexed$default$2`
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.`DiscoverTabsKt$DiscoverTabs$lambda$1$0$$inlined$itemsIndexed$default$3`
import finance.iris.autopilot.presentation.screens.home.HomeViewModel
import finance.iris.autopilot.presentation.screens.home.intent.HomeIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.UnifiedReadJs
import finance.iris.autopilot.presentation.screens.kyc.address.`ComposableSingletons$KycManuallyAddressScreenKt`
import finance.iris.autopilot.presentation.screens.kyc.address.KycAddressFieldLambda
import finance.iris.autopilot.presentation.screens.kyc.address.KycManuallyAddressViewModel
import finance.iris.autopilot.presentation.screens.kyc.address.entities.AddressConfirmRouting
import finance.iris.autopilot.presentation.screens.kyc.address.state.KycManuallyState
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.state.AddressInformation
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom
import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.`SubscriptionScreenContentKt$SubscriptionScreenContent$lambda$0$0$0$$inlined$items$default$1`
import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.`SubscriptionScreenContentKt$SubscriptionScreenContent$lambda$0$0$0$$inlined$items$default$3`
import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.`SubscriptionScreenContentKt$SubscriptionScreenContent$lambda$0$0$0$$inlined$items$default$4`
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.composable.`RecurringInvestmentsContentKt$RecurringInvestmentsContent$lambda$1$0$0$$inlined$items$default$1`
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.composable.`RecurringInvestmentsContentKt$RecurringInvestmentsContent$lambda$1$0$0$$inlined$items$default$3`
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.composable.`RecurringInvestmentsContentKt$RecurringInvestmentsContent$lambda$1$0$0$$inlined$items$default$4`
import finance.iris.autopilot.utils.AsyncValue
import finance.iris.autopilot.utils.HapticFeedbackManager
import finance.iris.autopilot.utils.domainHelper.PositionType
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.random.Random
import kotlin.time.Instant
import lambdas.SectionContentLambda

/**
 * The three captures are positional and untyped; their meaning depends entirely on the case index.
 * Any index that is not 0 through 28, negative ones included, falls through to the final branch,
 * which expects the recurring-investments captures. The same instance can be invoked many times
 * and keeps no state of its own between calls.
 */
class e(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val `$caseIndex`: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds a case-0 instance whose captures are, in order, the node, the job and the nested
     * scroll scope, matching the casts at the top of case 0.
     */
    constructor(
        contentInViewNode: ContentInViewNode,
        animationState: UpdatableAnimationState,
        animationJob: Job,
        nestedScrollScope: NestedScrollScope,
    ) : this(contentInViewNode, animationJob, nestedScrollScope, 0)

    /**
     * Builds a case-1 instance whose captures are, in order, the previous-value holder, the scroll
     * scope and the leftover-velocity holder, matching the casts at the top of case 1.
     */
    constructor(
        previousValue: Ref.FloatRef,
        scrollScope: ScrollScope,
        leftOverVelocity: Ref.FloatRef,
        flingBehavior: DefaultFlingBehavior,
    ) : this(previousValue, scrollScope, leftOverVelocity, 1)

    /**
     * The return value depends on the case: most cases return Unit, cases 16 and 17 return the
     * list of rows they read, case 11 returns the configured WebView, cases 6 and 18 return the
     * object built after registration, and cases 9, 10, 12 and 13 return whatever their helper
     * returns.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (`$caseIndex`) {
            0 -> {
                val contentInViewNode = firstCapture as ContentInViewNode
                val currentCoroutineContext = secondCapture as Job
                val nestedScrollScope = thirdCapture as NestedScrollScope
                val animationDelta = p1 as Float
                // The sign comes from the node's flag and is applied again at the end, so the
                // final comparison happens in the animation's own direction. For example, with a
                // sign of -1 and an animation delta of 8, the scroll is offered -8, and a consumed
                // -8 maps back to 8.
                val upOrLeft = if (contentInViewNode.c) 1.0f else -1.0f
                val delta = upOrLeft * animationDelta
                val density = contentInViewNode.b
                // The signed delta passes through the density's conversions before it is offered
                // to scrolling. The amount that scrolling used goes back through the same kind of
                // conversions, so it can be compared with the animation delta in the same units.
                val deltaForLayoutDirection = density.j(delta)
                val toBePlacedDelta = density.g(deltaForLayoutDirection)
                // The return value of this call is treated as the part of the delta that scrolling
                // actually used, and everything after this line works from that amount rather than
                // from the requested one.
                val usedByScroll = nestedScrollScope.b(NestedScrollSource.b, toBePlacedDelta)
                val deltaForTipOver = density.g(usedByScroll)
                val consumedByScroll = density.i(deltaForTipOver)
                val deltaInCoordinates = consumedByScroll * upOrLeft
                // Compares magnitudes, so the direction of the animation does not matter. For
                // example, an animation delta of 10 of which only 4 comes back as consumed gives 4
                // < 10 and cancels the job. A full 10 of 10 leaves the job running.
                if (abs(deltaInCoordinates) < abs(animationDelta)) {
                    // Cancelling the captured job ends the animation driving these steps. The
                    // message carries both numbers so the cancellation cause shows how much of the
                    // step went unused.
                    currentCoroutineContext.cancel(
                        "Scroll animation cancelled because scroll was not consumed (" +
                            "$deltaInCoordinates < $animationDelta)",
                    )
                }
                Unit
            }

            1 -> {
                val previousValue = firstCapture as Ref.FloatRef
                val this_performFling = secondCapture as ScrollScope
                val leftOverVelocity = thirdCapture as Ref.FloatRef
                val animationScope = p1 as AnimationScope<*, *>
                // The scope's current animated value is read as a Number, because the scope is
                // typed with wildcards, and then converted to Float.
                val deltaValue = animationScope.e.value as Number
                // Only the increment since the last frame is scrolled. For example, if the
                // previous value was 100 and the current value is 130, then 30 is offered to the
                // scroll scope.
                val delta = deltaValue.toFloat() - previousValue.element
                // The scroll scope returns how much of the delta it consumed. That value is
                // compared with the delta below to decide whether the fling keeps going.
                val consumed = this_performFling.e(delta)
                val animNumber = animationScope.e.value as Number
                // Stores the current value so the next frame measures only its own increment.
                // Without this, each frame would re-scroll the full distance from the start of the
                // fling.
                previousValue.element = animNumber.toFloat()
                // Overwritten on every frame, so once the animation stops this holds the velocity
                // reported by the scope on its last frame. That is the leftover value the caller
                // can pass on.
                leftOverVelocity.element = (animationScope.b() as Number).toFloat()
                // A gap above half a pixel means scrolling refused part of the step. For example,
                // with a delta of 30 and 29.7 consumed the gap is 0.3 and the scope's a() is not
                // called; with 20 consumed the gap is 10 and it is called.
                if (abs(delta - consumed) > 0.5f) animationScope.a()
                Unit
            }

            2 -> {
                val velocityTracker = firstCapture as VelocityTracker
                val awaitingPointerEventScope = secondCapture as PointerInputScope
                val dragGestureNode = thirdCapture as DragGestureNode
                val change = p1 as PointerInputChange
                // The change is added before the velocity is computed, so the final pointer event
                // of the drag counts toward the reported fling velocity.
                velocityTracker.addPointerInputChange(change)
                val viewConfiguration = awaitingPointerEventScope.viewConfiguration
                // The platform's maximum fling velocity is used as the limit on both axes, so the
                // velocity passed on is bounded by the same value horizontally and vertically.
                val maximumFlingVelocity = viewConfiguration.e()
                val velocity = velocityTracker.a(Velocity(maximumFlingVelocity, maximumFlingVelocity))
                // Reset both axis trackers once the fling velocity has been read
                val defaultTracker = velocityTracker.a
                val xTracker = defaultTracker.a
                // The sample storage of each axis is cleared right after reading. A later drag
                // that reuses this tracker therefore starts without samples from this one.
                xTracker.d.fill(null)
                xTracker.e = 0
                val yTracker = defaultTracker.b
                yTracker.d.fill(null)
                yTracker.e = 0
                defaultTracker.c = 0L
                // When the node has no channel, the velocity is still computed and the tracker is
                // still reset, but no stop event is sent.
                val channel = dragGestureNode.e
                if (channel != null) {
                    val data = androidx.compose.foundation.gestures.d(velocity)
                    // trySend does not suspend. If the channel cannot take the event right now,
                    // the stop event is dropped rather than delaying pointer handling.
                    channel.trySend(DragEvent.DragStopped(data, false))
                }
                Unit
            }

            3 -> {
                secondCapture as TextFieldSelectionState
                throw NullPointerException()
            }

            4 -> {
                // Ignores the argument entirely and only runs the captured action, returning Unit.
                val onClick = firstCapture as v
                onClick.invoke()
                Unit
            }

            5 -> {
                val onBindingUpdated = firstCapture as (ViewBinding) -> Unit
                val fragment = secondCapture as Fragment?
                val activity = thirdCapture as Context?
                val view = p1 as View
                // The binding must already be stored in the view's tag under this id. If the tag
                // is missing, the cast to ViewBinding throws before the callback runs.
                val tag = view.getTag(androidx.compose.ui.viewbinding.R.id.binding_reference)
                // The callback receives the binding on every invocation, so it sees the binding
                // tied to whichever view is passed in.
                onBindingUpdated(tag as ViewBinding)
                // Only view groups get the extra step below. Plain views stop after the binding
                // callback.
                if (view is ViewGroup) {
                    // Prefers the fragment's child manager, then the activity's support manager
                    // when the context is a FragmentActivity. Otherwise the value is null and is
                    // still passed on.
                    val fragmentManager = fragment?.childFragmentManager
                        ?: (activity as? FragmentActivity)?.supportFragmentManager
                    view.c(a_2(fragmentManager, 1))
                }
                Unit
            }

            6 -> {
                val lifecycleOwner = firstCapture as LifecycleOwner
                val onStartOrNull = secondCapture as LifecycleStartStopEffectScope
                val onStopOrNull = thirdCapture as (Any?) -> Unit
                // The holder starts empty and is shared by the observer and the returned object,
                // so both refer to the same slot.
                val currentOnStop = Ref.ObjectRef<Any?>()
                val currentOnStart = androidx.core.view.c_2(1, currentOnStop, onStartOrNull, onStopOrNull)
                // The observer built from the holder, the start scope and the stop function is
                // registered on the owner's lifecycle before the returned object is created.
                lifecycleOwner.lifecycle.a(currentOnStart)
                // The returned object is built from the same owner, observer and holder that were
                // registered above. That returned object is the value the caller keeps for this
                // effect.
                `LifecycleEffectKt$LifecycleStartEffectImpl$lambda$0$0$$inlined$onDispose$1`(
                    lifecycleOwner,
                    currentOnStart,
                    currentOnStop,
                )
            }

            7 -> {
                val permissionChecker = firstCapture as androidx.work.impl.model.d
                val onStep = secondCapture as (String, String) -> Unit
                val this_run = thirdCapture as UnifiedReadJs
                val payload = p1 as String
                // A payload is handled only when the checker returns true. Rejected payloads
                // return Unit at once, without logging or touching the reader.
                if (!(permissionChecker.invoke(payload) as Boolean)) {
                    Unit
                } else {
                    // Only the reader description and the payload length are reported, not the
                    // payload text.
                    onStep(
                        "bridge.onReadJson",
                        "reader=" + describeReader(this_run) + " payloadLength=" + payload.length,
                    )
                    logW("mapJsonToStep", "onReadJson length=${payload.length}")
                    // Locking on the reader makes the compare-and-store of lastPayload a single
                    // step. Without the lock, two identical payloads arriving on different threads
                    // could both pass the check and both be mapped.
                    val step =
                        synchronized(this_run) {
                            // Duplicates are detected only against the most recently accepted
                            // payload. For example, A then A rejects the second A, while A, B, A
                            // accepts all three.
                            if (payload == this_run.lastPayload) {
                                // Logs the length and hash code rather than the content, for both
                                // rejected and accepted payloads.
                                logW("BridgeDedup", "rejected length=${payload.length} hash=${payload.hashCode()}")
                                null
                            } else {
                                logW("BridgeDedup", "accepted length=${payload.length} hash=${payload.hashCode()}")
                                // The payload is recorded before mapping, so an identical payload
                                // is rejected next time even if mapping returned null for it.
                                this_run.lastPayload = payload
                                this_run.mapJsonToStep(payload)
                            }
                        }
                    // A null from mapping means there is no step to apply, so nothing is posted.
                    if (step != null) {
                        logW("mapStateToStep", "mapped ${step.javaClass.simpleName}")
                        // The step is posted to the reader's main handler instead of running
                        // inline. It therefore runs on that handler's thread, after any messages
                        // already queued, and outside the lock.
                        this_run.mainHandler.post(androidx.media3.ui.j_2(7, this_run, step))
                    }
                    Unit
                }
            }

            8 -> {
                val onLoading = firstCapture as ((AsyncImagePainter.State) -> Unit)?
                val onSuccess = secondCapture as ((AsyncImagePainter.State) -> Unit)?
                val onError = thirdCapture as ((AsyncImagePainter.State) -> Unit)?
                val state = p1 as AsyncImagePainter.State
                @Suppress("UNUSED_VARIABLE")
                val sizeResolver: RealSizeResolver = coil.compose.b
                // Each state is routed to its matching callback. A null callback skips that state,
                // and the Empty state does nothing.
                when (state) {
                    is AsyncImagePainter.State.Loading -> onLoading?.invoke(state)
                    is AsyncImagePainter.State.Success -> onSuccess?.invoke(state)
                    is AsyncImagePainter.State.Error -> onError?.invoke(state)
                    is AsyncImagePainter.State.Empty -> Unit
                }
                Unit
            }

            // Forwards the three captures and the user to the helper in capture order, and returns
            // whatever the helper returns.
            9 -> UserJavascriptInterfaceBase.t(firstCapture as Int?, secondCapture as Month, thirdCapture as Int?, p1 as BrazeUser)
            // Forwards the name, the two nullable numbers and the user to the helper in capture
            // order, and returns its result.
            10 -> UserJavascriptInterfaceBase.A(firstCapture as String, secondCapture as Double?, thirdCapture as Double?, p1 as BrazeUser)
            11 -> {
                val factory = firstCapture as (Context) -> IntentConfirmationChallengeWebView
                val webViewClientProvider = secondCapture as () -> WebViewClient
                val bridgeHandler = thirdCapture as ConfirmationChallengeBridgeHandler
                val context = p1 as Context
                // The client is set and the bridge is registered before loadUrl, so the first page
                // load already goes through that client. The page can also see the object under
                // the name Android from the start, because interfaces added after a load only
                // appear on the next load.
                factory(context).apply {
                    webViewClient = webViewClientProvider()
                    addJavascriptInterface(bridgeHandler, "Android")
                    loadUrl("https://b.stripecdn.com/mobile-confirmation-challenge/assets/index.html?v=1")
                }
            }

            // Passes the factory, the optional number, the provider and the launcher given as the
            // argument, and returns the helper's result.
            12 -> IntentConfirmationModule.b(
                firstCapture as StripePaymentLauncherAssistedFactory,
                secondCapture as Int?,
                thirdCapture as Provider<*>,
                p1 as ActivityResultLauncher<*>,
            )

            // The argument string goes third, between the metadata and the interactor, so the
            // order here differs from the order of the captures.
            13 -> USBankAccountFormArguments.Companion.a(
                firstCapture as BaseSheetViewModel,
                secondCapture as PaymentMethodMetadata,
                p1 as String,
                thirdCapture as BankFormInteractor,
            )

            14 -> {
                val layoutResult = firstCapture as MutableState<TextLayoutResult?>
                val annotatedString = secondCapture as AnnotatedString
                val uriHandler = thirdCapture as UriHandler
                val pos = p1 as Offset
                // Nothing happens until a text layout has been stored, so taps that arrive before
                // the first layout are ignored.
                val layoutResult1 = layoutResult.value
                if (layoutResult1 != null) {
                    // The tap position is turned into a character offset through the stored
                    // layout. That offset is then used as both the start and the end of the range
                    // query below.
                    val offset = layoutResult1.b.g(pos)
                    val links = annotatedString.c(offset, offset)
                    // Only the first annotation at that offset is considered, even when several
                    // overlap there.
                    links.firstOrNull()?.let {
                        // Only annotations tagged "URL" are opened, and their item is cast to
                        // String. Any other tag at that position leaves the tap without effect.
                        if (it.d == "URL") uriHandler.openUri(it.a as String)
                    }
                }
                Unit
            }

            15 -> {
                val navigationIntent = firstCapture as NavigationIntent.NavigateTo
                val navController = secondCapture as NavHostController
                val currentBackStackEntryBlocking = thirdCapture as String?
                val this_toNavOptions = p1 as NavOptionsBuilder
                // Copies a setting from the intent onto the options builder before any pop-up
                // handling, so it applies whatever the pop-up behaviour is.
                this_toNavOptions.b = navigationIntent.c
                val popUpToBehavior = navigationIntent.b
                // A null behaviour leaves the pop-up settings of the builder untouched.
                if (popUpToBehavior != null) {
                    if (popUpToBehavior is PopUpToBehavior.Current) {
                        // Current pops to the current back-stack route only when that route string
                        // is known. When it is null, no pop-up is configured and no error is
                        // raised.
                        if (currentBackStackEntryBlocking != null) {
                            this_toNavOptions.a(
                                currentBackStackEntryBlocking,
                                com.stripe.android.uicore.navigation.c_2(
                                    popUpToBehavior,
                                    0,
                                ),
                            )
                        }
                    } else if (popUpToBehavior is PopUpToBehavior.Route) {
                        this_toNavOptions.a(
                            null,
                            com.stripe.android.uicore.navigation.c_2(popUpToBehavior, 1),
                        )
                        throw NullPointerException()
                    } else if (popUpToBehavior == PopUpToBehavior.Start) {
                        // For Start, the target is the start destination id taken from the
                        // controller's graph, not a route string.
                        val startDestinationId = navController
                            .b.h()
                            .b.d
                        val popUpToBuilderBlock = com.stripe.android.uicore.navigation.c_2(popUpToBehavior, 2)
                        // The destination id is written first, and the flag is reset before the
                        // block runs. The flag and the second field are then taken from the
                        // builder that the block filled in.
                        this_toNavOptions.d = startDestinationId
                        this_toNavOptions.f = false
                        val popUpToBuilder = PopUpToBuilder()
                        popUpToBuilderBlock.invoke(popUpToBuilder)
                        this_toNavOptions.f = popUpToBuilder.a
                        this_toNavOptions.g = popUpToBuilder.b
                    } else {
                        // Reached only if a PopUpToBehavior other than the three handled ones
                        // appears.
                        throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }

            16 -> {
                val _sql = firstCapture as String
                val `$_args` = secondCapture as List<Number>
                val this_readTransaction = thirdCapture as DiscoverPortfolioDao_Impl
                val _connection = p1 as SQLiteConnection
                // The statement is prepared on the given connection. The finally block at the end
                // closes it even if reading or conversion throws part way through.
                val _stmt = _connection.O2(_sql)
                val _result = ArrayList<MainPortfolioEntity>()
                try {
                    // Bind positions start at 1, as SQLite requires. For example, arguments [5, 9]
                    // bind 5 to position 1 and 9 to position 2. Each argument is bound through
                    // toInt(), so values outside the Int range wrap.
                    var _argIndex = 1
                    for (_item in `$_args`) {
                        _stmt.w(_argIndex, _item.toInt())
                        _argIndex++
                    }
                    // Column positions are resolved by name once, before the row loop, so each row
                    // is read by position.
                    val _columnIndexOfPortfolioKey =
                        d(_stmt, "portfolioKey")
                    val _columnIndexOfTags = d(_stmt, "tags")
                    val _columnIndexOfTeam = d(_stmt, "team")
                    val _columnIndexOfHoldings =
                        d(_stmt, "holdings")
                    val _columnIndexOfStats = d(_stmt, "stats")
                    val _columnIndexOfLinks = d(_stmt, "links")
                    val _columnIndexOfSubscriberOverview =
                        d(_stmt, "subscriberOverview")
                    val _columnIndexOfVisibility =
                        d(_stmt, "visibility")
                    val _columnIndexOfUnlocked =
                        d(_stmt, "unlocked")
                    val _columnIndexOfLastUpdatedAt =
                        d(_stmt, "lastUpdatedAt")
                    val _columnIndexOfAutoPilotMasterPortfolioKey =
                        d(_stmt, "autoPilotMasterPortfolioKey")
                    val _columnIndexOfTeamKey = d(_stmt, "teamKey")
                    val _columnIndexOfTitle = d(_stmt, "title")
                    val _columnIndexOfProfileImageUrl =
                        d(_stmt, "profileImageUrl")
                    val _columnIndexOfCardImageUrl =
                        d(_stmt, "cardImageUrl")
                    val _columnIndexOfSourceDescription =
                        d(_stmt, "sourceDescription")
                    val _columnIndexOfTradeDelayTime =
                        d(_stmt, "tradeDelayTime")
                    val _columnIndexOfProfileImageLargeUrl =
                        d(_stmt, "profileImageLargeUrl")
                    val _columnIndexOfDescription =
                        d(_stmt, "description")
                    val _columnIndexOfSubtitle =
                        d(_stmt, "subtitle")
                    val _columnIndexOfDeeplinkUrl =
                        d(_stmt, "deeplinkUrl")
                    val _columnIndexOfCreatedAt = d(_stmt, "createdAt")
                    val _columnIndexOfPriority = d(_stmt, "priority")
                    // Rows are read one at a time until the statement reports no further row. An
                    // empty result yields an empty list, not null.
                    while (_stmt.F2()) {
                        val _tmpPortfolioKey: Int
                        _tmpPortfolioKey = _stmt.getLong(_columnIndexOfPortfolioKey).toInt()
                        val _tmpTags: List<String>
                        val _tmp = _stmt.d2(_columnIndexOfTags)
                        // The tags column is handed to the converter without a null check.
                        _tmpTags = this_readTransaction.stringListConverter.fromString(_tmp)
                        val _tmpTeam: TeamItemEntity?
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfTeam)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.d2(_columnIndexOfTeam)
                        }
                        // The team converter runs only for a non-null column, so a null team
                        // column gives a null team.
                        _tmpTeam = if (_tmp_1 == null) null else this_readTransaction.objectConverter.toTeamItem(_tmp_1)
                        val _tmpHoldings: List<CurrentHoldingEntity>
                        val _tmp_2 = _stmt.d2(_columnIndexOfHoldings)
                        // Holdings, stats and links are converted from their raw column text
                        // without the null checks that team and subscriber overview get.
                        _tmpHoldings = this_readTransaction.objectListConverter.toCurrentHoldingList(_tmp_2)
                        val _tmpStats: StatsEntity?
                        val _tmp_3 = _stmt.d2(_columnIndexOfStats)
                        _tmpStats = this_readTransaction.objectConverter.toStats(_tmp_3)
                        val _tmpLinks: List<LinkEntity>
                        val _tmp_4 = _stmt.d2(_columnIndexOfLinks)
                        _tmpLinks = this_readTransaction.objectListConverter.toLinkList(_tmp_4)
                        val _tmpSubscriberOverview: SubscriptionOverviewEntity?
                        val _tmp_5: String?
                        if (_stmt.isNull(_columnIndexOfSubscriberOverview)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = _stmt.d2(_columnIndexOfSubscriberOverview)
                        }
                        _tmpSubscriberOverview = if (_tmp_5 == null) null else this_readTransaction.objectConverter.toSubscriptionOverview(_tmp_5)
                        val _tmpVisibility: String?
                        val _tmp_6: String?
                        if (_stmt.isNull(_columnIndexOfVisibility)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _stmt.d2(_columnIndexOfVisibility)
                        }
                        _tmpVisibility = _tmp_6
                        val _tmpUnlocked: Boolean?
                        val _tmp_7: Int?
                        if (_stmt.isNull(_columnIndexOfUnlocked)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _stmt.getLong(_columnIndexOfUnlocked).toInt()
                        }
                        // The stored integer becomes a Boolean: 0 gives false, any other value
                        // gives true (1 and 2 both do), and NULL gives null.
                        _tmpUnlocked = _tmp_7?.let { it != 0 }
                        val _tmpLastUpdatedAt: Long
                        _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
                        // The embedded master portfolio is null only when all 13 of its columns
                        // are null in this row. If any one of them has a value, the whole entity
                        // is built.
                        val _tmpAutoPilotMasterPortfolioEntity: AutoPilotMasterPortfolioEntity?
                        if (_stmt.isNull(_columnIndexOfAutoPilotMasterPortfolioKey) &&
                            _stmt.isNull(_columnIndexOfTeamKey) &&
                            _stmt.isNull(_columnIndexOfTitle) &&
                            _stmt.isNull(_columnIndexOfProfileImageUrl) &&
                            _stmt.isNull(_columnIndexOfCardImageUrl) &&
                            _stmt.isNull(_columnIndexOfSourceDescription) &&
                            _stmt.isNull(_columnIndexOfTradeDelayTime) &&
                            _stmt.isNull(_columnIndexOfProfileImageLargeUrl) &&
                            _stmt.isNull(_columnIndexOfDescription) &&
                            _stmt.isNull(_columnIndexOfSubtitle) &&
                            _stmt.isNull(_columnIndexOfDeeplinkUrl) &&
                            _stmt.isNull(_columnIndexOfCreatedAt) &&
                            _stmt.isNull(_columnIndexOfPriority)
                        ) {
                            _tmpAutoPilotMasterPortfolioEntity = null
                        } else {
                            val _tmpAutoPilotMasterPortfolioKey: Int
                            // The key is read with getLong without a null check, unlike the other
                            // twelve embedded columns.
                            _tmpAutoPilotMasterPortfolioKey = _stmt.getLong(_columnIndexOfAutoPilotMasterPortfolioKey).toInt()
                            val _tmpTeamKey: Int?
                            val _tmp_8: Int?
                            if (_stmt.isNull(_columnIndexOfTeamKey)) {
                                _tmp_8 = null
                            } else {
                                _tmp_8 = _stmt.getLong(_columnIndexOfTeamKey).toInt()
                            }
                            _tmpTeamKey = _tmp_8
                            val _tmpTitle: String?
                            val _tmp_9: String?
                            if (_stmt.isNull(_columnIndexOfTitle)) {
                                _tmp_9 = null
                            } else {
                                _tmp_9 = _stmt.d2(_columnIndexOfTitle)
                            }
                            _tmpTitle = _tmp_9
                            val _tmpProfileImageUrl: String?
                            val _tmp_10: String?
                            if (_stmt.isNull(_columnIndexOfProfileImageUrl)) {
                                _tmp_10 = null
                            } else {
                                _tmp_10 = _stmt.d2(_columnIndexOfProfileImageUrl)
                            }
                            _tmpProfileImageUrl = _tmp_10
                            val _tmpCardImageUrl: String?
                            val _tmp_11: String?
                            if (_stmt.isNull(_columnIndexOfCardImageUrl)) {
                                _tmp_11 = null
                            } else {
                                _tmp_11 = _stmt.d2(_columnIndexOfCardImageUrl)
                            }
                            _tmpCardImageUrl = _tmp_11
                            val _tmpSourceDescription: String?
                            val _tmp_12: String?
                            if (_stmt.isNull(_columnIndexOfSourceDescription)) {
                                _tmp_12 = null
                            } else {
                                _tmp_12 = _stmt.d2(_columnIndexOfSourceDescription)
                            }
                            _tmpSourceDescription = _tmp_12
                            val _tmpTradeDelayTime: String?
                            val _tmp_13: String?
                            if (_stmt.isNull(_columnIndexOfTradeDelayTime)) {
                                _tmp_13 = null
                            } else {
                                _tmp_13 = _stmt.d2(_columnIndexOfTradeDelayTime)
                            }
                            _tmpTradeDelayTime = _tmp_13
                            val _tmpProfileImageLargeUrl: String?
                            val _tmp_14: String?
                            if (_stmt.isNull(_columnIndexOfProfileImageLargeUrl)) {
                                _tmp_14 = null
                            } else {
                                _tmp_14 = _stmt.d2(_columnIndexOfProfileImageLargeUrl)
                            }
                            _tmpProfileImageLargeUrl = _tmp_14
                            val _tmpDescription: String?
                            val _tmp_15: String?
                            if (_stmt.isNull(_columnIndexOfDescription)) {
                                _tmp_15 = null
                            } else {
                                _tmp_15 = _stmt.d2(_columnIndexOfDescription)
                            }
                            _tmpDescription = _tmp_15
                            val _tmpSubtitle: String?
                            val _tmp_16: String?
                            if (_stmt.isNull(_columnIndexOfSubtitle)) {
                                _tmp_16 = null
                            } else {
                                _tmp_16 = _stmt.d2(_columnIndexOfSubtitle)
                            }
                            _tmpSubtitle = _tmp_16
                            val _tmpDeeplinkUrl: String?
                            val _tmp_17: String?
                            if (_stmt.isNull(_columnIndexOfDeeplinkUrl)) {
                                _tmp_17 = null
                            } else {
                                _tmp_17 = _stmt.d2(_columnIndexOfDeeplinkUrl)
                            }
                            _tmpDeeplinkUrl = _tmp_17
                            val _tmpCreatedAt: Instant?
                            val _tmp_18: Long?
                            if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                                _tmp_18 = null
                            } else {
                                _tmp_18 = _stmt.getLong(_columnIndexOfCreatedAt)
                            }
                            // The nullable timestamp, null included, goes straight to the
                            // converter, which decides what a null becomes.
                            _tmpCreatedAt = this_readTransaction.instantConverter.fromTimestamp(_tmp_18)
                            val _tmpPriority: Int?
                            val _tmp_19: Int?
                            if (_stmt.isNull(_columnIndexOfPriority)) {
                                _tmp_19 = null
                            } else {
                                _tmp_19 = _stmt.getLong(_columnIndexOfPriority).toInt()
                            }
                            _tmpPriority = _tmp_19
                            _tmpAutoPilotMasterPortfolioEntity = AutoPilotMasterPortfolioEntity(_tmpAutoPilotMasterPortfolioKey,
                                _tmpTeamKey,
                                _tmpTitle,
                                _tmpProfileImageUrl,
                                _tmpCardImageUrl,
                                _tmpSourceDescription,
                                _tmpTradeDelayTime,
                                _tmpProfileImageLargeUrl,
                                _tmpDescription,
                                _tmpSubtitle,
                                _tmpDeeplinkUrl,
                                _tmpCreatedAt,
                                _tmpPriority)
                        }
                        // Rows are appended in the order the statement returns them, so any
                        // ordering comes from the SQL.
                        _result.add(MainPortfolioEntity(_tmpPortfolioKey,
                            _tmpTags,
                            _tmpTeam,
                            _tmpHoldings,
                            _tmpAutoPilotMasterPortfolioEntity,
                            _tmpStats,
                            _tmpLinks,
                            _tmpSubscriberOverview,
                            _tmpVisibility,
                            _tmpUnlocked,
                            _tmpLastUpdatedAt))
                    }
                } finally {
                    // Closing in finally releases the statement whether the loop ends normally or
                    // by an exception; on an exception no list is returned.
                    _stmt.close()
                }
                _result
            }

            17 -> {
                val _sql = firstCapture as String
                val `$_args` = secondCapture as List<Number>
                val this_readTransaction = thirdCapture as TradeHistoryDao_Impl
                val _connection = p1 as SQLiteConnection
                // The statement is prepared on the given connection and closed in the finally
                // block at the end, whatever happens while reading.
                val _stmt = _connection.O2(_sql)
                val _result = ArrayList<TradeHistoryEntity>()
                try {
                    // Bind positions start at 1 and each argument goes through toInt(), exactly as
                    // in the previous case.
                    var _argIndex = 1
                    for (_item in `$_args`) {
                        _stmt.w(_argIndex, _item.toInt())
                        _argIndex++
                    }
                    val _columnIndexOfTriggerHistoryKey =
                        d(_stmt, "triggerHistoryKey")
                    val _columnIndexOfAutoPilotSettingsKey =
                        d(_stmt, "autoPilotSettingsKey")
                    val _columnIndexOfType = d(_stmt, "type")
                    val _columnIndexOfTransactionAmount =
                        d(_stmt, "transactionAmount")
                    val _columnIndexOfTradeCount =
                        d(_stmt, "tradeCount")
                    // The created-at value is read from a column named createdAtOrder, not
                    // createdAt.
                    val _columnIndexOfCreatedAt =
                        d(_stmt, "createdAtOrder")
                    val _columnIndexOfRejectedAt =
                        d(_stmt, "rejectedAt")
                    val _columnIndexOfApprovedAt =
                        d(_stmt, "approvedAt")
                    val _columnIndexOfTriggerApprovalStatus =
                        d(_stmt, "triggerApprovalStatus")
                    val _columnIndexOfTriggerStatus =
                        d(_stmt, "triggerStatus")
                    val _columnIndexOfTitle = d(_stmt, "title")
                    val _columnIndexOfAllocationTemplateKey =
                        d(_stmt, "allocationTemplateKey")
                    val _columnIndexOfTriggerHistoryOrdersEntity =
                        d(_stmt, "triggerHistoryOrders")
                    val _columnIndexOfTradeHistoryDetailsEntity =
                        d(_stmt, "tradeHistoryDetails")
                    val _columnIndexOfLastUpdatedAt =
                        d(_stmt, "lastUpdatedAt")
                    val _columnIndexOfLastSuppressedAt =
                        d(_stmt, "lastSuppressedAt")
                    val _columnIndexOfLastSuppressionReason =
                        d(_stmt, "lastSuppressionReason")
                    val _columnIndexOfEquilibriumAchievedAt =
                        d(_stmt, "equilibriumAchievedAt")
                    while (_stmt.F2()) {
                        val _tmpTriggerHistoryKey: Int
                        _tmpTriggerHistoryKey = _stmt.getLong(_columnIndexOfTriggerHistoryKey).toInt()
                        val _tmpAutoPilotSettingsKey: Int
                        _tmpAutoPilotSettingsKey = _stmt.getLong(_columnIndexOfAutoPilotSettingsKey).toInt()
                        val _tmpType: String?
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfType)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.d2(_columnIndexOfType)
                        }
                        _tmpType = _tmp
                        val _tmpTransactionAmount: Double?
                        val _tmp_1: Double?
                        if (_stmt.isNull(_columnIndexOfTransactionAmount)) {
                            _tmp_1 = null
                        } else {
                            // The amount keeps SQL NULL as null instead of turning it into 0.0.
                            _tmp_1 = _stmt.getDouble(_columnIndexOfTransactionAmount)
                        }
                        _tmpTransactionAmount = _tmp_1
                        val _tmpTradeCount: Int
                        // The trade count, creation time and last-updated time are read without
                        // null checks and treated as always present.
                        _tmpTradeCount = _stmt.getLong(_columnIndexOfTradeCount).toInt()
                        val _tmpCreatedAt: Long
                        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                        val _tmpRejectedAt: Long?
                        val _tmp_2: Long?
                        if (_stmt.isNull(_columnIndexOfRejectedAt)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getLong(_columnIndexOfRejectedAt)
                        }
                        _tmpRejectedAt = _tmp_2
                        val _tmpApprovedAt: Long?
                        val _tmp_3: Long?
                        if (_stmt.isNull(_columnIndexOfApprovedAt)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getLong(_columnIndexOfApprovedAt)
                        }
                        _tmpApprovedAt = _tmp_3
                        val _tmpTriggerApprovalStatus: String?
                        val _tmp_4: String?
                        if (_stmt.isNull(_columnIndexOfTriggerApprovalStatus)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _stmt.d2(_columnIndexOfTriggerApprovalStatus)
                        }
                        _tmpTriggerApprovalStatus = _tmp_4
                        val _tmpTriggerStatus: String?
                        val _tmp_5: String?
                        if (_stmt.isNull(_columnIndexOfTriggerStatus)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = _stmt.d2(_columnIndexOfTriggerStatus)
                        }
                        _tmpTriggerStatus = _tmp_5
                        val _tmpTitle: String
                        // The title is read without a null check, unlike the nullable text columns
                        // around it.
                        _tmpTitle = _stmt.d2(_columnIndexOfTitle)
                        val _tmpAllocationTemplateKey: Int?
                        val _tmp_6: Int?
                        if (_stmt.isNull(_columnIndexOfAllocationTemplateKey)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _stmt.getLong(_columnIndexOfAllocationTemplateKey).toInt()
                        }
                        _tmpAllocationTemplateKey = _tmp_6
                        val _tmpTriggerHistoryOrdersEntity: List<TradeHistoryOrdersEntity>
                        val _tmp_7: String
                        // The orders column is converted without a null check. Only the details
                        // column below is null-checked before its converter runs.
                        _tmp_7 = _stmt.d2(_columnIndexOfTriggerHistoryOrdersEntity)
                        _tmpTriggerHistoryOrdersEntity = this_readTransaction.objectListConverter.toTradeHistoryOrdersList(_tmp_7)
                        val _tmpTradeHistoryDetailsEntity: TradeHistoryDetailsEntity?
                        val _tmp_8: String?
                        if (_stmt.isNull(_columnIndexOfTradeHistoryDetailsEntity)) {
                            _tmp_8 = null
                        } else {
                            _tmp_8 = _stmt.d2(_columnIndexOfTradeHistoryDetailsEntity)
                        }
                        // The details converter runs only for a non-null column, so a null column
                        // gives null details.
                        _tmpTradeHistoryDetailsEntity = if (_tmp_8 == null) null else this_readTransaction.objectConverter.toTradeHistoryDetails(_tmp_8)
                        val _tmpLastUpdatedAt: Long
                        _tmpLastUpdatedAt = _stmt.getLong(_columnIndexOfLastUpdatedAt)
                        val _tmpLastSuppressedAt: Long?
                        val _tmp_9: Long?
                        if (_stmt.isNull(_columnIndexOfLastSuppressedAt)) {
                            _tmp_9 = null
                        } else {
                            _tmp_9 = _stmt.getLong(_columnIndexOfLastSuppressedAt)
                        }
                        _tmpLastSuppressedAt = _tmp_9
                        val _tmpLastSuppressionReason: String?
                        val _tmp_10: String?
                        if (_stmt.isNull(_columnIndexOfLastSuppressionReason)) {
                            _tmp_10 = null
                        } else {
                            _tmp_10 = _stmt.d2(_columnIndexOfLastSuppressionReason)
                        }
                        _tmpLastSuppressionReason = _tmp_10
                        val _tmpEquilibriumAchievedAt: Long?
                        val _tmp_11: Long?
                        if (_stmt.isNull(_columnIndexOfEquilibriumAchievedAt)) {
                            _tmp_11 = null
                        } else {
                            _tmp_11 = _stmt.getLong(_columnIndexOfEquilibriumAchievedAt)
                        }
                        _tmpEquilibriumAchievedAt = _tmp_11
                        // Each row becomes one entity with eighteen values, appended in the order
                        // the statement returns the rows.
                        _result.add(TradeHistoryEntity(_tmpTriggerHistoryKey,
                            _tmpAutoPilotSettingsKey,
                            _tmpType,
                            _tmpTransactionAmount,
                            _tmpTradeCount,
                            _tmpCreatedAt,
                            _tmpRejectedAt,
                            _tmpApprovedAt,
                            _tmpTriggerApprovalStatus,
                            _tmpTriggerStatus,
                            _tmpTitle,
                            _tmpAllocationTemplateKey,
                            _tmpTriggerHistoryOrdersEntity,
                            _tmpTradeHistoryDetailsEntity,
                            _tmpLastUpdatedAt,
                            _tmpLastSuppressedAt,
                            _tmpLastSuppressionReason,
                            _tmpEquilibriumAchievedAt))
                    }
                } finally {
                    // Closing in finally releases the statement on both normal completion and
                    // failure.
                    _stmt.close()
                }
                _result
            }

            18 -> {
                val sensorManager = firstCapture as SensorManager
                val sensorEventListener = secondCapture as `TiltMotionImageKt$rememberTiltSensorValues$sensorEventListener$1$1`
                val accelerometer = thirdCapture as Sensor
                // The listener is registered for the accelerometer at SENSOR_DELAY_GAME, so
                // readings arrive at the game rate while it stays registered.
                sensorManager.registerListener(sensorEventListener, accelerometer, SensorManager.SENSOR_DELAY_GAME)
                // The returned object is built from the same manager and listener that were just
                // registered. It is the value the caller keeps for this effect.
                `TiltMotionImageKt$rememberTiltSensorValues$lambda$9$0$$inlined$onDispose$1`(
                    sensorManager,
                    sensorEventListener,
                )
            }

            19 -> {
                val onGranted = firstCapture as () -> Unit
                val context = secondCapture as Context
                val onDenied = thirdCapture as () -> Unit
                val isGranted = p1 as Boolean
                // The argument is the grant result. True runs only the granted callback.
                if (isGranted) {
                    onGranted()
                } else {
                    // On denial the long toast is shown first and onDenied runs after it, so the
                    // callback cannot prevent the message.
                    Toast.makeText(
                        context,
                        context.getString(R.string.til_enable_permission),
                        Toast.LENGTH_LONG,
                    ).show()
                    onDenied()
                }
                Unit
            }

            20 -> {
                val hapticFeedbackManager = firstCapture as HapticFeedbackManager
                val navigator = secondCapture as ChildNavigator
                val viewModel = thirdCapture as HomeViewModel
                val route = p1 as Home
                // Haptic feedback runs on every tap, including a tap on the tab that is already
                // showing.
                hapticFeedbackManager.performHapticFeedback()
                // Routes are compared with the navigator's current route. Navigation happens only
                // when they differ, and a fresh route object is pushed rather than the tapped one.
                when (route) {
                    is DiscoverRoute -> {
                        if (route != navigator.currentRoute()) {
                            navigator.navigate(DiscoverRoute(), false)
                        }
                    }

                    is LandingRoute -> {
                        // Landing reloads its data on every tap, even when it is already the
                        // current route and no navigation follows.
                        viewModel.onProceedIntent(HomeIntent.ReloadData)
                        if (route != navigator.currentRoute()) {
                            // Each new Landing route carries a random event value, so two
                            // navigations to Landing are not equal to each other.
                            navigator.navigate(LandingRoute(event = Random.nextLong()), false)
                        }
                    }

                    else -> {
                        // Any Home route that is neither Discover nor Landing leads to the profile
                        // route.
                        if (route != navigator.currentRoute()) {
                            navigator.navigate(ProfileRoute, false)
                        }
                    }
                }
                Unit
            }

            21 -> {
                val key = firstCapture as KycManuallyAddressRoute
                val resultEventBus = secondCapture as ResultEventBus
                val navigator = thirdCapture as Navigator
                val state = p1 as KycManuallyState
                val confirmRouting = key.confirmRouting
                // The routing string is matched against enum names exactly. A null or unknown
                // value falls back to LocalKycOnly.
                val source = AddressConfirmRouting.entries
                    .firstOrNull { it.name == confirmRouting }
                    ?: AddressConfirmRouting.LocalKycOnly
                // Ordinals 0 and 1 pick the two event keys. An enum entry with any higher ordinal
                // makes this throw.
                val eventKey = when (source.ordinal) {
                    0 -> "AddressInformation:LocalKycOnly"
                    1 -> "AddressInformation:InvestmentProfile"
                    else -> throw NoWhenBranchMatchedException()
                }
                // The six address fields are copied from the form state as they stand at the
                // moment of confirmation.
                val information = AddressInformation(
                    state.addressLine1,
                    state.addressLine2,
                    state.city,
                    state.stateName,
                    state.zipCode,
                    state.country,
                )
                // One buffered channel per result key, created on first use
                val channels = resultEventBus.channels
                if (!channels.containsKey(eventKey)) {
                    channels[eventKey] = Channel<Any?>(Channel.BUFFERED, BufferOverflow.SUSPEND)
                }
                // trySend does not suspend. If the buffered channel is already full, the result is
                // dropped. It is sent before navigating back, so it is waiting when the earlier
                // screen reads that key.
                channels[eventKey]?.trySend(information)
                navigator.navigateBack()
                Unit
            }

            22 -> {
                val sharedState = firstCapture as State<AllocationSharedState>
                val state = secondCapture as State<ConfirmOrdersUiState>
                val viewModel = thirdCapture as ConfirmOrdersViewModel
                val this_LazyColumn = p1 as LazyListScope
                // Both states are read once per build of the list, so the entries below are built
                // from one snapshot.
                val data = sharedState.value as AllocationSharedState
                val isOrderDisabled = (state.value as ConfirmOrdersUiState).isOrderDisabled
                // All three dispatchers wrap the same view model and differ only by their index,
                // so each click kind reaches the view model separately.
                val onViewAllClicked = ConfirmOrderIntentDispatcher(viewModel, 0)
                val onClickItem = ConfirmOrderIntentDispatcher(viewModel, 1)
                val onClickInformation = ConfirmOrderIntentDispatcher(viewModel, 2)
                val multiCurrencyInfo = data.multiCurrencyInfo
                val previewOrders = data.previewOrders
                val financialInfo = data.financialInfo
                // The currency-info entry is added only when both the multi-currency value and the
                // financial info are present.
                if (multiCurrencyInfo.value != null && financialInfo != null) {
                    this_LazyColumn.a(
                        content = ComposableLambdaImpl(
                            androidx.compose.foundation.contextmenu.g(8, multiCurrencyInfo, financialInfo),
                            true,
                            -1605702490,
                        ),
                    )
                }
                // A missing preview, a missing section map or a missing Restricted section all
                // give an empty list. The restricted entry is still added with that empty list.
                val confirmedOrdersPreviews =
                    ((previewOrders.value as PreviewOrderUi?)?.sections?.get(ConfirmOrderSectionType.Restricted) as List<*>?)
                        ?: emptyList<Any?>()
                this_LazyColumn.a(
                    content = ComposableLambdaImpl(
                        RestrictedOrdersContent(
                            confirmedOrdersPreviews,
                            isOrderDisabled,
                            data,
                            onViewAllClicked,
                            onClickItem,
                            onClickInformation,
                        ),
                        true,
                        1077638453,
                    ),
                )
                // A fixed entry sits between the restricted orders and the regular orders.
                this_LazyColumn.a(
                    content = `ComposableSingletons$OrderPreviewsViewKt`.b,
                )
                // The Orders section is looked up the same way as the Restricted one and falls
                // back to an empty list.
                val buyOrdersPreviews =
                    ((previewOrders.value as PreviewOrderUi?)?.sections?.get(ConfirmOrderSectionType.Orders) as List<*>?)
                        ?: emptyList<Any?>()
                this_LazyColumn.a(
                    content = ComposableLambdaImpl(
                        OrdersContent(buyOrdersPreviews, data, onViewAllClicked, onClickItem, 1),
                        true,
                        -71160930,
                    ),
                )
                Unit
            }

            23 -> {
                val uiState = firstCapture as DetailNewPositionState
                val sharedState = secondCapture as ApprovalSharedState
                val onSelect = thirdCapture as (Any?) -> Unit
                val this_LazyColumn = p1 as LazyListScope
                // Two leading entries come before the groups: one built from the shared state and
                // one from the screen state.
                this_LazyColumn.a(
                    content = ComposableLambdaImpl(SectionContentLambda(sharedState, 7), true, 275658342),
                )
                this_LazyColumn.a(
                    content = ComposableLambdaImpl(SectionContentLambda(uiState, 8), true, 1527135951),
                )
                // Each group adds a header, its stocks and a fixed trailing entry, and one more
                // fixed entry follows all groups. For example, groups of 3 and 1 stocks give 2 +
                // (1+3+1) + (1+1+1) + 1 = 11 entries.
                for (entry in uiState.positionGroups.value as Iterable<Pair<PositionType, List<StockItem>>>) {
                    this_LazyColumn.e(ComposableLambdaImpl(DetailNewPositionLambda(entry, 0), true, 969617115))
                    val items = entry.second
                    val keyFactory =
                        `DetailNewPositionContentKt$DetailNewPositionContent$lambda$0$0$0$2$$inlined$items$default$1`.a
                    // The count is the group's stock count. Keys come from keyFactory applied to
                    // that group's items, and each row's content receives the items and the select
                    // callback.
                    this_LazyColumn.i(
                        items.size,
                        null,
                        `DetailNewPositionContentKt$DetailNewPositionContent$lambda$0$0$0$2$$inlined$items$default$3`(keyFactory, items),
                        ComposableLambdaImpl(
                            `DetailNewPositionContentKt$DetailNewPositionContent$lambda$0$0$0$2$$inlined$items$default$4`(items, onSelect),
                            true,
                            802480018,
                        ),
                    )
                    this_LazyColumn.a(
                        content = `ComposableSingletons$DetailNewPositionContentKt`.b,
                    )
                }
                this_LazyColumn.a(
                    content = `ComposableSingletons$DetailNewPositionContentKt`.c,
                )
                Unit
            }

            24 -> {
                val it = p1 as LayoutCoordinates
                val density = firstCapture as Density
                val sizeWidth = secondCapture as MutableFloatState
                val sizeHeight = thirdCapture as MutableFloatState
                // Both dimensions are converted through the density and stored each time this
                // runs, so readers of the two states see the size from the latest layout.
                val size = it.d()
                sizeWidth.p(density.e1(size.x))
                sizeHeight.p(density.e1(size.y))
                Unit
            }

            25 -> {
                val uiState = firstCapture as DiscoverPortfolioState
                val openPortfolioDetails =
                    secondCapture as (MainPortfolio, ReviewPortfolioFrom, Any?) -> Unit
                val from = thirdCapture as ReviewPortfolioFrom
                val pm = p1 as MainPortfolio
                // Only the exact, case-sensitive category "Top Performers" passes the category
                // filter along. Every other category opens details with a null filter.
                if (uiState.selectedCategory == "Top Performers") {
                    openPortfolioDetails(
                        pm,
                        from,
                        uiState.categoryFilter,
                    )
                } else {
                    openPortfolioDetails(
                        pm,
                        from,
                        null,
                    )
                }
                Unit
            }

            26 -> {
                val tabs = firstCapture as List<*>
                val selectedTabSegment = secondCapture as String?
                val onTabSelect = thirdCapture as (Any?, Int) -> Unit
                val this_LazyRow = p1 as LazyListScope
                // The tab count sets the number of entries. Each entry's content gets the tab
                // list, the selected segment and the select callback, so the selection is judged
                // inside each tab's content.
                this_LazyRow.i(
                    tabs.size,
                    null,
                    `DiscoverTabsKt$DiscoverTabs$lambda$1$0$$inlined$itemsIndexed$default$2`(tabs),
                    ComposableLambdaImpl(
                        `DiscoverTabsKt$DiscoverTabs$lambda$1$0$$inlined$itemsIndexed$default$3`(tabs, selectedTabSegment, onTabSelect),
                        true,
                        2039820996,
                    ),
                )
                Unit
            }

            27 -> {
                val uiState = firstCapture as State<KycManuallyState>
                val viewModel = secondCapture as KycManuallyAddressViewModel
                val previouslySelectedCountry = thirdCapture as State<String?>
                val this_LazyColumn = p1 as LazyListScope
                // The state-driven section comes first, followed by a fixed entry and then the six
                // address fields.
                this_LazyColumn.a(
                    content = ComposableLambdaImpl(SectionContentLambda(uiState, 16), true, -2097294441),
                )
                this_LazyColumn.a(content = `ComposableSingletons$KycManuallyAddressScreenKt`.b)
                // The field with index 5 is placed first, followed by indexes 0 through 4 in
                // order. All six fields share the same view model and previous-country state.
                this_LazyColumn.a(
                    content = ComposableLambdaImpl(KycAddressFieldLambda(viewModel, previouslySelectedCountry, 5), true, -379269281),
                )
                this_LazyColumn.a(
                    content = ComposableLambdaImpl(KycAddressFieldLambda(viewModel, previouslySelectedCountry, 0), true, 1041521022),
                )
                this_LazyColumn.a(
                    content = ComposableLambdaImpl(KycAddressFieldLambda(viewModel, previouslySelectedCountry, 1), true, -1832655971),
                )
                this_LazyColumn.a(
                    content = ComposableLambdaImpl(KycAddressFieldLambda(viewModel, previouslySelectedCountry, 2), true, -411865668),
                )
                this_LazyColumn.a(
                    content = ComposableLambdaImpl(KycAddressFieldLambda(viewModel, previouslySelectedCountry, 3), true, 1008924635),
                )
                this_LazyColumn.a(
                    content = ComposableLambdaImpl(KycAddressFieldLambda(viewModel, previouslySelectedCountry, 4), true, -1865252358),
                )
                Unit
            }

            28 -> {
                val subscriptions = firstCapture as List<*>
                val onCancelDetailsClicked = secondCapture as (Any?) -> Unit
                val onOpenDetailsClicked = thirdCapture as (Any?) -> Unit
                val this_LazyColumn = p1 as LazyListScope
                val keyFactory =
                    `SubscriptionScreenContentKt$SubscriptionScreenContent$lambda$0$0$0$$inlined$items$default$1`.a
                // The count is the subscription list size, and keys come from keyFactory applied
                // to that list. Each row's content receives both the cancel-details and
                // open-details callbacks.
                this_LazyColumn.i(
                    subscriptions.size,
                    null,
                    `SubscriptionScreenContentKt$SubscriptionScreenContent$lambda$0$0$0$$inlined$items$default$3`(keyFactory, subscriptions),
                    ComposableLambdaImpl(
                        `SubscriptionScreenContentKt$SubscriptionScreenContent$lambda$0$0$0$$inlined$items$default$4`(
                            subscriptions,
                            onCancelDetailsClicked,
                            onOpenDetailsClicked,
                        ),
                        true,
                        802480018,
                    ),
                )
                Unit
            }

            else -> {
                // This branch also catches any unmatched case index. The captures must be the
                // subscriptions value, the cancel callback and the subscription state.
                val asyncSubscriptions = firstCapture as AsyncValue<*>
                val onCancelClicked = secondCapture as (Any?) -> Unit
                val subscriptions = thirdCapture as SubscriptionState
                val `$this$LazyColumn` = p1 as LazyListScope
                // The cast assumes the value is already a Success. Any other AsyncValue throws
                // here, so this list can only be built once loading has succeeded.
                val items = (asyncSubscriptions as AsyncValue.Success<*>).value as List<*>
                val keyFactory =
                    `RecurringInvestmentsContentKt$RecurringInvestmentsContent$lambda$1$0$0$$inlined$items$default$1`.a
                // Rows are keyed through keyFactory over the loaded items. Each row's content gets
                // the subscription state, the items and the cancel callback.
                `$this$LazyColumn`.i(
                    items.size,
                    null,
                    `RecurringInvestmentsContentKt$RecurringInvestmentsContent$lambda$1$0$0$$inlined$items$default$3`(keyFactory, items),
                    ComposableLambdaImpl(
                        `RecurringInvestmentsContentKt$RecurringInvestmentsContent$lambda$1$0$0$$inlined$items$default$4`(
                            subscriptions,
                            items,
                            onCancelClicked,
                        ),
                        true,
                        802480018,
                    ),
                )
                Unit
            }
        }
    }
}
