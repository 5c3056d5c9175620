package finance.iris.autopilot.presentation.background.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Action 0 sends the string to onError, and any other code sends it to onReadJson.
 */
public final class StateEventForwarder implements Function1 {
    public final InstitutionRefreshUsingWebViewUseCase.StateEventBridge bridge;
    public final int action;

    public StateEventForwarder(InstitutionRefreshUsingWebViewUseCase.StateEventBridge stateEventBridge, int i) {
        this.action = i;
        this.bridge = stateEventBridge;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        InstitutionRefreshUsingWebViewUseCase.StateEventBridge stateEventBridge = this.bridge;
        // The argument is cast unchecked, so a non-String throws ClassCastException. A null passes
        // through to the bridge.
        String str = (String) obj;
        switch (i) {
            case 0:
                stateEventBridge.onError(str);
                return Unit.INSTANCE;
            default:
                stateEventBridge.onReadJson(str);
                return Unit.INSTANCE;
        }
    }
}
