/*
 * Implements a two-argument Kotlin function that Compose calls with a Composer and an Integer of
 * flags, and the variant field chooses which UI to emit around a single Function0 action. Most
 * variants hand the action, either directly or wrapped in an object the composer keeps, to
 * KeyboardAwareBackHandlerKt.DebouncedClick. Several variants pass it to screen composables from
 * other packages. Variant 5 builds a full layout tree with a title, a description and a button
 * wired to the action, and variant 17 builds an app bar whose nested slot is another instance of
 * this class with variant 18. Variant and action are fixed at construction and shared by every
 * invoke, and every branch returns Unit.a.
 */
package app.compose.content;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.work.impl.constraints.c_2;

import com.stripe.android.link.ui.LinkAppBarMenuKt;

import finance.iris.autopilot.R;
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers;
import finance.iris.autopilot.presentation.common.button.ButtonStyle;
import finance.iris.autopilot.presentation.common.button.ThemedButtonKt;
import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandlerKt;
import finance.iris.autopilot.presentation.screens.approval.detail.DetailStateSelector;
import finance.iris.autopilot.presentation.screens.auth.signin.ComposableSingletons$OtpVerificationScreenKt;
import finance.iris.autopilot.presentation.screens.auth.singleScreen.composable.OTPResendContentKt;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.composable.ComposableSingletons$DontSeeBrokerageAppBarKt;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable.EmptyPrivatePortfoliosContentKt;
import finance.iris.autopilot.presentation.screens.holidays.AutopilotHolidayPromptViewKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.LoginManagerContentKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.ConnectingAnimationContentKt;
import finance.iris.autopilot.presentation.theme.APColor;
import finance.iris.autopilot.presentation.theme.APFont;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Composable content lambda; the variant selects which screen part is emitted around the given action. */
public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses the switch branch in invoke and never changes after construction, so one instance
     * always renders the same branch. Values 0 to 28 each have their own case, and any other
     * value, including negatives, falls to default.
     */
    public final int variant;
    /**
     * The callback that every branch forwards. Most branches pass it as is, variants 6, 7, 13 and
     * 15 wrap it first, and variant 17 hands it to a nested instance. This class does no null
     * check on it.
     */
    public final Function0 action;

    /**
     * The first argument is discarded and only variant and action are stored. An instance built
     * here is therefore indistinguishable from one built by the two-argument constructor with the
     * same variant and action.
     */
    public ScreenContentLambda(int ignored, int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Starts false on every call and is set only by variants 6, 7, 13 and 15. They use it to
        // decide between reusing the value held by the composer and building and storing a new
        // wrapper.
        boolean reuse = false;
        int i = this.variant;
        Composer.Companion companion = Composer.a;
        Function0 action = this.action;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // The action goes straight through with 0 as the last argument, and no wrapper
                    // is made or stored. A different action instance on a later call therefore
                    // reaches DebouncedClick unchanged.
                    KeyboardAwareBackHandlerKt.DebouncedClick(action, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Identical to variant 0: the same gate and the same direct hand-off of the
                // action.
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    KeyboardAwareBackHandlerKt.DebouncedClick(action, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // No r check guards this call, so it runs on every invoke. The third argument is
                // RecomposeScopeImplKt.a(1) rather than the incoming flags, a pattern that
                // variants 19, 22, 24, 25 and 26 repeat with their own targets.
                LinkAppBarMenuKt.a(action, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Same gate and DebouncedClick hand-off as variant 0.
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    KeyboardAwareBackHandlerKt.DebouncedClick(action, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Variant 4 also shares variant 0's body, so its only difference is the number the
                // caller constructs it with.
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    KeyboardAwareBackHandlerKt.DebouncedClick(action, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // This gate guards the whole layout below. When it is false, no node is built and
                // no string or dimension resource is read.
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Modifier for the outer box, from SizeKt.e with 1.0f on the base Modifier.d0.
                    Modifier rootModifier = SizeKt.e(Modifier.d0, 1.0f);
                    // Shared by the root box and the sheet box, since both measure policies come
                    // from BoxKt.d(alignment, false).
                    BiasAlignment alignment = Alignment.Companion.b;
                    MeasurePolicy rootPolicy = BoxKt.d(alignment, false);
                    // Each of the three node blocks in this branch (root, sheet, column) follows
                    // the same order: a hash from n, locals from p, a materialized modifier, a
                    // null check on k, F, then H or q depending on g, then the updaters.
                    int rootHash = Long.hashCode(composer.n());
                    PersistentCompositionLocalMap rootLocals = composer.p();
                    Modifier rootMaterialized = ComposedModifierKt.c(composer, rootModifier);
                    ComposeUiNode.g0.getClass();
                    // Fetched once here and reused as the factory for the sheet box and the
                    // column, as are the updater functions read just below.
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // When k returns null, ComposablesKt.c runs, and the throw null that follows
                    // raises NullPointerException if that call returns. In either case no node is
                    // started.
                    if (composer.k() == null) {
                        ComposablesKt.c();
                        throw null;
                    }
                    composer.F();
                    // g chooses between H, which receives nodeFactory, and q. Both paths then
                    // continue to the same updaters.
                    if (composer.g()) {
                        composer.H(nodeFactory);
                    } else {
                        composer.q();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.g;
                    // Policy, locals, hash, init function and materialized modifier are applied in
                    // that order. The sheet and column blocks repeat this sequence with their own
                    // values.
                    Updater.d(composer, rootPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.f;
                    Updater.d(composer, rootLocals, setLocals);
                    Function2 setCompositeHash = ComposeUiNode.Companion.j;
                    // The hash goes through Updater.a and the init function through Updater.c,
                    // while policy, locals and modifier each use Updater.d.
                    Updater.a(composer, Integer.valueOf(rootHash), setCompositeHash);
                    Function1 applyInit = ComposeUiNode.Companion.k;
                    Updater.c(composer, applyInit);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.d(composer, rootMaterialized, setModifier);
                    // Scope object whose f call gives the sheet its placement inside the root box.
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
                    Modifier scrimModifier = SizeKt.e(Modifier.d0, 1.0f);
                    RectangleShapeKt$RectangleShape$1 rectangleShape = RectangleShapeKt.a;
                    // First child of the root: a full-size box with a background of Color.c(0.32f,
                    // Color.c) on the rectangle shape, with 6 passed last. It is emitted before
                    // the sheet, so it precedes the sheet among the root's children.
                    BoxKt.a(BackgroundKt.b(scrimModifier, Color.c(0.32f, Color.c), rectangleShape), composer, 6);
                    // Sheet clip: RoundedCornerShapeKt.d gets the padding_medium dimension for its
                    // first two values, 0 for the next two and 12 last. The width comes from
                    // SizeKt.f with 1.0f.
                    Modifier sheetClip = ClipKt.a(SizeKt.f(Modifier.d0, 1.0f),
                            RoundedCornerShapeKt.d(PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium),
                                    PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium), 0.0f, 0.0f, 12));
                    // Used both as the sheet background and as the color in the button's TextStyle
                    // further down, so the two stay equal unless this value is split.
                    long sheetColor = Color.g;
                    // The background is applied on top of sheetClip, and boxScopeInstance.f then
                    // adds Alignment.Companion.i for the sheet's place in the root box.
                    Modifier sheetModifier = boxScopeInstance.f(BackgroundKt.b(sheetClip, sheetColor, rectangleShape), Alignment.Companion.i);
                    MeasurePolicy sheetPolicy = BoxKt.d(alignment, false);
                    // Second node block, for the sheet box, built in the same order as the root
                    // and using the same alignment for its policy.
                    int sheetHash = Long.hashCode(composer.n());
                    PersistentCompositionLocalMap sheetLocals = composer.p();
                    Modifier sheetMaterialized = ComposedModifierKt.c(composer, sheetModifier);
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
                    Updater.d(composer, sheetPolicy, setMeasurePolicy);
                    Updater.d(composer, sheetLocals, setLocals);
                    // Stands in for the root's separate Updater.a and Updater.c calls. It receives
                    // the sheet hash, setCompositeHash and applyInit, with the composer passed
                    // twice.
                    ComposeGraphqlHelpers.updateComposer(sheetHash, composer, setCompositeHash, composer, applyInit);
                    Updater.d(composer, sheetMaterialized, setModifier);
                    // The column modifier passes padding_large and 36 to PaddingKt.g over a
                    // full-width modifier built with SizeKt.f.
                    Modifier columnModifier = PaddingKt.g(PrimitiveResources_androidKt.a(composer, R.dimen.padding_large), 36, SizeKt.f(Modifier.d0, 1.0f));
                    // The column's measure policy comes from Arrangement.d and
                    // Alignment.Companion.n. Its node block below follows the same order as the
                    // two boxes.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.d, Alignment.Companion.n, composer, 0);
                    int columnHash = Long.hashCode(composer.n());
                    PersistentCompositionLocalMap columnLocals = composer.p();
                    Modifier columnMaterialized = ComposedModifierKt.c(composer, columnModifier);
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
                    Updater.d(composer, columnPolicy, setMeasurePolicy);
                    Updater.d(composer, columnLocals, setLocals);
                    ComposeGraphqlHelpers.updateComposer(columnHash, composer, setCompositeHash, composer, applyInit);
                    Updater.d(composer, columnMaterialized, setModifier);
                    // Title text from R.string.til_update_app, drawn in APColor.textPrimary using
                    // APFont.headlineSmall at FontWeight.n.
                    TextKt.c(StringResources_androidKt.d(composer, R.string.til_update_app), null, APColor.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(APFont.headlineSmall, 0L, 0L, FontWeight.n, null, null, 0L, null, 0, 0L, null, null, 16777211), composer, 384, 0, 131066);
                    // Gap between the title and the description, sized by R.dimen.padding_small.
                    ComposeGraphqlHelpers.addHeightSpacer(R.dimen.padding_small, composer, Modifier.d0, composer);
                    // Description text from R.string.desc_update_app, drawn in
                    // APColor.textSecondary using APFont.bodyMedium at FontWeight.l.
                    TextKt.c(StringResources_androidKt.d(composer, R.string.desc_update_app), null, APColor.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(APFont.bodyMedium, 0L, 0L, FontWeight.l, null, null, 0L, null, 0, 0L, null, null, 16777211), composer, 384, 0, 131066);
                    // Gap before the button. It passes the fixed value 32 to SizeKt.h instead of
                    // reading a dimension resource like the other gaps in this branch.
                    SpacerKt.a(composer, SizeKt.h(Modifier.d0, 32));
                    // The only use of the action in this branch. The button labelled
                    // R.string.lbl_update_app, in ButtonStyle.PrimaryGradient, receives
                    // this.action, which is the same object as the local action, and its text
                    // style uses sheetColor with APFont.bodyXLarge.
                    ThemedButtonKt.b(StringResources_androidKt.d(composer, R.string.lbl_update_app), this.action, ButtonStyle.PrimaryGradient, null, false, null, null, null, 0L, TextStyle.c(APFont.bodyXLarge, sheetColor, 0L, FontWeight.n, null, null, 0L, null, 0, 0L, null, null, 16777210), false, null, 0.0f, null, composer, 384, 0, 15864);
                    // One t call for each of the three node blocks above (root, sheet and column).
                    // Adding or removing a block means changing this count to match.
                    composer.t();
                    composer.t();
                    composer.t();
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // A new wrapper is built only when P(action) returns true, or when the value
                    // from A is identical to Composer.Companion.b. Otherwise reuse becomes true
                    // and that stored value is passed on unchanged. For example, a second call
                    // with the same action and a stored wrapper builds no new c_2.
                    boolean changed = composer.P(action);
                    Object remembered = composer.A();
                    if (!changed) {
                        companion.getClass();
                        if (remembered != Composer.Companion.b) {
                            reuse = true;
                        }
                    }
                    if (!reuse) {
                        // Built from tag 26 and the action, then handed to s. The later cast to
                        // Function0 throws ClassCastException at runtime if the object does not
                        // implement it.
                        remembered = new c_2(26, action);
                        composer.s(remembered);
                    }
                    // On both the reuse path and the rebuild path, remembered holds the object
                    // given to DebouncedClick.
                    KeyboardAwareBackHandlerKt.DebouncedClick((Function0) remembered, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Same reuse rule as variant 6. Only the wrapper's tag differs.
                    boolean changed = composer.P(action);
                    Object remembered = composer.A();
                    if (!changed) {
                        companion.getClass();
                        if (remembered != Composer.Companion.b) {
                            reuse = true;
                        }
                    }
                    if (!reuse) {
                        // Tag 27 is the only difference from variant 6's wrapper.
                        remembered = new c_2(27, action);
                        composer.s(remembered);
                    }
                    KeyboardAwareBackHandlerKt.DebouncedClick((Function0) remembered, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Variant 8 takes the plain path of variant 0: the gate, then a direct
                    // hand-off.
                    KeyboardAwareBackHandlerKt.DebouncedClick(action, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Variant 9 is another copy of variant 0's body.
                    KeyboardAwareBackHandlerKt.DebouncedClick(action, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Variant 10 is another copy of variant 0's body.
                    KeyboardAwareBackHandlerKt.DebouncedClick(action, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Variant 11 is another copy of variant 0's body.
                    KeyboardAwareBackHandlerKt.DebouncedClick(action, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Variant 12 is another copy of variant 0's body.
                    KeyboardAwareBackHandlerKt.DebouncedClick(action, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Same reuse rule as variant 6, but the stored wrapper is a
                    // DetailStateSelector instead of a c_2.
                    boolean changed = composer.P(action);
                    Object remembered = composer.A();
                    if (!changed) {
                        companion.getClass();
                        if (remembered != Composer.Companion.b) {
                            reuse = true;
                        }
                    }
                    if (!reuse) {
                        // Built from tag 0 and the action. Variant 15 builds the same type with
                        // tag 2.
                        remembered = new DetailStateSelector(0, action);
                        composer.s(remembered);
                    }
                    KeyboardAwareBackHandlerKt.DebouncedClick((Function0) remembered, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Variant 14 hands over the action directly, with no stored wrapper.
                    KeyboardAwareBackHandlerKt.DebouncedClick(action, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    boolean changed = composer.P(action);
                    Object remembered = composer.A();
                    if (!changed) {
                        companion.getClass();
                        if (remembered != Composer.Companion.b) {
                            reuse = true;
                        }
                    }
                    if (!reuse) {
                        // Tag 2 is the only difference from variant 13's wrapper.
                        remembered = new DetailStateSelector(2, action);
                        composer.s(remembered);
                    }
                    KeyboardAwareBackHandlerKt.DebouncedClick((Function0) remembered, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Variant 16 is another copy of variant 0's body.
                    KeyboardAwareBackHandlerKt.DebouncedClick(action, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.a;
                    long containerColor = Color.g;
                    topAppBarDefaults.getClass();
                    // Container color is Color.g, the same value variant 5 uses for its sheet. The
                    // other three colors are 0L, and 62 is passed last.
                    TopAppBarColors colors = TopAppBarDefaults.c(containerColor, 0L, 0L, 0L, composer, 62);
                    ComposableSingletons$OtpVerificationScreenKt.INSTANCE.getClass();
                    // The first slot gets composableLambda1 from
                    // ComposableSingletons$OtpVerificationScreenKt. The third slot gets a
                    // composable lambda keyed by 469127264 that wraps a new ScreenContentLambda
                    // with variant 18 and the same action. That nested instance is created again
                    // each time this branch runs past the gate.
                    AppBarKt.c(ComposableSingletons$OtpVerificationScreenKt.composableLambda1, null, ComposableLambdaKt.c(469127264, composer, new ScreenContentLambda(18, action)), null, 0.0f, null, colors, composer, 390, 186);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    ComposableSingletons$OtpVerificationScreenKt.INSTANCE.getClass();
                    // Reached through variant 17's nested lambda. It passes this.action to
                    // IconButtonKt.b together with composableLambda2 from the same singleton
                    // holder that variant 17 uses.
                    IconButtonKt.b(1572864, 62, null, composer, null, null, this.action, ComposableSingletons$OtpVerificationScreenKt.composableLambda2, false);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 19: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Like variant 2, this call runs on every invoke without a gate, here with
                // ResendPrompt as the target.
                OTPResendContentKt.ResendPrompt(action, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    ComposableSingletons$DontSeeBrokerageAppBarKt.INSTANCE.getClass();
                    // Same shape as variant 18, but the icon lambda is composableLambda2 from
                    // ComposableSingletons$DontSeeBrokerageAppBarKt.
                    IconButtonKt.b(1572864, 62, null, composer, null, null, this.action, ComposableSingletons$DontSeeBrokerageAppBarKt.composableLambda2, false);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Variant 21 is another copy of variant 0's body.
                    KeyboardAwareBackHandlerKt.DebouncedClick(action, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 22: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Ungated like variant 2. The action goes to EmptyPrivatePortfoliosContent with
                // RecomposeScopeImplKt.a(1) as the last argument.
                EmptyPrivatePortfoliosContentKt.EmptyPrivatePortfoliosContent(action, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Variant 23 is another copy of variant 0's body.
                    KeyboardAwareBackHandlerKt.DebouncedClick(action, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 24: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Ungated call that gives the action to CloseIcon, following the same argument
                // pattern as variant 2.
                AutopilotHolidayPromptViewKt.CloseIcon(action, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            case 25: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Ungated call that gives the action to BrokerSecurityLabel, following the same
                // argument pattern as variant 2.
                LoginManagerContentKt.BrokerSecurityLabel(action, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            case 26: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Ungated call that gives the action to ConnectingAnimationContent, following the
                // same argument pattern as variant 2.
                ConnectingAnimationContentKt.ConnectingAnimationContent(action, composer, RecomposeScopeImplKt.a(1));
                return Unit.a;
            }
            case 27: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Variant 27 is another copy of variant 0's body.
                    KeyboardAwareBackHandlerKt.DebouncedClick(action, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            case 28: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    // Variant 28 is another copy of variant 0's body.
                    KeyboardAwareBackHandlerKt.DebouncedClick(action, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Any variant without its own case, such as 29 or -1, lands here and behaves
                // exactly like variant 0.
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    KeyboardAwareBackHandlerKt.DebouncedClick(action, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.a;
            }
        }
    }

    /**
     * This two-argument form is the one variant 17 uses for its nested variant 18 instance. It
     * stores the same fields as the three-argument constructor, which drops its first value.
     */
    public ScreenContentLambda(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }
}
