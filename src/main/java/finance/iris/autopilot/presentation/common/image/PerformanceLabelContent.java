/*
 * Supplies one of four pieces of content as a Composer-taking Kotlin function, chosen by mode.
 * Mode 0 re-runs CardLogoImageKt.CardLogo with spacing, mode 1 shows the top-performing-pilots
 * label, mode 2 the no-delays label, and every other mode the most-popular-pilots label. The three
 * label branches are identical apart from the string resource: each builds its style from
 * APFont.bodyLarge, APColor.textPrimary and FontWeight.n, and passes spacing into the text's
 * modifier.
 */
package finance.iris.autopilot.presentation.common.image;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;

import finance.iris.autopilot.presentation.theme.APColor;
import finance.iris.autopilot.presentation.theme.APFont;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PerformanceLabelContent implements Function2 {

    public final int mode;

    /**
     * Mode 0 uses this as the CardLogo argument, and the label modes pass it as the second numeric
     * argument to PaddingKt.j.
     */
    public final float spacing;

    /**
     * Always selects mode 0; the changed argument is not kept.
     */
    public PerformanceLabelContent(float spacing, int changed) {
        this.mode = 0;
        this.spacing = spacing;
    }

    /**
     * The byte parameter only tells this overload apart from the two-argument one. Any mode other
     * than 0, 1 or 2 gives the most-popular label, and 0 here also gives CardLogo.
     */
    public PerformanceLabelContent(float spacing, int mode, byte overload) {
        this.mode = mode;
        this.spacing = spacing;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Mode 0 ignores the Integer argument's value and uses a fixed flag constant.
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                CardLogoImageKt.CardLogo(this.spacing, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The incoming Integer is split into its lowest bit and a test of its two lowest
                // bits against 2. For an input of 2 this passes 0 and false; for 3 it passes 1 and
                // true. When composer.r returns false, the group is skipped and no text is
                // emitted.
                if (!composer.r(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    OpaqueKey key = ComposerKt.a;
                    // This resource is the only difference between the three label branches, so
                    // any change to style or padding must be made in all three.
                    String text = StringResources_androidKt.d(composer, finance.iris.autopilot.R.string.lbl_top_performing_pilots);
                    APFont.instance.getClass();
                    TextStyle textStyle = APFont.bodyLarge;
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.n;
                    APColor.instance.getClass();
                    TextStyle style = TextStyle.c(textStyle, APColor.textPrimary, 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null, 16777210);
                    Modifier.Companion companion = Modifier.Companion;
                    Dp.Companion dpCompanion = Dp.Companion;
                    TextKt.c(text, PaddingKt.j(companion, 0.0f, this.spacing, 0.0f, 8, 5), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131068);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.r(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    OpaqueKey key = ComposerKt.a;
                    String text = StringResources_androidKt.d(composer, finance.iris.autopilot.R.string.lbl_no_delays);
                    APFont.instance.getClass();
                    TextStyle textStyle = APFont.bodyLarge;
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.n;
                    APColor.instance.getClass();
                    TextStyle style = TextStyle.c(textStyle, APColor.textPrimary, 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null, 16777210);
                    Modifier.Companion companion = Modifier.Companion;
                    Dp.Companion dpCompanion = Dp.Companion;
                    TextKt.c(text, PaddingKt.j(companion, 0.0f, this.spacing, 0.0f, 8, 5), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131068);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.r(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    OpaqueKey key = ComposerKt.a;
                    // Reached for mode 3 and above, and also for negative modes.
                    String text = StringResources_androidKt.d(composer, finance.iris.autopilot.R.string.lbl_most_popular_pilots);
                    APFont.instance.getClass();
                    TextStyle textStyle = APFont.bodyLarge;
                    FontWeight.Companion.getClass();
                    FontWeight fontWeight = FontWeight.n;
                    APColor.instance.getClass();
                    TextStyle style = TextStyle.c(textStyle, APColor.textPrimary, 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null, 16777210);
                    Modifier.Companion companion = Modifier.Companion;
                    Dp.Companion dpCompanion = Dp.Companion;
                    TextKt.c(text, PaddingKt.j(companion, 0.0f, this.spacing, 0.0f, 8, 5), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131068);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
