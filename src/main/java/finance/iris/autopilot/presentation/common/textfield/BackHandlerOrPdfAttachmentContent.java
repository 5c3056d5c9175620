/*
 * Composable lambda with two modes fixed by whichever constructor built it. Mode 0, from a click
 * callback, forwards to KeyboardAwareBackHandlerKt.DebouncedClickable. Mode 1, from a
 * BlockAttachment, forwards to PdfAttachmentBlockKt.c. Both modes share one set of fields, and
 * payload holds either the callback or the attachment, so invoke casts it according to mode.
 */
package finance.iris.autopilot.presentation.common.textfield;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.survey.block.PdfAttachmentBlockKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackHandlerOrPdfAttachmentContent implements Function2 {
    /**
     * Set only by the constructors to 0 or 1; any value other than 0 takes the attachment branch.
     */
    public final int mode;
    public final long color;
    public final Modifier modifier;
    public final boolean enabled;
    public final Object payload;
    public final int changed;
    public final int defaults;

    public BackHandlerOrPdfAttachmentContent(long color, Modifier modifier, boolean enabled, Function0 payload,
            int changed, int defaults) {
        mode = 0;
        this.color = color;
        this.modifier = modifier;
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
                    // Mode 0 ignores the second invoke argument and sends the stored changed with
                    // bit 0 set, so 4 becomes 5 before updateChangedFlags.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    KeyboardAwareBackHandlerKt.DebouncedClickable(color, this.modifier, enabled, onClick, composer,
                            updatedChanged, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    BlockAttachment attachment = (BlockAttachment) this.payload;
                    Composer composer = (Composer) o;
                    int composerChanged = (Integer) o1;
                    // Unlike mode 0, this branch passes the stored changed unaltered plus the
                    // caller's flags, and returns whatever PdfAttachmentBlockKt.c returns instead
                    // of Unit.
                    return PdfAttachmentBlockKt.c(attachment, enabled, this.modifier, color, changed, defaults,
                            composer, composerChanged);
                }
        }
    }

    /**
     * The parameter order differs from the first constructor's, but every field is assigned here
     * too, so invoke sees the same layout.
     */
    public BackHandlerOrPdfAttachmentContent(BlockAttachment payload, boolean enabled, Modifier modifier, long color,
            int changed, int defaults) {
        mode = 1;
        this.payload = payload;
        this.enabled = enabled;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }
}
