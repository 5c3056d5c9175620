/*
 * Renders the congratulations screen body as a composable lambda that holds a flow action, a UI
 * state holder and a view model. It lays out a padded column containing a row with a logo and
 * brand label, a greeting heading built from one of two strings depending on userName, a body line
 * chosen from the flow action's ordinal, a weighted spacer and a stroked continue button. State is
 * read through $uiState on each run, and the button calls onPressedContinue on the stored view
 * model.
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Top$1;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.e;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import finance.iris.autopilot.R;
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers;
import finance.iris.autopilot.presentation.common.button.ButtonStyle;
import finance.iris.autopilot.presentation.common.button.ThemedButtonKt;
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction;
import finance.iris.autopilot.presentation.screens.allocation.congrats.state.CongratsUiState;
import finance.iris.autopilot.presentation.theme.APColor;
import finance.iris.autopilot.presentation.theme.APFont;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import kotlin.text.StringsKt;

public final class CongratsContent implements Function2<Composer, Integer, Unit> {
    public final TypeConfirmFlowAction $flowAction;
    /**
     * Read with getValue() while composing, so the userName and pilotName shown are the values
     * current when this lambda runs.
     */
    public final State<CongratsUiState> $uiState;
    public final CongratsViewModel $viewModel;

    /**
     * The state arrives as a MutableState but is kept as a read-only State, because this class
     * only reads it.
     */
    public CongratsContent(TypeConfirmFlowAction typeConfirmFlowAction, CongratsViewModel congratsViewModel, MutableState<CongratsUiState> state) {
        this.$flowAction = typeConfirmFlowAction;
        this.$viewModel = congratsViewModel;
        this.$uiState = state;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        compose(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void compose(Composer composer, int i) {
        // The guard receives the low bit of i and whether the two lowest bits of i differ from 2.
        // For example, i = 2 gives false for the second argument and i = 3 gives true. All layout
        // below runs only when this call returns true.
        if (composer.r(i & 1, (i & 3) != 2)) {
            Modifier.Companion companion2 = Modifier.d0;
            // Inset padding is applied first and the padding_medium dimension second, so the fixed
            // margin is added inside the inset area.
            Modifier modifierF = PaddingKt.f(WindowInsetsPadding_androidKt.e(companion2), PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium));
            Arrangement$Top$1 top = Arrangement.d;
            ColumnMeasurePolicy measurePolicyA = ColumnKt.a(top, Alignment.Companion.n, composer, 0);
            // The key hash is the long from composer.n folded to an int with Long.hashCode; the
            // row below derives its own hash the same way.
            int compositeKeyHash = Long.hashCode(composer.n());
            PersistentCompositionLocalMap current = composer.p();
            Modifier modifier = ComposedModifierKt.c(composer, modifierF);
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
            Function2<ComposeUiNode, MeasurePolicy, Unit> function2D = ComposeUiNode.Companion.g;
            // The measure policy, composition locals, key hash and modifier prepared above go to
            // the matching ComposeUiNode setters in this order. The row below repeats the same
            // sequence with its own values.
            Updater.d(composer, measurePolicyA, function2D);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> function2F = ComposeUiNode.Companion.f;
            Updater.d(composer, current, function2F);
            Function2<ComposeUiNode, Integer, Unit> function2 = ComposeUiNode.Companion.j;
            Updater.a(composer, Integer.valueOf(compositeKeyHash), function2);
            Function1<ComposeUiNode, Unit> function1 = ComposeUiNode.Companion.k;
            Updater.c(composer, function1);
            Function2<ComposeUiNode, Modifier, Unit> function2Modifier = ComposeUiNode.Companion.d;
            Updater.d(composer, modifier, function2Modifier);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            // Of the four padding values only the fourth, 40, is non-zero.
            Modifier modifierJ = PaddingKt.j(companion2, 0.0f, 0.0f, 0.0f, 40, 7);
            BiasAlignment.Vertical verticalCenterVertically = Alignment.Companion.l;
            RowMeasurePolicy measurePolicyA2 = RowKt.a(Arrangement.b, verticalCenterVertically, composer, 48);
            int compositeKeyHash2 = Long.hashCode(composer.n());
            PersistentCompositionLocalMap current2 = composer.p();
            Modifier modifier2 = ComposedModifierKt.c(composer, modifierJ);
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
            Updater.d(composer, measurePolicyA2, function2D);
            Updater.d(composer, current2, function2F);
            // The row's key hash and the ComposeUiNode Function1 step are applied through a shared
            // helper, in place of the two direct Updater calls used for the column.
            ComposeGraphqlHelpers.updateComposer(compositeKeyHash2, composer, function2, composer, function1);
            Updater.d(composer, modifier2, function2Modifier);
            // The logo is sized through SizeKt.p with 20 and given one padding value of 2. Its
            // content description is null, so accessibility services get no label for it.
            ImageKt.a(PainterResources_androidKt.a(R.drawable.autopilot_logo, composer, 0), null, SizeKt.p(PaddingKt.j(companion2, 0.0f, 0.0f, 2, 0.0f, 11), 20), null, null, 0.0f, null, composer, 440, 120);
            TextKt.c(StringResources_androidKt.d(composer, R.string.autopilot), null, Color.g, 0L, FontWeight.n, 0L, null, null, 0L, 0, false, 0, 0, null, APFont.brandLabel, composer, 1573248, 0, 131002);
            composer.t();
            String str;
            // When StringsKt.C holds for userName, the plain congrats string is used. Otherwise
            // congrats_username is formatted with userName as its only argument.
            if (StringsKt.C(this.$uiState.getValue().userName)) {
                composer.Q(-1492163065);
                str = StringResources_androidKt.d(composer, R.string.congrats);
                composer.K();
            } else {
                composer.Q(-1492267380);
                str = StringResources_androidKt.c(R.string.congrats_username, new Object[]{this.$uiState.getValue().userName}, composer);
                composer.K();
            }
            // A copy of APFont.heading in which only the font weight is replaced by FontWeight.n.
            TextStyle textStyle = TextStyle.c(APFont.heading, 0L, 0L, FontWeight.n, null, null, 0L, null, 0, 0L, null, null, 16777211);
            Modifier modifierJ2 = PaddingKt.j(companion2, 0.0f, 0.0f, 0.0f, 12, 7);
            // This color is shared by the greeting, the button border and one of the button's
            // color slots, so changing it changes all three.
            long j = Color.g;
            TextKt.c(str, modifierJ2, j, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 432, 0, 131064);
            String str2;
            // The body text depends on the enum's declaration order, so reordering
            // TypeConfirmFlowAction changes which text appears. For example, ordinal 1 with a null
            // pilotName formats til_congrats_allocation with "this pilot". Ordinal 2 gives the
            // approval-flow text, and ordinal 4 gives an empty string that still occupies a Text
            // in the column.
            int i2 = this.$flowAction.ordinal();
            if (i2 == 2) {
                composer.Q(-1491289299);
                str2 = StringResources_androidKt.d(composer, R.string.til_congrats_approval_flow);
                composer.K();
            } else if (i2 == 4) {
                composer.Q(-1491124069);
                composer.K();
                str2 = "";
            } else if (i2 == 0 || i2 == 1 || i2 == 3) {
                composer.Q(-1491558534);
                String pilotName = this.$uiState.getValue().pilotName;
                if (pilotName == null) {
                    pilotName = "this pilot";
                }
                str2 = StringResources_androidKt.c(R.string.til_congrats_allocation, new Object[]{pilotName}, composer);
                composer.K();
            } else {
                throw e.c(composer, -602310423);
            }
            TextKt.c(str2, null, APColor.bodyText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, APFont.body, composer, 0, 0, 131066);
            // A weight of 1 with fill set to true takes the leftover column height, which pushes
            // the button to the bottom of the column.
            SpacerKt.a(composer, columnScopeInstance.a(companion2, 1.0f, true));
            String strD = StringResources_androidKt.d(composer, R.string.continue_button);
            final CongratsViewModel congratsViewModel = this.$viewModel;
            // The callback wrapping onPressedContinue is rebuilt only when
            // composer.C(congratsViewModel) is true or the stored object equals
            // Composer.Companion.b. The new object is then handed to composer.s, so later runs
            // reuse the same instance.
            boolean zC = composer.C(congratsViewModel);
            Object objA = composer.A();
            if (zC || objA == Composer.Companion.b) {
                objA = new CongratsScreenKt$CongratsScreen$3$1$2$1(0, congratsViewModel, CongratsViewModel.class, "onPressedContinue", "onPressedContinue()V", 0);
                composer.s(objA);
            }
            KFunction kFunction = (KFunction) objA;
            // The border is 1 unit wide and uses the same color as the greeting text.
            BorderStroke stroke = BorderStrokeKt.a(1, j);
            long j2 = Color.m;
            // The StrokedBorder style is passed Color.m and the shared color j in two color slots,
            // along with the stroke built above.
            ThemedButtonKt.ThemedButton(strD, (Function0<Unit>) kFunction, ButtonStyle.StrokedBorder, null, false, new Color(j2), new Color(j), stroke, 0L, null, false, null, 0.0f, null, composer, 14352768, 0, 16152);
            composer.t();
        } else {
            // When the first guard fails, only composer.I runs and none of the layout above is
            // built.
            composer.I();
        }
    }
}
