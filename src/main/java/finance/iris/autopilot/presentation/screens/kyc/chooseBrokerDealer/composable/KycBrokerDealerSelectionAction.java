package finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Click action for the broker sheet. It reports one resolved string and then closes via onDone.
 */
public final /* synthetic */ class KycBrokerDealerSelectionAction implements Function0 {
    public final /* synthetic */ MutableState brokerState;
    public final /* synthetic */ Function1 onBrokerSelected;
    public final /* synthetic */ MutableState otherState;
    public final /* synthetic */ Function0 onDone;

    public KycBrokerDealerSelectionAction(final Function1 onBrokerSelected, final Function0 onDone, final MutableState brokerState, final MutableState otherState) {
        this.onBrokerSelected = onBrokerSelected;
        this.onDone = onDone;
        this.brokerState = brokerState;
        this.otherState = otherState;
    }

    /**
     * onBrokerSelected always runs before onDone, so the selection is delivered before the sheet
     * is dismissed.
     */
    public final Object invoke() {
        // Reads the bottom sheet constant, which initialises its file class
        final float bottomSheetOffset = KycChooseBrokerDealerBottomSheetKt.negativeOffset;
        // Kept as the reported value when either StringsKt.x test on brokerState against "N/A" or
        // "None" holds.
        String s = "N/A";
        if (!StringsKt.x((String)this.brokerState.getValue(), "N/A", true) && !StringsKt.x((String)this.brokerState.getValue(), "None", true)) {
            // The branch depends on brokerState. When brokerState is not "Other", its value is
            // reported; otherwise the typed otherState value is reported.
            if (!StringsKt.x((String)this.brokerState.getValue(), "Other", true)) {
                s = (String)this.brokerState.getValue();
            }
            else {
                s = (String)this.otherState.getValue();
                // A null otherState value is reported as an empty string, so onBrokerSelected
                // never receives null from this branch.
                if (s == null) {
                    s = "";
                }
            }
        }
        this.onBrokerSelected.invoke(s);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
