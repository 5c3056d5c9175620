/*
 * Packs up to five captured values, a flags integer and a case number into one two-argument
 * function object. On invoke, it switches on the case number to one of many composable or callback
 * targets, casting each slot to the type that target takes. The secondary constructors reorder
 * their arguments so that a Modifier, where one is given, lands in slot1, and the caseIndex set at
 * construction decides which branch runs on every call. Apart from case 18, the two invoke
 * arguments are a Composer and an Int; case 18 instead takes a list of requested resource names
 * and turns it into a permission request. All fields are read-only, so repeated invocations repeat
 * the same call with the same slots.
 */
package androidx.camera.compose

import android.app.Activity
import android.content.Context
import android.content.res.Resources

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.camera.core.SurfaceRequest
import androidx.camera.viewfinder.core.ImplementationMode
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionKt
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuUiKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TooltipState
import androidx.compose.material3.internal.BasicTooltipKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.window.PopupPositionProvider
import androidx.navigation.NavHostController

import com.stripe.android.link.ui.wallet.PaymentDetailsKt
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetLayoutInfo
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetLayoutKt
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState
import com.stripe.android.uicore.navigation.KeyboardController
import com.stripe.android.uicore.navigation.NavigationEffectsKt

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.utils.TradingState
import finance.iris.autopilot.presentation.common.AnimationState
import finance.iris.autopilot.presentation.common.image.ColorByImageController
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState
import finance.iris.autopilot.presentation.screens.allocation.congrats.composable.SharedCard
import finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.InsufficientBuyingPowerScreen
import finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.InsufficientBuyingPowerViewModel
import finance.iris.autopilot.presentation.screens.deletePortfolio.recap.composable.YourTradesMadeContent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable.CenterMorph
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.state.UnlockAnimationState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.state.UnlockPortfolioUiState
import finance.iris.autopilot.presentation.screens.home.portfolio.composable.TradingStateCard
import finance.iris.autopilot.presentation.screens.home.portfolio.composable.TradingStateContent
import finance.iris.autopilot.presentation.screens.home.portfolio.composable.SubtitleText
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.PermissionState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.checkAndRequestPermissions
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.PermissionResultCallback
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.PermissionLauncherCallback
import finance.iris.autopilot.presentation.screens.portfolioDetail.PortfolioDetailsViewModel
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.PortfolioDetailFooterOptionsBottomSheet
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.PerformanceGraphSection
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.DisclosuresSection
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.entity.StateRecurringInvestmentEnum
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.ManageRecurringInvestmentContent
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.state.ManageRecurringInvestmentState
import finance.iris.autopilot.presentation.screens.trades.delegate.entity.StoryState

import io.intercom.android.sdk.helpcenter.search.ArticleSearchState
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity
import io.intercom.android.sdk.models.Avatar
import io.intercom.android.sdk.post.IntercomPostActivityKt
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt

import kotlin.time.Instant

import kotlinx.coroutines.flow.SharedFlow

/**
 * Two-argument callback that re-invokes the function selected by [caseIndex]
 * with the captured arguments held in the slots.
 */
class b_2(
    val slot0: Any?,
    val slot1: Any?,
    val slot2: Any?,
    val slot3: Any?,
    val slot4: Any?,
    val changedFlags: Int,
    val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds case 24: data goes to slot0 and modifier to slot1. Case 24 reads slot1 before slot0,
     * so the target again receives modifier first and data second, as given here.
     */
    constructor(
        modifier: Modifier,
        data: Avatar,
        initialMessage: String?,
        sendMessagePlaceholderText: String,
        getGifs: Function0<Unit>,
        changedFlags: Int
    ) : this(data, modifier, initialMessage, sendMessagePlaceholderText, getGifs, changedFlags, 24)

    /**
     * Builds case 3 with positionProvider in slot0, modifier in slot1, composableContent in slot2,
     * tooltipState in slot3 and popupContent in slot4. Case 3 reads them as slot0, slot2, slot3,
     * slot1, slot4, which restores this parameter order.
     */
    constructor(
        positionProvider: PopupPositionProvider,
        composableContent: ComposableLambdaImpl,
        tooltipState: TooltipState,
        modifier: Modifier,
        popupContent: ComposableLambdaImpl,
        changedFlags: Int
    ) : this(positionProvider, modifier, composableContent, tooltipState, popupContent, changedFlags, 3)

    /**
     * Builds case 13. The number argument is stored in changedFlags rather than in a slot, and i
     * is not stored at all. For example, number 3 with subtitle null gives slot2 = null and
     * changedFlags = 3, and case 13 later calls YourTradesMadeContent(portfolio, 3, null,
     * modifier, onChangePortfolioClick, s, composer, flags).
     */
    constructor(
        slaveAutoPilotPortfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio,
        number: Int,
        subtitle: Int?,
        modifier: Modifier,
        onChangePortfolioClick: Function0<Unit>,
        s: List<*>,
        i: Int
    ) : this(
        slaveAutoPilotPortfolio,
        modifier,
        subtitle,
        onChangePortfolioClick,
        s,
        number,
        13
    )

    /**
     * Moves the third argument, a Modifier, into slot1. first goes to slot0, second to slot2,
     * third to slot3 and fourth to slot4, and the caller supplies the case number.
     */
    constructor(
        first: Any?,
        second: Any?,
        modifier: Modifier,
        third: Any?,
        fourth: Any?,
        changedFlags: Int,
        caseIndex: Int
    ) : this(first, modifier, second, third, fourth, changedFlags, caseIndex)

    /**
     * Same slot layout as the constructor above, but the Modifier arrives as the fifth argument.
     * first, second, third and fourth fill slot0, slot2, slot3 and slot4.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        modifier: Modifier,
        changedFlags: Int,
        caseIndex: Int
    ) : this(first, modifier, second, third, fourth, changedFlags, caseIndex)

    /**
     * Runs the call chosen by caseIndex. In the Composer-based branches, a p1 that is not a
     * Composer or a p2 that is not an Int fails its cast before the target function is called.
     * Cases 23, 24 and the fallback return their target's result; the other branches end at the
     * final return of Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Values 0 to 24 each select their own branch; any other value, including a negative one,
        // falls into the final else branch.
        when (caseIndex) {
            0 -> run {
                // The cast result is not stored: p1 is smart-cast to Composer for the rest of the
                // branch, and a wrong type throws here.
                p1 as Composer
                // p2 is only checked as an Int and not otherwise read in this branch; a null p2
                // also fails the cast.
                p2 as Int
                // Slots are passed in stored order, followed by the composer and
                // RecomposeScopeImplKt.a applied to changedFlags with its lowest bit set; for
                // example, changedFlags 6 becomes 7 before that call.
                CameraXViewfinderKt.a(
                    slot0 as SurfaceRequest,
                    slot1 as Modifier,
                    slot2 as ImplementationMode,
                    slot3 as Alignment,
                    slot4 as ContentScale,
                    p1,
                    RecomposeScopeImplKt.a(changedFlags or 1)
                )
            }
            // Slots 2 and 3 are forwarded without any cast, so any value, including null, reaches
            // TransitionKt.a unchanged.
            1 -> run {
                p1 as Composer
                p2 as Int
                val changed = RecomposeScopeImplKt.a(changedFlags or 1)
                TransitionKt.a(
                    slot0 as Transition<*>,
                    slot1 as Transition.TransitionAnimationState<*, *>,
                    slot2,
                    slot3,
                    slot4 as FiniteAnimationSpec<*>,
                    p1,
                    changed
                )
            }
            2 -> run {
                p1 as Composer
                p2 as Int
                // slot2 is passed before slot1, so the Function0 goes second and the Modifier
                // third, matching the constructors that put a Modifier in slot1.
                ContextMenuUiKt.d(
                    slot0 as PopupPositionProvider,
                    slot2 as Function0<Unit>,
                    slot1 as Modifier,
                    slot3 as ContextMenuColors,
                    slot4 as Function1<*, Unit>,
                    p1,
                    RecomposeScopeImplKt.a(changedFlags or 1)
                )
            }
            3 -> run {
                p1 as Composer
                p2 as Int
                // Reads the slots in the order set by the tooltip constructor above, so
                // composableContent precedes tooltipState and the Modifier comes fourth.
                BasicTooltipKt.a(
                    slot0 as PopupPositionProvider,
                    slot2 as ComposableLambdaImpl,
                    slot3 as TooltipState,
                    slot1 as Modifier,
                    slot4 as ComposableLambdaImpl,
                    p1,
                    RecomposeScopeImplKt.a(changedFlags or 1)
                )
            }
            // slot0 must be a ComposableLambdaImpl; its h member receives the other four slots
            // uncast, then the composer and a flags value.
            4 -> run {
                p1 as Composer
                p2 as Int
                (slot0 as ComposableLambdaImpl)
                    .h(slot1, slot2, slot3, slot4, p1, RecomposeScopeImplKt.a(changedFlags) or 1)
            }
            5 -> run {
                p1 as Composer
                p2 as Int
                // The Modifier from slot1 goes after the content lambda and the two strings taken
                // from slots 2 to 4.
                PaymentDetailsKt.g(
                    slot0 as RowScope,
                    slot2 as ComposableLambdaImpl,
                    slot3 as String,
                    slot4 as String,
                    slot1 as Modifier,
                    p1,
                    RecomposeScopeImplKt.a(changedFlags or 1)
                )
            }
            6 -> run {
                p1 as Composer
                p2 as Int
                // The four strings come from slots 0, 2, 3 and 4 in that order, with the Modifier
                // from slot1 after them; a null in any of those slots fails its String cast.
                UpdatePaymentMethodUIKt.c(
                    slot0 as String,
                    slot2 as String,
                    slot3 as String,
                    slot4 as String,
                    slot1 as Modifier,
                    p1,
                    RecomposeScopeImplKt.a(changedFlags or 1)
                )
            }
            7 -> run {
                p1 as Composer
                p2 as Int
                // Cases 7 and 8 share one layout: padding in slot0, a three-argument function in
                // slot2, and the Modifier third. Here slot3 must be the flat-with-disclosure row
                // style.
                PaymentMethodRowButtonKt.c(
                    slot0 as PaddingValuesImpl,
                    slot2 as Function3<*, *, *, *>,
                    slot1 as Modifier,
                    slot3 as PaymentSheet.Appearance.Embedded.RowStyle.FlatWithDisclosure,
                    slot4 as ComposableLambdaImpl,
                    p1,
                    RecomposeScopeImplKt.a(changedFlags or 1)
                )
            }
            8 -> run {
                p1 as Composer
                p2 as Int
                // Differs from case 7 only in slot3, which here must be a composable lambda rather
                // than a row style.
                PaymentMethodRowButtonKt.h(
                    slot0 as PaddingValuesImpl,
                    slot2 as Function3<*, *, *, *>,
                    slot1 as Modifier,
                    slot3 as ComposableLambdaImpl,
                    slot4 as ComposableLambdaImpl,
                    p1,
                    RecomposeScopeImplKt.a(changedFlags or 1)
                )
            }
            9 -> run {
                p1 as Composer
                p2 as Int
                // The layout info in slot2 is passed before the Modifier in slot1, followed by the
                // dismiss callback and content from slots 3 and 4.
                StripeBottomSheetLayoutKt.a(
                    slot0 as StripeBottomSheetState,
                    slot2 as StripeBottomSheetLayoutInfo,
                    slot1 as Modifier,
                    slot3 as Function0<Unit>,
                    slot4 as Function2<*, *, *>,
                    p1,
                    RecomposeScopeImplKt.a(changedFlags or 1)
                )
            }
            10 -> run {
                p1 as Composer
                p2 as Int
                // slot1 holds a NavHostController rather than a Modifier, so the slots pass in
                // stored order.
                NavigationEffectsKt.a(
                    slot0 as SharedFlow<*>,
                    slot1 as NavHostController,
                    slot2 as KeyboardController,
                    slot3 as Function1<*, Unit>,
                    slot4 as Function1<*, Unit>,
                    p1,
                    RecomposeScopeImplKt.a(changedFlags or 1)
                )
            }
            11 -> run {
                p1 as Composer
                p2 as Int
                // The image color controller in slot2 goes before the Modifier, and the two
                // graphics layers follow in slots 3 and 4.
                SharedCard(
                    slot0 as AllocationSharedState,
                    slot2 as ColorByImageController,
                    slot1 as Modifier,
                    slot3 as GraphicsLayer,
                    slot4 as GraphicsLayer,
                    p1,
                    RecomposeScopeImplKt.a(changedFlags or 1)
                )
            }
            12 -> run {
                p1 as Composer
                p2 as Int
                // The Modifier is passed last, after the three Function0 callbacks and the view
                // model.
                InsufficientBuyingPowerScreen(
                    slot0 as Function0<Unit>,
                    slot2 as Function0<Unit>,
                    slot3 as Function0<Unit>,
                    slot4 as InsufficientBuyingPowerViewModel,
                    slot1 as Modifier,
                    p1,
                    RecomposeScopeImplKt.a(changedFlags or 1)
                )
            }
            13 -> run {
                // Unlike the other branches, the flags value comes from the constant 1 and is
                // computed before the casts. changedFlags here carries the number argument from
                // the seven-parameter constructor and is passed second.
                val unit = RecomposeScopeImplKt.a(1)
                p1 as Composer
                p2 as Int
                YourTradesMadeContent(
                    slot0 as SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio,
                    changedFlags,
                    slot2 as Int?,
                    slot1 as Modifier,
                    slot3 as Function0<Unit>,
                    slot4 as List<*>,
                    p1,
                    unit
                )
            }
            14 -> run {
                p1 as Composer
                p2 as Int
                // No Modifier is stored; the slots pass in stored order, with slot2 cast to Color.
                CenterMorph(
                    slot0 as UnlockPortfolioUiState,
                    slot1 as UnlockAnimationState,
                    slot2 as Color,
                    slot3 as FocusRequester,
                    slot4 as Function1<*, Unit>,
                    p1,
                    RecomposeScopeImplKt.a(changedFlags or 1)
                )
            }
            15 -> run {
                p1 as Composer
                p2 as Int
                // slot3 is forwarded uncast between the trading state and the Function0, and the
                // Modifier from slot1 comes last.
                TradingStateCard(
                    slot0 as StoryState,
                    slot2 as TradingState,
                    slot3,
                    slot4 as Function0<Unit>,
                    slot1 as Modifier,
                    p1,
                    RecomposeScopeImplKt.a(changedFlags or 1)
                )
            }
            16 -> run {
                p1 as Composer
                p2 as Int
                // Slots pass in stored order, starting with a RowScope in slot0; this branch has
                // no Modifier.
                TradingStateContent(
                    slot0 as RowScope,
                    slot1 as TradingState,
                    slot2 as AnimationState,
                    slot3 as StoryState,
                    slot4 as Function0<Unit>,
                    p1,
                    RecomposeScopeImplKt.a(changedFlags or 1)
                )
            }
            17 -> run {
                p1 as Composer
                p2 as Int
                // Slots pass in stored order; slot4 must hold a Resources instance.
                SubtitleText(
                    slot0 as AnimationState,
                    slot1 as Function0<Unit>,
                    slot2 as TradingState,
                    slot3 as StoryState,
                    slot4 as Resources,
                    p1,
                    RecomposeScopeImplKt.a(changedFlags or 1)
                )
            }
            18 -> run {
                // This branch draws no UI. The slots must hold the permission state, context,
                // activity, result launcher and WebView delegate, and p1 is read as the list of
                // requested resource names.
                val permissionState = slot0 as PermissionState
                val context = slot1 as Context
                val activity = slot2 as Activity
                val launcher = slot3 as ManagedActivityResultLauncher<*, *>
                val delegate = slot4 as WebViewBuilderDelegate
                p2 as Int
                // No request is made while a permission dialog is already showing, so calls made
                // during that time do nothing.
                if (!permissionState.isDialogShowing.value) {
                    val permissions = ArrayList<String>()
                    // Map WebView resource requests to the Android permissions they need
                    for (item in p1 as List<String>) {
                        // Each of the three spellings accepted for audio, and each of the three
                        // for video, maps to one Android permission; any other name gives null and
                        // is dropped. For example, ["video", "android.permission.CAMERA", "audio",
                        // "geo"] gives CAMERA, CAMERA, RECORD_AUDIO.
                        val permission = when (item) {
                            "audio", "android.webkit.resource.AUDIO_CAPTURE", "android.permission.RECORD_AUDIO" ->
                                "android.permission.RECORD_AUDIO"
                            "video", "android.webkit.resource.VIDEO_CAPTURE", "android.permission.CAMERA" ->
                                "android.permission.CAMERA"
                            else -> null
                        }
                        if (permission != null) {
                            permissions.add(permission)
                        }
                    }
                    // distinct keeps first-seen order, so the example becomes [CAMERA,
                    // RECORD_AUDIO]; an empty or wholly unrecognised list yields an empty array.
                    val strings = permissions.distinct().toTypedArray()
                    // With nothing to ask for, no log line is written and
                    // checkAndRequestPermissions is not called.
                    if (strings.isNotEmpty()) {
                        logE("WebViewDebug", "Requesting permissions: " + strings.joinToString())
                        // The launcher and the delegate are each wrapped in a callback object, and
                        // changedFlags travels with the delegate into the result callback.
                        checkAndRequestPermissions(
                            strings,
                            context,
                            activity,
                            permissionState,
                            PermissionLauncherCallback(launcher, 1),
                            PermissionResultCallback(delegate, changedFlags, 3)
                        )
                    }
                }
            }
            19 -> run {
                p1 as Composer
                p2 as Int
                // The view model in slot2 and the two Function1 callbacks in slots 3 and 4 come
                // before the Modifier from slot1.
                PortfolioDetailFooterOptionsBottomSheet(
                    slot0 as ReviewPortfolioUiState,
                    slot2 as PortfolioDetailsViewModel,
                    slot3 as Function1<*, Unit>,
                    slot4 as Function1<*, Unit>,
                    slot1 as Modifier,
                    p1,
                    RecomposeScopeImplKt.a(changedFlags or 1)
                )
            }
            20 -> run {
                p1 as Composer
                p2 as Int
                // slot3 must be a kotlin.time Instant and slot4 the portfolio's performance
                // metadata; the Modifier from slot1 is passed last.
                PerformanceGraphSection(
                    slot0 as PerformanceUiState,
                    slot2 as Function1<*, Unit>,
                    slot3 as Instant,
                    slot4 as MainPortfolio.PerformanceMetadata,
                    slot1 as Modifier,
                    p1,
                    RecomposeScopeImplKt.a(changedFlags or 1)
                )
            }
            21 -> run {
                p1 as Composer
                p2 as Int
                // Three three-argument functions come from slots 0, 2 and 3, then a composable
                // lambda from slot4, with the Modifier last.
                DisclosuresSection(
                    slot0 as Function3<*, *, *, *>,
                    slot2 as Function3<*, *, *, *>,
                    slot3 as Function3<*, *, *, *>,
                    slot4 as ComposableLambdaImpl,
                    slot1 as Modifier,
                    p1,
                    RecomposeScopeImplKt.a(changedFlags or 1)
                )
            }
            22 -> run {
                p1 as Composer
                p2 as Int
                // Slots pass in stored order; slot2 must be a StateRecurringInvestmentEnum value.
                ManageRecurringInvestmentContent(
                    slot0 as Function0<Unit>,
                    slot1 as Function1<*, Unit>,
                    slot2 as StateRecurringInvestmentEnum,
                    slot3 as ManageRecurringInvestmentState,
                    slot4 as Function1<*, Unit>,
                    p1,
                    RecomposeScopeImplKt.a(changedFlags or 1)
                )
            }
            23 -> run {
                p1 as Composer
                p2 as Int
                // Returns the target's result directly instead of Unit. changedFlags is forwarded
                // unchanged ahead of the composer, and p2 is passed through after it.
                return IntercomArticleSearchActivity.r(
                    slot0 as IntercomArticleSearchActivity,
                    slot1 as ArticleSearchState,
                    slot2 as Function0<Unit>,
                    slot3 as Function1<*, Unit>,
                    slot4 as Function1<*, Unit>,
                    changedFlags,
                    p1,
                    p2
                )
            }
            24 -> run {
                p1 as Composer
                p2 as Int
                // slot1 goes before slot0, restoring the modifier-then-avatar order of the case-24
                // constructor. slot2 may be null, since it is cast to String?.
                return IntercomPostActivityKt.b(
                    slot1 as Modifier,
                    slot0 as Avatar,
                    slot2 as String?,
                    slot3 as String,
                    slot4 as Function0<Unit>,
                    changedFlags,
                    p1,
                    p2
                )
            }
            else -> run {
                // Any caseIndex outside 0 to 24 runs this call, so an unexpected number is not
                // rejected up front; it fails only at a cast if the arguments or slots do not fit.
                p1 as Composer
                p2 as Int
                return FileActionSheetKt.a(
                    slot0 as Answer.MediaAnswer.MediaItem,
                    slot1 as Function0<Unit>,
                    slot2 as Function0<Unit>,
                    slot3 as Function0<Unit>,
                    slot4 as Function0<Unit>,
                    changedFlags,
                    p1,
                    p2
                )
            }
        }
        // Reached by every branch except 23, 24 and the fallback, which return earlier.
        return Unit
    }
}
