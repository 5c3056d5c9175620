/*
 * Packs many unrelated no-argument callbacks into one function object. The kind number picks a
 * branch, and that branch casts target to the type it expects. It then either sends that object an
 * intent or action, reads a value from it, or records analytics and opens the Intercom messenger.
 * Branches that only cause a side effect return Unit, and the rest return what they read or
 * compute. A mismatch between kind and the real type of target is not checked at construction and
 * only throws a ClassCastException when the runner is invoked.
 */
package finance.iris.autopilot.presentation.screens.home

import android.content.res.Resources
import androidx.compose.ui.focus.FocusManager
import com.braze.models.outgoing.AttributionData
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.domain.full.models.broker.ProxyConfig
import finance.iris.autopilot.domain.full.models.utils.TradingState
import finance.iris.autopilot.presentation.screens.home.intent.PortfolioUiIntent
import finance.iris.autopilot.presentation.screens.home.portfolio.composable.TradingStateActionHandler
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.BrowserEngineBackedWebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.PermissionState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.additionalSetup.AdditionalSetupBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.approvalDevice.DeviceApprovalBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.login.LoginBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.plaid.PlaidAccountsStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.setting2FA.Setting2FABaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity.InfiniteAnimations
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.tradesPendingAgreement.TradesPendingAgreementViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.intent.InstitutionConnectIntent
import finance.iris.autopilot.presentation.screens.kyc.birthday.KycBirthdayViewModel
import finance.iris.autopilot.presentation.screens.kyc.birthday.intent.KycBirthdayIntent
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.KycChooseBrokerDealerViewModel
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.intent.KycChooseBrokerDealerIntent
import finance.iris.autopilot.presentation.screens.kyc.review.KycReviewInformationViewModel
import finance.iris.autopilot.presentation.screens.kyc.review.intent.KycReviewInformationIntent
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.delegate.EditConnectedBrokerageDelegate
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.intent.EditBrokerageIntentDelegate
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.state.SubscriptionDetailUiState
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.RewardsAndFriendsViewModel
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.intent.RewardsFriendsIntent
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount.ChooseRecurringInvestmentAmountViewModel
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.ManageRecurringInvestmentViewModel
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.intent.ManageRecurringInvestmentIntent
import finance.iris.autopilot.presentation.screens.reviewPrompt.state.ReviewPromptState
import finance.iris.autopilot.presentation.screens.teamDetail.TeamDetailsViewModel
import finance.iris.autopilot.presentation.screens.teamDetail.intent.ReviewPilotUiIntent
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.OpenedIntercomEvent
import finance.iris.autopilot.utils.Store
import finance.iris.autopilot.utils.domainHelper.getIntercomClient
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.inbox.InboxViewModel
import io.intercom.android.sdk.survey.QuestionState
import org.json.JSONException

/**
 * Runs one of several no-argument actions on [target] when invoked.
 *
 * @param target The object the action works on.
 * @param kind Selects which action is run; the type of [target] must match it.
 */
class HomeActionRunner(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    /**
     * The suppression covers the cast to Store<InstitutionConnectIntent> in kind 13, whose type
     * argument cannot be checked at runtime, so only the Store type itself is verified.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? = when (kind) {
        0 -> {
            (target as TradingStateActionHandler).proceedIntent(PortfolioUiIntent.TradingStateBottomSheetDismissed)
            // Side-effect branches end in Unit so that every branch yields a value for the
            // declared Any? result.
            Unit
        }

        1 -> {
            // Kind 1 yields a Boolean: it is true only for an UpToDate state that does not require
            // a subscription, and false for every other TradingState.
            val state = target as TradingState
            state is TradingState.UpToDate && !state.requireSubscription
        }

        // Reads the delegate's current proxy value at call time and casts it. A null or a value of
        // another type throws, so the delegate must already hold a ProxyConfig.
        2 -> (target as BrowserEngineBackedWebViewBuilderDelegate).proxyConfigDelegate.value as ProxyConfig

        3 -> {
            (target as AdditionalSetupBaseStep).onAdditionalSetupAction()
            Unit
        }

        4 -> {
            (target as DeviceApprovalBaseStep).onDeviceApprovalAction()
            Unit
        }

        // This is a double cast: target must be a BaseStep that is also a LoginBaseStep, and the
        // step itself is returned rather than any action result.
        5 -> (target as BaseStep) as LoginBaseStep

        6 -> {
            (target as LoginBaseStep).onLoginAction()
            Unit
        }

        7 -> {
            (target as FocusManager).clearFocus(false)
            Unit
        }

        8 -> {
            (target as PlaidAccountsStep).dismissError()
            Unit
        }

        9 -> {
            (target as Setting2FABaseStep).onSetting2FAAction()
            Unit
        }

        10 -> {
            val state = target as PermissionState
            // Both flags are reset in the same call, so neither stays true after this action.
            state.showDialog.value = false
            state.showRationale.value = false
            Unit
        }

        // The value is read as a general Number and converted, so an animation of Int, Float or
        // Double all yield a Float.
        11 -> ((target as InfiniteAnimations).animatedValue.value as Number).toFloat()

        12 -> TradesPendingAgreementViewModel.provideValue(target as TradesPendingAgreementViewModel)

        13 -> {
            (target as Store<InstitutionConnectIntent>).onProceedIntent(InstitutionConnectIntent.NextQuestionPressed)
            Unit
        }

        14 -> {
            (target as KycBirthdayViewModel).onProceedIntent(KycBirthdayIntent.NavigateNextScreen)
            Unit
        }

        15 -> {
            (target as KycChooseBrokerDealerViewModel).onProceedIntent(KycChooseBrokerDealerIntent.PressedContinue)
            Unit
        }

        16 -> {
            (target as KycReviewInformationViewModel).onProceedIntent(KycReviewInformationIntent.DismissError)
            Unit
        }

        17 -> {
            val resources = target as Resources
            // The event is tracked before the composer opens. If getIntercomClient() returns null,
            // the event is still recorded but no composer appears. The message text comes from a
            // string resource formatted with one argument.
            MobileSdkServiceLocator.getAnalyticsClient().track(OpenedIntercomEvent("ReviewPilotView"))
            getIntercomClient()?.displayMessageComposer(
                resources.getString(R.string.lbl_can_i_talk_to_a_human, "I need help with my LPOA")
            )
            Unit
        }

        18 -> {
            (target as EditConnectedBrokerageDelegate).onProceedIntent(EditBrokerageIntentDelegate.DismissModalOptions)
            Unit
        }

        // Returns the state's subscription as it stands, without any check.
        19 -> (target as SubscriptionDetailUiState).subscription

        20 -> {
            (target as RewardsAndFriendsViewModel).onProceedIntent(RewardsFriendsIntent.RewardsViewIntent.ErrorDismissed)
            Unit
        }

        21 -> {
            val analytics = target as ScreenNamesAnalytics
            // This follows the same analytics-then-open order as kind 17, but the event carries
            // target's screen name and the whole messenger is presented instead of a composer.
            MobileSdkServiceLocator.getAnalyticsClient().track(OpenedIntercomEvent(analytics.screenName))
            getIntercomClient()?.present()
            Unit
        }

        22 -> {
            (target as ChooseRecurringInvestmentAmountViewModel)
                .onProceedIntent(ChooseRecurringInvestmentAmountViewModel.Event.ErrorDismissed)
            Unit
        }

        23 -> {
            (target as ManageRecurringInvestmentViewModel).onProceedIntent(ManageRecurringInvestmentIntent.ErrorDismissed)
            Unit
        }

        // Returns the content value current at invocation, not a live holder, so later changes are
        // not seen by the caller.
        24 -> (target as ReviewPromptState).content.value

        25 -> {
            (target as TeamDetailsViewModel).onProceedIntent(ReviewPilotUiIntent.LoadService)
            Unit
        }

        // The last four branches hand target to a function called on a class and return its result
        // unchanged. Any kind that is not listed, including negatives or numbers above 28, falls
        // through to the final branch and must carry a QuestionState.
        26 -> AttributionData.a(target as JSONException)

        27 -> HelpCenterViewModel.h(target as HelpCenterViewModel)

        28 -> InboxViewModel.h(target as InboxViewModel)

        else -> QuestionState.a(target as QuestionState)
    }
}
