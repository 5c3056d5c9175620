/*
 * Packs many unrelated callbacks into one (Any?) -> Any? function object: the constructor captures
 * a target and a variant number, and each call routes the target and the call argument to the
 * branch chosen by that number. Most branches cast both values to the types they need, then either
 * forward an intent to a view model, emit rows into a LazyListScope, set semantics, or build a
 * serialization descriptor, and return Unit. The other branches return a value: a new UI state, a
 * string, a Boolean, or the result of a helper call. The function itself keeps no state between
 * calls; only branches whose target is a Ref (variants 10 and 23) can carry values from one call
 * to the next.
 */
package finance.iris.autopilot.presentation.screens.kyc.phone.composable

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.google.android.gms.tasks.CancellationTokenSource

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.domain.full.models.subscription.CouponAvailability
import finance.iris.autopilot.presentation.screens.approval.detail.composable.StickyPositionHeader
import finance.iris.autopilot.presentation.screens.kyc.phone.KycPhoneNumberViewModel
import finance.iris.autopilot.presentation.screens.kyc.phone.intent.KycPhoneNumberIntent
import finance.iris.autopilot.presentation.screens.kyc.review.KycReviewInformationViewModel
import finance.iris.autopilot.presentation.screens.kyc.review.intent.KycReviewInformationIntent
import finance.iris.autopilot.presentation.screens.portfolioDetail.PortfolioDetailsViewModel
import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable.UnableToEditBrokeragePortfolioItem
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.state.EditBrokerageStateDelegate
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.ReferralAttributionViewModel
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.intent.ReferralAttributionIntent
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.navigation.ItemProvider
import finance.iris.autopilot.presentation.screens.profile.account.security.SecuritySettingViewModel
import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegate
import finance.iris.autopilot.presentation.screens.profile.account.security.intent.BiometricIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.OfferCreditViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.state.OfferCreditUiState
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.RewardsAndFriendsViewModel
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.state.RewardsViewState
import finance.iris.autopilot.presentation.screens.reviewPrompt.ReviewPromptViewModel
import finance.iris.autopilot.presentation.screens.reviewPrompt.intent.ReviewPromptIntent
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.state.StoriesState
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.state.StoriesStateOnDispose
import finance.iris.autopilot.presentation.screens.trades.tradeOverview.composable.ComposableSingletonsPortfolioTradeOverviewContent
import finance.iris.autopilot.presentation.screens.trades.tradeOverview.composable.TradeOverviewItems
import finance.iris.autopilot.presentation.screens.trades.tradeOverview.composable.TradeOverviewStockItem
import finance.iris.autopilot.presentation.screens.trades.tradeOverview.state.PortfolioTradeOverviewUiState
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.SawPortPageSunsetBannerEvent
import finance.iris.autopilot.widgets.common.GeneralStateWidget
import finance.iris.autopilot.widgets.portfolios.state.PortfolioWidgetUiState
import finance.iris.autopilot.widgets.portfolios.workmanager.UpdateStateWidgetWorker
import finance.iris.autopilot.widgets.trade.state.TradesWidgetUiState
import finance.iris.autopilot.widgets.trade.workmanager.TradesUpdateWorker

import io.intercom.android.sdk.blocks.messengercard.CardWebView
import io.intercom.android.sdk.m5.data.IntercomEvent

import java.util.concurrent.CompletableFuture

import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.tasks.TasksKt
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.TripleSerializer

/** Dispatches [target] and the invocation argument to one of several callbacks chosen by [variant]. */
@OptIn(ExperimentalFoundationApi::class, InternalSerializationApi::class, ExperimentalSerializationApi::class)
class ScreenEventHandler(
    private val target: Any,
    private val variant: Int,
) : (Any?) -> Any? {

    /**
     * The casts are checked only at run time, so a target or param of the wrong type for the
     * chosen variant throws at the first cast, and any variant above 28 or below 0 lands in the
     * TripleSerializer branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?): Any? {
        return when (variant) {
            0 -> {
                val model = target as KycPhoneNumberViewModel
                model.onProceedIntent(KycPhoneNumberIntent.UpdatePhoneNumber(param as String))
                // Side-effect branches end with Unit so that the when expression has a value in
                // every branch.
                Unit
            }
            1 -> {
                val model = target as KycReviewInformationViewModel
                // The param is forwarded as it is and must already be a
                // KycReviewInformationIntent.
                model.onProceedIntent(param as KycReviewInformationIntent)
                Unit
            }
            2 -> {
                val model = target as PortfolioDetailsViewModel
                // Unlike variant 0, the nullable cast admits a null param, which goes through
                // orEmpty before SharePortfolio is built.
                model.onProceedIntent(ReviewPortfolioIntent.SharePortfolio((param as String?).orEmpty()))
                Unit
            }
            3 -> {
                val state = target as ReviewPortfolioUiState
                // Tracking happens only for true; false does nothing.
                if (param as Boolean) {
                    // The located client is cast to AnalyticsClientImpl before track, so any other
                    // implementation would throw here.
                    val client = MobileSdkServiceLocator.analyticsClient
                    // A missing portfolio or portfolioKey reaches orEmpty through the safe calls,
                    // and toString gives the event its string argument.
                    val event = SawPortPageSunsetBannerEvent(state.portfolio?.portfolioKey.orEmpty().toString())
                    (client as AnalyticsClientImpl).track(event)
                }
                Unit
            }
            4 -> {
                val delegate = target as EditBrokerageStateDelegate
                val scope = param as LazyListScope
                // This must run inside a lazy list's content lambda, since param is its
                // LazyListScope; it adds one row per portfolio, keyed by position.
                scope.items(delegate.slaveAutoPilotPortfolios.portfolios) { portfolio ->
                    UnableToEditBrokeragePortfolioItem(portfolio)
                }
                Unit
            }
            5 -> {
                val model = target as ReferralAttributionViewModel
                // The chosen ItemProvider is wrapped in the PressedListItemProvider intent.
                model.onProceedIntent(ReferralAttributionIntent.PressedListItemProvider(param as ItemProvider))
                Unit
            }
            6 -> {
                val model = target as SecuritySettingViewModel
                // The cast only checks the type: ToggleSecurity is sent whether the value is true
                // or false.
                param as Boolean
                model.onBiometricProceedIntent(BiometricIntent.ToggleSecurity)
                Unit
            }
            7 -> {
                val delegate = target as BiometricSecurityDelegate
                val result = param as ActivityResult
                // Only RESULT_OK (-1) and RESULT_CANCELED (0) lead to an intent; any other code,
                // such as RESULT_FIRST_USER (1), is ignored.
                when (result.resultCode) {
                    Activity.RESULT_OK -> delegate.onBiometricProceedIntent(BiometricIntent.InitiateEnableFlow)
                    Activity.RESULT_CANCELED -> delegate.onBiometricProceedIntent(BiometricIntent.EnrollmentSkipped)
                }
                Unit
            }
            // Variants 8, 10, 16 and 17 return whatever the named static helper returns, with the
            // captured target first and the state argument second.
            8 -> OfferCreditViewModel.applyCouponAvailability(target as CouponAvailability, param as OfferCreditUiState)
            // Returns a copy of the passed state with only subscriptionDetail replaced by the
            // captured value.
            9 -> (param as OfferCreditUiState).copy(subscriptionDetail = target as SubscriptionDetail)
            10 -> RewardsAndFriendsViewModel.applyRewardsResult(target as Ref.ObjectRef<*>, param as RewardsViewState)
            11 -> {
                // Both remoteConfigService methods are called on every invocation, and their
                // results replace inviteTextMessage and title in a fresh copy.
                val model = target as RewardsAndFriendsViewModel
                (param as RewardsViewState).copy(
                    inviteTextMessage = model.remoteConfigService.rewardsInviteTextMessage(),
                    title = model.remoteConfigService.rewardsTitle(),
                )
            }
            12 -> {
                val model = target as ReviewPromptViewModel
                val text = param as String
                // Blank covers empty and whitespace-only text, so "   " dismisses the prompt; any
                // other text is submitted untrimmed.
                if (text.isBlank()) {
                    model.onProceedIntent(ReviewPromptIntent.DismissSuggestionPrompt)
                } else {
                    model.onProceedIntent(ReviewPromptIntent.SubmitSuggestion(text))
                }
                Unit
            }
            13 -> {
                val portfolio = target as MainPortfolio
                val receiver = param as SemanticsPropertyReceiver
                // Sets the text that screen readers announce; for example, a title of Growth gives
                // "Portfolio Growth".
                receiver.contentDescription = "Portfolio " + portfolio.autopilotMasterPortfolio?.title
                Unit
            }
            14 -> {
                // The DisposableEffectScope is only type-checked, and the StoriesStateOnDispose
                // built from the captured StoriesState is returned.
                param as DisposableEffectScope
                StoriesStateOnDispose(target as StoriesState)
            }
            15 -> {
                val state = target as PortfolioTradeOverviewUiState
                val scope = param as LazyListScope
                // Two fixed rows come first, built by TradeOverviewItems with indices 0 and 1,
                // before any position group.
                scope.item { TradeOverviewItems(state, 0) }
                scope.item { TradeOverviewItems(state, 1) }
                // Each group adds a sticky header, one row per stock in pair.second and a divider;
                // for example, groups of 3 and 1 stocks give 2 + 5 + 3 + 1 = 11 entries with the
                // footer.
                for (pair in state.tradeOverview.positionGroups) {
                    scope.stickyHeader { StickyPositionHeader(pair, 1) }
                    // Each stock row also receives pair.first, the group's first component.
                    scope.items(pair.second) { stock ->
                        TradeOverviewStockItem(stock, pair.first)
                    }
                    scope.item(content = ComposableSingletonsPortfolioTradeOverviewContent.sectionDivider)
                }
                // The footer is added once after all groups, so with no groups the list has three
                // entries.
                scope.item(content = ComposableSingletonsPortfolioTradeOverviewContent.listFooter)
                Unit
            }
            16 -> UpdateStateWidgetWorker.applyWidgetState(target as GeneralStateWidget, param as PortfolioWidgetUiState)
            17 -> TradesUpdateWorker.applyTradesResponse(target as ListResponse<*>, param as TradesWidgetUiState)
            18 -> CardWebView.a(target as CardWebView, param as IntercomEvent)
            // An element that is the collection itself prints as "(this Collection)", so a
            // self-containing collection does not recurse endlessly; the check uses identity, and
            // a null element prints "null".
            19 -> if (param === (target as AbstractCollection<*>)) "(this Collection)" else param.toString()
            20 -> {
                // Formats one map entry as key=value; the key and the value are checked against
                // the map separately, by identity.
                val map = target as AbstractMap<*, *>
                val entry = param as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value
                // For example, a map holding itself under key "a" gives "a=(this Map)".
                StringBuilder()
                    .append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                    .append(if (value !== map) value.toString() else "(this Map)")
                    .toString()
            }
            21 -> {
                (target as ArrayList<String>).add(param as String)
                Unit
            }
            22 -> {
                val projection = param as KTypeProjection
                val variance = projection.variance
                val type = projection.type
                // A null variance marks a star projection and prints "*"; otherwise the type text
                // gets an "in " or "out " prefix, or none for INVARIANT.
                if (variance == null) {
                    "*"
                } else {
                    // TypeReference types are rendered with asString(true); any other type falls
                    // back to its toString.
                    val typeString = (type as? TypeReference)?.asString(true) ?: type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                    }
                }
            }
            23 -> {
                // The captured BooleanRef carries state across calls: the first call with a null
                // param sets the flag and returns false, and every later call, like any call with
                // a non-null param, returns true.
                val ref = target as Ref.BooleanRef
                if (!ref.element && param == null) {
                    ref.element = true
                    false
                } else {
                    true
                }
            }
            // Variants 24 and 25 pass the captured object and a Throwable to a library function
            // and return its result; the nullable cast accepts null.
            24 -> FutureKt.a(target as CompletableFuture<*>, param as Throwable?)
            25 -> TasksKt.c(target as CancellationTokenSource, param as Throwable?)
            26 -> {
                val serializer = target as PolymorphicSerializer<*>
                val builder = param as ClassSerialDescriptorBuilder
                // Describes the wire shape as two elements, a String "type" and a contextual
                // "value"; for example, base class Shape gives the serial name
                // "kotlinx.serialization.Polymorphic<Shape>".
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL,
                    ),
                )
                builder.annotations = serializer.b
                Unit
            }
            27 -> {
                val serializer = target as ObjectSerializer<*>
                val builder = param as ClassSerialDescriptorBuilder
                // No elements are added, so the object's descriptor has zero elements and only its
                // annotations are set.
                builder.annotations = serializer.b
                Unit
            }
            28 -> {
                val descriptor = target as SerialDescriptor
                val index = param as Int
                // Formats one element as "name: serialName"; for example, an element id of type
                // Int at the given index gives "id: kotlin.Int".
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            else -> {
                val serializer = target as TripleSerializer<*, *, *>
                val builder = param as ClassSerialDescriptorBuilder
                // The order of these calls fixes the element indices 0, 1 and 2 for first, second
                // and third.
                builder.element("first", serializer.a.descriptor)
                builder.element("second", serializer.b.descriptor)
                builder.element("third", serializer.c.descriptor)
                Unit
            }
        }
    }
}
