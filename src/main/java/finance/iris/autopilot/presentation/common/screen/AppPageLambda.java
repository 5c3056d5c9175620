/*
 * Holds every argument of an AppPage call, including the page content, the bottom bar, the actions
 * and the two system bar modes, so the page can be composed later through Function2. invoke
 * forwards all fields in the constructor's parameter order, with the Composer, the two updated
 * changed masks and the default mask added at the end. The fields are declared in a different
 * order from the constructor parameters, which does not matter because every access is by name.
 */
package finance.iris.autopilot.presentation.common.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.presentation.common.systemController.SystemBarMode;
import finance.iris.autopilot.sdk.mobile.api.ScreenName;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppPageLambda implements Function2 {
    public final Modifier modifier;
    public final ScreenName screenName;
    public final SystemBarMode statusBarMode;
    public final SystemBarMode navigationBarMode;
    public final Function3 content;
    public final long backgroundColor;
    public final Function2 bottomBar;
    public final boolean showTopBar;
    public final boolean showBackButton;
    public final AppPageTitle appPageTitle;
    public final boolean scrollable;
    public final Function2 actions;
    public final int changed;
    public final int changed1;
    /**
     * Passed to AppPage exactly as captured, with no updateChangedFlags step, unlike the two
     * changed masks.
     */
    public final int defaults;

    /**
     * Parameters are copied one-for-one into fields of the same name. Each value is kept unaltered
     * until invoke runs.
     */
    public AppPageLambda(Modifier modifier, ScreenName screenName, SystemBarMode statusBarMode, SystemBarMode navigationBarMode, boolean showTopBar, boolean showBackButton, AppPageTitle appPageTitle, Function2 actions, boolean scrollable, Function3 content, long backgroundColor, Function2 bottomBar, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.screenName = screenName;
        this.statusBarMode = statusBarMode;
        this.navigationBarMode = navigationBarMode;
        this.showTopBar = showTopBar;
        this.showBackButton = showBackButton;
        this.appPageTitle = appPageTitle;
        this.actions = actions;
        this.scrollable = scrollable;
        this.content = content;
        this.backgroundColor = backgroundColor;
        this.bottomBar = bottomBar;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).getClass();
        // The low bit of changed is forced on before updating. For example, 4 becomes 5 and 5
        // stays 5.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second mask is updated without the low bit being forced.
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // AppPage receives the captured fields in constructor order: the Composer follows
        // bottomBar, then the two updated masks, then defaults.
        AppPageKt.AppPage(this.modifier, this.screenName, this.statusBarMode, this.navigationBarMode, this.showTopBar, this.showBackButton, this.appPageTitle, this.actions, this.scrollable, this.content, this.backgroundColor, this.bottomBar, (Composer) composerObject, updatedChanged, updatedChanged1, this.defaults);
        return Unit.INSTANCE;
    }
}
