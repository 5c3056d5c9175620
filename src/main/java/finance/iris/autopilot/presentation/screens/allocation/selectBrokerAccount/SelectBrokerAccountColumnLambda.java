/*
 * Draws the select-broker screen body as one column. It reads the UI state, the account list, an
 * amount and three flags from Compose state holders and hands most of them to
 * SelectBrokerAccountContent, then draws a gradient strip and a choose-portfolio button. The view
 * model is the only way out: the content gets a reference to onProceedIntent, and the button sends
 * ChoosePortfolio through IntentDispatchAction. Every value is read inside invoke, so each
 * recomposition sees the current state.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import finance.iris.autopilot.R;
import finance.iris.autopilot.domain.base.base.entities.ListResponse;
import finance.iris.autopilot.presentation.common.button.ButtonStyle;
import finance.iris.autopilot.presentation.common.button.ThemedButtonKt;
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientViewKt;
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.composable.SelectBrokerAccountContentKt;
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.state.SelectBrokerUiState;
import finance.iris.autopilot.presentation.theme.APColor;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class SelectBrokerAccountColumnLambda implements Function2 {
    public final SelectBrokerAccountViewModel viewModel;
    /**
     * Read twice per pass: the whole SelectBrokerUiState goes to the content, and its
     * isLoadingUserChoosePortfolio field drives the button's loading flag.
     */
    public final MutableState uiState;
    /**
     * Must hold a ListResponse. Only its data list is used, and it is passed to the content as is.
     */
    public final State accountsResponse;
    public final State amount;
    /**
     * The two flags go to the content in this order as its sixth and seventh arguments, so
     * swapping these fields swaps their meaning there.
     */
    public final MutableState firstContentFlag;
    public final State secondContentFlag;
    /**
     * Drives both whether the button can be pressed and which background color it gets, so the two
     * always change together.
     */
    public final State buttonEnabled;

    /**
     * All six holders arrive as MutableState, four are stored as read-only State, and this class
     * writes to none of them.
     */
    public SelectBrokerAccountColumnLambda(SelectBrokerAccountViewModel selectBrokerAccountViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.viewModel = selectBrokerAccountViewModel;
        this.uiState = mutableState;
        this.accountsResponse = mutableState2;
        this.amount = mutableState3;
        this.firstContentFlag = mutableState4;
        this.secondContentFlag = mutableState5;
        this.buttonEnabled = mutableState6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey traceKey = ComposerKt.a;
            Modifier fillModifier = SizeKt.e(Modifier.Companion, 1.0f);
            Arrangement.Vertical vertical = Arrangement.d;
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(vertical, Alignment.Companion.n, composer, 0);
            int hashCode = Long.hashCode(composer.n());
            PersistentCompositionLocalMap localMap = composer.p();
            Modifier materializedModifier = ComposedModifierKt.c(composer, fillModifier);
            Function0 function0 = ComposeUiNode.Companion.b;
            if (composer.k() == null) {
                ComposablesKt.c();
                throw null;
            }
            composer.F();
            if (composer.g()) {
                composer.H(function0);
            } else {
                composer.q();
            }
            // The column's measure policy, composition locals, key hash and materialized modifier
            // are stored on the node before any child below is emitted.
            Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
            Updater.d(composer, localMap, ComposeUiNode.Companion.f);
            Updater.a(composer, hashCode, ComposeUiNode.Companion.j);
            Updater.c(composer, ComposeUiNode.Companion.k);
            Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d);
            SelectBrokerUiState selectBrokerUiState = (SelectBrokerUiState) this.uiState.getValue();
            List dataList = ((ListResponse) this.accountsResponse.getValue()).getDataList();
            // A new onProceedIntent reference is built and stored only when this check or the
            // empty-slot comparison passes. Otherwise the object read back from the composer is
            // passed on unchanged.
            boolean changed = composer.C(this.viewModel);
            SelectBrokerAccountViewModel selectBrokerAccountViewModel = this.viewModel;
            Object remembered = composer.A();
            if (changed || remembered == Composer.Companion.b) {
                // A one-argument function bound to this view model, so the content can send any
                // SelectBrokerIntent.
                remembered = new SelectBrokerAccountScreenKt$SelectBrokerAccountScreen$7$1$1$1(1, selectBrokerAccountViewModel, SelectBrokerAccountViewModel.class, "onProceedIntent", "onProceedIntent(Lfinance/iris/autopilot/presentation/screens/allocation/selectBrokerAccount/intent/SelectBrokerIntent;)V", 0);
                composer.s(remembered);
            }
            // Children are emitted in this order: content, then gradient strip, then button, which
            // fixes their top-to-bottom order in the column.
            SelectBrokerAccountContentKt.SelectBrokerAccountContent(ColumnScopeInstance.INSTANCE, selectBrokerUiState, (Function1) ((KFunction) remembered), dataList, ((Number) this.amount.getValue()).doubleValue(), ((Boolean) this.firstContentFlag.getValue()).booleanValue(), ((Boolean) this.secondContentFlag.getValue()).booleanValue(), composer, 70);
            BoxAlphaGradientViewKt.BoxAlphaGradientView(OffsetKt.d(Modifier.Companion, 0.0f, -PrimitiveResources_androidKt.a(composer, R.dimen.padding_small), 1), Color.g, 0L, PrimitiveResources_androidKt.a(composer, R.dimen.padding_small), true, composer, 24624, 4);
            String buttonText = StringResources_androidKt.d(composer, R.string.choose_portfolio);
            Modifier taggedModifier = TestTagKt.a(Modifier.Companion, "choosePortfolioButton");
            float noPadding = 0;
            Modifier horizontalPadded = PaddingKt.h(taggedModifier, PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium), noPadding, 2);
            Modifier buttonModifier = PaddingKt.j(horizontalPadded, noPadding, noPadding, noPadding, PrimitiveResources_androidKt.a(composer, R.dimen.padding_large), 7);
            boolean booleanValue = ((Boolean) this.buttonEnabled.getValue()).booleanValue();
            ButtonStyle buttonStyle = ButtonStyle.Regular;
            boolean isLoading = ((SelectBrokerUiState) this.uiState.getValue()).isLoadingUserChoosePortfolio;
            // Example: with buttonEnabled true the button is enabled and takes the Color constant;
            // with false it is disabled and takes APColor.buttonBackground.
            long buttonColor = ((Boolean) this.buttonEnabled.getValue()).booleanValue() ? Color.c : APColor.buttonBackground;
            boolean changedForClick = composer.C(this.viewModel);
            SelectBrokerAccountViewModel clickViewModel = this.viewModel;
            // Same reuse rule as the content listener: an IntentDispatchAction with code 6, which
            // sends ChoosePortfolio, is built only when the condition below holds.
            Object rememberedClick = composer.A();
            if (changedForClick || rememberedClick == Composer.Companion.b) {
                rememberedClick = new IntentDispatchAction(clickViewModel, 6);
                composer.s(rememberedClick);
            }
            // The text comes from the choose_portfolio string resource, and the modifier carries
            // the test tag choosePortfolioButton, which UI tests can match.
            ThemedButtonKt.b(buttonText, (Function0) rememberedClick, buttonStyle, buttonModifier, booleanValue, null, null, null, buttonColor, null, isLoading, null, 0.0f, null, composer, 384, 0, 15072);
            composer.t();
        } else {
            composer.I();
        }
        return Unit.INSTANCE;
    }
}
