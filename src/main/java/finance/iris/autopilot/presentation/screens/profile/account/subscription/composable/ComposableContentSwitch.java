/*
 * Uses one integer, fixed at construction, to choose which of thirty bodies runs when the object
 * is invoked as a Kotlin Function2. Every invocation casts its first argument to Composer and its
 * second to Integer, so callers must pass exactly those types. Most cases test bits of that
 * integer through composer.r. They then either emit text, icons or boxes or call composer.I, and
 * return Unit. Nine cases instead return a WindowInsets built between composer.Q and composer.K,
 * so the result type depends on the classId the caller chose.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.composable;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import finance.iris.autopilot.R;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.composable.OfferCreditClaimedContentKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.composable.OfferCreditNoClaimedContentKt;
import finance.iris.autopilot.presentation.theme.APColor;
import finance.iris.autopilot.presentation.theme.APFont;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2, so invoke takes and returns Object. The casts inside each case
 * check the argument types, and whoever reads the result must know which type the chosen case
 * returns.
 */
public final class ComposableContentSwitch implements Function2 {
    /**
     * Picks the switch branch on every call. The values 0 through 28 each have their own case, and
     * any other value, negatives included, reaches the default. It is final and set once by either
     * constructor.
     */
    public final int classId;

    /**
     * Stores the selector as given, with no range check. An out-of-range value is not rejected; it
     * routes every call to the default body.
     */
    public ComposableContentSwitch(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each classId selects one composable lambda body.
        switch (this.classId) {
            // Shows literal text in the APFont.bodyMedium style. Every other text parameter is
            // passed as null, zero or false.
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The same guard recurs in each drawing case. The low bit of changed is the first
                // argument, and the second is true unless the two low bits equal exactly 2. For
                // example, changed 0 gives (0, true), 2 gives (0, false) and 3 gives (1, true).
                // Content is emitted only when composer.r returns true; otherwise composer.I is
                // called and nothing is drawn.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    TextKt.c("Your answer here...", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, APFont.bodyMedium, composer, 6, 12582912, 131070);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            // The Integer is unboxed only for this statement, so a null second argument fails here
            // even though its value is unused. The body returns the WindowInsets object rather
            // than Unit.
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 4, 5, 14, 15, 17, 19, 20 and 22 repeat this exact shape and differ only in
                // the key passed to composer.Q. In every one of them the Q call is matched by one
                // K call before the return.
                composer.Q(552802016);
                WindowInsets insets = WindowInsetsKt.a();
                composer.K();
                return insets;
            }
            // Cases 2 and 3 skip the bit guard and draw nothing themselves. They delegate to
            // offer-credit content functions and pass RecomposeScopeImplKt.a(1) as the int
            // argument instead of the received flags.
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                OfferCreditClaimedContentKt.SuccessIcon(composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same shape as case 2, but it delegates to the no-claimed content's card image
                // instead of the claimed content's success icon.
                OfferCreditNoClaimedContentKt.AutopilotCardImage(composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                composer.Q(-1427531495);
                WindowInsets insets = WindowInsetsKt.a();
                composer.K();
                return insets;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                composer.Q(-2136488170);
                WindowInsets insets = WindowInsetsKt.a();
                composer.K();
                return insets;
            }
            // Draws the solid checkmark drawable with a null content description, passing Color.g
            // as the fourth argument.
            case 6: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    Painter painter = PainterResources_androidKt.a(R.drawable.ic_solid_checkmark, composer, 0);
                    // The size is read from the padding_large dimension resource through the
                    // composer, not written as a literal as in case 18.
                    Modifier modifier = SizeKt.p(Modifier.Companion, PrimitiveResources_androidKt.a(composer, R.dimen.padding_large));
                    IconKt.a(painter, null, modifier, Color.g, composer, 3128, 0);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            // Cases 7, 9 and 10 share one layout: empty text with SizeKt.u applied at 100, 70 and
            // 100 respectively.
            case 7: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    // Derives the style from APFont.titleSmall through TextStyle.c, replacing only
                    // the weight with FontWeight.l and keeping the rest of the base style.
                    TextStyle style = TextStyle.c(APFont.titleSmall, 0L, 0L, FontWeight.l, null, null, 0L, null, 0, 0L, null, null, 16777211);
                    TextKt.c("", SizeKt.u(Modifier.Companion, 100), APColor.paletteF, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 438, 0, 131064);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            // A single paletteN0 value feeds both the background, through Color.c with 0.1F, and
            // the text colour argument, so changing it changes both.
            case 8: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    long textColor = APColor.paletteN0;
                    Modifier background = BackgroundKt.b(Modifier.Companion, Color.c(0.1F, textColor), RectangleShapeKt.a);
                    // The chain is built in order: background first, then SizeKt.u(40) on that.
                    // The sized result is then handed to PaddingKt.g together with padding_small
                    // and 4.
                    Modifier sized = SizeKt.u(background, 40);
                    TextKt.c("", PaddingKt.g(PrimitiveResources_androidKt.a(composer, R.dimen.padding_small), 4, sized), textColor, 0L, FontWeight.l, 0L, null, null, 0L, 0, false, 0, 0, null, APFont.labelLarge, composer, 1573254, 12582912, 131000);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            // Like case 7, but it uses headlineSmall with FontWeight.g as the base and Color.g as
            // the colour argument, and passes 70 to SizeKt.u.
            case 9: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    TextStyle style = TextStyle.c(APFont.headlineSmall, 0L, 0L, FontWeight.g, null, null, 0L, null, 0, 0L, null, null, 16777211);
                    TextKt.c("", SizeKt.u(Modifier.Companion, 70), Color.g, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 438, 0, 131064);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            // Unlike cases 7 and 9, the font is used unchanged, and the colour is passed directly
            // as APColor.paletteG.
            case 10: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    TextKt.c("", SizeKt.u(Modifier.Companion, 100), APColor.paletteG, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, APFont.bodyMedium, composer, 438, 12582912, 131064);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            // Cases 11, 12 and 13 each emit a bare Box and differ only in the fraction given to
            // SizeKt.f: 0.7, 0.6 and 0.3. Each then has SizeKt.h applied with 17.
            case 11: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    Modifier modifier = SizeKt.f(Modifier.Companion, 0.7F);
                    BoxKt.a(SizeKt.h(modifier, 17), composer, 6);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    Modifier modifier = SizeKt.f(Modifier.Companion, 0.6F);
                    BoxKt.a(SizeKt.h(modifier, 17), composer, 6);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    Modifier modifier = SizeKt.f(Modifier.Companion, 0.3F);
                    BoxKt.a(SizeKt.h(modifier, 17), composer, 6);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                composer.Q(1560530004);
                WindowInsets insets = WindowInsetsKt.a();
                composer.K();
                return insets;
            }
            case 15: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                composer.Q(-1987115028);
                WindowInsets insets = WindowInsetsKt.a();
                composer.K();
                return insets;
            }
            // The guard still runs, but its true branch emits nothing, so this body produces no UI
            // in either path.
            case 16: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    // empty content
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                composer.Q(1075970623);
                WindowInsets insets = WindowInsetsKt.a();
                composer.K();
                return insets;
            }
            // Draws the question-mark circle drawable at SizeKt.p(20). This is a fixed number,
            // unlike case 6, which reads a dimension resource.
            case 18: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    Painter painter = PainterResources_androidKt.a(R.drawable.icon_questionmark_circle, composer, 0);
                    IconKt.a(painter, null, SizeKt.p(Modifier.Companion, 20), 0L, composer, 440, 8);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                composer.Q(884056609);
                WindowInsets insets = WindowInsetsKt.a();
                composer.K();
                return insets;
            }
            case 20: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                composer.Q(-231333856);
                WindowInsets insets = WindowInsetsKt.a();
                composer.K();
                return insets;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    // The title is resolved from R.string.settings during composition, so it
                    // follows the app's string resources for the current locale. The style is
                    // APFont.bodyXLarge with FontWeight.g substituted.
                    String title = StringResources_androidKt.d(composer, R.string.settings);
                    TextKt.c(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(APFont.bodyXLarge, 0L, 0L, FontWeight.g, null, null, 0L, null, 0, 0L, null, null, 16777211), composer, 0, 0, 131070);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                composer.Q(1236246381);
                WindowInsets insets = WindowInsetsKt.a();
                composer.K();
                return insets;
            }
            // Cases 23 and 27 emit a Box node by hand and are identical except that case 23 adds a
            // paletteC background before the padding_12 padding. Case 27 applies only the padding.
            case 23: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = PaddingKt.f(BackgroundKt.b(companion, APColor.paletteC, RectangleShapeKt.a), PrimitiveResources_androidKt.a(composer, R.dimen.padding_12));
                    // Box layout node with its content emitted inline
                    MeasurePolicy policy = BoxKt.d(Alignment.Companion.b, false);
                    // The hash of composer.n(), the map from composer.p() and the materialized
                    // modifier are all captured before composer.F(). They are written in the
                    // Updater calls that follow.
                    int hashCode = Long.hashCode(composer.n());
                    PersistentCompositionLocalMap localMap = composer.p();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, modifier);
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                    if (composer.k() == null) {
                        ComposablesKt.c();
                        throw null;
                    }
                    composer.F();
                    // composer.g() chooses between passing the factory to composer.H and calling
                    // composer.q. The Updater calls run after either path.
                    if (composer.g()) {
                        composer.H(factory);
                    } else {
                        composer.q();
                    }
                    // The policy, locals map, hash and materialized modifier are written in that
                    // order, with Updater.c placed between the hash and the modifier.
                    Updater.d(composer, policy, ComposeUiNode.Companion.g);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.f);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.j);
                    Updater.c(composer, ComposeUiNode.Companion.k);
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d);
                    // The only child is a Box sized by padding_medium. It is emitted after the
                    // Updater calls and before composer.t(), which ends the sequence begun at
                    // composer.F().
                    BoxKt.a(SizeKt.p(companion, PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium)), composer, 0);
                    composer.t();
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            // The text fills SizeKt.f(1.0F) and passes a TextAlign wrapping TextAlign.g. The style
            // merges the paletteP colour and FontWeight.n into bodyMedium.
            case 24: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    TextStyle style = TextStyle.c(APFont.bodyMedium, APColor.paletteP, 0L, FontWeight.n, null, null, 0L, null, 0, 0L, null, null, 16777210);
                    Modifier modifier = SizeKt.f(Modifier.Companion, 1.0F);
                    TextKt.c("Add Money", modifier, 0L, 0L, null, 0L, null, new TextAlign(TextAlign.g), 0L, 0, false, 0, 0, null, style, composer, 54, 0, 130044);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            // Cases 25 and 26 show fixed literal strings. Each takes a base font and overrides it
            // with a palette colour and FontWeight.l.
            case 25: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    TextKt.c("$20.00", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(APFont.labelSmall, APColor.paletteN, 0L, FontWeight.l, null, null, 0L, null, 0, 0L, null, null, 16777210), composer, 6, 0, 131070);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Same shape as case 25, but it uses labelLarge and paletteG in place of
                // labelSmall and paletteN.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    TextKt.c("10/20/2024", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(APFont.labelLarge, APColor.paletteG, 0L, FontWeight.l, null, null, 0L, null, 0, 0L, null, null, 16777210), composer, 6, 0, 131070);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    Modifier.Companion companion = Modifier.Companion;
                    // Same hand-built Box as case 23, without the background, so the padding_12
                    // padding is the only outer modifier.
                    Modifier modifier = PaddingKt.f(companion, PrimitiveResources_androidKt.a(composer, R.dimen.padding_12));
                    // Box layout node with its content emitted inline
                    MeasurePolicy policy = BoxKt.d(Alignment.Companion.b, false);
                    int hashCode = Long.hashCode(composer.n());
                    PersistentCompositionLocalMap localMap = composer.p();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, modifier);
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                    if (composer.k() == null) {
                        ComposablesKt.c();
                        throw null;
                    }
                    composer.F();
                    if (composer.g()) {
                        composer.H(factory);
                    } else {
                        composer.q();
                    }
                    Updater.d(composer, policy, ComposeUiNode.Companion.g);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.f);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.j);
                    Updater.c(composer, ComposeUiNode.Companion.k);
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d);
                    BoxKt.a(SizeKt.p(companion, PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium)), composer, 0);
                    composer.t();
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            // Case 28 and the default share one shape: empty text sized by a fraction through
            // SizeKt.f. Case 28 uses 0.2 with paletteP on bodyMedium, and the default uses 0.3
            // with paletteK on bodyLarge.
            case 28: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    TextStyle style = TextStyle.c(APFont.bodyMedium, APColor.paletteP, 0L, FontWeight.n, null, null, 0L, null, 0, 0L, null, null, 16777210);
                    TextKt.c("", SizeKt.f(Modifier.Companion, 0.2F), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 54, 0, 131068);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
            // Reached for every classId not listed above. A wrong selector therefore renders this
            // body instead of failing.
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    TextStyle style = TextStyle.c(APFont.bodyLarge, APColor.paletteK, 0L, FontWeight.l, null, null, 0L, null, 0, 0L, null, null, 16777210);
                    TextKt.c("", SizeKt.f(Modifier.Companion, 0.3F), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 54, 0, 131068);
                } else {
                    composer.I();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Discards its first argument and stores only classId, so it behaves exactly like the
     * one-argument constructor.
     */
    public ComposableContentSwitch(int ignored, int classId) {
        this.classId = classId;
    }
}
