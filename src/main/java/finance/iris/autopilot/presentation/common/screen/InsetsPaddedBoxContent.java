/*
 * Composable body that lays out a constraints-aware box padded by a combination of two window
 * inset sets read from the composer. The sheet content itself is handed to an
 * InsetsPaddedBoxInnerContent built from all eight captured values in the same order. The mutable
 * state objects given to the constructor are therefore shared between the creator of this object
 * and the inner content, which can read and write them. Compose calls invoke with the composer and
 * its changed flags, and on the skip path nothing is built.
 */
package finance.iris.autopilot.presentation.common.screen;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InsetsPaddedBoxContent implements Function2 {
    public final Density density;
    public final boolean expanded;
    public final State offsetState;
    public final Function0 onDismiss;
    public final MutableState visibleState;
    public final MutableFloatState heightState;
    public final MutableState contentState;
    public final Function2 content;

    /**
     * Every argument is stored as given, with no null checks, and the inner content receives the
     * very same state instances rather than copies.
     */
    public InsetsPaddedBoxContent(Density density, boolean expanded, State offsetState, Function0 onDismiss,
            MutableState visibleState, MutableFloatState heightState, MutableState contentState, Function2 content) {
        this.density = density;
        this.expanded = expanded;
        this.offsetState = offsetState;
        this.onDismiss = onDismiss;
        this.visibleState = visibleState;
        this.heightState = heightState;
        this.contentState = contentState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // The composer gets bit 0 of changed and whether the low two bits differ from 2: changed =
        // 2 passes 0 and false, changed = 3 passes 1 and true; only a true answer builds the box.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a;
            // The padding chain starts from the bare Modifier companion, so no modifier from a
            // caller reaches the box.
            Modifier.Companion modifier = Modifier.Companion;
            int insetsValue = WindowInsets.a;
            // box padded by the union of both window insets
            BoxWithConstraintsKt.a(WindowInsetsPadding_androidKt.e(WindowInsetsPaddingKt.b(modifier,
                    WindowInsetsKt.g(WindowInsets_androidKt.c(composer), WindowInsets_androidKt.b(composer)))), null,
                    false, ComposableLambdaKt.c(919400999, composer, new InsetsPaddedBoxInnerContent(this.density,
                            expanded, offsetState, onDismiss, visibleState, heightState, contentState, content)),
                    composer, 3072, 6);
        } else {
            // On this path the captured state is not read and no new inner content object is
            // created.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
