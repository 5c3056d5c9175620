/*
 * Wraps two small composable calls as a Function2 selected by a kind tag, each driven by a text
 * string and an enabled flag. Kind 0 draws the text as a card title tagged "APCard_title" and
 * picks its color from enabled. Kind 1 delegates to AnimatedValueText. The two constructors differ
 * only in parameter types and order, and that difference decides which kind a caller gets.
 */
package finance.iris.autopilot.presentation.common.screen;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.PortfolioOptionsContentKt;
import finance.iris.autopilot.presentation.theme.APColor;
import finance.iris.autopilot.presentation.theme.APFont;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class APCardTitleLambda implements Function2 {
    public final int kind;
    public final String text;
    public final boolean enabled;

    /**
     * The leading int picks this kind-1 overload. Note that text comes before enabled here, the
     * reverse of the other constructor.
     */
    public APCardTitleLambda(int flags, String text, boolean enabled) {
        this.kind = 1;
        this.text = text;
        this.enabled = enabled;
    }

    /**
     * Kind-0 overload with enabled first. It is told apart from the other constructor only by its
     * parameter list.
     */
    public APCardTitleLambda(boolean enabled, String text) {
        this.kind = 0;
        this.enabled = enabled;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        boolean enabled = this.enabled;
        String text = this.text;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedObject).intValue();
                // The condition is built from the caller's int. For example, 2 yields (0, false)
                // and 3 yields (1, true). When it fails, the else branch calls composer.I instead
                // of drawing.
                if (composer.r(1 & intValue, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a;
                    APFont.INSTANCE.getClass();
                    TextStyle textStyle = APFont.bodyMedium;
                    FontWeight.b.getClass();
                    FontWeight fontWeight = FontWeight.n;
                    APColor.INSTANCE.getClass();
                    // The color is APColor.paletteF when enabled is true and paletteP when it is
                    // false. The style comes from passing APFont.bodyMedium, APColor.paletteN and
                    // the font weight into TextStyle.c.
                    TextKt.c(text, TestTagKt.testTag(Modifier.Companion, "APCard_title"), enabled ? APColor.paletteF : APColor.paletteP, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.c(textStyle, APColor.paletteN, 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null, 16777210), composer, 48, 0, 131064);
                    break;
                } else {
                    composer.I();
                    break;
                }
            // Any kind other than 0 lands here, and the constructors only produce 1.
            default:
                Composer composer2 = (Composer) composerObject;
                ((Number) changedObject).getClass();
                // AnimatedValueText takes the flags and the Composer before text and enabled, so
                // the argument order differs from kind 0.
                PortfolioOptionsContentKt.AnimatedValueText(RecomposeScopeImplKt.updateChangedFlags(1), composer2, text, enabled);
                break;
        }
        return Unit.INSTANCE;
    }
}
