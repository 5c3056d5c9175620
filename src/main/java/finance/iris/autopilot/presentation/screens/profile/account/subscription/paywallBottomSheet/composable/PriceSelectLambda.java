/*
 * Defers a price selection as a callback with no arguments. Invoking it reads the stored
 * presentation's price, takes its singleId, passes that through ValidationNullKt.orEmpty, and
 * hands the result to onSelect. Kinds 0 to 3 and any other value all run this same sequence, so
 * kind does not change the outcome.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable;

import finance.iris.autopilot.common.ValidationNullKt;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PriceContainerUI;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.ProductUiPresentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PriceSelectLambda implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final ProductUiPresentation presentation;

    /**
     * Nothing is checked here. A null presentation or onSelect only throws NullPointerException
     * once invoke runs.
     */
    public PriceSelectLambda(Function1 onSelect, ProductUiPresentation presentation, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.presentation = presentation;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    PriceContainerUI price = presentation.price;
                    // A null price passes a null id to orEmpty rather than throwing; only
                    // presentation itself has to be non-null.
                    String singleId = ValidationNullKt.orEmpty(price != null ? price.singleId : null);
                    onSelect.invoke(singleId);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Identical to kind 0: read the price, run singleId through orEmpty, then call
                    // onSelect.
                    PriceContainerUI price = presentation.price;
                    String singleId = ValidationNullKt.orEmpty(price != null ? price.singleId : null);
                    onSelect.invoke(singleId);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    PriceContainerUI price = presentation.price;
                    String singleId = ValidationNullKt.orEmpty(price != null ? price.singleId : null);
                    onSelect.invoke(singleId);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any kind above 2, or a negative kind, takes this same path.
                    PriceContainerUI price = presentation.price;
                    String singleId = ValidationNullKt.orEmpty(price != null ? price.singleId : null);
                    onSelect.invoke(singleId);
                    return Unit.INSTANCE;
                }
        }
    }
}
