/*
 * Runs one of 29 numbered zero-argument callback bodies, chosen by caseId, and casts firstArg,
 * secondArg and thirdArg to the types that body expects, so an argument of the wrong type fails at
 * its cast. The bodies are unrelated to one another: Compose bring-into-view and composition
 * error-trace helpers, an awaiter counter update, Room connection setup, WorkManager progress
 * storage, calls forwarded to library helpers such as Intercom and GeckoView, and app screen
 * handlers that update Compose state, navigate or track analytics. Cases share no state; each run
 * reads only the three captured arguments and the objects they reference. A caseId outside 0
 * through 28 falls to the last branch, which only builds a conflicting-assignment message string.
 */
package androidx.compose.foundation.gestures

import android.app.Application
import android.app.TaskStackBuilder
import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.runtime.tooling.a
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation3.scene.Scene
import androidx.room.BaseRoomConnectionManager
import androidx.room.RoomConnectionManager
import androidx.room.RoomDatabase
import androidx.sqlite.SQLite
import androidx.work.Data
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.utils.WorkProgressUpdater
import app.datastore.i3
import com.braze.configuration.CachedConfigurationProvider
import com.google.firebase.sessions.b_2
import com.stripe.android.ui.core.cardscan.CardScanGoogleLauncher
import com.stripe.android.ui.core.elements.CardDetailsSectionController
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.link.Link
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.drag.ExpandableState
import finance.iris.autopilot.presentation.common.screen.ActionButton
import finance.iris.autopilot.presentation.common.screen.BottomModalConfig
import finance.iris.autopilot.presentation.common.screen.ModalStyle
import finance.iris.autopilot.presentation.navigation.route.DeletePortfolioRecapRoute
import finance.iris.autopilot.presentation.navigation.route.DeletePortfolioSuggestionRoute
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedState
import finance.iris.autopilot.presentation.screens.holidays.AutopilotHolidayPromptViewModel
import finance.iris.autopilot.presentation.screens.holidays.HolidaysPromptType
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.state.OAuthState
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.entity.MismatchState
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.intent.KycAndRiaIdentityMismatchIntent
import finance.iris.autopilot.presentation.screens.kyc.missingData.MissingKycDataViewModel
import finance.iris.autopilot.presentation.screens.kyc.missingData.state.MissingKycDataState
import finance.iris.autopilot.presentation.screens.profile.SupportInteractionHelper
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount.ChooseRecurringInvestmentAmountViewModel
import finance.iris.autopilot.presentation.screens.teamDetail.state.ReviewPilotUiState
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.OpenedIntercomEvent
import finance.iris.autopilot.sdk.mobile.schema.TappedTeamLinkEvent
import finance.iris.autopilot.utils.openURL
import finance.iris.autopilot.utils.shareText
import finance.iris.autopilot.utils.domainHelper.getIntercomClient
import io.intercom.android.sdk.AppIdentityInjector
import io.intercom.android.sdk.m5.conversation.states.HeaderMenuItem
import io.intercom.android.sdk.m5.conversation.ui.components.g
import io.intercom.android.sdk.m5.push.IntercomNotificationHandler
import io.intercom.android.sdk.m5.push.IntercomPushData
import java.util.NoSuchElementException
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.internal.format.parser.AssignableField
import org.mozilla.geckoview.GeckoSession
import unnamed.Constant

// Merged implementation of several zero-argument lambdas; caseId selects which body runs.
public class f_2(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val caseId: Int,
) : () -> Any? {
    /**
     * Each branch returns the last expression of its block, so most bodies yield Unit, while some
     * yield a value: a connection, a combined flow value, a stack trace, the X0 result or null, or
     * a message.
     */
    override fun invoke(): Any? = when (caseId) {
        0 -> {
            run {
                // Resumes pending bring-into-view requests from the newest end of the vector while
                // each passes the U1 check, then reassigns state.e from spec.
                val node = firstArg as ContentInViewNode
                val state = secondArg as UpdatableAnimationState
                val spec = thirdArg as BringIntoViewSpec
                // orig.a is read again on every pass, so after a request is resumed the loop looks
                // at the vector's current count.
                val orig = node.f
                while (true) {
                    val requests = orig.a
                    // requests.c is used as the element count; a count of zero ends the loop
                    // before any element is read.
                    var lastIndex = requests.c
                    if (lastIndex == 0) break
                    if (lastIndex == 0) throw NoSuchElementException("MutableVector is empty.")
                    lastIndex--
                    val rect = (requests.a[lastIndex] as ContentInViewNode.Request).a.invoke()
                    // A request whose rect lambda returns null counts as passing and is resumed
                    // without calling U1.
                    val targetRect = if (rect == null) true else ContentInViewNode.U1(node, rect, 0L, 0L, 3)
                    // The first request that fails the check stops the loop and stays pending with
                    // all older ones; e.g. with three requests where only the newest passes, one
                    // is resumed and two remain.
                    if (!targetRect) break
                    // Element c - 1 is taken through n, and its b continuation is resumed with
                    // Unit, which wakes the suspended caller.
                    val pending = orig.a
                    (pending.n(pending.c - 1) as ContentInViewNode.Request).b.resume(Unit)
                }
                // When h is set, the T1 rectangle is also checked with U1, and h is cleared only
                // once that rectangle passes.
                if (node.h) {
                    val focusRect = node.T1()
                    if (focusRect != null && ContentInViewNode.U1(node, focusRect, 0L, 0L, 3)) {
                        node.h = false
                    }
                }
                // state.e is reassigned on every run, after the request queue has been processed.
                state.e = ContentInViewNode.R1(node, spec, 0L)
            }
        }
        1 -> {
            run {
                val responder = firstArg as BringIntoViewResponderNode
                val coords = secondArg as NodeCoordinator
                val requestRect = thirdArg as () -> Rect?
                val screenRect = BringIntoViewResponderNode.R1(responder, coords, requestRect)
                // Only a non-null R1 rectangle reaches X0, whose result becomes the return value;
                // a null rectangle makes the whole lambda return null.
                if (screenRect != null) {
                    responder.a.X0(screenRect)
                } else {
                    null
                }
            }
        }
        2 -> {
            run {
                val awaiter = firstArg as AwaiterQueue.Awaiter
                val queue = secondArg as AwaiterQueue
                val ordinal = thirdArg as Ref.IntRef
                // awaiter.a() runs before the counter update, so it happens even when the counter
                // is left unchanged.
                awaiter.a()
                val counter = queue.c
                val expected = ordinal.a
                var current: Int
                // Decrement only while bits 27-30 of the counter still hold the captured value
                do {
                    // If another thread changes the counter between get and compareAndSet, the
                    // loop retries; when the bits differ, the same value is written back. E.g.
                    // expected 2 and counter (2 shl 27) + 5 becomes (2 shl 27) + 4, while (3 shl
                    // 27) + 5 stays as it is.
                    current = counter.get()
                } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == expected) current - 1 else current))
                Unit
            }
        }
        3 -> {
            run {
                val entries = firstArg as ArrayList<*>
                val scene = secondArg as Scene<*>
                val onClose = thirdArg as () -> Unit
                // onClose runs once per unit of difference between entries.size and
                // scene.m().size; e.g. 5 entries and 3 in the scene call it twice, while a zero or
                // negative difference calls it not at all.
                val hiddenCount = entries.size - scene.m().size
                for (param in 0 until hiddenCount) {
                    onClose()
                }
            }
        }
        4 -> {
            run {
                val roomConnectionManager = firstArg as RoomConnectionManager
                val driver = secondArg as BaseRoomConnectionManager.DriverWrapper
                val fileName = thirdArg as String
                // Flag b is true only while the initialization below runs, so a request that
                // arrives during that window throws instead of recursing.
                if (roomConnectionManager.b) {
                    error("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                // The connection for fileName is opened before either branch, so both paths
                // configure the same new connection, which is returned at the end.
                val connection = driver.a.a(fileName)
                // The finally resets b even when initialization throws, so a failed attempt does
                // not leave later calls reporting recursion.
                if (!roomConnectionManager.a) {
                    try {
                        roomConnectionManager.b = true
                        BaseRoomConnectionManager.a(roomConnectionManager, connection)
                    } finally {
                        roomConnectionManager.b = false
                    }
                } else {
                    BaseRoomConnectionManager.b(connection)
                    // Write-ahead logging gets synchronous NORMAL, and every other journal mode
                    // gets FULL.
                    if (roomConnectionManager.d().g === RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING) {
                        SQLite.a(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        SQLite.a(connection, "PRAGMA synchronous = FULL")
                    }
                    roomConnectionManager.d.d(connection)
                }
                connection
            }
        }
        5 -> {
            run {
                val updater = firstArg as WorkProgressUpdater
                val id = secondArg as UUID
                val progress = thirdArg as Data
                // The UUID's string form is the key for both the WorkSpec lookup and the stored
                // WorkProgress row.
                val workSpecId = id.toString()
                Logger.e().a(WorkProgressUpdater.c, "Updating progress for $id ($progress)")
                val database = updater.a
                // The lookup, the state check and the write run inside one transaction that is
                // always ended in finally.
                database.beginTransaction()
                try {
                    val workSpec = database.k().o(workSpecId)
                    // A missing WorkSpec throws; the catch below logs the error and rethrows it,
                    // and the transaction ends without being marked successful.
                    if (workSpec == null) {
                        throw IllegalStateException(
                            "Calls to setProgressAsync() must complete before a " +
                                "ListenableWorker signals completion of work by returning an " +
                                "instance of Result."
                        )
                    }
                    // Progress is stored only for RUNNING work; for any other state the update is
                    // logged and skipped, but the transaction is still marked successful.
                    if (workSpec.b == WorkInfo.State.RUNNING) {
                        database.j().d(WorkProgress(workSpecId, progress))
                    } else {
                        Logger.e().h(WorkProgressUpdater.c, "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a" + " RUNNING state.")
                    }
                    database.setTransactionSuccessful()
                } catch (throwable: Throwable) {
                    Logger.e().d(WorkProgressUpdater.c, "Error updating Worker progress", throwable)
                    throw throwable
                } finally {
                    database.endTransaction()
                }
                // Returns null on success; failures leave through the rethrow.
                null
            }
        }
        6 -> {
            run {
                // Forwards all three arguments to d; thirdArg is passed without a cast.
                CachedConfigurationProvider.d(firstArg as i3, secondArg as String, thirdArg)
            }
        }
        7 -> {
            run {
                val context = firstArg as Context
                val key = secondArg as String
                // Forwards the context, the key and the string value to the storage helper a.
                com.braze.storage.f_2.a(context, key, thirdArg as String)
            }
        }
        8 -> {
            run {
                val callback = firstArg as GeckoSession.PermissionDelegate.MediaCallback
                // A null source array passes null for that media kind, while a non-null but empty
                // array makes first() throw NoSuchElementException; only the first source of each
                // kind is granted.
                val videoSources = secondArg as Array<GeckoSession.PermissionDelegate.MediaSource>?
                val audioSources = thirdArg as Array<GeckoSession.PermissionDelegate.MediaSource>?
                callback.grant(
                    videoSources?.first(),
                    audioSources?.first(),
                )
            }
        }
        9 -> {
            run {
                val controller = firstArg as CardDetailsSectionController
                val launcher = secondArg as CardScanGoogleLauncher
                val context = thirdArg as Context
                val state = controller.b
                // The flag is written before the launch; when controller.b or its c is null the
                // write is skipped, but the launcher still runs.
                state?.c?.d("KEY_HAS_AUTOMATICALLY_LAUNCHED_CARD_SCAN", true)
                launcher.a(context)
                Unit
            }
        }
        10 -> {
            run {
                val transform = firstArg as Function2<Any?, Any?, Any?>
                val first = secondArg as StateFlow<*>
                val second = thirdArg as StateFlow<*>
                // Both flows are read once, at call time, and the result is whatever transform
                // returns, including null.
                val value = transform.invoke(
                    first.value,
                    second.value,
                )
                value
            }
        }
        11 -> {
            run {
                val top = firstArg as MutableState<ExpandableState>
                val state = secondArg as State<*>
                val ms = thirdArg as State<*>
                // top becomes PARTIAL only when both flags are false; if either is true, top keeps
                // its current value.
                if (state.value as Boolean ||
                    ms.value as Boolean
                ) {
                } else {
                    top.value = ExpandableState.PARTIAL
                }
            }
        }
        12 -> {
            run {
                val focusManager = firstArg as FocusManager
                val keyboard = secondArg as SoftwareKeyboardController?
                val onContinue = thirdArg as () -> Unit
                // focusManager.y(false) runs first, then keyboard.b() when a controller is
                // present, then onContinue.
                focusManager.y(false)
                keyboard?.b()
                onContinue()
            }
        }
        13 -> {
            run {
                val bottomModalConfig = firstArg as MutableState<BottomModalConfig?>
                val resources = secondArg as Resources
                val context = thirdArg as Context
                // Replaces any current modal config with a confirmation sheet whose title and body
                // come from string resources and whose single action button is built from the
                // context.
                bottomModalConfig.value =
                    BottomModalConfig(
                        ModalStyle.ConfirmationSheet(
                            resources.getString(
                                finance.iris.autopilot.R.string.til_trade_hold,
                            ),
                            resources.getString(
                                finance.iris.autopilot.R.string.desc_trade_hold,
                            ),
                            listOf(
                                ActionButton(
                                    "Read more on FINRA.org",
                                    ButtonStyle.Regular,
                                    b_2(context, 10),
                                ),
                            ),
                        ),
                    )
            }
        }
        14 -> {
            run {
                val onResendCode = firstArg as () -> Unit
                val timer = secondArg as MutableIntState
                val shouldShowCodeTimer = thirdArg as MutableState<Boolean>
                // The timer is reset to 30 and hidden before onResendCode runs, so both state
                // writes are done when the callback starts.
                timer.i(30)
                shouldShowCodeTimer.value = false
                onResendCode()
            }
        }
        15 -> {
            run {
                val state = firstArg as DeletePortfolioSharedState
                val navigate = secondArg as (Any) -> Unit
                val onDeleteFlowStart = thirdArg as () -> Unit
                // More than 30 days goes to the recap route whatever the buying power; e.g. 31
                // days goes to recap, while exactly 30 moves on to the buying-power check.
                if (orEmpty(state.daysSinceInitiated) > 30) {
                    navigate(DeletePortfolioRecapRoute)
                } else {
                    // Buying power at or above Constant.deleteLimit goes to the suggestion route;
                    // below it, the delete flow starts directly.
                    if (orEmpty(state.currentBuyingPower) >= Constant.deleteLimit) {
                        navigate(DeletePortfolioSuggestionRoute)
                    } else {
                        onDeleteFlowStart()
                    }
                }
            }
        }
        16 -> {
            run {
                val promptType = firstArg as HolidaysPromptType
                val context = secondArg as Context
                val viewModel = thirdArg as AutopilotHolidayPromptViewModel
                // ASK shares text that contains the ask link; every other prompt type opens the
                // give link instead.
                if (promptType === HolidaysPromptType.ASK) {
                    context.shareText(
                        "I’m loving the Flightpath investment app. I really want a subscription for the holidays this year. Can you get it for me? 🙏 🎁 \n ${viewModel.generateAskHolidayLink()}",
                        "Ask for Flightpath",
                    )
                } else {
                    openURL(viewModel.generateGiveHolidayLink(), context)
                }
                Unit
            }
        }
        17 -> {
            run {
                val error = firstArg as OAuthState
                val onBack = secondArg as () -> Unit
                val onRetry = thirdArg as () -> Unit
                // Only OAuthState.Error triggers onBack; every other state retries.
                if (error == OAuthState.Error) onBack() else onRetry()
            }
        }
        18 -> {
            run {
                val state = firstArg as MismatchState
                val onIntentProvided = secondArg as (KycAndRiaIdentityMismatchIntent) -> Unit
                val showInfoSheet = thirdArg as MutableState<Boolean>
                // From the Initial state the info sheet is shown; any other state sends
                // ConnectAnotherBroker.
                if (state == MismatchState.Initial) {
                    showInfoSheet.value = true
                } else {
                    onIntentProvided(KycAndRiaIdentityMismatchIntent.ConnectAnotherBroker)
                }
            }
        }
        19 -> {
            run {
                val context = firstArg as Context
                val viewModel = secondArg as MissingKycDataViewModel
                val state = thirdArg as State<MissingKycDataState>
                val intercomEnabled = viewModel.isIntercomEnabled
                // The message takes the broker name from the state's current value and is built
                // even when the email path is taken.
                val intercomMessage = "I need help reconnecting my brokerage (${state.value.broker.name})."
                // With Intercom enabled, the event is tracked before the composer opens, and a
                // null client skips the composer while the event is still tracked; otherwise a
                // support email is started.
                if (intercomEnabled) {
                    MobileSdkServiceLocator.getAnalyticsClient()
                        .track(OpenedIntercomEvent("KYCReconnectBrokerView"))
                    getIntercomClient()?.displayMessageComposer(intercomMessage)
                } else {
                    SupportInteractionHelper.sendEmail(context, "support@flightpath.example")
                }
                Unit
            }
        }
        20 -> {
            run {
                val focusManager = firstArg as FocusManager
                val onResendCode = secondArg as (String) -> Unit
                val code = thirdArg as State<String>
                focusManager.y(false)
                // The code's value is read at tap time, after the focus call.
                onResendCode(code.value)
            }
        }
        21 -> {
            run {
                val amount = firstArg as Double?
                val onPresent = secondArg as () -> Unit
                val onMissing = thirdArg as () -> Unit
                // Only null takes onMissing; any number, zero included, takes onPresent.
                if (amount != null) onPresent() else onMissing()
            }
        }
        22 -> {
            run {
                val focusManager = firstArg as FocusManager
                val viewModel = secondArg as ChooseRecurringInvestmentAmountViewModel
                val onContinue = thirdArg as () -> Unit
                // The view model receives ContinueTapped before onContinue runs.
                focusManager.y(false)
                viewModel.onProceedIntent(ChooseRecurringInvestmentAmountViewModel.Event.ContinueTapped)
                onContinue()
            }
        }
        23 -> {
            run {
                val state = firstArg as ReviewPilotUiState
                val links = secondArg as List<Link>?
                val openTeamLinkUrl = thirdArg as (String) -> Unit
                // The same first-link URL, passed through orEmpty, goes to both the analytics
                // event and openTeamLinkUrl; a null or empty list gives orEmpty of null in both
                // places.
                MobileSdkServiceLocator.getAnalyticsClient().track(
                    TappedTeamLinkEvent(
                        orEmpty(state.pilot?.teamKey).toString(),
                        orEmpty(links?.firstOrNull()?.url),
                    ),
                )
                openTeamLinkUrl(orEmpty(links?.firstOrNull()?.url))
            }
        }
        24 -> {
            run {
                val anchor = firstArg as Anchor?
                val data = secondArg as SlotWriter
                val providers = thirdArg as OperationErrorContext
                // When an anchor is given, data.a receives the anchor's position from c minus t
                // before any frames are gathered; a null anchor skips this step.
                if (anchor != null) {
                    data.a(data.c(anchor) - data.t)
                }
                val compositeKeys = a(data, null, data.t, null)
                // lastKey is the c field of the first gathered frame, or null when none were
                // gathered, and it is the key used to look up the error-context frames.
                val lastKey = compositeKeys.firstOrNull()?.c
                val contexts = providers.c(lastKey)
                // When both exist, the first context frame is rebuilt, keeping its first two
                // fields and taking lastKey as the third; the other frames keep their order.
                val mergedContexts = if (lastKey != null && contexts.isNotEmpty()) {
                    val adjusted =
                        with(contexts) {
                            listOf(first().let { ComposeStackTraceFrame(it.a, it.b, lastKey) }) + drop(
                                1,
                            )
                        }
                    adjusted
                } else {
                    contexts
                }
                // Frames gathered from the writer come first, followed by the context frames.
                ComposeStackTrace(compositeKeys + mergedContexts)
            }
        }
        25 -> {
            run {
                // Cases 25 and 26 both forward to AppIdentityInjector with the Application last:
                // case 25 passes two strings to c, and case 26 passes a string and an injector to
                // b.
                AppIdentityInjector.c(firstArg as String, secondArg as String, thirdArg as Application)
            }
        }
        26 -> {
            run {
                AppIdentityInjector.b(firstArg as String, secondArg as AppIdentityInjector, thirdArg as Application)
            }
        }
        27 -> {
            run {
                val onAction = firstArg as Function1<Any?, Unit>
                val item = secondArg as HeaderMenuItem
                val onTap = thirdArg as Function1<HeaderMenuItem, Unit>
                // Forwards both callbacks and the menu item to g unchanged.
                g(onAction, item, onTap)
            }
        }
        28 -> {
            run {
                val context = firstArg as Context
                val pushData = secondArg as IntercomPushData.DeepLinkPushData
                val taskStackBuilder = thirdArg as TaskStackBuilder
                // Forwards the context, the deep-link push data and the task stack builder to
                // IntercomNotificationHandler.c.
                IntercomNotificationHandler.c(
                    context,
                    pushData,
                    taskStackBuilder,
                )
            }
        }
        else -> {
            run {
                // Any caseId outside 0 to 28 returns this message without throwing; existing and
                // value appear in their string forms, so a null shows as the text null.
                val existing = firstArg
                val value = secondArg
                val field = thirdArg as AssignableField
                "Attempting to assign conflicting values '$existing' and '$value' to field '${field.name}'"
            }
        }
    }
}
