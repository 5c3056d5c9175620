/*
 * Holds the arguments of one composable call and replays that call when invoked with a Composer,
 * choosing among thirty target calls by caseIndex. A constructor fills caseIndex, changedBits and
 * the three Object slots. invoke casts its first argument to Composer, casts each slot to the
 * parameter type the chosen target expects, and returns Unit. The slot each constructor writes
 * must match the slot the matching case reads, so some cases pass arguments in a different order
 * from the slots. Most cases merge changedBits into the change flags, while cases 6, 7 and 11 pass
 * it as a plain int argument instead.
 */
package finance.iris.autopilot.presentation.screens.approval.setting;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.domain.base.models.portfolio.AutoPilotMasterPortfolio;
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio;
import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.domain.full.models.remoteConfig.SuggestionScreenOption;
import finance.iris.autopilot.presentation.navigation.route.LPOAGraph;
import finance.iris.autopilot.presentation.screens.approval.setting.state.ApprovalSettingUiState;
import finance.iris.autopilot.presentation.screens.assets.holdings.composable.CashHoldingRowKt;
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.AskWhyScreenKt;
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.AskWhyViewModel;
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedState;
import finance.iris.autopilot.presentation.screens.deletePortfolio.deleteInfo.composable.DeletePortfolioInformationContentKt;
import finance.iris.autopilot.presentation.screens.deletePortfolio.recap.composable.YourRecapIntroContentKt;
import finance.iris.autopilot.presentation.screens.deletePortfolio.suggestion.composable.TapToRevelPortfolioCardKt;
import finance.iris.autopilot.presentation.screens.home.HomeScreenKt;
import finance.iris.autopilot.presentation.screens.home.HomeViewModel;
import finance.iris.autopilot.presentation.screens.home.composable.SellPortfolioConfirmationSheetKt;
import finance.iris.autopilot.presentation.screens.home.model.HoldingDisplayType;
import finance.iris.autopilot.presentation.screens.home.portfolio.PortfolioDetailDelegate;
import finance.iris.autopilot.presentation.screens.home.portfolio.PortfolioDetailViewKt;
import finance.iris.autopilot.presentation.screens.home.portfolio.composable.RenderTradingStateSectionKt;
import finance.iris.autopilot.presentation.screens.home.state.SellPortfolioState;
import finance.iris.autopilot.presentation.screens.home.state.SlavePortfolioUiState;
import finance.iris.autopilot.presentation.screens.initialLandingView.composable.ExplanatoryLandingViewKt;
import finance.iris.autopilot.presentation.screens.initialLandingView.state.WelcomeUiState;
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.LoadingSequenceScreenKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.LoadingSequenceViewModel;
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.composable.BrokerSequenceLoadingBodyKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.composable.BrokerSequenceLoadingFooterKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity.InfiniteAnimations;
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity.LoadingStep;
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity.StepState;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.LPOAAgreementScreenKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.state.LPOAAgreementUiState;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.BottomSheetUIContent;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.LPOAAutomaticTradingBottomSheetKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectViewKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectStep;
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.OAuthInstitutionConnectScreenKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.OAuthInstitutionConnectViewModel;
import finance.iris.autopilot.presentation.screens.kyc.address.KycAddressViewModel;
import finance.iris.autopilot.presentation.screens.kyc.address.composable.KycAddressContentKt;
import finance.iris.autopilot.presentation.screens.kyc.edcPrompt.EdcSignaturePromptViewModel;
import finance.iris.autopilot.presentation.screens.kyc.edcPrompt.composable.EdcSignaturePromptScreenKt;
import finance.iris.autopilot.presentation.screens.kyc.form.KycFormScreenKt;
import finance.iris.autopilot.presentation.screens.kyc.form.KycFormViewModel;
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.KycAndRiaIdentityMismatchScreenKt;
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.KycAndRiaIdentityMismatchViewModel;
import finance.iris.autopilot.presentation.screens.kyc.missingData.MissingKycDataViewModel;
import finance.iris.autopilot.presentation.screens.kyc.missingData.ReconnectBrokerErrorScreenKt;
import finance.iris.autopilot.presentation.screens.kyc.welcome.SubscriptionCancelledKycScreenKt;
import finance.iris.autopilot.presentation.screens.kyc.welcome.SubscriptionCancelledKycViewModel;
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.FooterPortfolioGraphContentKt;
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.ReviewPortfolioPilotKt;
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.AllocationHistoryUiState;
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceUiState;
import finance.iris.autopilot.utils.ImmutableWrapper;
import finance.iris.autopilot.utils.Store;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

// Recompose callback: re-invokes the composable selected by caseIndex with the captured arguments.
public final class ScreenContentLambda implements Function2 {
    /**
     * Dispatches on caseIndex. materialized must be a Composer and changed must be an Integer, or
     * the casts throw ClassCastException. The flags handed to each target come from changedBits,
     * not from changed. Every branch returns Unit.INSTANCE, the value a Kotlin Function2 returning
     * Unit yields.
     */
    @Override
    public final Object invoke(Object materialized, Object changed) {
        // Any index other than 0 through 28 falls to the default branch, including negative
        // values.
        switch (caseIndex) {
            case 0: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).intValue();
                // ORing in 1 sets bit 0 before updateChangedFlags, so changedBits 6 (0b110)
                // becomes 7 (0b111). The same pattern recurs in most branches below.
                ApprovalSettingScreenKt.ApprovalSettingContent((ApprovalSettingUiState) firstArg, (ApprovalSettingViewModel) secondArg, (Function1) thirdArg, $composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).intValue();
                // The view model sits in secondArg and the callback in firstArg, as the dedicated
                // case-1 constructor stores them, so the target's parameter order differs from
                // slot order.
                ApprovalSettingScreenKt.HandleSideEffects((ApprovalSettingViewModel) secondArg, (Function0) firstArg, (Context) thirdArg, $composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).intValue();
                CashHoldingRowKt.CashHoldingRow((ImmutableWrapper) firstArg, (HoldingDisplayType) secondArg, (Function0) thirdArg, $composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).intValue();
                AskWhyScreenKt.AskWhyScreen((AskWhyViewModel) firstArg, (Function0) secondArg, (Function1) thirdArg, $composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).getClass();
                // thirdArg (Function1) is passed before secondArg (Function0) here; if the two
                // slots were filled the other way round, a cast would fail.
                DeletePortfolioInformationContentKt.DeletePortfolioInformationContent((DeletePortfolioSharedState) firstArg, (Function1) thirdArg, (Function0) secondArg, $composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).getClass();
                YourRecapIntroContentKt.YourRecapIntroContent((AutoPilotMasterPortfolio) firstArg, (Modifier) secondArg, (Function0) thirdArg, $composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).getClass();
                // changedBits is not merged into the flags here. It is passed as the target's
                // first, plain int argument, and the flags are just updateChangedFlags(1).
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TapToRevelPortfolioCardKt.TapToRevealPortfolioCard(changedBits, (SuggestionScreenOption) firstArg, (MainPortfolio) secondArg, (Function0) thirdArg, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).getClass();
                // Same layout as case 6, but secondArg is cast to String rather than
                // MainPortfolio; both cases fit the constructor that takes a
                // SuggestionScreenOption first.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TapToRevelPortfolioCardKt.TapToRevealPlaceholderCard(changedBits, (SuggestionScreenOption) firstArg, (String) secondArg, (Function0) thirdArg, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).intValue();
                HomeScreenKt.RenderBottomSheets((HomeViewModel) firstArg, (Function0) secondArg, (Function0) thirdArg, $composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).getClass();
                SellPortfolioConfirmationSheetKt.SellPortfolioActionButton((SellPortfolioState) firstArg, (String) secondArg, (Function0) thirdArg, $composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).getClass();
                SellPortfolioConfirmationSheetKt.SecondaryActionButton((SellPortfolioState) firstArg, (Context) secondArg, (Function0) thirdArg, $composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).getClass();
                // Slots are read in reverse: thirdArg holds the String and firstArg the Function0,
                // as the case-11 constructor stores them. changedBits goes last as a separate int,
                // after the flags built from 1 alone.
                PortfolioDetailViewKt.viewAllButton((String) thirdArg, (Modifier) secondArg, (Function0) firstArg, $composer, RecomposeScopeImplKt.updateChangedFlags(1), changedBits);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).intValue();
                // The Function1 comes from thirdArg and the delegate from secondArg, the layout
                // produced by the constructor that takes a Function1 as its second parameter.
                RenderTradingStateSectionKt.TradingStateSection((SlavePortfolioUiState) firstArg, (Function1) thirdArg, (PortfolioDetailDelegate) secondArg, $composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).intValue();
                ExplanatoryLandingViewKt.ExplanatoryLanding((WelcomeUiState) firstArg, (Function0) secondArg, (Function0) thirdArg, $composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).intValue();
                LoadingSequenceScreenKt.LoadingSequenceScreen((LoadingSequenceViewModel) firstArg, (BrokerName) secondArg, (LPOAGraph) thirdArg, $composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).intValue();
                BrokerSequenceLoadingBodyKt.LoadingStepIcon((LoadingStep) firstArg, (StepState) secondArg, (InfiniteAnimations) thirdArg, $composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).getClass();
                BrokerSequenceLoadingFooterKt.BrokerSequenceLoadingFooter((Function0) firstArg, (Function0) secondArg, (Modifier) thirdArg, $composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).intValue();
                LPOAAgreementScreenKt.LPOAAgreementContent((LPOAAgreementUiState) firstArg, (LPOAGraph) secondArg, (Function1) thirdArg, $composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).getClass();
                LPOAAutomaticTradingBottomSheetKt.BottomSheetContent((BottomSheetUIContent) firstArg, (Function0) secondArg, (Function0) thirdArg, $composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).intValue();
                // Cases 19 and 20 share one argument layout and differ only in the challenge
                // subtype cast from firstArg.
                InstitutionConnectViewKt.CodeChallengeView((InstitutionConnectStep.Challenge.Code) firstArg, (String) secondArg, (Store) thirdArg, $composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).intValue();
                InstitutionConnectViewKt.SecurityQuestionView((InstitutionConnectStep.Challenge.Question) firstArg, (String) secondArg, (Store) thirdArg, $composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).intValue();
                // Read order is first, third, second: the Flow, then the Function1 from thirdArg,
                // then the view model from secondArg.
                OAuthInstitutionConnectScreenKt.OAuthEventHandler((Flow) firstArg, (Function1) thirdArg, (OAuthInstitutionConnectViewModel) secondArg, $composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).getClass();
                KycAddressContentKt.KycAddressContent((KycAddressViewModel) firstArg, (Function0) secondArg, (Function0) thirdArg, $composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).getClass();
                // Here the Modifier is read from firstArg, unlike the cases that take it from
                // secondArg or thirdArg.
                EdcSignaturePromptScreenKt.EdcSignaturePromptScreen((Modifier) firstArg, (EdcSignaturePromptViewModel) secondArg, (Function0) thirdArg, $composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).intValue();
                // firstArg supplies the Function0, thirdArg the Function1 and secondArg the view
                // model, again not in slot order.
                KycFormScreenKt.KycFormScreen((Function0) firstArg, (Function1) thirdArg, (KycFormViewModel) secondArg, $composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).intValue();
                KycAndRiaIdentityMismatchScreenKt.KycAndRiaIdentityMismatchScreen((KycAndRiaIdentityMismatchViewModel) firstArg, (Function0) secondArg, (Function0) thirdArg, $composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).intValue();
                ReconnectBrokerErrorScreenKt.ReconnectBrokerErrorScreen((MissingKycDataViewModel) firstArg, (Function0) secondArg, (Function1) thirdArg, $composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).getClass();
                // The Function1 comes from thirdArg and precedes the Function0 from secondArg.
                SubscriptionCancelledKycScreenKt.SubscriptionCancelledKycScreen((SubscriptionCancelledKycViewModel) firstArg, (Function1) thirdArg, (Function0) secondArg, $composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).getClass();
                FooterPortfolioGraphContentKt.FooterPortfolioGraphContent((Modifier) firstArg, (PerformanceUiState) secondArg, (Function1) thirdArg, $composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
            // Reached for caseIndex 29 and for any index no case above matches. An unexpected
            // index still attempts this call, and the casts throw ClassCastException if the slots
            // hold other types.
            default: {
                Composer $composer = (Composer) materialized;
                ((Integer) changed).getClass();
                ReviewPortfolioPilotKt.AllocationHistoryContent((AllocationHistoryUiState) firstArg, (Modifier) secondArg, (Function1) thirdArg, $composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * For most cases, the caller's change flags, which invoke ORs with 1 on replay. For cases 6, 7
     * and 11, a value forwarded as an ordinary int argument.
     */
    public final int changedBits;

    /**
     * Typed only as Object: which argument a slot holds depends on caseIndex and on the
     * constructor used, and invoke casts each slot as it reads it.
     */
    public final Object firstArg;

    /**
     * Second captured argument; case 1 keeps its view model here and case 11 its Modifier.
     */
    public final Object secondArg;

    /**
     * Third captured argument; the constructor with a Function1 second parameter stores that
     * callback here, and case 11 stores its String here.
     */
    public final Object thirdArg;

    /**
     * Selects the branch in invoke. Being final, it makes one instance always replay the same
     * target.
     */
    public final int caseIndex;

    /**
     * General constructor that stores the slots in parameter order, first to firstArg and so on,
     * so the caller must supply them in the order the chosen case reads.
     */
    public ScreenContentLambda(int changed, int $case, Object first, Object second, Object third) {
        this.caseIndex = $case;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.changedBits = changed;
    }

    /**
     * For the tap-to-reveal cards: changed becomes changedBits, which cases 6 and 7 forward as the
     * target's leading int. content must be a MainPortfolio for case 6 and a String for case 7.
     */
    public ScreenContentLambda(int changed, SuggestionScreenOption option, Object content, Function0 onClick, int flags, int $case) {
        this.caseIndex = $case;
        this.changedBits = changed;
        this.firstArg = option;
        this.secondArg = content;
        this.thirdArg = onClick;
    }

    /**
     * Always builds case 1, with viewModel in secondArg and callback in firstArg, the order
     * invoke's case 1 reads.
     */
    public ScreenContentLambda(ApprovalSettingViewModel viewModel, Function0 callback, Context context, int changed) {
        this.caseIndex = 1;
        this.secondArg = viewModel;
        this.firstArg = callback;
        this.thirdArg = context;
        this.changedBits = changed;
    }

    /**
     * The Function1 parameter is stored in thirdArg even though it is passed second, so cases that
     * read a Function1 from thirdArg can use this constructor without reordering.
     */
    public ScreenContentLambda(Object first, Function1 callback, Object second, int changed, int $case) {
        this.caseIndex = $case;
        this.firstArg = first;
        this.thirdArg = callback;
        this.secondArg = second;
        this.changedBits = changed;
    }

    /**
     * Always builds case 11, storing text, modifier and onClick in reverse slot order, third to
     * first. changed becomes the trailing int that case 11 passes after the flags.
     */
    public ScreenContentLambda(String text, Modifier modifier, Function0 onClick, int flags, int changed) {
        this.caseIndex = 11;
        this.firstArg = onClick;
        this.secondArg = modifier;
        this.thirdArg = text;
        this.changedBits = changed;
    }
}
