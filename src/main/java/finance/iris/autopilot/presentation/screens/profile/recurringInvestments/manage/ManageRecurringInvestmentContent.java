/*
 * Draws the manage view of one recurring investment as a column: a status row, six info rows, a
 * bar, and then action buttons picked from the status. The object is a two-argument function that
 * takes a Composer and an Integer of change flags. All the investment data it shows or passes on
 * comes from the twelve fields set once in the constructor. The status is mapped through
 * ManageRecurringInvestmentViewKt.WhenMappings by ordinal, and that same index picks both the
 * status text and the action branch. Button callbacks are read back with composer.A() and are
 * rebuilt and handed to composer.s() only when their inputs report a change or A() returns
 * Composer.Companion.b.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Top$1;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import finance.iris.autopilot.R;
import finance.iris.autopilot.domain.base.models.portfolio.AutoPilotMasterPortfolio;
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet;
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio;
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers;
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface;
import finance.iris.autopilot.presentation.screens.kyc.form.composable.ComposableActionCallback;
import finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history.DropdownFlagLambda;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.entity.StateRecurringInvestmentEnum;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.state.ManageRecurringInvestmentState;
import finance.iris.autopilot.presentation.theme.APColor;
import finance.iris.autopilot.presentation.theme.APFont;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ManageRecurringInvestmentContent implements Function2 {
    public final String $amount;
    public final String $brokerage;
    /**
     * Only the two cancel callbacks read this. They are built only when A() returns the
     * Composer.Companion.b marker, so a new MutableState passed in later is not seen while A()
     * returns an earlier callback.
     */
    public final MutableState $cancelDialogState;
    public final String $frequency;
    /**
     * Null is allowed. It gives an empty status text, the paletteZ0 color and action index -1,
     * which draws no buttons.
     */
    public final StateRecurringInvestmentEnum $status;
    public final String $startDate;
    /**
     * Feeds the Portfolio row title, the edit-button check and the edit and reconnect callbacks.
     * When it is null the row shows "Unknown" and the edit button is still drawn.
     */
    public final InvestmentPortfolio $investmentPortfolio;
    public final String $nextInvestment;
    public final Function1 $onEditClick;
    public final Function1 $onSubscribeClick;
    public final NavigatorInterface $navigator;
    /**
     * Only its investmentPortfolio field is read, as a null check passed to every ActionButton as
     * the fourth argument. It is a separate value from $investmentPortfolio, which feeds the rows
     * and callbacks.
     */
    public final ManageRecurringInvestmentState $state;

    public ManageRecurringInvestmentContent(StateRecurringInvestmentEnum status, String amount, InvestmentPortfolio investmentPortfolio, String frequency, String brokerage, String startDate, String nextInvestment, Function1 onEditClick, ManageRecurringInvestmentState state, Function1 onSubscribeClick, NavigatorInterface navigator, MutableState cancelDialogState) {
        this.$status = status;
        this.$amount = amount;
        this.$investmentPortfolio = investmentPortfolio;
        this.$frequency = frequency;
        this.$brokerage = brokerage;
        this.$startDate = startDate;
        this.$nextInvestment = nextInvestment;
        this.$onEditClick = onEditClick;
        this.$state = state;
        this.$onSubscribeClick = onSubscribeClick;
        this.$navigator = navigator;
        this.$cancelDialogState = cancelDialogState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        String statusText;
        long statusColor;
        SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio portfolio;
        // The body runs only when composer.r, given bit 0 of changed and whether the low two bits
        // differ from 2, returns true; otherwise composer.I() is the only call. For example,
        // changed = 2 passes 0 and false.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            Modifier.Companion companion = Modifier.d0;
            Arrangement.a.getClass();
            Arrangement$Top$1 topArrangement = Arrangement.d;
            Alignment.a.getClass();
            BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.n;
            // The outer column uses Arrangement.d with Alignment.Companion.n, and the same pair is
            // reused for the nested column in the error branch.
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(topArrangement, horizontalAlignment, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.n());
            PersistentCompositionLocalMap localMap = composer.p();
            Modifier columnModifier = ComposedModifierKt.c(composer, companion);
            ComposeUiNode.g0.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // A null from composer.k() ends the call: ComposablesKt.c() runs and then throw null
            // raises a NullPointerException, so nothing below runs. The same guard comes before
            // each nested node.
            if (composer.k() == null) {
                ComposablesKt.c();
                throw null;
            }
            composer.F();
            // The node factory goes to H only when composer.g() is true; otherwise q() is called.
            // In both cases the Updater calls below then run with the policy, local map, key hash
            // and modifier.
            if (composer.g()) {
                composer.H(nodeFactory);
            } else {
                composer.q();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g;
            Updater.d(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.f;
            Updater.d(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.j;
            // The key hash alone goes through Updater.a, while the policy, local map and modifier
            // go through Updater.d and the reuse function through Updater.c.
            Updater.a(composer, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyOnReuse = ComposeUiNode.Companion.k;
            Updater.c(composer, applyOnReuse);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            Updater.d(composer, columnModifier, setModifier);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            // The status is read once and reused for the text, the color and the button branch.
            StateRecurringInvestmentEnum stateRecurringInvestmentEnum = this.$status;
            if (stateRecurringInvestmentEnum == null) {
                statusText = "";
            } else {
                // The switch map is indexed by ordinal. Index 1 gives "ACTIVE" and any other
                // mapped index gives "INACTIVE", while a null status skips the lookup and gives an
                // empty string.
                int statusIndex = ManageRecurringInvestmentViewKt.WhenMappings.$SwitchMap$finance$iris$autopilot$presentation$screens$profile$recurringInvestments$mainList$entity$StateRecurringInvestmentEnum[stateRecurringInvestmentEnum.ordinal()];
                statusText = statusIndex == 1 ? "ACTIVE" : "INACTIVE";
            }
            APFont.instance.getClass();
            TextStyle textStyle = APFont.bodyMedium;
            FontWeight.b.getClass();
            FontWeight fontWeight = FontWeight.e;
            // The color comes from a direct comparison with SUBSCRIBED, not from the switch map,
            // so text and color come from two separate checks. SUBSCRIBED gets paletteP, and
            // anything else, null included, gets paletteZ0.
            if (stateRecurringInvestmentEnum == StateRecurringInvestmentEnum.SUBSCRIBED) {
                APColor.instance.getClass();
                statusColor = APColor.paletteP;
            } else {
                APColor.instance.getClass();
                statusColor = APColor.paletteZ0;
            }
            // The status row alone passes a style: a copy of bodyMedium with the chosen color and
            // weight FontWeight.e. It also passes a last int of 0 where the other rows pass 4.
            ManageRecurringInvestmentViewKt.InfoRow("Status", statusText, TextStyle.c(textStyle, statusColor, 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null, 16777210), composer, 6, 0);
            ManageRecurringInvestmentViewKt.InfoRow("Amount", this.$amount, null, composer, 6, 4);
            InvestmentPortfolio investmentPortfolio = this.$investmentPortfolio;
            // The title falls back to "Unknown" when the investment, its portfolio, the master
            // portfolio or that title is null. For example, a portfolio with no master portfolio
            // shows "Unknown".
            String portfolioTitle = "Unknown";
            if (investmentPortfolio != null && (portfolio = investmentPortfolio.getPortfolio()) != null) {
                AutoPilotMasterPortfolio autopilotMasterPortfolio = portfolio.getAutopilotMasterPortfolio();
                String title = autopilotMasterPortfolio != null ? autopilotMasterPortfolio.getTitle() : null;
                if (title != null) {
                    portfolioTitle = title;
                }
            }
            ManageRecurringInvestmentViewKt.InfoRow("Portfolio", portfolioTitle, null, composer, 6, 4);
            ManageRecurringInvestmentViewKt.InfoRow("Frequency", this.$frequency, null, composer, 6, 4);
            ManageRecurringInvestmentViewKt.InfoRow("Brokerage", this.$brokerage, null, composer, 6, 4);
            ManageRecurringInvestmentViewKt.InfoRow("Start Date", this.$startDate, null, composer, 6, 4);
            ManageRecurringInvestmentViewKt.InfoRow("Next Investment", this.$nextInvestment, null, composer, 6, 4);
            // A Box sits between the info rows and the actions. Its modifier chains SizeKt.f with
            // 1.0f and SizeKt.h with 8, and it is filled with paletteC in RectangleShapeKt.a.
            BoxKt.a(BackgroundKt.b(SizeKt.h(SizeKt.f(companion, 1.0f), 8), APColor.paletteC, RectangleShapeKt.a), composer, 0);
            // The action buttons below depend on the subscription status
            int actionIndex = stateRecurringInvestmentEnum == null ? -1 : ManageRecurringInvestmentViewKt.WhenMappings.$SwitchMap$finance$iris$autopilot$presentation$screens$profile$recurringInvestments$mainList$entity$StateRecurringInvestmentEnum[stateRecurringInvestmentEnum.ordinal()];
            final ManageRecurringInvestmentState manageRecurringInvestmentState = this.$state;
            // Each branch calls composer.Q with its own constant and ends with composer.K(), so
            // every path, the empty one included, makes exactly one such pair.
            if (actionIndex != 1) {
                if (actionIndex != 2) {
                    if (actionIndex != 3) {
                        if (actionIndex != 4) {
                            composer.Q(-547791607);
                            composer.K();
                        } else {
                            composer.Q(-548693273);
                            String reconnectLabel = StringResources_androidKt.d(composer, R.string.lbl_reconnect_portfolio);
                            NavigatorInterface navigatorInterface = this.$navigator;
                            // Using `|` rather than `||` makes both C calls run on every pass. The
                            // callback is rebuilt when either returns true or A() returns the
                            // marker; otherwise the object from A() is reused.
                            boolean reconnectChanged = composer.C(navigatorInterface) | composer.C(investmentPortfolio);
                            Object onReconnectClick = composer.A();
                            if (reconnectChanged || onReconnectClick == Composer.Companion.b) {
                                onReconnectClick = new ComposableActionCallback(20, navigatorInterface, investmentPortfolio);
                                composer.s(onReconnectClick);
                            }
                            // Reconnect is the only button for index 4. Like edit and subscribe,
                            // it passes false as the third argument, which is true only for the
                            // cancel buttons.
                            ManageRecurringInvestmentViewKt.ActionButton(reconnectLabel, (Function0) onReconnectClick, false, manageRecurringInvestmentState.investmentPortfolio != null, composer, 384, 0);
                            composer.K();
                        }
                    } else {
                        // Index 3 draws no buttons. It builds a nested column that holds a padded
                        // row with the short-circuit error text, followed by a paletteC divider.
                        composer.Q(-549782768);
                        ColumnMeasurePolicy errorColumnPolicy = ColumnKt.a(topArrangement, horizontalAlignment, composer, 0);
                        int errorColumnKeyHash = Long.hashCode(composer.n());
                        PersistentCompositionLocalMap errorColumnLocalMap = composer.p();
                        Modifier errorColumnModifier = ComposedModifierKt.c(composer, companion);
                        if (composer.k() == null) {
                            ComposablesKt.c();
                            throw null;
                        }
                        composer.F();
                        if (composer.g()) {
                            composer.H(nodeFactory);
                        } else {
                            composer.q();
                        }
                        Updater.d(composer, errorColumnPolicy, setMeasurePolicy);
                        Updater.d(composer, errorColumnLocalMap, setLocalMap);
                        // Takes the same setKeyHash and applyOnReuse functions that the outer
                        // column passed to Updater.a and Updater.c, with this node's own key hash.
                        ComposeGraphqlHelpers.applyCompositeKeyHash(errorColumnKeyHash, composer, setKeyHash, composer, applyOnReuse);
                        Updater.d(composer, errorColumnModifier, setModifier);
                        // The padding arguments are 24 and the padding_medium dimension, applied
                        // to SizeKt.f(companion, 1.0f).
                        Modifier rowPadding = PaddingKt.g(24, PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium), SizeKt.f(companion, 1.0f));
                        RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.b, Alignment.Companion.k, composer, 0);
                        int rowKeyHash = Long.hashCode(composer.n());
                        PersistentCompositionLocalMap rowLocalMap = composer.p();
                        Modifier rowModifier = ComposedModifierKt.c(composer, rowPadding);
                        if (composer.k() == null) {
                            ComposablesKt.c();
                            throw null;
                        }
                        composer.F();
                        if (composer.g()) {
                            composer.H(nodeFactory);
                        } else {
                            composer.q();
                        }
                        Updater.d(composer, rowPolicy, setMeasurePolicy);
                        Updater.d(composer, rowLocalMap, setLocalMap);
                        ComposeGraphqlHelpers.applyCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyOnReuse);
                        Updater.d(composer, rowModifier, setModifier);
                        RowScopeInstance rowScopeInstance = RowScopeInstance.a;
                        TextKt.c(StringResources_androidKt.d(composer, R.string.lbl_error_short_circuit_portfolio), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(APFont.bodyMedium, APColor.paletteP, 0L, FontWeight.e, null, null, 0L, null, 0, 0L, null, null, 16777210), composer, 0, 0, 131070);
                        // This t() follows the row's opening sequence. The divider is then drawn,
                        // and the second t() matches the nested column's opening, so the divider
                        // comes after the row within that column.
                        composer.t();
                        DividerKt.b(0.0f, 0, 3, APColor.paletteC, composer, null);
                        composer.t();
                        composer.K();
                    }
                } else {
                    composer.Q(-550613320);
                    String subscribeLabel = StringResources_androidKt.d(composer, R.string.lbl_subscribe_to_reactive);
                    Function1 function1 = this.$onSubscribeClick;
                    // Only the subscribe callback depends on onSubscribeClick, checked with P
                    // rather than C. RecurringIntentInvoker is built from it with 0.
                    boolean subscribeChanged = composer.P(function1);
                    Object onSubscribe = composer.A();
                    if (subscribeChanged || onSubscribe == Composer.Companion.b) {
                        onSubscribe = new RecurringIntentInvoker(function1, 0);
                        composer.s(onSubscribe);
                    }
                    ManageRecurringInvestmentViewKt.ActionButton(subscribeLabel, (Function0) onSubscribe, false, manageRecurringInvestmentState.investmentPortfolio != null, composer, 0, 4);
                    String cancelLabel = StringResources_androidKt.d(composer, R.string.lbl_cancel_recurring_investment);
                    // The cancel callback has no input check and is built only on the marker, so
                    // it keeps its first cancelDialogState. Index 2 passes 5 and index 1 passes 7
                    // to DropdownFlagLambda.
                    Object onCancel = composer.A();
                    if (onCancel == Composer.Companion.b) {
                        onCancel = new DropdownFlagLambda(this.$cancelDialogState, 5);
                        composer.s(onCancel);
                    }
                    ManageRecurringInvestmentViewKt.ActionButton(cancelLabel, (Function0) onCancel, true, manageRecurringInvestmentState.investmentPortfolio != null, composer, 432, 0);
                    composer.K();
                }
            } else {
                composer.Q(-551616325);
                // Edit is left out only when the portfolio exists and isDeletingPortfolio()
                // returns true; a null investment or portfolio still shows it. Both paths make one
                // Q/K pair with different constants, and the cancel button after them is drawn
                // either way.
                if (investmentPortfolio == null || (portfolio = investmentPortfolio.getPortfolio()) == null || !portfolio.isDeletingPortfolio()) {
                    composer.Q(-551543103);
                    Function1 onEdit = this.$onEditClick;
                    boolean editChanged = composer.P(onEdit) | composer.C(investmentPortfolio);
                    Object onEditAction = composer.A();
                    if (editChanged || onEditAction == Composer.Companion.b) {
                        // The edit callback captures onEditClick and the investment. It is rebuilt
                        // when P reports a change to onEdit, when C reports a change to the
                        // investment, or on the marker.
                        onEditAction = new ComposableActionCallback(21, onEdit, investmentPortfolio);
                        composer.s(onEditAction);
                    }
                    ManageRecurringInvestmentViewKt.ActionButton("Edit", (Function0) onEditAction, false, manageRecurringInvestmentState.investmentPortfolio != null, composer, 6, 4);
                    composer.K();
                } else {
                    composer.Q(-551093355);
                    composer.K();
                }
                String cancelLabel = StringResources_androidKt.d(composer, R.string.lbl_cancel_recurring_investment);
                Object onCancel = composer.A();
                if (onCancel == Composer.Companion.b) {
                    onCancel = new DropdownFlagLambda(this.$cancelDialogState, 7);
                    composer.s(onCancel);
                }
                ManageRecurringInvestmentViewKt.ActionButton(cancelLabel, (Function0) onCancel, true, manageRecurringInvestmentState.investmentPortfolio != null, composer, 432, 0);
                composer.K();
            }
            // Matches the F() that opened the outer column, and runs after whichever action branch
            // was taken.
            composer.t();
        } else {
            // Reached when the check above returns false. Nothing is emitted and no field is read.
            composer.I();
        }
        return Unit.a;
    }
}
