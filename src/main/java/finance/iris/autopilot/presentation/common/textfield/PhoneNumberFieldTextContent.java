/*
 * Composable lambda with two text renderings chosen by the mode given to the constructor, both
 * drawn with Material Text. Mode 0 shows the phone_number string as a label whose color is derived
 * from the stored style. Any other mode shows a fixed six-asterisk mask in APColor.MASKED_TEXT
 * with the stored style. Each branch first checks with the composer and skips the group when told
 * to.
 */
package finance.iris.autopilot.presentation.common.textfield;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import finance.iris.autopilot.presentation.theme.APColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.json.Json;

public final class PhoneNumberFieldTextContent implements Function2 {
    /**
     * Supplied by the caller rather than by separate constructors; 0 gives the label, every other
     * value gives the mask.
     */
    public final int mode;
    public final TextStyle style;

    public PhoneNumberFieldTextContent(TextStyle style, int mode) {
        this.mode = mode;
        this.style = style;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    Json json = IntlPhoneNumberFieldKt.json;
                    // For changed = 2 the composer is asked with 0 and false; a false answer skips
                    // the label entirely.
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey opaqueKey = ComposerKt.a;
                        String label = StringResources_androidKt.d(composer,
                                finance.iris.autopilot.R.string.phone_number);
                        // The derived style starts from this stored style, so only its color
                        // changes, keeping alpha 0.3 of the style's own color.
                        TextStyle style = this.style;
                        // phone number label at 30% of the style's color
                        TextKt.c(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                TextStyle.c(style, Color.c(0.3F, style.d()), 0L, null, null, null, 0L, null, 0, 0L,
                                        null, null, 16777214),
                                composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // Same skip check as mode 0; the mask text never depends on input, only on the
                    // stored style and the masked color.
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey opaqueKey = ComposerKt.a;
                        TextKt.c("******", null, APColor.MASKED_TEXT, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, this.style, composer, 6, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
