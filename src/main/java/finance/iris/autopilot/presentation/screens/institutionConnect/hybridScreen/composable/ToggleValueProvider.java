/*
 * Returns a value computed from two flags fixed at construction, with mode choosing between a
 * float ladder and z4.a.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import app.datastore.z4;

import kotlin.jvm.functions.Function0;

public final class ToggleValueProvider implements Function0 {
    /**
     * Mode 0 selects the float result; every other mode goes to the default branch.
     */
    public final int mode;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public ToggleValueProvider(int mode, boolean primaryFlag, boolean secondaryFlag) {
        this.mode = mode;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // primaryFlag takes precedence: (true, any) gives 1.0, (false, true) gives 0.5,
                // and (false, false) gives 0.0.
                return Float.valueOf(this.primaryFlag ? 1.0f : this.secondaryFlag ? 0.5f : 0.0f);
            default:
                // Passes both flags to z4.a in constructor order.
                return z4.a(this.primaryFlag, this.secondaryFlag);
        }
    }
}
