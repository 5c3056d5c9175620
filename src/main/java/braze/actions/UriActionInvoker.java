/*
 * Wraps a UriAction and a selector int as a no-argument function, so invoke can pass the stored
 * action to one of three static UriAction methods.
 */
package braze.actions;

import com.braze.ui.actions.UriAction;

import kotlin.jvm.functions.Function0;

public final class UriActionInvoker implements Function0 {
    public final int type;
    public final UriAction uriAction;

    public UriActionInvoker(UriAction uriAction, int type) {
        this.type = type;
        this.uriAction = uriAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        UriAction uriAction = this.uriAction;
        // Selector 0 calls j and 1 calls f. Every other value, including negatives, falls through
        // to d.
        switch (this.type) {
            case 0:
                return UriAction.j(uriAction);
            case 1:
                return UriAction.f(uriAction);
            default:
                return UriAction.d(uriAction);
        }
    }
}
