/*
 * Wraps an AppPageTitleContent call for one title as a Function2, in one of two kinds. Kind 0
 * decides from the caller's changed int whether to draw or skip. Kind 1 always draws, with fixed
 * flags.
 */
package finance.iris.autopilot.presentation.common.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppPageTitleLambda implements Function2 {
    public final int kind;
    public final AppPageTitle title;

    /**
     * The one-argument constructor gives kind 0. Adding any int argument selects kind 1 instead.
     */
    public AppPageTitleLambda(AppPageTitle title) {
        this.kind = 0;
        this.title = title;
    }

    public AppPageTitleLambda(AppPageTitle title, int flags) {
        this.kind = 1;
        this.title = title;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        AppPageTitle appPageTitle = this.title;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedObject).intValue();
                // shouldExecute gets whether the low two bits differ from 2, and the low bit. For
                // example, 2 gives (false, 0) and leads to skipToGroupEnd, while 3 gives (true,
                // 1).
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    AppPageKt.AppPageTitleContent(appPageTitle, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            // Reached only for kind 1. The changed argument is null-checked and then replaced by
            // updateChangedFlags(1).
            default:
                Composer composer2 = (Composer) composerObject;
                ((Number) changedObject).getClass();
                AppPageKt.AppPageTitleContent(appPageTitle, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
