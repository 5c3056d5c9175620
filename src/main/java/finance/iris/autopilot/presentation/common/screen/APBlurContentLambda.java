/*
 * Defers a call to APBlurContent with a fixed color, background color, blur radius, alpha and
 * content lambda, so it can run later as a Function2 with a Composer. invoke passes the captured
 * values straight through and returns Unit.
 */
package finance.iris.autopilot.presentation.common.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class APBlurContentLambda implements Function2 {
    public final long color;
    public final long backgroundColor;
    public final float blurRadius;
    public final float alpha;
    /**
     * The content lambda is stored as given and handed to APBlurContent each time invoke runs.
     */
    public final ComposableLambdaImpl content;

    public APBlurContentLambda(long color, long backgroundColor, float blurRadius, float alpha, ComposableLambdaImpl content, int flags) {
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.blurRadius = blurRadius;
        this.alpha = alpha;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).getClass();
        // The flags come from the constant 24577, not from the caller's changed value, so every
        // invocation passes the same flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
        APBlurContentKt.APBlurContent(this.color, this.backgroundColor, this.blurRadius, this.alpha, this.content, (Composer) composerObject, changed);
        return Unit.INSTANCE;
    }
}
