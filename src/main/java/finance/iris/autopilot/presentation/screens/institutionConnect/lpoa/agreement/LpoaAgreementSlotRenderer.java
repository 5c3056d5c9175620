/*
 * Bundles a composable call into a Function2 of (Composer, Integer) so the call can be replayed
 * later with the same four captured arguments. A constructor stores up to four arguments as plain
 * Objects, together with a changed-flags int and a caseIndex. Later, invoke switches on caseIndex,
 * casts the stored Objects to the parameter types of one target composable and calls it with the
 * supplied Composer. Types are checked only at invoke time, so the caseIndex and the argument
 * order given to the constructor must match the target case. Each branch returns Unit.INSTANCE
 * except cases 18 and 19, which return the callee's own result.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import finance.iris.autopilot.domain.base.models.investorUpdate.Content;
import finance.iris.autopilot.domain.full.models.remoteConfig.PaywallRefundGuaranteeCopy;
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface;
import finance.iris.autopilot.presentation.navigation.route.LPOAGraph;
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate;
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedViewModel;
import finance.iris.autopilot.presentation.screens.deletePortfolio.recap.DeletePortfolioRecapScreenKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.LPOAPortfolioActionsBottomSheetKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.tradesPendingAgreement.TradesPendingAgreementScreenKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.tradesPendingAgreement.TradesPendingAgreementViewModel;
import finance.iris.autopilot.presentation.screens.investorUpdate.list.composable.InvestorUpdateRowKt;
import finance.iris.autopilot.presentation.screens.kyc.agreement.RiaAgreementScreenKt;
import finance.iris.autopilot.presentation.screens.kyc.agreement.RiaAgreementViewModel;
import finance.iris.autopilot.presentation.screens.kyc.form.composable.KycFormContentKt;
import finance.iris.autopilot.presentation.screens.kyc.form.state.KycFormUiState;
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.KycAndRiaIdentityMismatchScreenKt;
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.KycAndRiaIdentityMismatchViewModel;
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable.SelectionListKt;
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.entity.MismatchState;
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.state.KycAndRiaIdentityMismatchState;
import finance.iris.autopilot.presentation.screens.kyc.navigation.KycFormPage;
import finance.iris.autopilot.presentation.screens.kyc.review.composable.KycReviewInformationContentKt;
import finance.iris.autopilot.presentation.screens.kyc.review.state.KycReviewInformationState;
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.composable.UpdateFormBottomSheetKt;
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.GraphBottomSheetKt;
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.ReviewPortfolioPilotKt;
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceStatsState;
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceUiState;
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.PaywallContentV3Kt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.SegmentedPickerKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PaymentTabOption;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.PricingState;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.ProcessState;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.TeamChallengeState;
import finance.iris.autopilot.presentation.screens.profile.blacklist.composable.BlacklistedAssetsListKt;
import finance.iris.autopilot.presentation.screens.profile.blacklist.state.BlacklistState;
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.composable.TradeHistoryContentKt;
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.state.TradeHistoryUiState;
import finance.iris.autopilot.presentation.screens.teamDetail.composable.ReviewPilotLinkKt;
import finance.iris.autopilot.presentation.screens.teamDetail.state.ReviewPilotUiState;
import finance.iris.autopilot.presentation.screens.trades.delegate.entity.StoryUIState;
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.composable.StoriesKt;

import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterCollectionsScreenKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadErrorComponentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

/**
 * Shared Function2 that re-invokes one of several composables, chosen by caseIndex,
 * with the four captured arguments. */
public final class LpoaAgreementSlotRenderer implements Function2 {
    /**
     * Selects the target composable in invoke. Values 0 to 20 each have their own case, and any
     * other value, including 21 or a negative number, falls to the default delete-portfolio recap
     * branch.
     */
    public final int caseIndex;
    /**
     * Captured arguments are stored untyped, and their meaning depends on caseIndex; for case 1,
     * first and second are Strings while third and fourth are Function0 callbacks.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Changed-flags mask, passed to most targets after OR-ing in 1. Cases 3 and 5 pass it as a
     * separate int argument instead, and cases 18 and 19 pass it unchanged ahead of the Composer.
     */
    public final int changed;

    /**
     * Fixes caseIndex at 3 for the investor-update row. The fifth int is discarded and only the
     * sixth is kept as changed.
     */
    public LpoaAgreementSlotRenderer(Content content, Function1 callback, Modifier modifier, TextStyle textStyle, int ignored, int changed) { this.caseIndex = 3; this.first = content; this.second = callback; this.third = modifier; this.fourth = textStyle; this.changed = changed; }
    /**
     * Fixes caseIndex at 5 for the KYC form content. Here the fifth int becomes changed and the
     * sixth is discarded, the reverse of the constructor above, so swapping the two ints silently
     * changes what the target receives.
     */
    public LpoaAgreementSlotRenderer(KycFormPage page, KycFormUiState uiState, Function1 handler, RiaStatusDelegate riaStatusDelegate, int changed, int ignored) { this.caseIndex = 5; this.first = page; this.second = uiState; this.third = handler; this.fourth = riaStatusDelegate; this.changed = changed; }
    /**
     * General form: the caller picks caseIndex and must supply first to fourth in the order and
     * types that the chosen branch casts them to, since nothing is checked here.
     */
    public LpoaAgreementSlotRenderer(Object first, Object second, Object third, Object fourth, int changed, int caseIndex) { this.caseIndex = caseIndex; this.first = first; this.second = second; this.third = third; this.fourth = fourth; this.changed = changed; }

    @Override
    public Object invoke(Object first, Object second) {
        // Both parameters arrive untyped. Every branch casts first to Composer and unboxes second
        // as an Integer, so other argument types throw ClassCastException, and a null second
        // throws NullPointerException when it is unboxed.
        switch (caseIndex) {
            case 0:
                return invokeLpoaAgreementScreenContent((Composer) first, ((Integer) second).intValue());
            case 1:
                return invokeLpoaPortfolioActionsSheetContent((Composer) first, ((Integer) second).intValue());
            case 2:
                return invokeTradesPendingAgreementScreenContent((Composer) first, ((Integer) second).intValue());
            case 3:
                return invokeInvestorUpdateRowContent((Composer) first, ((Integer) second).intValue());
            case 4:
                return invokeRiaAgreementDocumentScreenContent((Composer) first, ((Integer) second).intValue());
            case 5:
                return invokeKycFormContent((Composer) first, ((Integer) second).intValue());
            case 6:
                return invokeKycAndRiaIdentityMismatchScreenContent((Composer) first, ((Integer) second).intValue());
            case 7:
                return invokeSelectionList((Composer) first, ((Integer) second).intValue());
            case 8:
                return invokeKycReviewInformationContent((Composer) first, ((Integer) second).intValue());
            case 9:
                return invokeUpdateFormBottomSheet((Composer) first, ((Integer) second).intValue());
            case 10:
                return invokeGraphBottomSheet((Composer) first, ((Integer) second).intValue());
            case 11:
                return invokeReviewPortfolioContent((Composer) first, ((Integer) second).intValue());
            case 12:
                return invokePricingContentV3CommonContent((Composer) first, ((Integer) second).intValue());
            case 13:
                return invokeTeamChallengeCardContent((Composer) first, ((Integer) second).intValue());
            case 14:
                return invokeSegmentedPickerContent((Composer) first, ((Integer) second).intValue());
            case 15:
                return invokeTradeHistoryScreenContent((Composer) first, ((Integer) second).intValue());
            case 16:
                return invokeReviewTeamParticipationLink((Composer) first, ((Integer) second).intValue());
            case 17:
                return invokeStoriesHeader((Composer) first, ((Integer) second).intValue());
            case 18:
                return invokeHelpCenterCollectionsScreen((Composer) first, ((Integer) second).intValue());
            case 19:
                return invokeFileUploadErrorComponent((Composer) first, ((Integer) second).intValue());
            case 20:
                return invokeBlacklistedAssetsListContent((Composer) first, ((Integer) second).intValue());
            // Covers 21 and every unmatched index, so an out-of-range caseIndex renders the recap
            // screen instead of failing.
            default:
                return invokeDeletePortfolioRecapScreenContent((Composer) first, ((Integer) second).intValue());
        }
    }

    /**
     * intValue is unused here. The flags come from changed with bit 0 set, so a stored changed of
     * 6 becomes 7 before passing through updateChangedFlags.
     */
    private Object invokeLpoaAgreementScreenContent(Composer composer, int intValue) {
        // LPOAAgreementScreenKt resolves from this package without an import. first must be a Flow
        // and fourth an LPOAGraph route, or the casts throw.
        LPOAAgreementScreenKt.LPOAAgreementScreen((Flow) this.first, (NavigatorInterface) this.second, (Context) this.third, (LPOAGraph) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Function2 must return an Object, so the Kotlin Unit singleton is returned after the void
        // composable call.
        return Unit.INSTANCE;
    }

    private Object invokeLpoaPortfolioActionsSheetContent(Composer composer, int intValue) {
        LPOAPortfolioActionsBottomSheetKt.LPOAPortfolioActionsBottomSheet((String) this.first, (String) this.second, (Function0) this.third, (Function0) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    private Object invokeTradesPendingAgreementScreenContent(Composer composer, int intValue) {
        TradesPendingAgreementScreenKt.TradesPendingAgreementScreen((TradesPendingAgreementViewModel) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    private Object invokeInvestorUpdateRowContent(Composer composer, int intValue) {
        // Unlike most cases, the flags argument is built from a constant 1 rather than from
        // changed, and changed itself is passed as the trailing int after the flags.
        InvestorUpdateRowKt.InvestorUpdateRow((Content) this.first, (Function1) this.second, (Modifier) this.third, (TextStyle) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
        return Unit.INSTANCE;
    }

    private Object invokeRiaAgreementDocumentScreenContent(Composer composer, int intValue) {
        RiaAgreementScreenKt.RiaAgreementScreen((Function0) this.first, (Function1) this.second, (Function0) this.third, (RiaAgreementViewModel) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    private Object invokeKycFormContent(Composer composer, int intValue) {
        // changed goes into the int parameter ahead of the Composer rather than into the flags,
        // which are again built from a constant 1.
        KycFormContentKt.KycFormContent((KycFormPage) this.first, (KycFormUiState) this.second, (Function1) this.third, (RiaStatusDelegate) this.fourth, this.changed, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private Object invokeKycAndRiaIdentityMismatchScreenContent(Composer composer, int intValue) {
        KycAndRiaIdentityMismatchScreenKt.KycAndRiaIdentityMismatchScreen((KycAndRiaIdentityMismatchState) this.first, (RiaStatusDelegate) this.second, (KycAndRiaIdentityMismatchViewModel) this.third, (MismatchState) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    private Object invokeSelectionList(Composer composer, int intValue) {
        // second is forwarded without a cast, so any value, including null, reaches the target
        // without a type check here.
        SelectionListKt.SelectionList((List) this.first, this.second, (Function1) this.third, (Function1) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    private Object invokeKycReviewInformationContent(Composer composer, int intValue) {
        KycReviewInformationContentKt.KycReviewInformationContent((KycReviewInformationState) this.first, (RiaStatusDelegate) this.second, (Function1) this.third, (Function1) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    private Object invokeUpdateFormBottomSheet(Composer composer, int intValue) {
        // first is a KycFormPage here as in case 5, but the delegate is second rather than fourth,
        // so the argument order differs between the two KYC cases.
        UpdateFormBottomSheetKt.UpdateFormBottomSheet((KycFormPage) this.first, (RiaStatusDelegate) this.second, (Function1) this.third, (Function0) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    private Object invokeGraphBottomSheet(Composer composer, int intValue) {
        // Unlike most cases, first is the Function0 callback, and the two UI states follow it in
        // second and third.
        GraphBottomSheetKt.GraphBottomSheet((Function0) this.first, (ReviewPortfolioUiState) this.second, (PerformanceUiState) this.third, (Function1) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    private Object invokeReviewPortfolioContent(Composer composer, int intValue) {
        ReviewPortfolioPilotKt.ReviewPortfolioContent((ReviewPortfolioUiState) this.first, (Function1) this.second, (Modifier) this.third, (PerformanceStatsState) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    private Object invokePricingContentV3CommonContent(Composer composer, int intValue) {
        // The refund-guarantee copy is a remote-config model from the domain layer and must be
        // passed as third.
        PaywallContentV3Kt.PricingContent((ProcessState) this.first, (PricingState) this.second, (PaywallRefundGuaranteeCopy) this.third, (Function1) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    private Object invokeTeamChallengeCardContent(Composer composer, int intValue) {
        // Shares PaywallContentV3Kt with case 12, but here Modifier is second and PricingState
        // third, whereas case 12 takes PricingState as second.
        PaywallContentV3Kt.TeamChallengeCard((TeamChallengeState) this.first, (Modifier) this.second, (PricingState) this.third, (Function1) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    private Object invokeSegmentedPickerContent(Composer composer, int intValue) {
        // Modifier leads here, unlike cases 11 and 13, where it is third and second respectively.
        SegmentedPickerKt.SegmentedPicker((Modifier) this.first, (List) this.second, (PaymentTabOption) this.third, (Function1) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    private Object invokeTradeHistoryScreenContent(Composer composer, int intValue) {
        // The LazyListState is captured once at construction, so the same object is handed to the
        // target on every replay.
        TradeHistoryContentKt.TradeHistoryContent((TradeHistoryUiState) this.first, (LazyListState) this.second, (Function1) this.third, (Function0) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    private Object invokeReviewTeamParticipationLink(Composer composer, int intValue) {
        // first is the ColumnScope receiver, captured so the link is replayed inside the same
        // column scope.
        ReviewPilotLinkKt.ReviewPilotLink((ColumnScope) this.first, (ReviewPilotUiState) this.second, (Function1) this.third, (Function1) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    private Object invokeStoriesHeader(Composer composer, int intValue) {
        // first is the BoxScope receiver, and the target called is StoryContent.
        StoriesKt.StoryContent((BoxScope) this.first, (StoryUIState) this.second, (Modifier) this.third, (Function0) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    private Object invokeHelpCenterCollectionsScreen(Composer composer, int intValue) {
        // Returns the callee's result directly and forwards intValue. The stored changed value is
        // passed unchanged, without setting bit 0, unlike the app-screen cases.
        return HelpCenterCollectionsScreenKt.a((HelpCenterViewModel) this.first, (List) this.second, (Function1) this.third, (Function1) this.fourth, this.changed, composer, intValue);
    }

    private Object invokeFileUploadErrorComponent(Composer composer, int intValue) {
        // Same call shape as case 18: the unchanged changed value goes before the Composer,
        // intValue is forwarded, and the result is returned as is.
        return FileUploadErrorComponentKt.a((String) this.first, (Answer.MediaAnswer.FileUploadError) this.second, (Function0) this.third, (Function0) this.fourth, this.changed, composer, intValue);
    }

    private Object invokeBlacklistedAssetsListContent(Composer composer, int intValue) {
        // The captured MutableState is the same object on every replay, so the list and whoever
        // built this renderer refer to one state holder.
        BlacklistedAssetsListKt.BlacklistedAssetsList((Function1) this.first, (List) this.second, (MutableState) this.third, (BlacklistState) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    private Object invokeDeletePortfolioRecapScreenContent(Composer composer, int intValue) {
        // Reached for caseIndex 21 and for any index without its own case.
        DeletePortfolioRecapScreenKt.DeletePortfolioRecapScreen((DeletePortfolioSharedViewModel) this.first, (Function0) this.second, (Function1) this.third, (Function0) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
