/*
 * Acts as the restart lambda for two hood mode composables. Compose calls invoke with a composer
 * and a changed mask, and the stored UI state and event callback are passed back into the chosen
 * composable. Selector 0 picks HoodMoreDetailContent and any other value picks
 * HoodAdditionalInformationContent.
 */
package hood.notice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.notice.hoodMode.learnMore.composable.HoodMoreDetailContentKt;
import finance.iris.autopilot.presentation.screens.notice.hoodMode.moreDetail.composable.HoodAdditionalInformationContentKt;
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.state.HoodMoreDetailUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restarts one of the hood mode detail composables when its scope recomposes.
public final class HoodMoreDetailContent implements Function2 {
    public final int type;
    public final HoodMoreDetailUiState uiState;
    public final Function1 onEvent;

    public HoodMoreDetailContent(HoodMoreDetailUiState uiState, Function1 onEvent, int changed, int type) {
        this.type = type;
        this.uiState = uiState;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast requires Compose to pass a Composer as the first argument, otherwise
        // ClassCastException is thrown.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.type) {
            case 0:
                // The flag value 9 is fixed, so the dirty mask does not depend on changedArg and
                // is the same on every restart.
                int dirty = RecomposeScopeImplKt.updateChangedFlags(9);
                HoodMoreDetailContentKt.HoodMoreDetailContent(this.uiState, this.onEvent, composer, dirty);
                // Function2 must return an Object, so Unit.INSTANCE stands for the composable's
                // empty result.
                return Unit.INSTANCE;
            default:
                int dirty2 = RecomposeScopeImplKt.updateChangedFlags(9);
                HoodAdditionalInformationContentKt.HoodAdditionalInformationContent(this.uiState, this.onEvent, composer, dirty2);
                return Unit.INSTANCE;
        }
    }
}
