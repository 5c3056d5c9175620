/*
 * Supplies email-entry screen content as a Compose Function2 that takes a Composer and an Integer
 * of change flags and returns Unit. The variant fixed by the constructor picks the path. In
 * variant 0 the code sets up two column nodes in sequence, each with a ColumnMeasurePolicy,
 * composition locals, an int derived from composer.n() and a modifier. It then emits an optional
 * CreateAccountToClaim banner, the R.string.enter_your_email title, a focus-requested email slot,
 * a spacer and a ThemedButton labelled R.string.continue_button. Variant 1 hands the same state
 * and callbacks to EmailEntryViewContentKt.EmailEntryViewContent. None of the three callbacks is
 * called here; each is only forwarded.
 */
package app.ui.emailentry;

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

import finance.iris.autopilot.R;
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers;
import finance.iris.autopilot.presentation.common.button.ButtonStyle;
import finance.iris.autopilot.presentation.common.button.ThemedButtonKt;
import finance.iris.autopilot.presentation.modifiers.ImmediateFocusRequesterKt;
import finance.iris.autopilot.presentation.screens.auth.signup.composable.EmailEntryViewContentKt;
import finance.iris.autopilot.presentation.screens.auth.signup.state.EmailEntryViewState;
import finance.iris.autopilot.presentation.screens.holidays.composable.CreateAccountToClaimKt;
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.PortfolioDetailSlot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmailEntryContent implements Function2 {
    public final int variant;
    public final EmailEntryViewState state;
    public final Function0 onContinueClick;
    public final Function0 onCreateAccountClick;
    public final Function1 onEmailChanged;

    public EmailEntryContent(EmailEntryViewState state, Function0 onContinueClick, Function0 onCreateAccountClick, Function1 onEmailChanged) {
        this.variant = 0;
        this.state = state;
        this.onContinueClick = onContinueClick;
        this.onCreateAccountClick = onCreateAccountClick;
        this.onEmailChanged = onEmailChanged;
    }

    /**
     * Parameter order differs from the other constructor, with onEmailChanged second, and only
     * this overload selects variant 1, the delegating path.
     */
    public EmailEntryContent(EmailEntryViewState state, Function1 onEmailChanged, Function0 onContinueClick, Function0 onCreateAccountClick, int i) {
        this.variant = 1;
        this.state = state;
        this.onEmailChanged = onEmailChanged;
        this.onContinueClick = onContinueClick;
        this.onCreateAccountClick = onCreateAccountClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // composer.r receives changed & 1 and whether the low two bits differ from 2. For
                // example, changed = 2 gives (0, false), 3 gives (1, true) and 6 gives (0, false).
                // When r returns false, only composer.I() runs before Unit is returned.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a;
                    Modifier rootModifier = WindowInsetsPadding_androidKt.a(SizeKt.f(Modifier.d0, 1.0f));
                    Arrangement.a.getClass();
                    Arrangement$Top$1 topArrangement = Arrangement.d;
                    Alignment.a.getClass();
                    BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.n;
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(topArrangement, horizontalAlignment, composer, 0);
                    // Long.hashCode folds the 64-bit value to an int as value ^ (value >>> 32);
                    // for example, 0x1_0000_0002L gives 3.
                    int hashCode = Long.hashCode(composer.n());
                    PersistentCompositionLocalMap localMap = composer.p();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, rootModifier);
                    ComposeUiNode.g0.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                    // If composer.k() returns null, ComposablesKt.c() runs and then throw null
                    // raises NullPointerException, so no node setup follows; the inner column
                    // repeats this check.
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
                    // Each column node gets its measure policy, locals, int hash, the nodeUpdate
                    // step and its modifier in this order; the inner node below keeps the same
                    // order.
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g;
                    Updater.d(composer, columnPolicy, setMeasurePolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.f;
                    Updater.d(composer, localMap, setLocals);
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.j;
                    Updater.a(composer, hashCode, setKeyHash);
                    Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.k;
                    Updater.c(composer, nodeUpdate);
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
                    Updater.d(composer, materializedModifier, setModifier);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                    Modifier.Companion companion = Modifier.d0;
                    Modifier paddedModifier = PaddingKt.f(companion, PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium));
                    // The inner column's policy uses the same topArrangement and
                    // horizontalAlignment as the outer one, but its modifier comes from
                    // PaddingKt.f with R.dimen.padding_medium, and it has its own hash and locals.
                    ColumnMeasurePolicy innerPolicy = ColumnKt.a(topArrangement, horizontalAlignment, composer, 0);
                    int hashCode2 = Long.hashCode(composer.n());
                    PersistentCompositionLocalMap innerLocalMap = composer.p();
                    Modifier innerMaterializedModifier = ComposedModifierKt.c(composer, paddedModifier);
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
                    Updater.d(composer, innerPolicy, setMeasurePolicy);
                    Updater.d(composer, innerLocalMap, setLocals);
                    // For the inner node, hashCode2, setKeyHash and nodeUpdate go through
                    // ComposeGraphqlHelpers.updateComposer, where the outer node calls Updater.a
                    // and Updater.c directly.
                    ComposeGraphqlHelpers.updateComposer(hashCode2, composer, setKeyHash, composer, nodeUpdate);
                    Updater.d(composer, innerMaterializedModifier, setModifier);
                    EmailEntryViewState stateValue = this.state;
                    // CreateAccountToClaim is emitted, with onCreateAccountClick, only when
                    // state.e is true. Otherwise composer.Q and composer.K are still called, with
                    // a different key, so both branches make the same pair of calls.
                    if (stateValue.e) {
                        composer.Q(-1256964815);
                        Dp.Companion dpCompanion = Dp.b;
                        CreateAccountToClaimKt.CreateAccountToClaim(48, composer, PaddingKt.h(companion, 0.0f, 24, 1), onCreateAccountClick);
                        composer.K();
                    } else {
                        composer.Q(-1256782628);
                        composer.K();
                    }
                    String title = StringResources_androidKt.d(composer, R.string.enter_your_email);
                    MaterialTheme.a.getClass();
                    TextStyle textStyle = MaterialTheme.c(composer).c;
                    Dp.Companion dpCompanion = Dp.b;
                    // The literal zeros, nulls and false fill TextKt.c's positional parameters, so
                    // inserting or dropping one shifts every argument after it, including the
                    // style and flags at the end.
                    TextKt.c(title, PaddingKt.j(companion, 0.0f, 0.0f, 0.0f, 32, 7), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131068);
                    // onEmailChanged reaches the screen only through this PortfolioDetailSlot,
                    // built with 10 and the state, wrapped by ComposableLambdaKt.c and handed to
                    // provideImmediateFocusRequester.
                    ImmediateFocusRequesterKt.provideImmediateFocusRequester(null, ComposableLambdaKt.c(135289380, composer, new PortfolioDetailSlot(10, stateValue, this.onEmailChanged)), composer, 48, 1);
                    // The banner, title and email slot are emitted before this first composer.t()
                    // call, and the spacer and button after it, so moving a child across the call
                    // changes where it is emitted; the second composer.t() ends the branch.
                    composer.t();
                    SpacerKt.a(composer, columnScopeInstance.a(companion, 1.0f, true));
                    String continueText = StringResources_androidKt.d(composer, R.string.continue_button);
                    ButtonStyle buttonStyle = ButtonStyle.KeyboardAccessory;
                    // state.f and state.b go to ThemedButton's fifth and eleventh positional
                    // parameters; both are boolean, so swapping them compiles but changes the
                    // button.
                    boolean primaryFlag = stateValue.f;
                    boolean secondaryFlag = stateValue.b;
                    ThemedButtonKt.ThemedButton(continueText, this.onContinueClick, buttonStyle, TestTagKt.a(companion, "continueButton"), primaryFlag, null, null, null, 0L, null, secondaryFlag, null, 0.0f, null, composer, 3456, 0, 15328);
                    composer.t();
                } else {
                    composer.I();
                }
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 1 passes a fixed value from RecomposeScopeImplKt.a(1) instead of the
                // received Integer.
                EmailEntryViewContentKt.EmailEntryViewContent(this.state, this.onEmailChanged, this.onContinueClick, this.onCreateAccountClick, composer2, RecomposeScopeImplKt.a(1));
                return Unit.a;
        }
    }
}
