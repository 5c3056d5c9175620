/*
 * Adapts a StateEventBridge to a one-argument Kotlin callback that takes a String. Selector 0
 * routes the string to onError, and any other value routes it to onReadJson.
 */
package finance.iris.autopilot.presentation.background.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateEventForwarder implements Function1 {
    public final InstitutionRefreshUsingWebViewUseCase.StateEventBridge bridge;
    public final int action;

    public StateEventForwarder(InstitutionRefreshUsingWebViewUseCase.StateEventBridge stateEventBridge, int action) {
        this.action = action;
        this.bridge = stateEventBridge;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.action;
        InstitutionRefreshUsingWebViewUseCase.StateEventBridge stateEventBridge = this.bridge;
        // Unchecked cast: a non-String argument throws ClassCastException before either bridge
        // method runs, while null passes through unchanged.
        String payload = (String) obj;
        switch (action) {
            case 0:
                stateEventBridge.onError(payload);
                return Unit.INSTANCE;
            default:
                stateEventBridge.onReadJson(payload);
                return Unit.INSTANCE;
        }
    }
}
