/*
 * Function2 wrapper that re-invokes StoryPage with the six values captured at construction: the
 * story list, the StoriesState, the dismiss callback, the content and composable-content lambdas
 * and the header lambda. Every branch makes the same call with flags computed from the constant
 * 224257, and changedArg is only cast to Integer, so its value never affects the call. The list is
 * held by reference, so changes its owner makes after construction are seen on the next
 * invocation.
 */
package finance.iris.autopilot.presentation.screens.trades.portfolioTraded.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.state.StoriesState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class StoriesLambda implements Function2 {
    public final int mode;
    public final ComposableLambdaImpl $composableContent;
    /**
     * Four-argument content lambda, passed to StoryPage beside the ComposableLambdaImpl held in
     * $composableContent.
     */
    public final Function4 $content;
    public final Function3 $header;
    public final Function0 $onDismiss;
    public final StoriesState $state;
    public final ArrayList $stories;

    public StoriesLambda(ArrayList stories, StoriesState state, Function0 onDismiss, Function4 content, ComposableLambdaImpl composableContent, Function3 header, int changed, int mode) {
        this.mode = mode;
        this.$stories = stories;
        this.$state = state;
        this.$onDismiss = onDismiss;
        this.$content = content;
        this.$composableContent = composableContent;
        this.$header = header;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // A null or non-Integer changedArg fails at the cast above, before StoryPage runs.
                int changedFlags = RecomposeScopeImplKt.a(224257);
                StoriesKt.StoryPage(this.$stories, this.$state, this.$onDismiss, this.$content, this.$composableContent, this.$header, composer, changedFlags);
                return Unit.a;
            default:
                Composer defaultComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int defaultChangedFlags = RecomposeScopeImplKt.a(224257);
                // Identical to case 0, so any mode value renders the same page.
                StoriesKt.StoryPage(this.$stories, this.$state, this.$onDismiss, this.$content, this.$composableContent, this.$header, defaultComposer, defaultChangedFlags);
                return Unit.a;
        }
    }
}
