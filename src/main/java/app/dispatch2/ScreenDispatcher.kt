/*
 * Packs many small call sites into one Function2 object. Each instance captures two values, first
 * and second, plus an integer kind, and invoke uses kind to choose how to cast those captures and
 * the call's own arguments and which function to call. Most kinds treat arg0 as a Compose Composer
 * and pass the two captures and a fixed changed-flags value to a screen composable, then return
 * Unit. Kind 0 instead encodes a navigation back stack into a new Bundle and returns it. Kind 3
 * stores a coroutine context element into a shared array. Callers must pair each kind with
 * captures of exactly the types its branch casts to.
 */
package app.dispatch2

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.serialization.NavBackStackSerializer
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.SavedStateEncoder
import app.nav.compose.ComposableDialogContent
import finance.iris.autopilot.presentation.screens.deletePortfolio.recap.composable.YourRecapIntroContent
import finance.iris.autopilot.utils.CustomChannel
import io.intercom.android.sdk.tickets.list.ui.e

// Runs one of several captured two-argument lambdas, picked by kind.
class ScreenDispatcher(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    Function2<Any?, Any?, Any?> {
    /**
     * Alternate constructor that takes the captures first and kind last. It hands first, second
     * and kind to the primary constructor in the primary's order, so kind alone selects the branch
     * in invoke.
     */
    constructor(first: Any?, second: Any?, extra: Int, kind: Int) : this(kind, first, second)

    /**
     * Casts to generic function types cannot be checked at run time, so a capture of the wrong
     * lambda type passes these casts and fails only when the composable calls it. Casts to
     * concrete classes fail at once with ClassCastException, and a null capture fails any cast to
     * a non-null type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg0: Any?, arg1: Any?): Any {
        // Kinds 0 through 20 each have their own branch, and any other value, negative ones
        // included, falls through to else. Every branch returns Unit except kind 0, which returns
        // a Bundle, so the declared return type is Any.
        when (kind) {
            0 -> {
                // Kind 0: first is the back stack serializer, second is the saved-state
                // configuration and arg1 is the back stack; arg0 is not read. An empty Bundle is
                // built from no pairs and handed to SavedStateEncoder along with the
                // configuration. The encoder's e call then receives the serializer and the back
                // stack, and that same Bundle object is returned.
                val typedSerializer = first as NavBackStackSerializer<NavKey>
                val configuration = second as SavedStateConfiguration
                val backStack = arg1 as NavBackStack<NavKey>
                val bundle = androidx.core.os.bundleOf(*arrayOf<Pair<String, Any?>>())
                SavedStateEncoder(bundle, configuration).e(typedSerializer, backStack)
                return bundle
            }

            1 -> {
                // Kind 1 and the many branches shaped like it read only arg0, as the Composer. The
                // flags they pass come from a constant given to updateChangedFlags, not from arg1.
                val state = first as finance.iris.autopilot.presentation.screens.allocationHistory.detail.state.TradeUpdateDetailUiState
                val onEvent = second as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>
                val composer = arg0 as androidx.compose.runtime.Composer
                finance.iris.autopilot.presentation.screens.allocationHistory.detail.composable.TradeUpdateDetailContent(
                    state,
                    onEvent,
                    composer,
                    androidx.compose.runtime.updateChangedFlags(9)
                ); return kotlin.Unit
            }

            2 -> {
                // Kind 2 follows the kind 1 pattern, with a manual approval state and its event
                // callback.
                val state = first as finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval.state.LPOAManualApprovalUiState
                val onEvent = second as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>
                val composer = arg0 as androidx.compose.runtime.Composer
                finance.iris.autopilot.presentation.screens.approval.lpoaManualApproval.composable.LPOAManualApprovalContent(
                    state,
                    onEvent,
                    composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                ); return kotlin.Unit
            }

            3 -> {
                // Kind 3 fills an array slot by slot, with second as a shared IntRef counter. The
                // post-increment writes arg1 at the current index before advancing. Starting from
                // 0, the element lands in slot 0 and the counter becomes 1, so repeated calls fill
                // consecutive slots. Once the counter equals the array length, the next write
                // throws ArrayIndexOutOfBoundsException. arg0 is not read.
                val targetCollection = first as Array<kotlin.coroutines.CoroutineContext>
                val index = second as kotlin.jvm.internal.Ref.IntRef
                val contextElement = arg1 as kotlin.coroutines.CoroutineContext.Element
                targetCollection[index.element++] = contextElement; return kotlin.Unit
            }

            4 -> {
                // Kind 4 passes the welcome state and its callback to IncompleteKycContent.
                val state = first as finance.iris.autopilot.presentation.screens.kyc.welcome.state.KycAndRiaWelcomeState
                val onEvent = second as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>
                val composer = arg0 as androidx.compose.runtime.Composer
                finance.iris.autopilot.presentation.screens.kyc.welcome.composable.IncompleteKycContent(
                    state,
                    onEvent,
                    composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                ); return kotlin.Unit
            }

            5 -> {
                // Kind 5 follows the kind 1 pattern, with the re-approval detail state.
                val state = first as finance.iris.autopilot.presentation.screens.approval.reAprovalDetail.state.ReApprovalDetailState
                val onEvent = second as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>
                val composer = arg0 as androidx.compose.runtime.Composer
                finance.iris.autopilot.presentation.screens.approval.reAprovalDetail.composable.ReApprovalDetailContent(
                    state,
                    onEvent,
                    composer,
                    androidx.compose.runtime.updateChangedFlags(9)
                ); return kotlin.Unit
            }

            6 -> {
                // Kind 6 reverses the usual capture order: first holds the event callback and
                // second holds the verification state. The instance must be built with them in
                // that order, or the first cast throws.
                val onEvent = first as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>
                val state = second as finance.iris.autopilot.presentation.screens.auth.signin.state.VerificationUiState
                val composer = arg0 as androidx.compose.runtime.Composer
                finance.iris.autopilot.presentation.screens.auth.signin.composable.VerificationContent(
                    onEvent,
                    state,
                    composer,
                    androidx.compose.runtime.updateChangedFlags(65)
                ); return kotlin.Unit
            }

            7 -> {
                // Kind 7 passes a payment method and its callback to a card composable.
                val method = first as finance.iris.autopilot.domain.base.models.payment.PaymentMethod
                val onEvent = second as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>
                val composer = arg0 as androidx.compose.runtime.Composer
                finance.iris.autopilot.presentation.screens.profile.account.payment.composable.paymentMethodCard(
                    method,
                    onEvent,
                    composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                ); return kotlin.Unit
            }

            8 -> {
                // Kind 8 needs second to be a boxed Float. A null or non-Float capture throws
                // during the cast, before anything is composed.
                val brokerName = first as finance.iris.autopilot.domain.full.models.broker.BrokerName
                val versionTab = second as Float
                val composer = arg0 as androidx.compose.runtime.Composer
                finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.composable.CreateBrokerAccountContent(
                    brokerName,
                    versionTab,
                    composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                ); return kotlin.Unit
            }

            9 -> {
                // Kind 9 captures two data values, the subscription detail and the error payment
                // state, and no callback.
                val subscriptionDetail = first as finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
                val errorPayment = second as finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.state.SubscriptionDetailUiState.StateErrorPayment
                val composer = arg0 as androidx.compose.runtime.Composer
                finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.composable.SubscriptionDetailFooter(
                    subscriptionDetail,
                    errorPayment,
                    composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                ); return kotlin.Unit
            }

            10 -> {
                // Kind 10 captures the enclosing ColumnScope as first and forwards it as the
                // composable's first argument. Its callback is a Function0 with no parameter.
                val columnScope = first as androidx.compose.foundation.layout.ColumnScope
                val onEvent = second as kotlin.jvm.functions.Function0<kotlin.Unit>
                val composer = arg0 as androidx.compose.runtime.Composer
                finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.composable.InternationalSuccessContent(
                    columnScope,
                    onEvent,
                    composer,
                    androidx.compose.runtime.updateChangedFlags(7)
                ); return kotlin.Unit
            }

            11 -> {
                // Kind 11 follows the kind 1 pattern, with the international waitlist state.
                val state = first as finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.state.InternationalWaitListUiState
                val onEvent = second as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>
                val composer = arg0 as androidx.compose.runtime.Composer
                finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.composable.InternationalWaitlistContent(
                    state,
                    onEvent,
                    composer,
                    androidx.compose.runtime.updateChangedFlags(9)
                ); return kotlin.Unit
            }

            12 -> {
                // Kind 12, like kinds 18 and 19, also reads arg1 as an Int and derives two values
                // from it for composer.r: the lowest bit, and whether the two lowest bits differ
                // from 2. For example, 3 gives 1 and true, while 2 gives 0 and false.
                val lifecycleOwner = first as androidx.lifecycle.LifecycleOwner
                val dialogScene = second as androidx.navigation3.scene.DialogScene<*>
                val composer = arg0 as androidx.compose.runtime.Composer
                val changed = arg1 as Int
                // Content is emitted only when composer.r returns true; otherwise this branch
                // calls composer.I() and emits nothing.
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    // The captured lifecycle owner goes through LocalLifecycleOwnerKt.a.b. A
                    // ComposableDialogContent for the captured dialog scene is wrapped by
                    // ComposableLambdaKt.c under a fixed key. Both results are then passed to
                    // CompositionLocalKt.a.
                    androidx.compose.runtime.CompositionLocalKt.a(
                        androidx.lifecycle.compose.LocalLifecycleOwnerKt.a.b(lifecycleOwner),
                        androidx.compose.runtime.internal.ComposableLambdaKt.c(
                            863826070,
                            composer,
                            ComposableDialogContent(dialogScene, 1)
                        ) as kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, kotlin.Unit>,
                        composer,
                        56
                    )
                } else {
                    composer.I()
                }
                return kotlin.Unit
            }

            13 -> {
                // Kind 13 follows the kind 1 pattern, with the onboarding brokerage connection
                // state.
                val state = first as finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.state.OnboardingBrokerageConnectionUiState
                val onEvent = second as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>
                val composer = arg0 as androidx.compose.runtime.Composer
                finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.composable.OnboardingBrokerageConnectionContent(
                    state,
                    onEvent,
                    composer,
                    androidx.compose.runtime.updateChangedFlags(9)
                ); return kotlin.Unit
            }

            14 -> {
                // Kind 14 follows the kind 1 pattern, with the brokerage question state.
                val state = first as finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.state.QuestionBrokerageConnectionUiState
                val onEvent = second as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>
                val composer = arg0 as androidx.compose.runtime.Composer
                finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.composable.questionBrokerageConnectionContent(
                    state,
                    onEvent,
                    composer,
                    androidx.compose.runtime.updateChangedFlags(9)
                ); return kotlin.Unit
            }

            15 -> {
                // Kind 15 follows the kind 1 pattern, with the sunset cancellation state.
                val state = first as finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset.state.PortfolioSunsetCancellationUiState
                val onEvent = second as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>
                val composer = arg0 as androidx.compose.runtime.Composer
                finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset.composable.PortfolioSunsetCancellationContent(
                    state,
                    onEvent,
                    composer,
                    androidx.compose.runtime.updateChangedFlags(9)
                ); return kotlin.Unit
            }

            16 -> {
                // Kind 16 takes its callback as a Function0, unlike the Function1 event handlers
                // that most kinds use.
                val state = first as finance.iris.autopilot.presentation.screens.delegate.state.NotificationDelegateUiState
                val onEvent = second as kotlin.jvm.functions.Function0<kotlin.Unit>
                val composer = arg0 as androidx.compose.runtime.Composer
                finance.iris.autopilot.presentation.screens.profile.alertsAndPrompts.composable.NotificationsAndPromptContent(
                    state,
                    onEvent,
                    composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                ); return kotlin.Unit
            }

            17 -> {
                // Kind 17 forwards a captured Stripe link menu item and Modifier, with no
                // callback.
                val item = first as com.stripe.android.link.ui.menu.LinkMenuItem
                val modifier = second as androidx.compose.ui.Modifier
                val composer = arg0 as androidx.compose.runtime.Composer
                com.stripe.android.link.ui.menu.LinkMenuKt.a(
                    item,
                    modifier,
                    composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                ); return kotlin.Unit
            }

            18 -> {
                // Kind 18 reads the captured State each time it runs, so the recap intro shows the
                // latest shared state. That value must be a DeletePortfolioSharedState, or the
                // cast throws.
                val channel = first as CustomChannel
                val slavePortfolioRef = second as androidx.compose.runtime.State<*>
                val composer = arg0 as androidx.compose.runtime.Composer
                val changed = arg1 as Int
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    val slave =
                        (slavePortfolioRef.value as finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedState).slavePortfolio.portfolio
                    // When slave is null, autoPilot is null too, and the intro content receives
                    // null.
                    val autoPilot = slave?.autopilotMasterPortfolio
                    // Remembered click callback, rebuilt when the channel changes
                    val onReview = composer.C(channel)
                    var nextOnReviewRegistration = composer.A()
                    // The callback is replaced only when onReview is true or the value from
                    // composer.A() equals Composer.Companion.b. Only on that path is e(channel,
                    // 17) built and passed to composer.s; otherwise the earlier value is reused.
                    if (onReview || nextOnReviewRegistration == androidx.compose.runtime.Composer.Companion.b) {
                        nextOnReviewRegistration = e(channel, 17)
                        composer.s(nextOnReviewRegistration)
                    }
                    // The second argument is always null here, and the trailing flags are 0.
                    YourRecapIntroContent(
                        autoPilot,
                        null,
                        nextOnReviewRegistration as kotlin.jvm.functions.Function0<kotlin.Unit>,
                        composer,
                        0
                    )
                } else {
                    composer.I()
                }
                return kotlin.Unit
            }

            19 -> {
                // Kind 19 forwards the captured list and channel to StoryPager, behind the same
                // arg1 check as kind 12. The ArrayList<Nothing> cast is unchecked, so the list's
                // element types are not verified here.
                val list = first as java.util.ArrayList<Nothing>
                val channel = second as CustomChannel
                val composer = arg0 as androidx.compose.runtime.Composer
                val changed = arg1 as Int
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    finance.iris.autopilot.presentation.screens.deletePortfolio.recap.composable.StoryPager(
                        list,
                        null,
                        channel,
                        composer,
                        512
                    )
                } else {
                    composer.I()
                }
                return kotlin.Unit
            }

            20 -> {
                // Kind 20 forwards a referral and a no-argument callback to the action button.
                val referral = first as finance.iris.autopilot.domain.full.models.user.ReferralFriends.Referral
                val friendsAndInviteEvent = second as kotlin.jvm.functions.Function0<kotlin.Unit>
                val composer = arg0 as androidx.compose.runtime.Composer
                finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.composable.referralActionButton(
                    referral,
                    friendsAndInviteEvent,
                    composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                ); return kotlin.Unit
            }

            else -> {
                // Every kind not matched above lands here. A wrong kind therefore shows up as a
                // cast failure on the intro portfolio question state, not as an unknown-kind
                // error.
                val state = first as finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.state.IntroPortfolioQuestionUiState
                val onEvent = second as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>
                val composer = arg0 as androidx.compose.runtime.Composer
                finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.composable.IntroPortfolioQuestionContent(
                    state,
                    onEvent,
                    composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                ); return kotlin.Unit
            }
        }
    }
}
