/*
 * Either draws the full-name step of sign-up as Compose content or re-enters the screen's
 * composable, depending on which constructor built the object. In variant 0 it receives a Composer
 * and change flags. It builds an outer column that holds an inner padded column (an optional
 * account-to-claim section, a title and the name field), followed by a spacer and a Continue
 * button. FullNameEntryState supplies the values shown: whether the account section appears, the
 * button's enabled and loading flags, and the state handed to the name field. Variant 1 forwards
 * the same state and callbacks to FullNameInputScreenKt.FullNameInputContent.
 */
package finance.iris.autopilot.presentation.screens.auth.signup;

import androidx.compose.foundation.contextmenu.g;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Top$1;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers;
import finance.iris.autopilot.presentation.common.button.ButtonStyle;
import finance.iris.autopilot.presentation.common.button.ThemedButtonKt;
import finance.iris.autopilot.presentation.modifiers.ImmediateFocusRequesterKt;
import finance.iris.autopilot.presentation.screens.auth.signup.state.FullNameEntryState;
import finance.iris.autopilot.presentation.screens.holidays.composable.CreateAccountToClaimKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FullNameInputContent implements Function2 {
    // 0 draws the screen body, 1 recomposes the whole content
    public final int variant;
    public final FullNameEntryState state;
    /**
     * Passed to the Continue button as its click handler.
     */
    public final Function0 onContinue;
    /**
     * Passed to CreateAccountToClaim, so it only reaches the UI while showAccountToClaim is true.
     */
    public final Function0 onDismissAccountToClaim;
    /**
     * Passed, together with the state, into the content given to the focus requester.
     */
    public final Function1 onNameChange;

    /**
     * Builds variant 0 with the argument order state, onContinue, onDismissAccountToClaim,
     * onNameChange. This order differs from the variant 1 constructor, and swapping the two
     * Function0 arguments still compiles.
     */
    public FullNameInputContent(FullNameEntryState fullNameEntryState, Function0 function0, Function0 function02, Function1 function1) {
        this.variant = 0;
        this.state = fullNameEntryState;
        this.onContinue = function0;
        this.onDismissAccountToClaim = function02;
        this.onNameChange = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The second argument is false only when the low two bits of the flags equal
                    // 2. For flags 2 it is false; for flags 0, 1 or 3 it is true. When composer.r
                    // returns false, the else branch calls composer.I and draws nothing.
                    if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                        OpaqueKey opaqueKey = ComposerKt.a;
                        Modifier.Companion companion = Modifier.Companion;
                        // The outer column's modifier applies SizeKt.f with 1.0f to the bare
                        // Modifier and then wraps the result with WindowInsetsPadding_androidKt.a.
                        Modifier modifier = WindowInsetsPadding_androidKt.a(SizeKt.f(companion, 1.0f));
                        Arrangement.INSTANCE.getClass();
                        Arrangement$Top$1 topArrangement = Arrangement.d;
                        Alignment.Companion.getClass();
                        BiasAlignment.Horizontal startAlignment = Alignment.Companion.n;
                        // Both columns are measured with this top arrangement and horizontal
                        // BiasAlignment.
                        ColumnMeasurePolicy measurePolicy = ColumnKt.a(topArrangement, startAlignment, composer, 0);
                        // Long.hashCode folds the long from composer.n() into an int by XOR-ing
                        // its high and low halves.
                        int keyHash = Long.hashCode(composer.n());
                        PersistentCompositionLocalMap localMap = composer.p();
                        Modifier composedModifier = ComposedModifierKt.c(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.b;
                        // When composer.k() is null, ComposablesKt.c() is called and the method
                        // throws, so none of the node work below runs.
                        if (composer.k() == null) {
                            ComposablesKt.c();
                            throw null;
                        }
                        // The node is created through nodeConstructor only when composer.g() is
                        // true; otherwise composer.q() is called. The Updater writes below must
                        // come after this step so that they apply to this node.
                        composer.F();
                        if (composer.g()) {
                            composer.H(nodeConstructor);
                        } else {
                            composer.q();
                        }
                        // The setters for measure policy, local map, key hash, initialization and
                        // modifier are captured once here and reused for the inner column.
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g;
                        Updater.d(composer, measurePolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.f;
                        Updater.d(composer, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.j;
                        Updater.a(composer, boxedKeyHash, setKeyHash);
                        Function1<ComposeUiNode, Unit> initializeNode = ComposeUiNode.Companion.k;
                        Updater.c(composer, initializeNode);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
                        Updater.d(composer, composedModifier, setModifier);
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                        // The inner column's padding comes from the padding_medium dimension
                        // resource.
                        Modifier paddedModifier = PaddingKt.f(companion,
                                PrimitiveResources_androidKt.a(composer, finance.iris.autopilot.R.dimen.padding_medium));
                        ColumnMeasurePolicy innerMeasurePolicy = ColumnKt.a(topArrangement, startAlignment, composer, 0);
                        int innerKeyHash = Long.hashCode(composer.n());
                        PersistentCompositionLocalMap innerLocalMap = composer.p();
                        Modifier innerComposedModifier = ComposedModifierKt.c(composer, paddedModifier);
                        if (composer.k() == null) {
                            ComposablesKt.c();
                            throw null;
                        }
                        composer.F();
                        if (composer.g()) {
                            composer.H(nodeConstructor);
                        } else {
                            composer.q();
                        }
                        Updater.d(composer, innerMeasurePolicy, setMeasurePolicy);
                        Updater.d(composer, innerLocalMap, setLocalMap);
                        // The inner column's key hash and initializer go through
                        // ComposeGraphqlHelpers.applyCompositeKeyHash with the same setters that
                        // the outer column uses directly.
                        ComposeGraphqlHelpers.applyCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, initializeNode);
                        Updater.d(composer, innerComposedModifier, setModifier);
                        FullNameEntryState fullNameEntryState = this.state;
                        // Each branch opens with its own key in composer.Q and closes with
                        // composer.K, so the calls stay paired even when the else branch draws
                        // nothing.
                        if (fullNameEntryState.showAccountToClaim) {
                            composer.Q(-808561983);
                            Dp.Companion dpCompanion = Dp.Companion;
                            // The dismiss callback is passed straight through, and the section is
                            // padded through PaddingKt.h with 24.
                            CreateAccountToClaimKt.CreateAccountToClaim(48, composer, PaddingKt.h(companion, 0.0f, 24, 1), onDismissAccountToClaim);
                            composer.K();
                        } else {
                            composer.Q(-808321175);
                            composer.K();
                        }
                        String title = StringResources_androidKt.d(composer,
                                finance.iris.autopilot.R.string.enter_your_full_name);
                        MaterialTheme.INSTANCE.getClass();
                        TextStyle titleStyle = MaterialTheme.c(composer).c;
                        Dp.Companion dpCompanion = Dp.Companion;
                        // Title from the enter_your_full_name string, padded through PaddingKt.j
                        // with 32 and styled from MaterialTheme.c(composer).c.
                        TextKt.c(title, PaddingKt.j(companion, 0.0f, 0.0f, 0.0f, 32, 7), 0L, 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, titleStyle, composer, 48, 0, 131068);
                        // The name field content is a composable lambda keyed -1192332837 that
                        // captures onNameChange and the current state.
                        ImmediateFocusRequesterKt.provideImmediateFocusRequester(null, ComposableLambdaKt.c(-1192332837, composer, new g(onNameChange, 15, fullNameEntryState)),
                                composer, 48, 1);
                        // Closes the inner column, so the spacer and button below belong to the
                        // outer column.
                        composer.t();
                        // Spacer between the inner column and the button, with a modifier built by
                        // the column scope from 1.0f and true.
                        SpacerKt.a(composer, columnScopeInstance.a(companion, 1.0f, true));
                        String continueText = StringResources_androidKt.d(composer,
                                finance.iris.autopilot.R.string.continue_button);
                        ButtonStyle buttonStyle = ButtonStyle.KeyboardAccessory;
                        // Enabled and loading are read straight from the state, so whoever updates
                        // FullNameEntryState controls both flags.
                        boolean continueEnabled = fullNameEntryState.isContinueEnabled;
                        boolean loading = fullNameEntryState.isLoading;
                        // The button's modifier carries the tag string CONTINUE_BUTTON through
                        // TestTagKt.a.
                        Modifier buttonModifier = TestTagKt.a(companion, "CONTINUE_BUTTON");
                        ThemedButtonKt.ThemedButton(continueText, this.onContinue, buttonStyle, buttonModifier, continueEnabled, null, null, null, 0L, null, loading, null, 0.0f,
                                null, composer, 3456, 0, 15328);
                        // Closes the outer column that was opened first.
                        composer.t();
                    } else {
                        composer.I();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The changed value passed on is RecomposeScopeImplKt.a(9), not the incoming
                    // flags.
                    int changed = RecomposeScopeImplKt.a(9);
                    FullNameInputScreenKt.FullNameInputContent(this.state, onNameChange, this.onContinue, onDismissAccountToClaim, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds variant 1. Here onNameChange comes second, and the trailing int is ignored.
     */
    public FullNameInputContent(FullNameEntryState fullNameEntryState, Function1 function1, Function0 function0, Function0 function02, int i) {
        this.variant = 1;
        this.state = fullNameEntryState;
        this.onNameChange = function1;
        this.onContinue = function0;
        this.onDismissAccountToClaim = function02;
    }
}
