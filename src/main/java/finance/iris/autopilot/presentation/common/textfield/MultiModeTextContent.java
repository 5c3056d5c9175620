/*
 * Composable lambda with three modes, each fixed by its own constructor. Mode 0 forwards a back
 * callback, modifier, enabled flag and color to KeyboardAwareBackHandlerKt.BackHandler. Mode 1
 * forwards a TypedItem and TextStyle to TypewriterAnimation. Mode 2 forwards a RowScope and
 * BlockAttachment to PdfAttachmentBlockKt.d. The two Object fields are reused across modes, so
 * invoke must cast them according to mode.
 */
package finance.iris.autopilot.presentation.common.textfield;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import finance.iris.autopilot.presentation.common.typewriter.TypewriterAnimationKt;
import finance.iris.autopilot.presentation.common.typewriter.helper.TypedItem;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.survey.block.PdfAttachmentBlockKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultiModeTextContent implements Function2 {
    /**
     * 0, 1 or 2 depending on the constructor used; any value other than 0 or 1 takes the
     * attachment branch.
     */
    public final int mode;
    /**
     * Holds the back callback in mode 0, the typed item in mode 1 and the row scope in mode 2.
     */
    public final Object primaryArgument;
    /**
     * Holds the modifier in mode 0, the text style in mode 1 and the attachment in mode 2.
     */
    public final Object secondaryArgument;
    public final long color;
    public final boolean enabled;
    public final int changed;

    public MultiModeTextContent(RowScope primaryArgument, BlockAttachment secondaryArgument, long color,
            boolean enabled, int changed) {
        mode = 2;
        this.primaryArgument = primaryArgument;
        this.secondaryArgument = secondaryArgument;
        this.color = color;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.mode) {
            case 0:
                {
                    Function0 onBack = (Function0) this.primaryArgument;
                    Modifier modifier = (Modifier) this.secondaryArgument;
                    Composer composer = (Composer) o;
                    // Modes 0 and 1 ignore the second invoke argument and send the stored changed
                    // with bit 0 set, e.g. 2 becomes 3.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    KeyboardAwareBackHandlerKt.BackHandler(onBack, enabled, this.color, modifier, composer,
                            updatedChanged);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    TypedItem item = (TypedItem) this.primaryArgument;
                    TextStyle style = (TextStyle) this.secondaryArgument;
                    Composer composer = (Composer) o;
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    TypewriterAnimationKt.TypewriterAnimation(item, enabled, style, this.color, composer,
                            updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    RowScope rowScope = (RowScope) this.primaryArgument;
                    BlockAttachment attachment = (BlockAttachment) this.secondaryArgument;
                    Composer composer = (Composer) o;
                    // Only this mode reads the caller's flags; it passes the stored changed
                    // unaltered and returns the callee's result rather than Unit.
                    int composerChanged = (Integer) o1;
                    return PdfAttachmentBlockKt.d(rowScope, attachment, this.color, enabled, changed, composer,
                            composerChanged);
                }
        }
    }

    /**
     * Pairs a TypedItem with a TextStyle so that invoke takes the typewriter branch.
     */
    public MultiModeTextContent(TypedItem primaryArgument, boolean enabled, TextStyle secondaryArgument, long color,
            int changed) {
        mode = 1;
        this.primaryArgument = primaryArgument;
        this.enabled = enabled;
        this.secondaryArgument = secondaryArgument;
        this.color = color;
        this.changed = changed;
    }

    /**
     * Pairs a back callback with a Modifier so that invoke takes the back handler branch.
     */
    public MultiModeTextContent(Function0 primaryArgument, boolean enabled, long color, Modifier secondaryArgument,
            int changed) {
        mode = 0;
        this.primaryArgument = primaryArgument;
        this.enabled = enabled;
        this.color = color;
        this.secondaryArgument = secondaryArgument;
        this.changed = changed;
    }
}
