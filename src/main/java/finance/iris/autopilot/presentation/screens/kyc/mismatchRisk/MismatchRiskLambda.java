/*
 * Turns a kind number and one callback into a Compose content function. invoke receives the
 * Composer and a change-flag integer, switches on kind, and renders one body that hands onAction
 * to exactly one child. Most kinds place a KeyboardAwareBackHandler, passing the callback either
 * directly or wrapped once in a DelegateFunction0 whose tag depends on the kind. Kind 13 draws a
 * single themed button, and kind 28 lays out a full-screen notice with an icon, two texts and a
 * button. Kinds 20 and 27, and any value below 0 or above 28, delegate to ProfileHeader,
 * LaunchAppReview and TradeQueuedWhileClosedScreen without reading the flag. Both fields are final
 * and set once by either constructor, so an instance holds no mutable state.
 */
package finance.iris.autopilot.presentation.screens.kyc.mismatchRisk;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Top$1;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import finance.iris.autopilot.R;
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers;
import finance.iris.autopilot.presentation.common.button.ButtonStyle;
import finance.iris.autopilot.presentation.common.button.ThemedButtonKt;
import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandlerKt;
import finance.iris.autopilot.presentation.screens.approval.marketClose.TradeQueuedWhileClosedScreenKt;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.DelegateFunction0;
import finance.iris.autopilot.presentation.screens.profile.profile.ProfileViewKt;
import finance.iris.autopilot.presentation.screens.reviewPrompt.composable.LaunchAppReviewKt;
import finance.iris.autopilot.presentation.theme.APColor;
import finance.iris.autopilot.presentation.theme.APFont;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambdas for several screens; kind selects which body runs.
public final class MismatchRiskLambda implements Function2 {
    /**
     * Chooses the branch of invoke. Values 0 through 28 each have a case, and every other int,
     * negative ones included, reaches the default branch. Being final, it cannot change after
     * construction, so one instance always renders the same body.
     */
    public final int kind;

    /**
     * The one callback every branch forwards. Cases 0, 7, 8, 10, 12, 13, 17 and 18 wrap it in a
     * DelegateFunction0 first, and all other cases pass it unchanged. No branch checks it for
     * null.
     */
    public final Function0 onAction;

    // The first argument is ignored.
    public MismatchRiskLambda(int unused, int kind, Function0 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    /**
     * Both arguments are cast without checks. A first argument that is not a Composer, or a second
     * that is not an Integer, throws ClassCastException, and a null second throws
     * NullPointerException when unboxed. Every branch returns Unit.INSTANCE, so callers get
     * nothing back beyond the composition calls made.
     */
    @Override public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Gated branches read only the low two bits. The condition (changedVal & 3) != 2 is false
        // only when those bits are binary 10. For changedVal 6, 6 & 3 is 2, so it is false, and 6
        // & 1 is 0. For changedVal 7, 7 & 3 is 3, so it is true, and 7 & 1 is 1.
        int changedVal = ((Integer) second).intValue();
        switch (this.kind) {
            case 0: {
                Function0 navBack = this.onAction;
                // When composer.r returns false, composer.I runs instead and nothing else is
                // placed. Cases 20 and 27 and the default branch have no such gate.
                if (composer.r(changedVal & 1, (changedVal & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    // The wrapper is rebuilt when composer.P(navBack) is true or when composer.A()
                    // returned Composer.Companion.b. In every other call, the object from
                    // composer.A() is passed on as is; it must already be a Function0, or the cast
                    // below throws.
                    boolean changedInvalidate = composer.P(navBack);
                    Object rememberedValue = composer.A();
                    if (changedInvalidate || rememberedValue == Composer.Companion.b) {
                        // Tag 6 is this case's first argument to DelegateFunction0. The wrapping
                        // kinds 0, 7, 8, 10, 12, 13, 17 and 18 use tags 6, 16, 17, 23, 24, 25, 26
                        // and 27 in that order, so changing one tag alters only that kind's
                        // wrapper.
                        rememberedValue = new DelegateFunction0(6, navBack);
                        // The new wrapper goes to composer.s before use, so the handler below
                        // receives the same object that was just handed to the composer.
                        composer.s(rememberedValue);
                    }
                    // rememberedValue is typed Object because it may come straight from
                    // composer.A(), so the cast to Function0 is required here.
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler((Function0) rememberedValue, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Unlike case 0, the callback reaches KeyboardAwareBackHandler as is, with no
                // wrapper and no composer.P check. Cases 1 to 6, 9, 11, 14 to 16, 19 and 21 to 26
                // all follow this shape.
                Function0 navBack = this.onAction;
                if (composer.r(changedVal & 1, (changedVal & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler(navBack, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The body is identical to case 1 apart from the kind value that selects it. Each
                // copy is independent, so editing one leaves the others unchanged.
                Function0 navBack = this.onAction;
                if (composer.r(changedVal & 1, (changedVal & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler(navBack, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // The local name differs, but the value is still onAction, and it takes the same
                // unwrapped path as case 1.
                Function0 it = this.onAction;
                if (composer.r(changedVal & 1, (changedVal & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler(it, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Another unwrapped copy. Kinds 4 and 5 differ from kinds 1 to 3 only in the
                // number that selects them.
                Function0 navBack = this.onAction;
                if (composer.r(changedVal & 1, (changedVal & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler(navBack, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Function0 navBack = this.onAction;
                if (composer.r(changedVal & 1, (changedVal & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler(navBack, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Despite its name, this local holds the same Function0 field as every other
                // branch and is forwarded unchanged.
                Function0 niceToHaveAuthAndFound = this.onAction;
                if (composer.r(changedVal & 1, (changedVal & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler(niceToHaveAuthAndFound, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Function0 navBack = this.onAction;
                if (composer.r(changedVal & 1, (changedVal & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    // Same wrap-and-reuse sequence as case 0, differing only in the
                    // DelegateFunction0 tag, here 16.
                    boolean changedInvalidate = composer.P(navBack);
                    Object rememberedValue = composer.A();
                    if (changedInvalidate || rememberedValue == Composer.Companion.b) {
                        rememberedValue = new DelegateFunction0(16, navBack);
                        composer.s(rememberedValue);
                    }
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler((Function0) rememberedValue, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Function0 navBack = this.onAction;
                if (composer.r(changedVal & 1, (changedVal & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    // Same sequence as case 7, with tag 17 for the wrapper.
                    boolean changedInvalidate = composer.P(navBack);
                    Object rememberedValue = composer.A();
                    if (changedInvalidate || rememberedValue == Composer.Companion.b) {
                        rememberedValue = new DelegateFunction0(17, navBack);
                        composer.s(rememberedValue);
                    }
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler((Function0) rememberedValue, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Kind 9 sits between two wrapping kinds but itself forwards the callback
                // directly.
                Function0 navBack = this.onAction;
                if (composer.r(changedVal & 1, (changedVal & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler(navBack, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Function0 navBack = this.onAction;
                if (composer.r(changedVal & 1, (changedVal & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    // Wrap-and-reuse again, with tag 23.
                    boolean changedInvalidate = composer.P(navBack);
                    Object rememberedValue = composer.A();
                    if (changedInvalidate || rememberedValue == Composer.Companion.b) {
                        rememberedValue = new DelegateFunction0(23, navBack);
                        composer.s(rememberedValue);
                    }
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler((Function0) rememberedValue, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Function0 navBack = this.onAction;
                if (composer.r(changedVal & 1, (changedVal & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler(navBack, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Function0 navBack = this.onAction;
                if (composer.r(changedVal & 1, (changedVal & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    // Wrap-and-reuse with tag 24. The composer.P check still decides whether the
                    // wrapper is rebuilt.
                    boolean changedInvalidate = composer.P(navBack);
                    Object rememberedValue = composer.A();
                    if (changedInvalidate || rememberedValue == Composer.Companion.b) {
                        rememberedValue = new DelegateFunction0(24, navBack);
                        composer.s(rememberedValue);
                    }
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler((Function0) rememberedValue, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Function0 navBack = this.onAction;
                if (composer.r(changedVal & 1, (changedVal & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    // Kind 13 places a ThemedButton instead of a back handler. Its label is read
                    // from R.string.got_it each time this branch runs past the gate.
                    String gotItLabel = StringResources_androidKt.d(composer, R.string.got_it);
                    ButtonStyle buttonStyle = ButtonStyle.Regular;
                    APColor.INSTANCE.getClass();
                    // The button's container color is APColor.primary, passed below boxed in a
                    // Color, while the content color argument is left null.
                    long buttonColor = APColor.primary;
                    APFont.INSTANCE.getClass();
                    TextStyle buttonFont = APFont.button;
                    FontWeight.b.getClass();
                    FontWeight labelWeight = FontWeight.l;
                    Color.b.getClass();
                    long contentColor = Color.g;
                    // The label style copies APFont.button with Color.g as its color and
                    // FontWeight.l as its weight. The same Color.g also colors the border of width
                    // 1 built next.
                    TextStyle labelStyle = TextStyle.c(buttonFont, contentColor, 0L, labelWeight, null, null, 0L, null, 0, 0L, null, null, 16777210);
                    Dp.Companion dpCompanion = Dp.Companion;
                    BorderStroke border = BorderStrokeKt.a(1, contentColor);
                    // The modifier comes from Modifier.Companion through
                    // WindowInsetsPadding_androidKt.b only; no size or padding values are added to
                    // it here.
                    Modifier buttonModifier = WindowInsetsPadding_androidKt.b(Modifier.Companion);
                    // Click handling follows the same wrap-and-reuse sequence as case 0, with tag
                    // 25, so the button's onClick is the wrapper rather than onAction itself.
                    boolean changedInvalidate = composer.P(navBack);
                    Object rememberedValue = composer.A();
                    if (changedInvalidate || rememberedValue == Composer.Companion.b) {
                        rememberedValue = new DelegateFunction0(25, navBack);
                        composer.s(rememberedValue);
                    }
                    // ButtonStyle.Regular with a primary container differs from case 28, which
                    // uses StrokedBorder and passes both a background and a content color.
                    ThemedButtonKt.ThemedButton(gotItLabel, (Function0) rememberedValue, buttonStyle, buttonModifier, false, new Color(buttonColor), null, border, 0L, labelStyle, false, null, 0.0f, null, composer, 12779904, 0, 15696);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Kinds 14 to 16 forward the callback directly, under the same gate as case 1.
                Function0 dismiss = this.onAction;
                if (composer.r(changedVal & 1, (changedVal & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler(dismiss, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Function0 it = this.onAction;
                if (composer.r(changedVal & 1, (changedVal & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler(it, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Function0 navBack = this.onAction;
                if (composer.r(changedVal & 1, (changedVal & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler(navBack, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Function0 navBack = this.onAction;
                if (composer.r(changedVal & 1, (changedVal & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    // Wrap-and-reuse with tag 26.
                    boolean changedInvalidate = composer.P(navBack);
                    Object rememberedValue = composer.A();
                    if (changedInvalidate || rememberedValue == Composer.Companion.b) {
                        rememberedValue = new DelegateFunction0(26, navBack);
                        composer.s(rememberedValue);
                    }
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler((Function0) rememberedValue, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Function0 navBack = this.onAction;
                if (composer.r(changedVal & 1, (changedVal & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    // Wrap-and-reuse with tag 27, the last wrapping kind before the profile and
                    // review branches.
                    boolean changedInvalidate = composer.P(navBack);
                    Object rememberedValue = composer.A();
                    if (changedInvalidate || rememberedValue == Composer.Companion.b) {
                        rememberedValue = new DelegateFunction0(27, navBack);
                        composer.s(rememberedValue);
                    }
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler((Function0) rememberedValue, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Function0 navBack = this.onAction;
                if (composer.r(changedVal & 1, (changedVal & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler(navBack, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Function0 onClick = this.onAction;
                // Without a gate, this branch ignores changedVal and calls ProfileHeader with the
                // callback and RecomposeScopeImplKt.a(1) in place of the incoming flags.
                ProfileViewKt.ProfileHeader(onClick, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 21: {
                // onLater here and onDiscard in the next case are other names for the same
                // onAction field, and both take the unwrapped handler path.
                Function0 onLater = this.onAction;
                if (composer.r(changedVal & 1, (changedVal & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler(onLater, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Function0 onDiscard = this.onAction;
                if (composer.r(changedVal & 1, (changedVal & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler(onDiscard, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Function0 navBack = this.onAction;
                if (composer.r(changedVal & 1, (changedVal & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler(navBack, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // The local is named isLast, yet it is a Function0 like every other branch's value
                // and is forwarded unchanged.
                Function0 isLast = this.onAction;
                if (composer.r(changedVal & 1, (changedVal & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler(isLast, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Function0 navBack = this.onAction;
                if (composer.r(changedVal & 1, (changedVal & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler(navBack, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Function0 it = this.onAction;
                if (composer.r(changedVal & 1, (changedVal & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    KeyboardAwareBackHandlerKt.KeyboardAwareBackHandler(it, composer, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Function0 preview = this.onAction;
                // As with kind 20, changedVal is not read; LaunchAppReview receives the callback
                // and RecomposeScopeImplKt.a(1).
                LaunchAppReviewKt.LaunchAppReview(preview, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 28: {
                // Kind 28 opens four nodes with composer.F() and later calls composer.t() four
                // times. With the current placement, the icon sits in the innermost box, the
                // spacers and texts come after the first composer.t(), and the button comes after
                // the third.
                Function0 dismissDialog = this.onAction;
                if (composer.r(changedVal & 1, (changedVal & 3) != 2)) {
                    OpaqueKey composerKey = ComposerKt.a;
                    Modifier fullSize = SizeKt.e(Modifier.Companion, 1.0f);
                    Color.b.getClass();
                    long backgroundColor = Color.c;
                    // The root modifier is built from the inside out: fill fraction 1.0f, then a
                    // background of Color.c with RectangleShapeKt.a, then window insets, then
                    // padding_small read from resources. The same backgroundColor is reused later
                    // for the button background.
                    Modifier rootModifier = PaddingKt.h(WindowInsetsPadding_androidKt.c(BackgroundKt.b(fullSize, backgroundColor, RectangleShapeKt.a)), PrimitiveResources_androidKt.a(composer, R.dimen.padding_small), 0.0f, 2);
                    Arrangement.a.getClass();
                    Arrangement$Top$1 verticalArrangement = Arrangement.d;
                    Alignment.a.getClass();
                    // The root column uses Arrangement.d with Alignment.Companion.n. The inner
                    // column built later uses Arrangement.f and Alignment.Companion.o, so the two
                    // columns are set up differently.
                    MeasurePolicy rootPolicy = ColumnKt.a(verticalArrangement, Alignment.Companion.n, composer, 0);
                    // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)).
                    // For a value of 0x100000002, the high word 1 and the low word 2 give 3. Each
                    // node reads its own hash just before composer.F() is called for it.
                    int rootKeyHash = Long.hashCode(composer.n());
                    PersistentCompositionLocalMap rootLocals = composer.p();
                    Modifier rootMaterialized = ComposedModifierKt.c(composer, rootModifier);
                    ComposeUiNode.g0.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    // Every node is preceded by this check. If composer.k() is null, the branch
                    // calls ComposablesKt.c and then throws, so no node is opened.
                    if (composer.k() == null) {
                        ComposablesKt.c();
                        throw null;
                    }
                    composer.F();
                    if (composer.g()) {
                        // composer.g() chooses between composer.H(constructor) and composer.q().
                        // The constructor, ComposeUiNode.Companion.b, is read once above and
                        // reused for all four nodes.
                        composer.H(constructor);
                    } else {
                        composer.q();
                    }
                    // These setter functions are read once at the root and reused by the three
                    // inner nodes, which apply the measure policy, locals, key hash and modifier
                    // in the same order.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.g;
                    Updater.d(composer, rootPolicy, setMeasurePolicy);
                    Function2 setCompositionLocals = ComposeUiNode.Companion.f;
                    Updater.d(composer, rootLocals, setCompositionLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.j;
                    Updater.a(composer, Integer.valueOf(rootKeyHash), setKeyHash);
                    Function1 nodeUpdate = ComposeUiNode.Companion.k;
                    Updater.c(composer, nodeUpdate);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.d(composer, rootMaterialized, setModifier);
                    // The modifier, policy, hash, locals and materialized modifier are all
                    // computed before composer.F(), because the setter calls after the node opens
                    // consume them.
                    Modifier contentBoxModifier = SizeKt.f(ColumnScopeInstance.a.a(Modifier.Companion, 1.0f, true), 1.0f);
                    BiasAlignment contentAlignment = Alignment.Companion.f;
                    // contentAlignment, Alignment.Companion.f, is shared by this box and the icon
                    // box, and both boxes are built with BoxKt.d and false.
                    MeasurePolicy contentBoxPolicy = BoxKt.d(contentAlignment, false);
                    int contentBoxKeyHash = Long.hashCode(composer.n());
                    PersistentCompositionLocalMap contentBoxLocals = composer.p();
                    Modifier contentBoxMaterialized = ComposedModifierKt.c(composer, contentBoxModifier);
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
                    Updater.d(composer, contentBoxPolicy, setMeasurePolicy);
                    Updater.d(composer, contentBoxLocals, setCompositionLocals);
                    // The inner nodes pass the key hash and nodeUpdate through
                    // ComposeGraphqlHelpers.updateCompositeKeyHash, where the root used Updater.a
                    // and Updater.c separately. The composer appears twice because that helper
                    // takes it in two positions.
                    ComposeGraphqlHelpers.updateCompositeKeyHash(contentBoxKeyHash, composer, setKeyHash, composer, nodeUpdate);
                    Updater.d(composer, contentBoxMaterialized, setModifier);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
                    Modifier contentColumnModifier = SizeKt.f(Modifier.Companion, 1.0f);
                    MeasurePolicy contentColumnPolicy = ColumnKt.a(Arrangement.f, Alignment.Companion.o, composer, 54);
                    int contentColumnKeyHash = Long.hashCode(composer.n());
                    PersistentCompositionLocalMap contentColumnLocals = composer.p();
                    Modifier contentColumnMaterialized = ComposedModifierKt.c(composer, contentColumnModifier);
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
                    Updater.d(composer, contentColumnPolicy, setMeasurePolicy);
                    Updater.d(composer, contentColumnLocals, setCompositionLocals);
                    ComposeGraphqlHelpers.updateCompositeKeyHash(contentColumnKeyHash, composer, setKeyHash, composer, nodeUpdate);
                    Updater.d(composer, contentColumnMaterialized, setModifier);
                    APColor.INSTANCE.getClass();
                    long accentColor = APColor.info;
                    // The icon box background comes from APColor.info through Color.c with 0.16f
                    // and RoundedCornerShapeKt.a, while the icon itself is tinted with the
                    // unmodified accentColor.
                    Modifier iconBackground = BackgroundKt.b(Modifier.Companion, Color.c(0.16f, accentColor), RoundedCornerShapeKt.a);
                    Dp.Companion dpCompanion = Dp.Companion;
                    Modifier iconBoxModifier = PaddingKt.f(iconBackground, 20);
                    MeasurePolicy iconBoxPolicy = BoxKt.d(contentAlignment, false);
                    int iconBoxKeyHash = Long.hashCode(composer.n());
                    PersistentCompositionLocalMap iconBoxLocals = composer.p();
                    Modifier iconBoxMaterialized = ComposedModifierKt.c(composer, iconBoxModifier);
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
                    Updater.d(composer, iconBoxPolicy, setMeasurePolicy);
                    Updater.d(composer, iconBoxLocals, setCompositionLocals);
                    ComposeGraphqlHelpers.updateCompositeKeyHash(iconBoxKeyHash, composer, setKeyHash, composer, nodeUpdate);
                    Updater.d(composer, iconBoxMaterialized, setModifier);
                    // The painter comes from R.drawable.ic_fill_info, the content description is
                    // null, and 36 is passed to SizeKt.p for the icon's modifier.
                    IconKt.a(PainterResources_androidKt.a(R.drawable.ic_fill_info, composer, 0), null, SizeKt.p(Modifier.Companion, 36), accentColor, composer, 3512, 0);
                    // This is the first of four composer.t() calls. It follows the icon, so the
                    // spacer and both texts come after it.
                    composer.t();
                    // The spacing between icon and title uses R.dimen.padding_extra_large, and the
                    // gap between title and body uses padding_small.
                    ComposeGraphqlHelpers.spacerOfDimen(R.dimen.padding_extra_large, composer, Modifier.Companion, composer);
                    APFont.INSTANCE.getClass();
                    TextStyle titleStyle = APFont.heading;
                    FontWeight.b.getClass();
                    FontWeight titleWeight = FontWeight.n;
                    long contentColor = Color.g;
                    TextAlign.b.getClass();
                    int textAlign = TextAlign.e;
                    // The title style copies APFont.heading with Color.g, FontWeight.n and
                    // TextAlign.e. Both texts here are string literals rather than R.string
                    // resources, unlike the button label.
                    TextKt.c("Brokerage May Require \nApproval Once the Market Opens", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(titleStyle, contentColor, 0L, titleWeight, null, null, 0L, null, textAlign, 0L, null, null, 16744442), composer, 0, 0, 131070);
                    ComposeGraphqlHelpers.spacerOfDimen(R.dimen.padding_small, composer, Modifier.Companion, composer);
                    TextStyle bodyStyle = APFont.body;
                    FontWeight bodyWeight = FontWeight.k;
                    // The body text reuses textAlign but takes APColor.textSecondary and
                    // FontWeight.k, so of the two texts only the title uses contentColor.
                    TextKt.c("Your brokerage may end the connection with Wayfarer before trades can be placed. If so, we’ll notify you.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(bodyStyle, APColor.textSecondary, 0L, bodyWeight, null, null, 0L, null, textAlign, 0L, null, null, 16744442), composer, 6, 0, 131070);
                    composer.t();
                    // This is the third composer.t() call; the button's label, border, style and
                    // modifier are all built after it.
                    composer.t();
                    // The button carries the same got_it label as kind 13, but here the callback
                    // is used directly as onClick, with no DelegateFunction0 and no composer.P
                    // check.
                    String gotItLabel = StringResources_androidKt.d(composer, R.string.got_it);
                    BorderStroke border = BorderStrokeKt.a(1, contentColor);
                    ButtonStyle buttonStyle = ButtonStyle.StrokedBorder;
                    TextStyle labelStyle = TextStyle.c(APFont.button, 0L, 0L, FontWeight.l, null, null, 0L, null, 0, 0L, null, null, 16777211);
                    // padding_small is applied through PaddingKt.h to the button's own modifier,
                    // separately from the padding in the root modifier.
                    Modifier buttonModifier = PaddingKt.h(Modifier.Companion, 0.0f, PrimitiveResources_androidKt.a(composer, R.dimen.padding_small), 1);
                    Color buttonBackground = new Color(backgroundColor);
                    Color buttonContent = new Color(contentColor);
                    // The background reuses the root's backgroundColor, and the content color is
                    // Color.g, matching the border built from contentColor above.
                    ThemedButtonKt.ThemedButton(gotItLabel, dismissDialog, buttonStyle, buttonModifier, false, buttonBackground, buttonContent, border, 0L, labelStyle, false, null, 0.0f, null, composer, 14352768, 0, 15632);
                    // This is the fourth composer.t() call, after the button. The branch has four
                    // composer.F() calls and four composer.t() calls.
                    composer.t();
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for kind values below 0 or above 28. Like kinds 20 and 27, it skips the
                // flag check and passes RecomposeScopeImplKt.a(1).
                Function0 onConfigure = this.onAction;
                TradeQueuedWhileClosedScreenKt.TradeQueuedWhileClosedScreen(onConfigure, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Main constructor. kind must be 0 to 28 to reach a named case; any other value renders
     * TradeQueuedWhileClosedScreen.
     */
    public MismatchRiskLambda(int kind, Function0 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }
}
