/*
 * Bundles many unrelated lambda bodies into one Function1 class. The constructor fixes a case
 * number and two captured values. invoke picks the body for that number, casts the captured values
 * and its single argument to the types that body expects, and runs it. Most cases fill a Compose
 * LazyListScope with the rows of a screen, and a few are callbacks that write state holders and
 * forward an intent to a view model. Two cases register a listener or lifecycle observer in a
 * DisposableEffectScope and undo it on dispose. The rest open links, read cookies, fill date-time
 * components or hand their values to other functions, and every cast is unchecked, so callers must
 * pair each case number with matching argument types.
 */
package finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.composable

import android.content.Context
import android.os.Bundle
import android.webkit.CookieManager

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation3.runtime.serialization.NavBackStackSerializer
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.savedstate.serialization.SavedStateDecoder

import com.braze.BrazeUser
import com.braze.ui.actions.brazeactions.steps.SetCustomUserAttributeStep
import com.braze.ui.actions.brazeactions.steps.StepData

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.models.link.Link
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.approval.StockItem
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.kyc.MismatchRiskTolerance
import finance.iris.autopilot.presentation.screens.allocation.tradeHold.composable.TradeHeaderItem
import finance.iris.autopilot.presentation.screens.approval.reAprovalDetail.composable.ApprovalIdItem
import finance.iris.autopilot.presentation.screens.approval.reAprovalDetail.composable.ArrowItem
import finance.iris.autopilot.presentation.screens.approval.reAprovalDetail.composable.PositionItem
import finance.iris.autopilot.presentation.screens.approval.reAprovalDetail.composable.ReApprovalButtonSection
import finance.iris.autopilot.presentation.screens.approval.reAprovalDetail.composable.TeamItem
import finance.iris.autopilot.presentation.screens.approval.reAprovalDetail.composable.TeamNameItem
import finance.iris.autopilot.presentation.screens.approval.reAprovalDetail.state.ReApprovalDetailState
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.state.CreateBrokerageUiState
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.entities.MismatchRiskToleranceState
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.ConnectedAccountViewModel
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable.ConnectedAccountItem
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable.ConnectedAccountsTitleItem
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable.EmptyConnectedAccountsItem
import finance.iris.autopilot.presentation.screens.profile.account.payment.EditPaymentButton
import finance.iris.autopilot.presentation.screens.profile.account.payment.EditPaymentItem
import finance.iris.autopilot.presentation.screens.profile.account.payment.EditPaymentLoadingItem
import finance.iris.autopilot.presentation.screens.profile.account.payment.EditPaymentViewModel
import finance.iris.autopilot.presentation.screens.profile.account.payment.state.EditPaymentUiState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.SubscriptionCancelReasonViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.composable.BrokerageProviderItemContent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.composable.PromotionBanner
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.composable.PromotionFooter
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.RewardsAndFriendsViewModel
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.intent.RewardsFriendsIntent
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.state.FriendsViewState
import finance.iris.autopilot.presentation.screens.profile.profile.state.ProfileUiState
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount.ChooseRecurringInvestmentAmountViewModel
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.CalculateProblemItem
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.NewRecurringInvestmentButtonItem
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.NewRecurringInvestmentViewModel
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.PayCardsTitleItem
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.PortfolioItem
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.TermsItem
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.state.NewRecurringInvestmentUiState
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.ButtonDescriptionItem
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.ButtonItem
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.HeaderItem
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.StockTitleItem
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.TermsInfoItem
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.TradeHistoryAmountItem
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.TradeHistoryCreatedAtItem
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.TradeHistoryDetailViewModel
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.TradeHistoryDividerItem
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.TradeHistoryFooterItem
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.TradeHistoryItems
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.TradeHistoryTermsItem
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.state.TradeHistoryDetailUiState
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.composable.LoadMoreItems
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.composable.TradeHistoryErrorItem
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.composable.TradeHistoryListItem
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.state.TradeHistoryUiState
import finance.iris.autopilot.presentation.screens.teamDetail.state.ReviewPilotUiState
import finance.iris.autopilot.presentation.theme.openBrowser
import finance.iris.autopilot.sdk.mobile.api.AnalyticsClient
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.TappedTeamLinkEvent
import finance.iris.autopilot.utils.domainHelper.extractUrlOrigin
import finance.iris.autopilot.utils.domainHelper.getIntercomClient
import finance.iris.autopilot.widgets.trade.TradesWidget

import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.choice.f

import java.text.SimpleDateFormat
import java.time.DateTimeException
import java.util.concurrent.CompletableFuture

import kotlin.jvm.internal.Ref
import kotlin.time.Instant
import kotlin.time.toJavaInstant

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.future.b
import kotlinx.datetime.DateTimeArithmeticException
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.format.DateTimeComponents

import okhttp3.internal.cache.DiskLruCache

/**
 * A [Function1] that runs one of several lambdas, chosen by [caseIndex], over the two
 * captured values [firstArg] and [secondArg].
 */
class MultiCaseLambda(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Function1<Any?, Any?> {

    /**
     * Cases 5, 6, 12, 16 to 21 and 24 return the value of their last expression, such as a copied
     * state or the DisposableEffectResult built by onDispose. The other cases return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        // Any caseIndex outside 0 to 24, negative ones included, lands in the else branch, so a
        // wrong index is not rejected here but fails later on that branch's casts.
        return when (caseIndex) {
            0 -> {
                // A cast to a non-generic type throws ClassCastException at once on a mismatch.
                // Casts to generic types such as MutableState<EditPaymentUiState> only check the
                // raw type, so a wrong type argument fails later, where a value is first read.
                val state = firstArg as MismatchRiskToleranceState
                val onMismatchRiskOptionClick = secondArg as (MismatchRiskTolerance) -> Unit
                (p1 as LazyListScope).items(
                    state.mismatchRiskTolerance.value,
                    itemContent = { MismatchRiskItems(it, state, onMismatchRiskOptionClick) },
                )
                // Unit is returned explicitly because items() already returned Unit, and each
                // branch must yield a value for the when expression.
                Unit
            }

            1 -> {
                val listResponse = firstArg as ListResponse<*>
                val viewModel = secondArg as ConnectedAccountViewModel
                (p1 as LazyListScope).apply {
                    // When the list is empty, only the placeholder row is shown before the title
                    // row, because items() over an empty list emits nothing.
                    if (listResponse.dataList.isEmpty()) {
                        item { EmptyConnectedAccountsItem() }
                    }
                    // Each row gets the whole list as well as its own element, so a row can tell
                    // where it sits, for example whether it is the last one.
                    items(listResponse.dataList) {
                        ConnectedAccountItem(it, listResponse.dataList, viewModel)
                    }
                    // The title row is emitted after the account rows, so it comes last in the
                    // list's order.
                    item { ConnectedAccountsTitleItem(viewModel) }
                }
                Unit
            }

            2 -> {
                val uiStateHolder = firstArg as MutableState<EditPaymentUiState>
                val viewModel = secondArg as EditPaymentViewModel
                (p1 as LazyListScope).apply {
                    // While loading, the real payment rows are replaced by placeholders rather
                    // than shown alongside them.
                    if (uiStateHolder.value.isLoading) {
                        // Placeholder rows while the payment methods load
                        items(3) { EditPaymentLoadingItem() }
                    } else {
                        // A missing list of payment methods becomes an empty list, so no rows are
                        // emitted instead of the code failing on null.
                        val paymentMethods = uiStateHolder.value.paymentMethods?.value.orEmpty()
                        // Keys must be unique within a lazy list, so two payment methods with the
                        // same id would make the list throw.
                        items(
                            paymentMethods,
                            key = { it.id },
                            itemContent = { EditPaymentItem(it, paymentMethods, viewModel) },
                        )
                    }
                    // The button depends only on clientSecret, so it can appear under the loading
                    // placeholders as well as under the loaded rows.
                    if (!uiStateHolder.value.clientSecret.isNullOrEmpty()) {
                        item { EditPaymentButton(viewModel) }
                    }
                }
                Unit
            }

            3 -> {
                val uiStateHolder = firstArg as State<CreateBrokerageUiState>
                val viewModel = secondArg as SubscriptionCancelReasonViewModel
                (p1 as LazyListScope).apply {
                    // When the promotion flag is on, the banner and footer rows come before every
                    // broker row. When it is off, the list holds only brokers.
                    if (uiStateHolder.value.isBrokeragePromotionBannerEnabled) {
                        // The state holder itself is passed rather than its current value, so the
                        // banner reads the latest state when it recomposes.
                        item { PromotionBanner(viewModel, uiStateHolder) }
                        item { PromotionFooter() }
                    }
                    // The list is read once, and that same list goes both to items() and to every
                    // row.
                    val brokers = uiStateHolder.value.filteredBrokers
                    items(
                        items = brokers,
                        itemContent = { BrokerageProviderItemContent(it, brokers, viewModel) },
                    )
                }
                Unit
            }

            // A permission-result callback: p1 is whether access to contacts was granted.
            4 -> {
                val viewModel = firstArg as RewardsAndFriendsViewModel
                val permissionHolder = secondArg as MutableState<Boolean>
                val granted = p1 as Boolean
                // The holder is updated before the view model hears about the request, so the
                // stored result is already in place when the intent is handled.
                permissionHolder.value = granted
                viewModel.onProceedIntent(RewardsFriendsIntent.ContactsPermissionWasRequested)
                Unit
            }

            // A state reducer: it takes the previous FriendsViewState and returns a copy built
            // from the contacts gathered so far and the page just fetched.
            5 -> {
                val allContacts = firstArg as ArrayList<RewardsAndFriendsUser>
                val fetchedContacts = secondArg as List<*>
                val previousState = p1 as FriendsViewState
                // The offset is the total number of contacts held, not the page size. A page
                // shorter than pageSize marks the end; with pageSize 20, a page of 7 sets
                // allFriendsFetched, while a full page of 20 leaves it false.
                previousState.copy(
                    friends = allContacts,
                    friendsOffset = allContacts.size,
                    allFriendsFetched = fetchedContacts.size < previousState.pageSize,
                )
            }

            // A DisposableEffect body that subscribes to an unread-conversation count while the
            // effect is active.
            6 -> {
                val listenerHolder = firstArg as Ref.ObjectRef<*>
                val uiStateHolder = secondArg as MutableState<ProfileUiState>
                // The same listener object is passed to both add and remove, so the removal can
                // match the registration.
                val unreadListener = com.google.firebase.sessions.a_2(listenerHolder, 4)
                val listenerAdded = uiStateHolder.value.isIntercomEnabled
                if (listenerAdded) {
                    // A null client skips the registration silently, and the safe call in
                    // onDispose skips the removal the same way.
                    getIntercomClient()?.addUnreadConversationCountListener(unreadListener)
                }
                (p1 as DisposableEffectScope).onDispose {
                    // The value seen when the listener was added decides the removal, not the flag
                    // at dispose time.
                    if (listenerAdded) {
                        getIntercomClient()?.removeUnreadConversationCountListener(unreadListener)
                    }
                }
            }

            // A draw callback that copies the current canvas size into two float states on every
            // draw, so code reading those states sees the size from the latest draw.
            7 -> {
                val outCanvasWidth = firstArg as MutableFloatState
                val outCanvasHeight = secondArg as MutableFloatState
                val canvasSize = (p1 as DrawScope).size
                outCanvasWidth.setFloatValue(canvasSize.width)
                outCanvasHeight.setFloatValue(canvasSize.height)
                Unit
            }

            // A text-field change callback: it stores the new value, with its selection, in the
            // holder and sends only the text on to the view model.
            8 -> {
                val viewModelOneShot = firstArg as ChooseRecurringInvestmentAmountViewModel
                val uiAmountHolder = secondArg as MutableState<TextFieldValue>
                val updatedInput = p1 as TextFieldValue
                // The holder must be written first, or the text field would keep its old value and
                // drop the user's edit.
                uiAmountHolder.value = updatedInput
                val rawAmount = updatedInput.text
                // The raw text is forwarded as typed, without parsing, so an empty or non-numeric
                // entry reaches the view model unchanged.
                viewModelOneShot.onProceedIntent(
                    ChooseRecurringInvestmentAmountViewModel.Event
                        .AmountChanged(rawAmount),
                )
                Unit
            }

            9 -> {
                val uiStateHolder = firstArg as State<NewRecurringInvestmentUiState>
                val viewModel = secondArg as NewRecurringInvestmentViewModel
                (p1 as LazyListScope).apply {
                    // The fixed rows come first and the portfolio rows come last, so the sticky
                    // PayCardsTitleItem header stays pinned while the portfolio rows scroll
                    // beneath it.
                    item { CalculateProblemItem() }
                    item { TermsItem() }
                    stickyHeader { PayCardsTitleItem() }
                    item { NewRecurringInvestmentButtonItem() }
                    val portfolios = uiStateHolder.value.slavePortfolios.value
                    // Rows are keyed by portfoliosKey, so that key must be unique among the
                    // portfolios.
                    items(
                        portfolios,
                        key = { it.portfoliosKey },
                        itemContent = { PortfolioItem(it, portfolios, viewModel) },
                    )
                }
                Unit
            }

            // Builds the trade detail list. The amount and date rows appear only when those fields
            // are present, and the stock section appears only when there are orders.
            10 -> {
                val viewModel = firstArg as TradeHistoryDetailViewModel
                val uiStateHolder = secondArg as MutableState<TradeHistoryDetailUiState>
                (p1 as LazyListScope).apply {
                    item { HeaderItem(viewModel, uiStateHolder) }
                    uiStateHolder.value.tradeHistory?.transactionAmount?.let {
                        // The amount is turned into a Double before it reaches the row. When
                        // tradeHistory or transactionAmount is null, the row is left out.
                        val amount = it.toDouble()
                        item { TradeHistoryAmountItem(amount, uiStateHolder) }
                    }
                    uiStateHolder.value.tradeHistory?.createdAt?.let {
                        item { TradeHistoryCreatedAtItem(it, uiStateHolder) }
                    }
                    item { TradeHistoryTermsItem() }
                    item { TermsInfoItem(uiStateHolder) }
                    item { TradeHistoryDividerItem() }
                    item { ButtonItem(uiStateHolder) }
                    // A missing tradeHistory or order list becomes an empty list, so the title,
                    // order rows and footer are all left out together.
                    val successOrders =
                        uiStateHolder.value.tradeHistory?.successOrders.orEmpty()
                    if (successOrders.isNotEmpty()) {
                        item { StockTitleItem() }
                        items(
                            successOrders,
                            itemContent = { TradeHistoryItems(it) },
                        )
                        // The footer sits inside the same check as the title, so the section never
                        // shows without at least one order row.
                        item { TradeHistoryFooterItem() }
                    }
                    // The button description is always the final row, whether or not there are
                    // orders.
                    item { ButtonDescriptionItem(uiStateHolder) }
                }
                Unit
            }

            // Builds the paged trade history list. The loaded rows come first, then optional
            // loading and error rows for the next page.
            11 -> {
                val uiStateHolder = firstArg as TradeHistoryUiState
                // The same click callback goes to each history row and to the error row.
                val onItemClickListener = secondArg as (Any?) -> Unit
                (p1 as LazyListScope).apply {
                    val tradeHistories = uiStateHolder.result
                    // Rows are keyed by id, so Compose can keep each row's state when new pages
                    // are appended.
                    items(
                        tradeHistories,
                        key = { it.id },
                        itemContent = {
                            TradeHistoryListItem(it, uiStateHolder, onItemClickListener)
                        },
                    )
                    // The loading rows and the error row are checked separately, so both can
                    // appear at once if both flags are set.
                    if (uiStateHolder.isLoadingMoreItems) {
                        // Placeholder rows while the next page loads
                        items(2) { LoadMoreItems() }
                    }
                    if (uiStateHolder.errorLoadingMore != null) {
                        item { TradeHistoryErrorItem(onItemClickListener) }
                    }
                }
                Unit
            }

            // A DisposableEffect body that tracks whether the lifecycle owner is anything other
            // than resumed, for as long as the effect is active.
            12 -> {
                val lifecycleOwner = firstArg as LifecycleOwner
                val isPausedHolder = secondArg as MutableState<Boolean>
                // The starting value is taken from the current state: STARTED, CREATED or any
                // other non-RESUMED state counts as paused, and only RESUMED counts as not paused.
                val paused = Ref.BooleanRef().apply {
                    element = lifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED
                }
                // The result of androidx.activity.e is registered as the observer, with the
                // mutable flag and the state holder passed in.
                val lifecycleObserver = androidx.activity.e(4, paused, isPausedHolder)
                lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
                (p1 as DisposableEffectScope).onDispose {
                    // The same observer instance is removed on dispose, so it stops receiving
                    // events once the effect leaves composition.
                    lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
                }
            }

            // A link-tap callback: it records an analytics event and then opens the link.
            13 -> {
                val reviewUiState = firstArg as ReviewPilotUiState
                val context = secondArg as Context
                val companyLink = p1 as Link

                // The cast below assumes the locator returns AnalyticsClientImpl. Any other
                // implementation would throw ClassCastException before the browser opens.
                val trackerLink: AnalyticsClient = MobileSdkServiceLocator.getAnalyticsClient()
                // The event carries the pilot's team key and the link URL, each falling back
                // through orEmpty when missing.
                val trackerLinkData = TappedTeamLinkEvent(
                    reviewUiState.pilot?.teamKey.orEmpty().toString(),
                    companyLink.url.orEmpty(),
                )
                (trackerLink as AnalyticsClientImpl).track(trackerLinkData)
                // The browser is opened only after tracking has returned, with a null URL replaced
                // through orEmpty.
                context.openBrowser(companyLink.url.orEmpty())
                Unit
            }

            // Opens the team's company URL, falling back through orEmpty when the URL is missing.
            14 -> {
                val context = firstArg as Context
                val item = secondArg as Team
                context.openBrowser(item.companyUrl.orEmpty())
                Unit
            }

            // Reads a cookie for a broker's page and passes it to the callback. A missing cookie
            // is sent as an empty string.
            15 -> {
                val brokerageType = firstArg as BrokerName
                val origin = secondArg as String?
                val callback = p1 as (String) -> Unit
                when (brokerageType) {
                    // For SNAPTRADE the cookie lookup uses only the origin part of the URL. Every
                    // other broker uses the origin string as given.
                    BrokerName.SNAPTRADE -> callback.invoke(
                        CookieManager.getInstance().getCookie(
                            origin?.extractUrlOrigin(),
                        ) ?: "",
                    )
                    else -> {
                        logE("mapStateToStep", "Cookie found for $brokerageType ")
                        val cookie = CookieManager.getInstance().getCookie(origin)
                        callback.invoke(
                            cookie ?: "",
                        )
                    }
                }
                Unit
            }

            // Hands the trade list, the widget and the Glance lazy scope to
            // TradesWidget.tradeListContent and returns its result.
            16 -> {
                val tradeHistory = firstArg as List<*>
                val context = secondArg as TradesWidget
                // This cast is to the Glance LazyListScope, a different type from the Compose
                // LazyListScope used by the other list cases.
                val glanceContext = p1 as androidx.glance.appwidget.lazy.LazyListScope
                TradesWidget.tradeListContent(tradeHistory, context, glanceContext)
            }

            // Emits one header row per trade into a Compose lazy list, formatting with the
            // SimpleDateFormat passed in.
            17 -> {
                val tradeHistory = firstArg as List<*>
                val dateFormat = secondArg as SimpleDateFormat
                val glanceContext = p1 as LazyListScope
                // Each header row gets the whole list as well as its own trade.
                glanceContext.items(tradeHistory) { item ->
                    TradeHeaderItem(item, tradeHistory, dateFormat)
                }
            }

            // Passes the answer, the completion handler and the typed text to f and returns its
            // result.
            18 -> {
                val answer = firstArg as Answer
                val completionHandler = secondArg as (Any?) -> Unit
                val text = p1 as String
                f(answer, completionHandler, text)
            }

            // Builds a SavedStateDecoder from the Bundle and configuration, hands the serializer
            // to its D member, and returns what D returns.
            19 -> {
                val serializer = firstArg as NavBackStackSerializer<*>
                val configuration = secondArg as SavedStateConfiguration
                val klass = p1 as Bundle

                val decoder = SavedStateDecoder(klass, configuration)
                decoder.D(serializer)
            }

            // Casts the captured values and the possibly null Throwable, then passes all three to
            // HandlerContext.f.
            20 -> {
                val continuation = firstArg as HandlerContext
                val it = secondArg as androidx.media3.ui.j_2
                val cause = p1 as Throwable?
                HandlerContext.f(continuation, it, cause)
            }

            // Casts the future, the Deferred and the possibly null Throwable, then passes them to
            // b and returns its result.
            21 -> {
                val job = firstArg as CompletableFuture<Any?>
                val cancellable = secondArg as Deferred<Any?>
                val throwable = p1 as Throwable?
                b(job, cancellable, throwable)
            }

            // Converts an instant at a fixed UtcOffset into local date, time and offset, and
            // writes them into the DateTimeComponents argument.
            22 -> {
                val instant = firstArg as Instant
                val offset = secondArg as UtcOffset
                val useParser = p1 as DateTimeComponents
                // formatBuilder is the same object as useParser.a, so the year read below and the
                // year written back lie on one chain of fields.
                val formatBuilder = useParser.a
                // 315569520000 seconds are 10000 Gregorian years: the instant is moved into a
                // range java.time can hold, and the year is shifted back afterwards.
                val shiftedInstant = Instant.fromEpochSeconds(
                    instant.epochSeconds % 315569520000L,
                    instant.nanosecondsOfSecond,
                )
                // For a shifted instant of 5 seconds at offset +00:00, this gives
                // 1970-01-01T00:00:05.
                val localDateTime = try {
                    LocalDateTime(
                        java.time.LocalDateTime.ofInstant(
                            shiftedInstant.toJavaInstant(),
                            offset.zoneOffset,
                        ),
                    )
                } catch (e: DateTimeException) {
                    // Any DateTimeException from java.time is rethrown as
                    // DateTimeArithmeticException, so callers see a kotlinx.datetime exception
                    // type.
                    throw DateTimeArithmeticException(e)
                }
                formatBuilder.a.b(localDateTime.date)
                formatBuilder.b.e(localDateTime.time)
                formatBuilder.c.a(offset)
                // The !! throws if the year has not been set by the write above.
                val year = useParser.a.a.a.a!!
                // Kotlin % and / truncate toward zero. For epochSeconds of 2 × 315569520000 + 5,
                // the remainder 5 gives year 1970, which is raised by 2 × 10000 to 21970. For
                // −315569520010, the remainder −10 gives 1969 and the quotient −1 gives −8031.
                formatBuilder
                    .a
                    .a
                    .a = year + (instant.epochSeconds / 315569520000L * 10000).toInt()
                Unit
            }

            // Builds the re-approval list: id and team name rows, then one group per position
            // entry, then the button section.
            23 -> {
                val uiState = firstArg as ReApprovalDetailState
                val positionClick = secondArg as (StockItem) -> Unit
                (p1 as LazyListScope).apply {
                    item { ApprovalIdItem(uiState) }
                    item { TeamNameItem(uiState) }
                    // Each entry yields a sticky header built from the entry, its second element
                    // as position rows, and an ArrowItem. So an arrow follows every group, the
                    // last one included.
                    uiState.listPosition.value.forEach { stock ->
                        stickyHeader { TeamItem(stock) }
                        items(
                            stock.second,
                            itemContent = { PositionItem(it, stock.second, positionClick) },
                        )
                        item { ArrowItem() }
                    }
                    item { ReApprovalButtonSection() }
                }
                Unit
            }

            // Passes the step data, the attribute value and the user to
            // SetCustomUserAttributeStep.a and returns its result. The value is passed on uncast.
            24 -> {
                val event = firstArg as StepData
                val attributeValue = secondArg
                val user = p1 as BrazeUser
                SetCustomUserAttributeStep.a(event, attributeValue, user)
            }

            else -> {
                // Reached for every caseIndex not matched above. It holds the cache's monitor
                // while calling c on the editor, so other code that synchronizes on the same cache
                // object cannot run at the same time.
                val snapshot = firstArg as DiskLruCache
                val entry = secondArg as DiskLruCache.Editor
                synchronized(snapshot) {
                    entry.c()
                }
                Unit
            }
        }
    }
}
