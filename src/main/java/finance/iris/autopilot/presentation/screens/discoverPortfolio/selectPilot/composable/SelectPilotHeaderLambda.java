/*
 * Re-runs the SelectPilotHeader composable with the same seven inputs it was built with. Compose
 * can call it again as a Function2 of a Composer and an int whenever that header needs to redraw.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectPilotHeaderLambda implements Function2 {
    /**
     * The three flags, two callbacks, modifier and page option are passed on unchanged, and in
     * this order, on every run.
     */
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final boolean tertiaryFlag;
    public final Function1 onSelect;
    public final Function0 onClick;
    public final Modifier modifier;
    public final DiscoverPageOption pageOption;

    public SelectPilotHeaderLambda(boolean primaryFlag, boolean secondaryFlag, boolean tertiaryFlag, Function1 onSelect, Function0 onClick, Modifier modifier, DiscoverPageOption pageOption, int changedFlags) {
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.tertiaryFlag = tertiaryFlag;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.modifier = modifier;
        this.pageOption = pageOption;
    }

    /**
     * Casts the first argument to Composer and does not read the second. The changed mask it
     * passes on is always updateChangedFlags(385), not a value supplied by the caller.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = RecomposeScopeImplKt.updateChangedFlags(385);
        SelectPilotHeaderKt.SelectPilotHeader(this.primaryFlag, this.secondaryFlag, this.tertiaryFlag, this.onSelect, this.onClick, this.modifier, this.pageOption, composer, changed);
        return Unit.INSTANCE;
    }
}
