/*
 * Bound to an AutocompleteAddressController, this callback reads the current query through the
 * controller's nested c.j.b supplier and passes it to the controller's interactor via e.
 */
package com.stripe.android.uicore.elements;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0 {

    public final AutocompleteAddressController b;
    public final int a;

    public b_2(AutocompleteAddressController controller, int variant) {
        this.a = variant;
        this.b = controller;
    }

    @Override
    public Object invoke() {
        switch (this.a) {
            case 0: {
                AutocompleteAddressInteractor interactor = this.b.j;
                String query = (String) this.b.c.j.b.invoke();
                // A null result becomes an empty string, so e always receives a non-null query.
                if (query == null) {
                    query = "";
                }
                interactor.e(query);
                return Unit.INSTANCE;
            }
            // The variant does not change the behavior, since both branches are identical.
            default: {
                AutocompleteAddressInteractor interactor = this.b.j;
                String query = (String) this.b.c.j.b.invoke();
                if (query == null) {
                    query = "";
                }
                interactor.e(query);
                return Unit.INSTANCE;
            }
        }
    }
}
