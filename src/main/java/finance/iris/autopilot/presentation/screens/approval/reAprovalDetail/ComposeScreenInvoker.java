/*
 * Holds a branch number and two captured arguments, and on each call to invoke passes them on to
 * one of thirty functions that take a Composer, along with the supplied Composer and adjusted
 * change flags. One of three constructors sets all four fields, and invoke only reads them, so a
 * given instance makes the same call every time it is invoked. The selector decides which function
 * runs and also how firstArg and secondArg are cast, so each selector must be paired with
 * arguments of the matching types. Every branch ends by returning Unit.INSTANCE.
 */
package finance.iris.autopilot.presentation.screens.approval.reAprovalDetail;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.telnero.core.BrowserEngine;

import finance.iris.autopilot.domain.base.base.entities.ListResponse;
import finance.iris.autopilot.domain.base.models.portfolio.AutoPilotMasterPortfolio;
import finance.iris.autopilot.domain.base.models.team.Team;
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet;
import finance.iris.autopilot.presentation.navigation.route.CreateAccountInAppRoute;
import finance.iris.autopilot.presentation.screens.approval.setting.ApprovalSettingScreenKt;
import finance.iris.autopilot.presentation.screens.approval.setting.state.ApprovalSettingUiState;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp.CreateAccountInAppScreenKt;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp.CreateAccountInAppViewModel;
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate;
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.composable.AskWhyContentKt;
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.state.AskWhyUiState;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegate;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.filter.SortFilterBottomSheetKt;
import finance.iris.autopilot.presentation.screens.home.model.TeamWithPortfolios;
import finance.iris.autopilot.presentation.screens.home.portfolio.PortfolioDetailViewKt;
import finance.iris.autopilot.presentation.screens.home.portfolio.composable.DeletePortfolioCardKt;
import finance.iris.autopilot.presentation.screens.home.portfolio.composable.TradingStateBottomSheetKt;
import finance.iris.autopilot.presentation.screens.home.state.SlavePortfolioUiState;
import finance.iris.autopilot.presentation.screens.initialLandingView.LandingWelcomeViewKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.GeneralErrorContentKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.InitialSetupIncompleteContentKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.ManagedAccountsContentKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.PhysicalKeyRequiredContentKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.ResetPasswordContentKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.generalErrors.GeneralErrorBaseStep;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.generalErrors.InitialSetupIncompleteBaseStep;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.generalErrors.PhysicalKeyRequiredBaseStep;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.generalErrors.ResetPasswordBaseStep;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.managedAccount.ManagedAccountBaseStep;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable.LPOAAgreementIdleContentKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.state.LPOAAgreementUiState;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.LPOAAutomaticTradingBottomSheetKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrowserEngineExtensionsKt;
import finance.iris.autopilot.presentation.screens.kyc.agreement.composable.RiaAgreementContentKt;
import finance.iris.autopilot.presentation.screens.kyc.agreement.state.RiaAgreementState;
import finance.iris.autopilot.presentation.screens.kyc.missingData.MissingKycDataScreenKt;
import finance.iris.autopilot.presentation.screens.kyc.missingData.MissingKycDataViewModel;
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.KycEditInvestmentDetailsScreenKt;
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.KycEditInvestmentDetailsViewModel;
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.composable.KycEditInvestmentDetailsContentKt;
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.TypeViewAll;
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.ViewAllButtonKt;
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.ConnectedAccountViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable.ConnectedAccountContentKt;
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable.SlavePortfolioCardKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.state.SubscriptionDetailUiState;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.HybridPricingContentCardKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.PortfolioChipKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.ProductUiPresentation;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.composable.UpgradePlanSubscriptionBottomSheetKt;
import finance.iris.autopilot.presentation.screens.profile.journey.composable.TeamCardKt;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmedInvestment.RecurringInvestmentConfirmationScreenKt;
import finance.iris.autopilot.utils.Store;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

// Re-invokes one of several composables, chosen by selector, during recomposition.
public final class ComposeScreenInvoker implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 28 each have their own case, and any other value,
     * negative ones included, falls to the default branch, which renders
     * RecurringInvestmentConfirmationView.
     */
    public final int selector;
    /**
     * First captured argument. Its runtime type depends on selector: a view model for 0, a
     * Function1 callback for 9 to 13, a Team for 27, a Store for the default branch.
     */
    public final Object firstArg;
    /**
     * Second captured argument, cast in invoke to whatever the selected branch expects. A
     * mismatched type is not caught at construction and throws ClassCastException only when invoke
     * runs.
     */
    public final Object secondArg;
    /**
     * Change flags captured from the enclosing call. Most branches OR in 1 before forwarding, so a
     * stored 6 reaches updateChangedFlags as 7 and a stored 7 stays 7. Branch 25 forwards this
     * value untouched as a separate argument.
     */
    public final int changedFlags;

    /**
     * Builds a branch-25 instance that replays PortfolioChip, with master as firstArg and modifier
     * as secondArg.
     */
    public ComposeScreenInvoker(AutoPilotMasterPortfolio master, Modifier modifier, int i, int changedFlags) {
        // Fixed at 25 so that invoke casts firstArg to AutoPilotMasterPortfolio and secondArg to
        // Modifier. Any other value here would send these arguments to a branch whose casts fail.
        selector = 25;
        this.firstArg = master;
        this.secondArg = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * The first argument is the Composer and the second an Integer. Each branch unboxes the
     * Integer but never uses its value, so a null or non-Integer second argument throws before any
     * composable is called.
     */
    @Override
    public final Object invoke(final Object composerArg, final Object intArg) {
        // Each case casts firstArg, then secondArg, then the Composer. A wrong type therefore
        // surfaces here as ClassCastException rather than inside the called function.
        switch (selector) {
            // Replays ReApprovalDetailScreen with the captured view model and a no-argument
            // callback.
            case 0:
                ReApprovalDetailViewModel viewModel = (ReApprovalDetailViewModel) firstArg;
                Function0 function0 = (Function0) secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) intArg).intValue();
                // changedFlags | 1 always sets the lowest bit, whatever was captured.
                // updateChangedFlags from the Compose runtime then adjusts that value before it
                // becomes the final argument. Most branches below repeat this expression.
                ReApprovalDetailScreenKt.ReApprovalDetailScreen(viewModel, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // State first, callback second. The same layout is used by branches 3, 4 and 14.
            case 1:
                ApprovalSettingUiState state = (ApprovalSettingUiState) firstArg;
                Function1 function12 = (Function1) secondArg;
                Composer composerArg2 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                ApprovalSettingScreenKt.HoodNoticeSection(state, function12, composerArg2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Both captured values are data, a route object and a view model, with no callback,
            // unlike most other branches.
            case 2:
                CreateAccountInAppRoute routeArgs = (CreateAccountInAppRoute) firstArg;
                CreateAccountInAppViewModel viewModel2 = (CreateAccountInAppViewModel) secondArg;
                Composer composerArg3 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                CreateAccountInAppScreenKt.CreateAccountInAppScreen(routeArgs, viewModel2, composerArg3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                AskWhyUiState state2 = (AskWhyUiState) firstArg;
                Function1 function13 = (Function1) secondArg;
                Composer composer2 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                AskWhyContentKt.AskWhyContent(state2, function13, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                DiscoverPortfolioFilterDelegate delegate = (DiscoverPortfolioFilterDelegate) firstArg;
                Function1 function14 = (Function1) secondArg;
                Composer composer3 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                SortFilterBottomSheetKt.SortFilterBottomSheet(delegate, function14, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // firstArg is a Flow of UI events. handleUiEvents gets the Composer like the screens
            // do, so it runs as part of composition.
            case 5:
                Flow uiEvents = (Flow) firstArg;
                Function1 function15 = (Function1) secondArg;
                Composer composer4 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                PortfolioDetailViewKt.handleUiEvents(uiEvents, function15, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                SlavePortfolioUiState portfolio = (SlavePortfolioUiState) firstArg;
                Function0 function02 = (Function0) secondArg;
                Composer composerArg4 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                DeletePortfolioCardKt.DeletePortfolioCard(portfolio, function02, composerArg4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                AnnotatedString annotatedString = (AnnotatedString) firstArg;
                Function0 function03 = (Function0) secondArg;
                Composer composer5 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                TradingStateBottomSheetKt.ClickableAnnotatedText(annotatedString, function03, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // The List is raw, so the element types of offerings are not checked here and reach
            // PortfolioPager as stored.
            case 8:
                final PagerState pagerState = (PagerState) firstArg;
                final List offerings = (List) secondArg;
                final Composer composer6 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                LandingWelcomeViewKt.PortfolioPager(pagerState, offerings, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // In branches 9 to 13, firstArg is the Function1 callback and secondArg the step
            // object, the reverse of the state-then-callback layout of branches 1, 3 and 4.
            case 9:
                final Function1 function16 = (Function1) firstArg;
                GeneralErrorBaseStep generalErrorBaseStep = (GeneralErrorBaseStep) secondArg;
                Composer composer7 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                // The called function takes its parameters in reverse: flags, Composer, step, then
                // callback. The arguments are therefore passed in the opposite order from the
                // other branches, although the flag calculation is the same.
                GeneralErrorContentKt.generalErrorContent(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer7, generalErrorBaseStep, function16);
                return Unit.INSTANCE;
            // Same reversed parameter order as branch 9, with an InitialSetupIncompleteBaseStep as
            // the step.
            case 10:
                Function1 function17 = (Function1) firstArg;
                InitialSetupIncompleteBaseStep baseStep = (InitialSetupIncompleteBaseStep) secondArg;
                Composer composer8 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                InitialSetupIncompleteContentKt.initialSetupIncompleteContent(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer8, baseStep, function17);
                return Unit.INSTANCE;
            // Same layout as branches 9 and 10. Only the step type and the called function change.
            case 11:
                Function1 function18 = (Function1) firstArg;
                ManagedAccountBaseStep baseStep2 = (ManagedAccountBaseStep) secondArg;
                Composer composer9 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                ManagedAccountsContentKt.ManagedAccountsContent(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer9, baseStep2, function18);
                return Unit.INSTANCE;
            // The step is cast to PhysicalKeyRequiredBaseStep. A step of another generalErrors
            // type stored with selector 12 would throw here.
            case 12:
                Function1 function19 = (Function1) firstArg;
                PhysicalKeyRequiredBaseStep baseStep3 = (PhysicalKeyRequiredBaseStep) secondArg;
                Composer composer10 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                PhysicalKeyRequiredContentKt.showPhysicalKeyRequiredContent(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer10, baseStep3, function19);
                return Unit.INSTANCE;
            // The last of the reversed-order branches, for ResetPasswordBaseStep.
            case 13:
                Function1 function110 = (Function1) firstArg;
                ResetPasswordBaseStep baseStep4 = (ResetPasswordBaseStep) secondArg;
                Composer composer11 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                ResetPasswordContentKt.showResetPasswordContent(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer11, baseStep4, function110);
                return Unit.INSTANCE;
            case 14:
                LPOAAgreementUiState uiState = (LPOAAgreementUiState) firstArg;
                Function1 function111 = (Function1) secondArg;
                Composer composer12 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                LPOAAgreementIdleContentKt.AgreementText(uiState, function111, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // iconResId is a boxed Integer passed through without unboxing, so a null stored in
            // firstArg reaches BrokerLogo as null instead of failing here.
            case 15:
                Integer iconResId = (Integer) firstArg;
                // The Function3 is a slot taking Modifier, Composer and Int. The cast is
                // unchecked, so its generic types are not verified at runtime.
                Function3<? super Modifier, ? super Composer, ? super Integer, Unit> function3 = (Function3) secondArg;
                Composer composerArg5 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                LPOAAutomaticTradingBottomSheetKt.BrokerLogo(iconResId, function3, composerArg5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Renders the captured BrowserEngine through renderEngineUi with the captured Modifier
            // as the second argument.
            case 16:
                BrowserEngine browserEngine = (BrowserEngine) firstArg;
                Modifier modifier = (Modifier) secondArg;
                Composer composer13 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                BrowserEngineExtensionsKt.renderEngineUi(browserEngine, modifier, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Callback first, state second. Branch 26 uses the same order.
            case 17:
                Function1 function112 = (Function1) firstArg;
                RiaAgreementState riaAgreementState = (RiaAgreementState) secondArg;
                Composer composer14 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                RiaAgreementContentKt.RiaAgreementContent(function112, riaAgreementState, composer14, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Same view-model-plus-callback shape as branches 0 and 19. Only the called screen
            // differs.
            case 18:
                MissingKycDataViewModel viewModel3 = (MissingKycDataViewModel) firstArg;
                Function0 function04 = (Function0) secondArg;
                Composer composer15 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                MissingKycDataScreenKt.MissingKycDataScreen(viewModel3, function04, composer15, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                KycEditInvestmentDetailsViewModel viewModel4 = (KycEditInvestmentDetailsViewModel) firstArg;
                Function0 function05 = (Function0) secondArg;
                Composer composer16 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                KycEditInvestmentDetailsScreenKt.kycEditInvestmentDetailsScreen(viewModel4, function05, composer16, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Although the target sits in the KycEditInvestmentDetailsContent file, firstArg here
            // is a RiaStatusDelegate, not the view model used by branch 19.
            case 20:
                RiaStatusDelegate riaStatusDelegate = (RiaStatusDelegate) firstArg;
                Function1 function113 = (Function1) secondArg;
                Composer composer17 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                KycEditInvestmentDetailsContentKt.KycEditInvestmentDetailsContent(riaStatusDelegate, function113, composer17, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 21:
                // Reads secondArg before firstArg, matching the dedicated constructor that stores
                // onClick in secondArg and type in firstArg. ViewAllButton takes the callback
                // first.
                Function0 function06 = (Function0) secondArg;
                TypeViewAll typeViewAll = (TypeViewAll) firstArg;
                final Composer composer18 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                ViewAllButtonKt.ViewAllButton(function06, typeViewAll, composer18, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // ListResponse is used raw, so the element type of the response is not checked before
            // ConnectedAccountContent receives it.
            case 22:
                final ListResponse response = (ListResponse) firstArg;
                final ConnectedAccountViewModel viewModel5 = (ConnectedAccountViewModel) secondArg;
                final Composer composerArg6 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                ConnectedAccountContentKt.ConnectedAccountContent(response, viewModel5, composerArg6, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // firstArg must be the nested SlaveAutoPilotPortfolio type, not the enclosing
            // SlaveAutoPilotPortfoliosGet.
            case 23:
                final SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio slavePortfolio = (SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio) firstArg;
                final Modifier modifier5 = (Modifier) secondArg;
                final Composer composer19 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                SlavePortfolioCardKt.SlavePortfolioCard(slavePortfolio, modifier5, composer19, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // A product presentation with a callback, passed to PercentageWithAumInfo.
            case 24:
                final ProductUiPresentation product = (ProductUiPresentation) firstArg;
                Function0 function07 = (Function0) secondArg;
                Composer composer20 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                HybridPricingContentCardKt.PercentageWithAumInfo(product, function07, composer20, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 25:
                final AutoPilotMasterPortfolio master = (AutoPilotMasterPortfolio) firstArg;
                final Modifier chipModifier = (Modifier) secondArg;
                final Composer composerArg7 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                // Unlike every other branch, the flags position gets the fixed
                // updateChangedFlags(1), and the stored changedFlags is passed unchanged as an
                // extra fifth argument. So a stored 6 arrives as 6, not 7.
                PortfolioChipKt.PortfolioChip(master, chipModifier, composerArg7, RecomposeScopeImplKt.updateChangedFlags(1), this.changedFlags);
                return Unit.INSTANCE;
            // Callback first and SubscriptionDetailUiState second, the same order as branch 17.
            case 26:
                Function1 function114 = (Function1) firstArg;
                SubscriptionDetailUiState uiState2 = (SubscriptionDetailUiState) secondArg;
                final Composer composerArg8 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                UpgradePlanSubscriptionBottomSheetKt.UpgradePlanSubscriptionBottomSheet(function114, uiState2, composerArg8, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Branches 27 and 28 both call into TeamCardKt. They are told apart only by selector
            // and by whether firstArg is a Team or a TeamWithPortfolios.
            case 27:
                final Team team = (Team) firstArg;
                final Modifier modifier7 = (Modifier) secondArg;
                final Composer composerArg9 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                TeamCardKt.TeamCard(team, modifier7, composerArg9, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 28:
                final TeamWithPortfolios team2 = (TeamWithPortfolios) firstArg;
                final Modifier modifier8 = (Modifier) secondArg;
                final Composer composer21 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                TeamCardKt.TeamPortfoliosCard(team2, modifier8, composer21, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any selector outside 0 to 28 lands here, so a mistyped selector produces a Store
            // cast failure instead of an unmatched-case error.
            default:
                Store store = (Store) firstArg;
                Function0 function08 = (Function0) secondArg;
                Composer composer22 = (Composer) composerArg;
                ((Integer) intArg).intValue();
                RecurringInvestmentConfirmationScreenKt.RecurringInvestmentConfirmationView(store, function08, composer22, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor. Its parameters put selector last, unlike the field order, so new
     * ComposeScreenInvoker(team, modifier, flags, 27) builds a TeamCard invoker. Nothing checks
     * that the arguments fit the selector.
     */
    public ComposeScreenInvoker(Object firstArg, Object secondArg, int changedFlags, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds a branch-21 instance. onClick goes into secondArg and type into firstArg, the reverse
     * of the parameter order, which is what case 21 expects when it casts them back.
     */
    public ComposeScreenInvoker(Function0 onClick, TypeViewAll type, int changedFlags) {
        selector = 21;
        this.secondArg = onClick;
        this.firstArg = type;
        this.changedFlags = changedFlags;
    }
}
