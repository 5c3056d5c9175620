/*
 * Zero-argument action whose behaviour is picked by kind. Kinds 0 and 1 run the same code: they
 * read the current InstitutionConnectState from the MutableState at call time and hand the
 * institution's URL and app-application values to ContextKt.openExternalApp with the stored
 * Context. Any other kind returns the result of AudioPermissionHandlerKt.c with the same context
 * and state.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectState;
import finance.iris.autopilot.utils.ContextKt;

import io.intercom.android.sdk.m5.conversation.utils.audio.AudioPermissionHandlerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenLinkAction implements Function0 {
    public final int kind;
    public final Context context;
    public final MutableState state;

    public OpenLinkAction(Context context, MutableState mutableState, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Context context = this.context;
        MutableState mutableState = this.state;
        switch (kind) {
            case 0:
                // Reading the state here rather than in the constructor means a click uses
                // whichever institution the state holds at that moment.
                String urlAPI = ((InstitutionConnectState) mutableState.getValue()).institution.getUrlAPI();
                String appApplication = ((InstitutionConnectState) mutableState.getValue()).institution.getAppApplication();
                ContextKt.openExternalApp(context, urlAPI, appApplication);
                return Unit.INSTANCE;
            case 1:
                String urlAPI2 = ((InstitutionConnectState) mutableState.getValue()).institution.getUrlAPI();
                String appApplication2 = ((InstitutionConnectState) mutableState.getValue()).institution.getAppApplication();
                ContextKt.openExternalApp(context, urlAPI2, appApplication2);
                return Unit.INSTANCE;
            default:
                return AudioPermissionHandlerKt.c(context, mutableState);
        }
    }
}
