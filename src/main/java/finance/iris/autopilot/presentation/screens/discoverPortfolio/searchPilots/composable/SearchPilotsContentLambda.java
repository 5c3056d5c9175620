/*
 * Renders one of three small composables, chosen by mode, from a shared set of label, flag, click
 * callback and integer value. The first constructor fixes mode 3, so the default branch draws a
 * CategoryCapsule. The last fixes mode 0 for AddMoreButton, and the middle one lets the caller
 * pick the mode.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.InstitutionConnectInfoViewKt;
import finance.iris.autopilot.presentation.screens.teamDetail.composable.CategoryCapsuleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchPilotsContentLambda implements Function2 {
    // Selects which composable is rendered: 0 add-more button, 1 and 2 institution info view, otherwise category capsule
    public final int mode;
    public final String label;
    public final boolean flag;
    public final Function0 onClick;
    /**
     * Meaning depends on mode: for 0 and the default branch it is the change mask of the rendered
     * composable, while modes 1 and 2 pass it as an ordinary argument to
     * InstitutionConnectInfoView.
     */
    public final int value;

    public SearchPilotsContentLambda(String label, boolean flag, Function0 onClick, int value) {
        this.mode = 3;
        this.label = label;
        this.flag = flag;
        this.onClick = onClick;
        this.value = value;
    }

    public SearchPilotsContentLambda(boolean flag, int value, String label, Function0 onClick, int changed, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.value = value;
        this.label = label;
        this.onClick = onClick;
    }

    public SearchPilotsContentLambda(boolean flag, Function0 onClick, String label, int value) {
        this.mode = 0;
        this.flag = flag;
        this.onClick = onClick;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (this.mode) {
            case 0:
                // AddMoreButton and CategoryCapsule take the mask first and the composer second,
                // then label, onClick and flag; a value of 4 becomes mask 5 here.
                AddMoreButtonKt.AddMoreButton(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.label, this.onClick, this.flag);
                return Unit.INSTANCE;
            case 1:
                // The mask is built from 1 alone, so the force bit is set without any saved
                // parameter bits.
                InstitutionConnectInfoViewKt.InstitutionConnectInfoView(this.flag, this.value, this.label, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                InstitutionConnectInfoViewKt.InstitutionConnectInfoView(this.flag, this.value, this.label, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                CategoryCapsuleKt.CategoryCapsule(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.label, this.onClick, this.flag);
                return Unit.INSTANCE;
        }
    }
}
