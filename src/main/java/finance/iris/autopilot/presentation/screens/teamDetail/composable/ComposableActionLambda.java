/*
 * invoke dispatches on the kind fixed at construction. Kinds 0, 1 and 11, and any kind not listed,
 * run the action and return Unit. Kinds 2 to 8 and 10 pass the action to a static helper and
 * return whatever that helper returns. Kind 9 runs the action as a supplier of a List.
 */
package finance.iris.autopilot.presentation.screens.teamDetail.composable;

import app.datastore.y0;

import com.braze.support.BrazeLogger;

import finance.iris.autopilot.presentation.screens.profile.helpAndSupport.composable.ComposableSingletons$HelpAndSupportContentKt;

import io.intercom.android.sdk.m5.components.ConversationItemKt;
import io.intercom.android.sdk.m5.components.HomeItemKt;
import io.intercom.android.sdk.m5.components.TopActionBarKt;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadErrorComponentKt;
import io.intercom.android.sdk.ui.component.IntercomTopBarKt;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

/* Shared Function0 whose behaviour is chosen by kind; every kind works on the wrapped action. */
public final class ComposableActionLambda implements Function0 {
    /**
     * kind is not checked at construction, so a negative value or one above 11 takes the default
     * branch.
     */
    public final int kind;
    /**
     * The action is run directly once per invoke in kinds 0, 1, 9 and 11 and in the default
     * branch; in the other kinds the helper decides whether it runs.
     */
    public final Function0 action;

    public ComposableActionLambda(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                return ConversationItemKt.d(this.action);
            case 3:
                return HomeItemKt.f(this.action);
            case 4:
                return TopActionBarKt.e(this.action);
            case 5:
                return HomeHeaderKt.b(this.action);
            case 6:
                return FileUploadErrorComponentKt.e(this.action);
            case 7:
                return IntercomTopBarKt.f(this.action);
            case 8:
                return BrazeLogger.c(this.action);
            case 9:
                Handshake.Companion companion = Handshake.e;
                try {
                    // The action may throw this checked exception without declaring it; this lets the catch compile.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // Worked case: an action that returns a two-element List yields that List. If
                    // the action throws SSLPeerUnverifiedException, the result is EmptyList.a
                    // instead. Any other exception propagates, and a result that is not a List
                    // throws ClassCastException.
                    return (List) this.action.invoke();
                } catch (SSLPeerUnverifiedException ignored) {
                    return EmptyList.a;
                }
            case 10:
                return y0.a(this.action);
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            // Any kind not matched above lands here and just runs the action.
            default:
                ComposableSingletons$HelpAndSupportContentKt composableSingletons = ComposableSingletons$HelpAndSupportContentKt.INSTANCE;
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
