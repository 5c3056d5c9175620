/*
 * One Function2 class serving three composable calls chosen by mode: mode 0 renders
 * StoryNavigation for a StoriesState, mode 1 renders loading content from a ColorProvider, and any
 * other mode calls MediaInputSheetContentKt.f with a String. Content is stored as Object, so each
 * caller must pair its mode with the matching content type or the cast in invoke throws
 * ClassCastException.
 */
package finance.iris.autopilot.presentation.screens.trades.portfolioTraded.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.glance.unit.ColorProvider;

import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.state.StoriesState;
import finance.iris.autopilot.widgets.common.AppStateScreenKt;

import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSwitchLambda implements Function2 {
    // Selects which composable this shared lambda class invokes
    public final int mode;
    /**
     * Cast per mode in invoke: StoriesState for 0, ColorProvider for 1, String otherwise.
     */
    public final Object $content;
    public final int $flags;
    public final int $changed;

    public ComposableSwitchLambda(int flags, int changed, int mode, Object content) {
        this.mode = mode;
        this.$content = content;
        this.$flags = flags;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Only this branch sets the lowest bit of the stored flags before forwarding, so
                // changed 6 becomes 7; it unboxes changedArg but ignores its value, while the
                // other branches pass changedArg and both stored ints on unchanged.
                int changedFlags = RecomposeScopeImplKt.a(this.$changed | 1);
                StoriesKt.StoryNavigation((StoriesState) this.$content, this.$flags, composer, changedFlags);
                return Unit.a;
            case 1:
                return AppStateScreenKt.renderLoadingContent((ColorProvider) this.$content, this.$flags, this.$changed, (Composer) composerArg, (Integer) changedArg);
            default:
                // Reached by every mode except 0 and 1, including negative values.
                return MediaInputSheetContentKt.f((String) this.$content, this.$flags, this.$changed, (Composer) composerArg, (Integer) changedArg);
        }
    }
}
