/*
 * Replays the filterButton composable with a captured title, index, color, click and filter
 * callbacks, progress value, animation phase and change callback. The stored flags are forwarded
 * as the final argument, after a fixed change mask, and invoke returns Unit.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.entity.FilterButtonAnimationPhase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DiscoverTopPerformersLambda implements Function2 {

    public final String title;
    public final int index;
    public final long color;
    public final Function0 onClick;
    public final float progress;
    public final FilterButtonAnimationPhase animationPhase;
    public final Function0 onFilter;
    public final Function1 onChange;
    /**
     * Passed as the last argument of filterButton, after the recomputed change mask.
     */
    public final int flags;

    public DiscoverTopPerformersLambda(String title, int index, long color, Function0<Unit> onClick,
                                       float progress, FilterButtonAnimationPhase animationPhase, Function0<Unit> onFilter,
                                       Function1 onChange, int changed, int flags) {
        this.title = title;
        this.index = index;
        this.color = color;
        this.onClick = onClick;
        this.progress = progress;
        this.animationPhase = animationPhase;
        this.onFilter = onFilter;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        // param2 only has to be non-null here; a null throws NullPointerException.
        param2.getClass();
        // The change mask is the constant 385 put through updateChangedFlags rather than a stored
        // value.
        int i = RecomposeScopeImplKt.updateChangedFlags(385);
        DiscoverTopPerformersKt.filterButton(title, index, color, onClick, progress, animationPhase, onFilter, onChange, composer, i, flags);
        return Unit.INSTANCE;
    }

}
