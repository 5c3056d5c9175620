/*
 * Implements two callbacks in one Function2, chosen by the class id, that both work on the same
 * percentState. Id 0 takes two boxed floats and hands the first, truncated to an int, to
 * percentState. Any other id composes a small badge: it builds a modifier chain and a BoxKt
 * measure policy, drives the composer through a fixed sequence of node calls with Updater, then
 * passes the state's current int as text to TextKt.
 */
package finance.iris.autopilot.presentation.screens.home.composable;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import finance.iris.autopilot.presentation.theme.APColor;
import finance.iris.autopilot.presentation.theme.APFont;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CountBadgeLambda implements Function2 {
	// 0 stores a float value into the state, otherwise renders the badge
	public final int $classId;
	public final MutableIntState percentState;

	public CountBadgeLambda(MutableIntState percentState, int classId) {
		this.$classId = classId;
		this.percentState = percentState;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		switch ($classId) {
            
			case 0: {
            {
                // The int cast truncates toward zero, so 7.9 becomes 7 and −0.5 becomes 0; a first
                // argument that is not a Float fails with ClassCastException.
                float secondsLeft = (float) ((Float) first).floatValue();
                ((Float) second).floatValue();
                this.percentState.i((int) secondsLeft);
                return Unit.INSTANCE;
            }
        }
			default: {
            {
                Composer $composer = (Composer) first;
                int $default = (Integer) second;
                // Two values are derived from the flags: bit 0, and whether the low two bits
                // differ from 2. Flags 2 give (0, false) and flags 3 give (1, true). When the call
                // returns false, the else branch below runs instead of the badge.
                if ($composer.r($default & 1, ($default & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Each modifier call wraps the previous result, so the ClipKt, BackgroundKt
                    // and PaddingKt steps, with padding values 6 and 1, must stay in this order.
                    Modifier modifier = ClipKt.a(modifierCompanion, RoundedCornerShapeKt.a);
                    APColor.INSTANCE.getClass();
                    modifier = BackgroundKt.b(modifier, APColor.paletteUpperA0, RectangleShapeKt.a);
                    Dp.Companion dpCompanion = Dp.Companion;
                    modifier = PaddingKt.g(6, 1, modifier);
                    Alignment.Companion.getClass();
                    MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.b, false);
                    // Long.hashCode folds the high and low halves together with XOR: a value of
                    // 0x1_00000002 hashes to 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode($composer.n());
                    PersistentCompositionLocalMap localMap = $composer.p();
                    Modifier materializedModifier = ComposedModifierKt.c($composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                    // If ComposablesKt.c() returns, throw null raises a NullPointerException, so
                    // no code after this check runs when the result is null.
                    if ($composer.k() == null) {
                        ComposablesKt.c();
                        throw null;
                    }
                    $composer.F();
                    if ($composer.g()) {
                        $composer.H(factory);
                    } else {
                        $composer.q();
                    }
                    // The five Updater calls each pair one value (measure policy, local map, key
                    // hash, none, materialized modifier) with a ComposeUiNode.Companion member, in
                    // this order.
                    Updater.d($composer, measurePolicy, ComposeUiNode.Companion.g);
                    Updater.d($composer, localMap, ComposeUiNode.Companion.f);
                    Updater.a($composer, compositeKeyHash, ComposeUiNode.Companion.j);
                    Updater.c($composer, ComposeUiNode.Companion.k);
                    Updater.d($composer, materializedModifier, ComposeUiNode.Companion.d);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // String.valueOf gives the decimal text of the int, so 12 becomes "12" and −3
                    // becomes "-3".
                    String countText = String.valueOf(this.percentState.g());
                    APFont.INSTANCE.getClass();
                    TextStyle labelStyle = APFont.labelMedium;
                    Color.Companion.getClass();
                    long textColor = Color.g;
                    long fontSize = TextUnitKt.e(10);
                    FontWeight.Companion.getClass();
                    // The style is derived from APFont.labelMedium with the chosen color, a font
                    // size built from 10 and FontWeight.l. The integer literals around it are
                    // passed through unchanged.
                    TextKt.c(countText, modifierCompanion, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyle.c(labelStyle, textColor, fontSize, FontWeight.l, null, null, 0L, null, 0, 0L, null, null, 16777208),
                            $composer, 48, 0, 131068);
                    $composer.t();
                } else {
                    // Reached only when the check at the top of this branch returns false; no
                    // badge content is composed then.
                    $composer.I();
                }

                return Unit.INSTANCE;
            }
        }
		}
	}

}
