/*
 * Holds the bodies of many small Compose UI pieces in one Function2 class. The constructor stores
 * an index and two captured objects. invoke switches on that index, casts arg to a Composer and
 * casts first and second to the types that case expects. Each case then either forwards to a
 * screen-level composable or builds a column, box or lazy list inline. The object has no state
 * beyond the three fields set at construction, so it must be built with an index whose case
 * matches the kinds of objects stored. Otherwise the casts in invoke throw ClassCastException when
 * it runs. Cases 0 to 28 are listed one by one; every other index, negative ones included, reaches
 * the default.
 */
package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$SpaceBetween$1;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxDefaults;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.ViewModel;

import finance.iris.autopilot.R;
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail;
import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.domain.full.models.history.TradeHistory;
import finance.iris.autopilot.domain.full.models.history.TriggerApprovalStatus;
import finance.iris.autopilot.domain.full.models.history.TriggerType;
import finance.iris.autopilot.domain.full.models.home.PerformanceHistoricalSpan;
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers;
import finance.iris.autopilot.presentation.common.button.ButtonStyle;
import finance.iris.autopilot.presentation.common.button.ThemedButtonKt;
import finance.iris.autopilot.presentation.common.textfield.ErrorMessageWithTryAgainKt;
import finance.iris.autopilot.presentation.common.warning.CustomDialogKt;
import finance.iris.autopilot.presentation.screens.initialLandingView.PortfolioAnimatedContent;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.composable.LPOAConfirmationStateViewKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.state.LPOAConfirmationState;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.composable.UpdateAccountTierLPOAContentKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.updateAccountTier.state.UpdateAccountTierLPOAUiState;
import finance.iris.autopilot.presentation.screens.investorUpdate.detail.composable.InvestorUpdateDetailContentKt;
import finance.iris.autopilot.presentation.screens.investorUpdate.detail.state.InvestorUpdateDetailUiState;
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.composable.MultiCaseLambda;
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.composable.IntentDispatcher;
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.PortfolioDetailSectionLambda;
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable.FinancialPortfolioConfiguration;
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable.UnableToEditBrokerageSheetKt;
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.state.EditBrokerageStateDelegate;
import finance.iris.autopilot.presentation.screens.profile.account.deleteAccount.DeleteAccountCallback;
import finance.iris.autopilot.presentation.screens.profile.account.deleteAccount.DeleteAccountViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.deleteAccount.state.DeleteAccountState;
import finance.iris.autopilot.presentation.screens.profile.account.document.DocumentAndPoliciesScreenKt;
import finance.iris.autopilot.presentation.screens.profile.account.document.DocumentAndPoliciesViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.payment.EditPaymentViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.payment.PaymentDetailScreenKt;
import finance.iris.autopilot.presentation.screens.profile.account.payment.PaymentDetailViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.security.SecuritySettingScreenKt;
import finance.iris.autopilot.presentation.screens.profile.account.security.SecuritySettingViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.SubscriptionCancelReasonViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.composable.SubscriptionCancelReasonContentKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.state.StateCancellationScreen;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.state.SubscriptionCancelUiState;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.SubscriptionScreenContentKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.SubscriptionIntentForwarder;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.SubscriptionIntentLambda;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.SubscriptionViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.SubscriptionUiState;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.composable.OfferCreditContentKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.state.OfferCreditUiState;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.PaywallViewModel;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.PaywallContentV3Kt;
import finance.iris.autopilot.presentation.screens.profile.blacklist.BlacklistScreenKt;
import finance.iris.autopilot.presentation.screens.profile.blacklist.BlacklistViewModel;
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.state.RewardsFriendsState;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmedInvestment.RecurringInvestmentConfirmationScreenKt;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmedInvestment.RecurringInvestmentConfirmationViewModel;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.composable.NoRecurringInvestmentsKt;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.NewRecurringInvestmentViewModel;
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.TradeHistoryDetailScreenKt;
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.TradeHistoryDetailViewModel;
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.composable.TradeStockItemKt;
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.composable.TradeHistoryIconKt;
import finance.iris.autopilot.presentation.screens.reviewPrompt.composable.DislikedReviewFormKt;
import finance.iris.autopilot.presentation.screens.reviewPrompt.state.SurveyState;
import finance.iris.autopilot.presentation.screens.teamDetail.composable.ReviewPilotBottomSheetManagerKt;
import finance.iris.autopilot.presentation.screens.teamDetail.state.ReviewPilotUiState;
import finance.iris.autopilot.presentation.screens.trades.tradeOverview.composable.PortfolioTradeOverviewContentKt;
import finance.iris.autopilot.presentation.screens.trades.tradeOverview.state.PortfolioTradeOverviewUiState;
import finance.iris.autopilot.presentation.theme.APColor;
import finance.iris.autopilot.presentation.theme.APFont;
import finance.iris.autopilot.presentation.theme.ThemeKt;
import finance.iris.autopilot.widgets.portfolios.PortfoliosWidget;
import finance.iris.autopilot.widgets.portfolios.entity.MySpan;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda bodies of several screens, chosen by index; invoked with (Composer, changed flags).
public final class ConnectedAccountsScreenLambda implements Function2 {

    /**
     * Selects the branch of invoke. Any value outside 0 to 28 falls to the default, which renders
     * InvestorUpdateDetailContent, so an unexpected index still draws something rather than
     * failing.
     */
    public final int index;
    /**
     * First captured value; its type depends on index. For example it is a Function0 back callback
     * in case 0, a DeleteAccountViewModel in case 3 and an OfferCreditUiState in case 11. A
     * non-null object of another type makes the cast in invoke throw ClassCastException.
     */
    public final Object first;
    /**
     * Second captured value, cast per case like first. In the cases that pair a view model with a
     * Function0 (0, 4, 6, 7, 13, 15, 18), the view model is kept here and the function in first,
     * even where the callee takes the view model as its first argument.
     */
    public final Object second;

    /**
     * Stores the values in the order given, so callers must pass first and second in the order the
     * chosen case casts them.
     */
    public ConnectedAccountsScreenLambda(int i, Object obj, Object obj2) {
        this.index = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * arg is the Composer and obj2 the boxed Integer of flags. Forwarding cases ignore obj2 and
     * pass RecomposeScopeImplKt.a with a fixed number, mostly 1, but 9 or 49 in some. Inline cases
     * unbox obj2 and test its low bits before emitting anything. Every case returns Unit.a except
     * 25 and 27, which return their callee's result.
     */
    @Override
    public final Object invoke(Object arg, Object obj2) {
        switch (this.index) {
            // Passes the back callback and the ConnectedAccountViewModel straight to
            // ConnectedAccountScreen.
            case 0: {
                Function0 onBack = (Function0) this.first;
                ConnectedAccountViewModel viewModel = (ConnectedAccountViewModel) this.second;
                Composer composer = (Composer) arg;
                ConnectedAccountScreenKt.ConnectedAccountScreen(onBack, viewModel, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            case 1: {
                FinancialPortfolioConfiguration config = (FinancialPortfolioConfiguration) this.first;
                Function1 setChecked = (Function1) this.second;
                Composer composer = (Composer) arg;
                int ops = (Integer) obj2;
                // The condition passes bit 0 of the flags and whether the two low bits differ from
                // 2. For example, flags 2 give (0, false) and flags 3 give (1, true). When
                // composer.r returns false the else branch calls composer.I and nothing is drawn.
                // Cases 3, 5, 8, 10, 12, 14, 17 and 19 use the same test.
                if (composer.r(ops & 1, (ops & 3) != 2)) {
                    // With checkMarkEnabled a checkbox of size 24 shows config.isChecked.
                    // Otherwise AnimatedContent gets the constant Boolean.FALSE as its target,
                    // with PortfolioDetailSectionLambda(setChecked, 1) as its content, so this
                    // call site never changes that target.
                    if (config.checkMarkEnabled) {
                        // Each conditional branch in this class is bracketed by composer.Q with
                        // its own constant key and a closing composer.K. Here the keys are
                        // -773799897 and -773239355.
                        composer.Q(-773799897);
                        boolean isChecked = config.isChecked;
                        long checkedColor = APColor.checkboxChecked;
                        long uncheckedColor = Color.e;
                        long checkmarkColor = Color.g;
                        // The checked color is APColor.checkboxChecked. The other two colors are
                        // the Color constants read just above, and the remaining arguments are
                        // literals.
                        CheckboxColors colors = CheckboxDefaults.a(checkedColor, uncheckedColor, checkmarkColor, 0L, composer, 56);
                        Modifier size = SizeKt.p(Modifier.d0, 24);
                        // The IntentDispatcher wrapper around setChecked, built with the int 12,
                        // is cached. A new wrapper is made and handed to composer.s only when
                        // composer.P(setChecked) is true or composer.A returns
                        // Composer.Companion.b. Otherwise the object returned by composer.A is
                        // passed on. The later cached callbacks follow the same steps, some with
                        // composer.C as the check.
                        boolean changed = composer.P(setChecked);
                        Object onCheckedChange = composer.A();
                        if (changed || onCheckedChange == Composer.Companion.b) {
                            onCheckedChange = new IntentDispatcher(setChecked, 12);
                            composer.s(onCheckedChange);
                        }
                        CheckboxKt.a(isChecked, (Function1) onCheckedChange, size, false, colors, composer, 384, 40);
                        composer.K();
                    } else {
                        composer.Q(-773239355);
                        AnimatedContentKt.b(Boolean.FALSE, null, null, null, null, null, ComposableLambdaKt.c(-738110424, composer, new PortfolioDetailSectionLambda(setChecked, 1)), composer, 1572864, 62);
                        composer.K();
                    }
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 2: {
                // Forwards the delegate and its Function1 to UnableToEditBrokerageSheet unchanged.
                EditBrokerageStateDelegate delegate = (EditBrokerageStateDelegate) this.first;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) arg;
                UnableToEditBrokerageSheetKt.UnableToEditBrokerageSheet(delegate, function1, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            // Delete-account body. An outer column starts, then an inner column holding the
            // description text, then the first composer.t. The delete button follows, then the
            // second composer.t, and last, when the state asks for it, the confirmation dialog.
            case 3: {
                DeleteAccountViewModel viewModel = (DeleteAccountViewModel) this.first;
                State uiState = (State) this.second;
                Composer composer = (Composer) arg;
                int ops = (Integer) obj2;
                if (composer.r(ops & 1, (ops & 3) != 2)) {
                    Modifier.Companion companion = Modifier.d0;
                    Modifier fillModifier = SizeKt.e(companion, 1.0f);
                    Modifier paddedModifier = PaddingKt.h(fillModifier, 23, 0.0f, 2);
                    Arrangement$SpaceBetween$1 verticalArrangement = Arrangement.h;
                    BiasAlignment.Horizontal centerHorizontally = Alignment.Companion.n;
                    // The outer column spaces its children with a SpaceBetween arrangement and
                    // centers them horizontally. Its modifier is built from Modifier.d0 through
                    // SizeKt.e and PaddingKt.h before it is materialized below.
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(verticalArrangement, centerHorizontally, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.n());
                    PersistentCompositionLocalMap localMap = composer.p();
                    Modifier materialized = ComposedModifierKt.c(composer, paddedModifier);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                    if (composer.k() == null) {
                        ComposablesKt.c();
                        throw null;
                    }
                    // Node start: composer.F, then composer.H with the ComposeUiNode constructor
                    // when composer.g() is true, else composer.q(). The inner column and case 10
                    // repeat this same sequence.
                    composer.F();
                    if (composer.g()) {
                        composer.H(constructor);
                    } else {
                        composer.q();
                    }
                    // The setters are kept in locals so the inner column can reuse them. The
                    // Updater calls run in this order: measure policy, local map, key hash, the
                    // applyOnDeactivated Function1, then the materialized modifier.
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g;
                    Updater.d(composer, columnMeasurePolicy, setMeasurePolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.f;
                    Updater.d(composer, localMap, setLocalMap);
                    // The key hash is boxed to Integer because this setter is typed
                    // Function2<ComposeUiNode, Integer, Unit>.
                    Integer hash = compositeKeyHash;
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.j;
                    Updater.a(composer, hash, setCompositeKeyHash);
                    Function1<ComposeUiNode, Unit> applyOnDeactivated = ComposeUiNode.Companion.k;
                    Updater.c(composer, applyOnDeactivated);
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
                    Updater.d(composer, materialized, setModifier);

                    // The value 12 is used twice: as the gap given to Arrangement.h for the inner
                    // column, and as the second value of PaddingKt.j on the description text.
                    float spacing = 12;
                    ColumnMeasurePolicy innerMeasurePolicy = ColumnKt.a(Arrangement.h(spacing), centerHorizontally, composer, 6);
                    int innerKeyHash = Long.hashCode(composer.n());
                    PersistentCompositionLocalMap innerLocalMap = composer.p();
                    Modifier innerModifier = ComposedModifierKt.c(composer, companion);
                    if (composer.k() == null) {
                        ComposablesKt.c();
                        throw null;
                    }
                    composer.F();
                    if (composer.g()) {
                        composer.H(constructor);
                    } else {
                        composer.q();
                    }
                    Updater.d(composer, innerMeasurePolicy, setMeasurePolicy);
                    Updater.d(composer, innerLocalMap, setLocalMap);
                    // Replaces the outer column's two separate Updater calls for the key hash and
                    // applyOnDeactivated. It receives innerKeyHash, the same key-hash setter and
                    // applyOnDeactivated, with composer passed twice.
                    ComposeGraphqlHelpers.updateComposer(innerKeyHash, composer, setCompositeKeyHash, composer, applyOnDeactivated);
                    Updater.d(composer, innerModifier, setModifier);
                    // The description comes from R.string.delete_account_description and is styled
                    // with APFont.labelSmall in APColor.descriptionText.
                    String description = StringResources_androidKt.d(composer, R.string.delete_account_description);
                    TextStyle textStyle = APFont.labelSmall;
                    long textColor = APColor.descriptionText;
                    TextKt.c(description, PaddingKt.j(companion, 0.0f, spacing, 0.0f, 0.0f, 13), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131064);
                    // The two composer.t calls in this case match its two composer.F node starts,
                    // one for each column.
                    composer.t();

                    // The delete button uses the Regular style in APColor.deleteButton and carries
                    // the tag "deleteAccountConfirmButton". Its click handler is
                    // DeleteAccountCallback(viewModel, 1), cached on composer.C(viewModel).
                    String deleteLabel = StringResources_androidKt.d(composer, R.string.delete_account);
                    ButtonStyle styleButton = ButtonStyle.Regular;
                    long color = APColor.deleteButton;
                    Modifier modifier = TestTagKt.a(PaddingKt.j(companion, 0.0f, 0.0f, 0.0f, 8, 7), "deleteAccountConfirmButton");
                    boolean changed = composer.C(viewModel);
                    Object onClick = composer.A();
                    if (changed || onClick == Composer.Companion.b) {
                        onClick = new DeleteAccountCallback(viewModel, 1);
                        composer.s(onClick);
                    }
                    ThemedButtonKt.ThemedButton(deleteLabel, (Function0) onClick, styleButton, modifier, true, new Color(color), null, null, 0L, null, false, null, 0.0f, null, composer, 28032, 0, 16320);
                    composer.t();

                    // The dialog appears only while isModalDeleteVisible is true. Each field is
                    // read by a fresh uiState.getValue() call rather than from one held
                    // DeleteAccountState.
                    if (((DeleteAccountState) uiState.getValue()).isModalDeleteVisible) {
                        composer.Q(1746072213);
                        String title = StringResources_androidKt.d(composer, R.string.delete_confirmation);
                        String confirmationDescription = StringResources_androidKt.d(composer, R.string.delete_confirmation_description);
                        String cancelLabel = StringResources_androidKt.d(composer, R.string.cancel);
                        String confirmLabel = StringResources_androidKt.d(composer, R.string.delete);
                        // The dialog uses the Destructive style and carries the tag
                        // "confirmDeleteAccountButton". isDeletingAccount is passed in the
                        // isLoading position. Confirm is DeleteAccountCallback(viewModel, 2) and
                        // dismiss is DeleteAccountCallback(viewModel, 3), each cached by its own
                        // composer.C check.
                        ButtonStyle styleButton2 = ButtonStyle.Destructive;
                        boolean isLoading = ((DeleteAccountState) uiState.getValue()).isDeletingAccount;
                        Modifier testTag = TestTagKt.a(companion, "confirmDeleteAccountButton");
                        boolean changed2 = composer.C(viewModel);
                        Object confirmHandler = composer.A();
                        if (changed2 || confirmHandler == Composer.Companion.b) {
                            confirmHandler = new DeleteAccountCallback(viewModel, 2);
                            composer.s(confirmHandler);
                        }
                        Function0 onConfirm = (Function0) confirmHandler;
                        boolean changed3 = composer.C(viewModel);
                        Object dismissHandler = composer.A();
                        if (changed3 || dismissHandler == Composer.Companion.b) {
                            dismissHandler = new DeleteAccountCallback(viewModel, 3);
                            composer.s(dismissHandler);
                        }
                        CustomDialogKt.CustomDialog(onConfirm, (Function0) dismissHandler, testTag, null, title, confirmationDescription, cancelLabel, confirmLabel, styleButton2, isLoading, false, composer, 100663680, 6, 8);
                        composer.K();
                    } else {
                        // When the dialog is hidden, this branch still has its own Q/K bracket
                        // with a different key, and it emits nothing else.
                        composer.Q(1747017186);
                        composer.K();
                    }
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 4: {
                // Forwards the back callback and view model to DocumentAndPoliciesScreen.
                Function0 onBack = (Function0) this.first;
                DocumentAndPoliciesViewModel documentAndPoliciesViewModel = (DocumentAndPoliciesViewModel) this.second;
                Composer composer = (Composer) arg;
                DocumentAndPoliciesScreenKt.DocumentAndPoliciesScreen(onBack, documentAndPoliciesViewModel, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            case 5: {
                MutableState state = (MutableState) this.first;
                EditPaymentViewModel viewModel = (EditPaymentViewModel) this.second;
                Composer composer = (Composer) arg;
                int ops = (Integer) obj2;
                if (composer.r(ops & 1, (ops & 3) != 2)) {
                    // A lazy list whose modifier gets 8 as the second argument of PaddingKt.j. Its
                    // content is built by MultiCaseLambda(2, state, viewModel).
                    Modifier modifier = PaddingKt.j(Modifier.d0, 0.0f, 8, 0.0f, 0.0f, 13);
                    // The non-short-circuit | makes both composer.P(state) and
                    // composer.C(viewModel) run every time. With || the second call would be
                    // skipped whenever the first returned true.
                    boolean changed = composer.P(state) | composer.C(viewModel);
                    Object content = composer.A();
                    if (changed || content == Composer.Companion.b) {
                        content = new MultiCaseLambda(2, state, viewModel);
                        composer.s(content);
                    }
                    LazyDslKt.a(modifier, null, null, false, null, null, null, false, null, (Function1) content, composer, 6, 510);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 6: {
                // PaymentDetailScreen takes the view model first and onBack second, the reverse of
                // how the fields hold them.
                PaymentDetailViewModel viewModel = (PaymentDetailViewModel) this.second;
                Function0 onBack = (Function0) this.first;
                Composer composer = (Composer) arg;
                PaymentDetailScreenKt.PaymentDetailScreen(viewModel, onBack, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            case 7: {
                Function0 onBack = (Function0) this.first;
                // Forwards the back callback and view model to SecuritySettingScreen.
                SecuritySettingViewModel viewModel = (SecuritySettingViewModel) this.second;
                Composer composer = (Composer) arg;
                SecuritySettingScreenKt.SecuritySettingScreen(onBack, viewModel, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            case 8: {
                SubscriptionCancelReasonViewModel viewModel = (SubscriptionCancelReasonViewModel) this.first;
                State uiState = (State) this.second;
                Composer composer = (Composer) arg;
                int ops = (Integer) obj2;
                if (composer.r(ops & 1, (ops & 3) != 2)) {
                    // Reads stateView from the current SubscriptionCancelUiState each time this
                    // body runs and passes 0 as flags. Case 9 renders the same composable from a
                    // fixed StateCancellationScreen kept in first.
                    SubscriptionCancelReasonContentKt.SubscriptionCancelReasonContent(((SubscriptionCancelUiState) uiState.getValue()).stateView, viewModel, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 9: {
                StateCancellationScreen screen = (StateCancellationScreen) this.first;
                SubscriptionCancelReasonViewModel viewModel = (SubscriptionCancelReasonViewModel) this.second;
                Composer composer = (Composer) arg;
                // Unlike case 8, the screen here is whatever was captured at construction, not a
                // value read from state.
                SubscriptionCancelReasonContentKt.SubscriptionCancelReasonContent(screen, viewModel, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            case 10: {
                SubscriptionViewModel viewModel = (SubscriptionViewModel) this.first;
                State uiState = (State) this.second;
                Composer composer = (Composer) arg;
                int ops = (Integer) obj2;
                if (composer.r(ops & 1, (ops & 3) != 2)) {
                    Modifier.Companion companion = Modifier.d0;
                    Modifier fillModifier = SizeKt.e(companion, 1.0f);
                    // A Box with content alignment Alignment.Companion.b. Its node is created with
                    // the same start and Updater sequence as case 3, with the setters read inline
                    // instead of from locals.
                    MeasurePolicy boxMeasurePolicy = BoxKt.d(Alignment.Companion.b, false);
                    int compositeKeyHash = Long.hashCode(composer.n());
                    PersistentCompositionLocalMap localMap = composer.p();
                    Modifier materialized = ComposedModifierKt.c(composer, fillModifier);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                    if (composer.k() == null) {
                        ComposablesKt.c();
                        throw null;
                    }
                    composer.F();
                    if (composer.g()) {
                        composer.H(constructor);
                    } else {
                        composer.q();
                    }
                    Updater.d(composer, boxMeasurePolicy, ComposeUiNode.Companion.g);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.f);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.j);
                    Updater.c(composer, ComposeUiNode.Companion.k);
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
                    // Branches are checked in order: isSuccess, then isLoading, then a non-null
                    // error. For example, a state with both isSuccess and isLoading true shows the
                    // subscription content, not the progress indicator. If none holds, only an
                    // empty Q/K bracket is emitted inside the Box.
                    if (((SubscriptionUiState) uiState.getValue()).isSuccess) {
                        composer.Q(2000847253);
                        List<SubscriptionDetail> subscriptionDetail = ((SubscriptionUiState) uiState.getValue()).result.details;
                        boolean isRefreshing = ((SubscriptionUiState) uiState.getValue()).isRefreshing;
                        // The four callbacks for SubscriptionScreenContent are each cached on
                        // composer.C(viewModel). They are SubscriptionIntentForwarder with 0 and 1
                        // as Function1 values and SubscriptionIntentLambda with 0 and 1 as
                        // Function0 values, in the argument order shown in the call.
                        boolean changed = composer.C(viewModel);
                        Object navigate = composer.A();
                        if (changed || navigate == Composer.Companion.b) {
                            navigate = new SubscriptionIntentForwarder(viewModel, 0);
                            composer.s(navigate);
                        }
                        Function1 navigateLambda = (Function1) navigate;
                        boolean changed2 = composer.C(viewModel);
                        Object onGoBack = composer.A();
                        if (changed2 || onGoBack == Composer.Companion.b) {
                            onGoBack = new SubscriptionIntentLambda(viewModel, 0);
                            composer.s(onGoBack);
                        }
                        Function0 callback2 = (Function0) onGoBack;
                        boolean changed3 = composer.C(viewModel);
                        Object manage = composer.A();
                        if (changed3 || manage == Composer.Companion.b) {
                            manage = new SubscriptionIntentForwarder(viewModel, 1);
                            composer.s(manage);
                        }
                        Function1 onManageClicked = (Function1) manage;
                        boolean changed4 = composer.C(viewModel);
                        Object lastCallback = composer.A();
                        if (changed4 || lastCallback == Composer.Companion.b) {
                            lastCallback = new SubscriptionIntentLambda(viewModel, 1);
                            composer.s(lastCallback);
                        }
                        SubscriptionScreenContentKt.SubscriptionScreenContent(subscriptionDetail, navigateLambda, callback2, onManageClicked, (Function0) lastCallback, isRefreshing, composer, 0);
                        composer.K();
                    } else if (((SubscriptionUiState) uiState.getValue()).isLoading) {
                        composer.Q(2001910801);
                        // The progress indicator is placed through boxScopeInstance.f with
                        // Alignment.Companion.f, the same placement the error view uses below.
                        ProgressIndicatorKt.a(0.0f, 0.0f, 0, 0, 62, 0L, 0L, composer, boxScopeInstance.f(companion, Alignment.Companion.f));
                        composer.K();
                    } else if (((SubscriptionUiState) uiState.getValue()).error != null) {
                        composer.Q(2002079751);
                        // The error view shows R.string.problem_fetching_subscription. Its
                        // callback is SubscriptionIntentLambda(viewModel, 2), cached like the
                        // others.
                        int message = R.string.problem_fetching_subscription;
                        boolean changed = composer.C(viewModel);
                        Object callback = composer.A();
                        if (changed || callback == Composer.Companion.b) {
                            callback = new SubscriptionIntentLambda(viewModel, 2);
                            composer.s(callback);
                        }
                        ErrorMessageWithTryAgainKt.errorMessageWithTryAgain(message, (Function0) callback, boxScopeInstance.f(companion, Alignment.Companion.f), false, composer, 0, 8);
                        composer.K();
                    } else {
                        composer.Q(2002437491);
                        composer.K();
                    }
                    // One composer.t here, matching the one composer.F started for the Box.
                    composer.t();
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 11: {
                OfferCreditUiState state = (OfferCreditUiState) this.first;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) arg;
                // Forwards the state and callback, passing RecomposeScopeImplKt.a(9) where most
                // forwarding cases pass 1. Cases 23 and 24 do the same.
                OfferCreditContentKt.OfferCreditContent(state, function1, composer, RecomposeScopeImplKt.a(9));
                return Unit.a;
            }
            case 12: {
                PaywallViewModel viewModel = (PaywallViewModel) this.first;
                Function2 function2 = (Function2) this.second;
                Composer composer = (Composer) arg;
                int ops = (Integer) obj2;
                if (composer.r(ops & 1, (ops & 3) != 2)) {
                    // After the flag test, the captured Function2 goes through to PaywallContentV3
                    // unchanged, with 0 as flags.
                    PaywallContentV3Kt.PaywallContentV3(viewModel, function2, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 13: {
                BlacklistViewModel viewModel = (BlacklistViewModel) this.second;
                Function0 onGoBack = (Function0) this.first;
                Composer composer = (Composer) arg;
                // BlacklistScreen takes the view model before onGoBack, though first holds the
                // callback.
                BlacklistScreenKt.BlacklistScreen(viewModel, onGoBack, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            case 14: {
                State state = (State) this.first;
                List list = (List) this.second;
                Composer composer = (Composer) arg;
                int ops = (Integer) obj2;
                if (composer.r(ops & 1, (ops & 3) != 2)) {
                    // The animation target is RewardsFriendsState.isLoading, labelled "Rewards and
                    // Friends Tab View Loading". The content lambda gets the list object captured
                    // in second rather than the state.
                    AnimatedContentKt.b(((RewardsFriendsState) state.getValue()).isLoading, null, null, null, "Rewards and Friends Tab View Loading", null, ComposableLambdaKt.c(940842816, composer, new PortfolioAnimatedContent(list, 1)), composer, 1597440, 46);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 15: {
                RecurringInvestmentConfirmationViewModel viewModel = (RecurringInvestmentConfirmationViewModel) this.second;
                Function0 onGoBack = (Function0) this.first;
                Composer composer = (Composer) arg;
                // RecurringInvestmentConfirmationScreen takes the view model first, though second
                // holds it.
                RecurringInvestmentConfirmationScreenKt.RecurringInvestmentConfirmationScreen(viewModel, onGoBack, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            case 16: {
                List list = (List) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) arg;
                // Forwards the captured list and modifier to NoRecurringInvestments.
                NoRecurringInvestmentsKt.NoRecurringInvestments(list, modifier, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            case 17: {
                State state = (State) this.first;
                NewRecurringInvestmentViewModel viewModel = (NewRecurringInvestmentViewModel) this.second;
                Composer composer = (Composer) arg;
                int ops = (Integer) obj2;
                if (composer.r(ops & 1, (ops & 3) != 2)) {
                    Modifier modifier = SizeKt.e(Modifier.d0, 1.0f);
                    // The padding resource R.dimen.padding_medium is the fourth of the four values
                    // given to PaddingKt.b, and the other three are zero.
                    PaddingValuesImpl contentPadding = PaddingKt.b(0.0f, 0.0f, 0.0f, PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium), 7);
                    boolean changed = composer.P(state) | composer.C(viewModel);
                    Object content = composer.A();
                    if (changed || content == Composer.Companion.b) {
                        // The content is MultiCaseLambda(9, state, viewModel), rebuilt when either
                        // check reports a change. Both checks always run because of the |
                        // operator.
                        content = new MultiCaseLambda(9, state, viewModel);
                        composer.s(content);
                    }
                    LazyDslKt.a(modifier, null, contentPadding, false, null, null, null, false, null, (Function1) content, composer, 6, 506);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 18: {
                TradeHistoryDetailViewModel viewModel = (TradeHistoryDetailViewModel) this.second;
                Function0 onBack = (Function0) this.first;
                Composer composer = (Composer) arg;
                // Same swapped order as case 6: the view model is read from second but passed
                // first.
                TradeHistoryDetailScreenKt.TradeHistoryDetailScreen(viewModel, onBack, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            case 19: {
                MutableState state = (MutableState) this.first;
                TradeHistoryDetailViewModel viewModel = (TradeHistoryDetailViewModel) this.second;
                Composer composer = (Composer) arg;
                int ops = (Integer) obj2;
                if (composer.r(ops & 1, (ops & 3) != 2)) {
                    Modifier modifier = SizeKt.e(Modifier.d0, 1.0f);
                    float verticalPadding = PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium);
                    float horizontalPadding = PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium);
                    // Both paddings read the same dimension, so all four values of this
                    // PaddingValuesImpl are equal whichever order its parameters take.
                    PaddingValuesImpl contentPadding = new PaddingValuesImpl(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    BiasAlignment.Horizontal centerHorizontally = Alignment.Companion.n;
                    boolean changed = composer.P(state) | composer.C(viewModel);
                    Object content = composer.A();
                    if (changed || content == Composer.Companion.b) {
                        // MultiCaseLambda(10, ...) receives viewModel before state, the reverse of
                        // cases 5 and 17. The list items are also centered horizontally.
                        content = new MultiCaseLambda(10, viewModel, state);
                        composer.s(content);
                    }
                    LazyDslKt.a(modifier, null, contentPadding, false, null, centerHorizontally, null, false, null, (Function1) content, composer, 196614, 474);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 20: {
                TradeHistory.TradeHistoryOrders orders = (TradeHistory.TradeHistoryOrders) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) arg;
                // Forwards the orders and modifier with RecomposeScopeImplKt.a(49), the only
                // forwarding case to use that number.
                TradeStockItemKt.TradeStockItem(orders, modifier, composer, RecomposeScopeImplKt.a(49));
                return Unit.a;
            }
            case 21: {
                Composer composer = (Composer) arg;
                // Both fields are cast inline, first to TriggerType and second to
                // TriggerApprovalStatus, and passed to TradeHistoryIcon.
                TradeHistoryIconKt.TradeHistoryIcon((TriggerType) this.first, (TriggerApprovalStatus) this.second, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            case 22: {
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) arg;
                // Forwards the SurveyState held in first and the callback in second to
                // DislikedReviewFormSheet.
                DislikedReviewFormKt.DislikedReviewFormSheet((SurveyState) this.first, function1, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            case 23: {
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) arg;
                // Forwards the ReviewPilotUiState and callback, with RecomposeScopeImplKt.a(9).
                ReviewPilotBottomSheetManagerKt.ReviewPilotBottomSheet((ReviewPilotUiState) this.first, function1, composer, RecomposeScopeImplKt.a(9));
                return Unit.a;
            }
            case 24: {
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) arg;
                // Forwards the PortfolioTradeOverviewUiState and callback, with
                // RecomposeScopeImplKt.a(9).
                PortfolioTradeOverviewContentKt.PortfolioTradeOverviewContent((PortfolioTradeOverviewUiState) this.first, function1, composer, RecomposeScopeImplKt.a(9));
                return Unit.a;
            }
            case 25:
                // Returns composeSpanInitial's own result and passes obj2 unconverted instead of
                // wrapping it in RecomposeScopeImplKt.a.
                return PortfoliosWidget.composeSpanInitial((MySpan) this.first, (PerformanceHistoricalSpan) this.second, (Composer) arg, (Integer) obj2);
            case 26: {
                Composer composer = (Composer) arg;
                // Forwards the LPOAConfirmationState and the BrokerName to
                // LPOAConfirmationStateView.
                LPOAConfirmationStateViewKt.LPOAConfirmationStateView((LPOAConfirmationState) this.first, (BrokerName) this.second, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            case 27:
                // As in case 25, the callee's result is returned and the raw flags Integer is
                // passed through.
                return ThemeKt.applyMaterialTheme((ColorScheme) this.first, (Function2) this.second, (Composer) arg, (Integer) obj2);
            case 28: {
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) arg;
                // Forwards the UpdateAccountTierLPOAUiState and callback to
                // UpdateAccountTierLPOAContent.
                UpdateAccountTierLPOAContentKt.UpdateAccountTierLPOAContent((UpdateAccountTierLPOAUiState) this.first, function1, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            default: {
                // Reached for any index not listed above, so the fields must hold an
                // InvestorUpdateDetailUiState and a Function1 when that happens.
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) arg;
                InvestorUpdateDetailContentKt.InvestorUpdateDetailContent((InvestorUpdateDetailUiState) this.first, function1, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
        }
    }

    /**
     * Fits the view-model cases: the function goes to first and the view model to second, matching
     * the casts in cases 0, 4, 6, 7, 13, 15 and 18. The index comes from the last parameter.
     */
    public ConnectedAccountsScreenLambda(ViewModel viewModel, Function0 function, int i, int index) {
        this.index = index;
        this.second = viewModel;
        this.first = function;
    }

    /**
     * Same storage as the three-argument constructor, except that index is taken from the last
     * parameter.
     */
    public ConnectedAccountsScreenLambda(Object obj, Object obj2, int i, int index) {
        this.index = index;
        this.first = obj;
        this.second = obj2;
    }
}
