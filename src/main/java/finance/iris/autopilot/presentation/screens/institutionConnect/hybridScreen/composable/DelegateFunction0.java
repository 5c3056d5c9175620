/*
 * Turns one zero-argument supplier into one of several derived values, chosen by an integer code
 * fixed at construction. Every invoke calls the wrapped function again, when it exists, and casts
 * its result, so nothing is cached. The supplier must return the type its case expects or a
 * ClassCastException follows.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable;

import finance.iris.autopilot.common.ValidationNullKt;
import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebViewState;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.login.LoginBaseStep;
import finance.iris.autopilot.utils.domainHelper.BrokerNameKt;
import finance.iris.autopilot.utils.domainHelper.InstitutionDisplay;
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegateFunction0 implements Function0 {
    /**
     * Selects the branch in invoke. Codes 5 to 12 and any other unlisted value take the default
     * branch.
     */
    public final int switchingField;
    public final Function0 function;

    public DelegateFunction0(int i, Function0 function0) {
        this.switchingField = i;
        this.function = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                return (BrokerName) ((WebViewState) this.function.invoke()).currentInstitution.value;
            case 1:
                // Returns the name() string of the current institution rather than the institution
                // object itself.
                return ((WebViewState) this.function.invoke()).currentInstitution.value.name();
            case 2:
                return ((LoginBaseStep) this.function.invoke()).getScreenName();
            case 3: {
                InstitutionDisplay institutionDisplay = (InstitutionDisplay) this.function.invoke();
                // A null display hands null to orEmpty instead of failing on the field read.
                return ValidationNullKt.orEmpty(institutionDisplay != null ? institutionDisplay.signUpTitle : null);
            }
            case 4: {
                InstitutionDisplay institutionDisplay2 = BrokerNameKt.getInstitutionDisplay((BrokerName) this.function.invoke());
                InstitutionPalette palette = institutionDisplay2 != null ? institutionDisplay2.palette : null;
                // Falls back to defaultPalette when either the display lookup or its palette is
                // null.
                return palette == null ? InstitutionPalette.defaultPalette : palette;
            }
            case 13: {
                // This variant is created with an optional callback
                Function0 function0 = this.function;
                // Only code 13 accepts a null function. The default branch calls it without a
                // check.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            default:
                this.function.invoke();
                return Unit.INSTANCE;
        }
    }
}
