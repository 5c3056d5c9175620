/*
 * Composable lambda with two modes chosen by its constructor, both carrying two colors, a
 * modifier, an enabled flag and Compose flag values. Mode 0 holds a click callback and forwards to
 * KeyboardAwareBackHandlerKt.DebouncedTouchTarget. Mode 1 holds OGTagData and forwards to
 * SocialLinkContent. Because payload is typed Object, invoke casts it by mode, and each branch
 * ignores the second invoke argument.
 */
package finance.iris.autopilot.presentation.common.textfield;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.domain.base.models.investorUpdate.OGTagData;
import finance.iris.autopilot.presentation.screens.investorUpdate.detail.composable.SocialLinkContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackHandlerOrSocialLinkContent implements Function2 {
    /**
     * 0 from the callback constructor, 1 from the OGTagData one; anything but 0 goes to the social
     * link branch.
     */
    public final int mode;
    public final long firstColor;
    public final Modifier modifier;
    public final long secondColor;
    public final boolean enabled;
    public final Object payload;
    public final int changed;
    public final int defaults;

    public BackHandlerOrSocialLinkContent(long firstColor, Modifier modifier, long secondColor, boolean enabled,
            Function0 payload, int changed, int defaults) {
        mode = 0;
        this.firstColor = firstColor;
        this.modifier = modifier;
        this.secondColor = secondColor;
        this.enabled = enabled;
        this.payload = payload;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.mode) {
            case 0:
                {
                    Function0 onClick = (Function0) this.payload;
                    Composer composer = (Composer) o;
                    // Bit 0 is forced on before updateChangedFlags, e.g. stored 8 becomes 9, while
                    // defaults is passed through unchanged.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    KeyboardAwareBackHandlerKt.DebouncedTouchTarget(firstColor, this.modifier, secondColor, enabled,
                            onClick, composer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    OGTagData ogTagData = (OGTagData) this.payload;
                    Composer composer = (Composer) o;
                    // Same flag handling as mode 0, but the callee takes the colors in a different
                    // position: enabled and modifier come first, then firstColor and secondColor.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    SocialLinkContentKt.SocialLinkContent(ogTagData, enabled, this.modifier, firstColor, secondColor,
                            composer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Parameters are ordered as SocialLinkContent expects them, not as the first constructor
     * orders them; both fill every field.
     */
    public BackHandlerOrSocialLinkContent(OGTagData payload, boolean enabled, Modifier modifier, long firstColor,
            long secondColor, int changed, int defaults) {
        mode = 1;
        this.payload = payload;
        this.enabled = enabled;
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.changed = changed;
        this.defaults = defaults;
    }
}
