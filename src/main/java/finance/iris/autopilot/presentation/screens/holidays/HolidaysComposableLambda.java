/*
 * Dispatches on switchingField to one of five composable bodies of the holidays feature: the
 * holiday prompt, the holiday amount, a header text, a full-screen layout, or holidaysScreen. The
 * two-argument constructor always selects the layout branch with a MutableState and a view model.
 * The four-argument constructor takes the selector from its last argument. The layout branch reads
 * the same state several times to choose a visibility flag, a content key and an optional close
 * icon, and it hands the view model down to the nested content and icon lambdas.
 */
package finance.iris.autopilot.presentation.screens.holidays;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import finance.iris.autopilot.presentation.screens.holidays.state.AutopilotHolidaysState;
import finance.iris.autopilot.presentation.screens.holidays.state.HolidayInformation;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HolidaysComposableLambda implements Function2 {
    // Selects which composable this instance invokes.
    public final int switchingField;
    public final Object first;
    public final Object second;

    /**
     * Fixes the selector at 3, so instances built this way always run the layout branch. Here
     * first is the screen state and second is the view model.
     */
    public HolidaysComposableLambda(MutableState mutableState, AutopilotHolidaysViewModel autopilotHolidaysViewModel) {
        this.switchingField = 3;
        this.first = mutableState;
        this.second = autopilotHolidaysViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        // Every branch casts first and second to the types its call needs. The pair passed to a
        // constructor must therefore match the selector, or the cast throws ClassCastException.
        switch (this.switchingField) {
            case 0:
                AutopilotHolidayPromptViewModel viewModel = (AutopilotHolidayPromptViewModel) this.first;
                Function0 close = (Function0) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AutopilotHolidayPromptViewKt.AutopilotHolidayPromptView(viewModel, close, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                HolidayInformation holiday = (HolidayInformation) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AutopilotHolidaysScreenKt.showHolidayAmount(holiday, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                String text = (String) this.first;
                Modifier modifier2 = (Modifier) this.second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // headerText takes the flags first and the text last, the reverse of the argument
                // order used by the other helpers.
                AutopilotHolidaysScreenKt.headerText(RecomposeScopeImplKt.updateChangedFlags(1), composer3, modifier2, text);
                return Unit.INSTANCE;
            case 3:
                MutableState<AutopilotHolidaysState> state = (MutableState) this.first;
                AutopilotHolidaysViewModel viewModel2 = (AutopilotHolidaysViewModel) this.second;
                Composer composer4 = (Composer) obj;
                // Only this branch keeps the incoming Integer. With a value of 2, the two
                // arguments derived below are 0 and false; with 3, they are 1 and true.
                intValue = ((Integer) obj2).intValue();
                // When this call returns false, the whole layout is skipped and only composer4.I()
                // runs.
                if (composer4.r(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifierFill = SizeKt.e(companion, 1.0F);
                    MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.b, false);
                    int hash = Long.hashCode(composer4.n());
                    PersistentCompositionLocalMap map = composer4.p();
                    Modifier materialized = ComposedModifierKt.c(composer4, modifierFill);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                    Applier applier = composer4.k();
                    Integer icon = null;
                    // A null applier never reaches node creation. ComposablesKt.c() is called, and
                    // the branch then ends by throwing.
                    if (applier == null) {
                        ComposablesKt.c();
                        throw null;
                    }
                    composer4.F();
                    if (composer4.g()) {
                        composer4.H(constructor);
                    } else {
                        composer4.q();
                    }
                    Updater.d(composer4, measurePolicy, ComposeUiNode.Companion.g);
                    Updater.d(composer4, map, ComposeUiNode.Companion.f);
                    Updater.a(composer4, hash, ComposeUiNode.Companion.j);
                    Updater.c(composer4, ComposeUiNode.Companion.k);
                    Updater.d(composer4, materialized, ComposeUiNode.Companion.d);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    // The first animated block is visible only while showConfirmation is false, so
                    // requesting the confirmation view hides it.
                    boolean visible = !state.getValue().showConfirmation;
                    AnimatedVisibilityKt.f(visible, null, null, null, null,
                            (Function3) ComposableSingletons$AutopilotHolidaysScreenKt.animatedVisibilityContent, composer4, 196608, 30);
                    // Confirmation takes priority over data. If showConfirmation is true the key
                    // is "confirmation" even when data is null; otherwise present data gives
                    // "main" and null data gives "loading".
                    final String key = state.getValue().showConfirmation ? "confirmation" : state.getValue().data != null ? "main" : "loading";
                    Object objA = composer4.A();
                    // A new HolidayFunctionSwitch(5) is built only when composer4.A() returns
                    // Composer.Companion.b. Otherwise the returned object is passed on unchanged
                    // as the Function1 argument below.
                    if (objA == Composer.Companion.b) {
                        objA = new HolidayFunctionSwitch(5);
                        composer4.s(objA);
                    }
                    AnimatedContentKt.b(key, null, (Function1) objA, null, "content_transition", null,
                            ComposableLambdaKt.c(917230316, composer4, new HolidaysContentLambda(state, viewModel2)), composer4, 1597824, 42);
                    // Close icon on the confirmation screen or at step index 2, otherwise none.
                    if (state.getValue().showConfirmation) {
                        icon = finance.iris.autopilot.R.drawable.ic_close;
                    } else if (state.getValue().data != null) {
                        // Step ordinals 0 and 1 leave icon null, and any ordinal above 2 throws
                        // NoWhenBranchMatchedException. When data is null the step is never read
                        // and icon stays null.
                        int ordinal = state.getValue().step.ordinal();
                        if (ordinal != 0 && ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            icon = finance.iris.autopilot.R.drawable.ic_close;
                        }
                    }
                    // The icon id, which may be null, is the first argument. It is passed
                    // alongside a modifier from WindowInsetsPadding_androidKt.d and a composable
                    // lambda built over viewModel2.
                    AnimatedContentKt.b(icon, WindowInsetsPadding_androidKt.d(companion), null, null, null, null,
                            ComposableLambdaKt.c(2062319221, composer4,
                            new com.stripe.android.paymentsheet.paymentdatacollection.ach.g(viewModel2, 8)), composer4,
                            1572864, 60);
                    composer4.t();
                } else {
                    composer4.I();
                }
                return Unit.INSTANCE;
            default:
                // Selector 4, and any value outside 0 to 3, lands here and renders holidaysScreen
                // with the view model and an intent handler.
                AutopilotHolidaysViewModel viewModel3 = (AutopilotHolidaysViewModel) this.first;
                Function1 intentHandler = (Function1) this.second;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                AutopilotHolidaysScreenKt.holidaysScreen(viewModel3, intentHandler, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the selector from i2. Passing 0, 1, 2 or 3 picks the matching case, and any other
     * value picks the holidaysScreen branch.
     */
    public HolidaysComposableLambda(Object obj, Object obj2, int i, int i2) {
        this.switchingField = i2;
        this.first = obj;
        this.second = obj2;
    }
}
