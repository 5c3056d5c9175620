/*
 * Opens one of two legal pages when invoked as a no-argument callback, choosing the page from
 * linkType. The page is started through OpenURLKt.openURL with the held Context. If no activity
 * can handle it, the ActivityNotFoundException becomes an AppError.UnexpectedError carrying
 * errorMessage, which is written into errorState for code that observes that state. Every path
 * returns Unit.
 */
package finance.iris.autopilot.presentation.screens.auth.signin;

import android.content.ActivityNotFoundException;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import finance.iris.autopilot.common.AppError;
import finance.iris.autopilot.utils.OpenURLKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenLegalLinkAction implements Function0 {
    // 0 opens the terms and conditions, any other value the privacy policy
    public final int linkType;
    /**
     * Context handed to openURL on every invoke.
     */
    public final Context context;
    public final String errorMessage;
    /**
     * Compose state that is written only when opening a page fails; any earlier value in it is
     * replaced.
     */
    public final MutableState errorState;

    /**
     * Takes linkType last although the field is declared first, so callers must pass it in the
     * fourth position.
     */
    public OpenLegalLinkAction(Context context, String errorMessage, MutableState mutableState, int linkType) {
        this.linkType = linkType;
        this.context = context;
        this.errorMessage = errorMessage;
        this.errorState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (linkType) {
            case 0:
                {
                    Context context = this.context;
                    try {
                        OpenURLKt.openURL("https://legal.example/terms-and-conditions", context, false, null);
                    } catch (ActivityNotFoundException e) {
                        AppError.UnexpectedError error = new AppError.UnexpectedError(errorMessage, null, null);
                        errorState.setValue(error);
                    }
                    return Unit.INSTANCE;
                }
            // Any linkType other than 0, for example 1 or -1, takes this branch.
            default:
                {
                    Context context = this.context;
                    try {
                        OpenURLKt.openURL("https://legal.example/privacy-policy", context, false, null);
                    } catch (ActivityNotFoundException e) {
                        AppError.UnexpectedError error = new AppError.UnexpectedError(errorMessage, null, null);
                        errorState.setValue(error);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
