/*
 * Zero-argument action that passes either a captured MainPortfolio or its key to a one-argument
 * callback, depending on the kind fixed at construction. Kind 0 passes the key and every other
 * kind passes the whole portfolio.
 */
package app.compose.screens2;

import finance.iris.autopilot.common.ValidationNullKt;
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MainPortfolioAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final MainPortfolio portfolio;

    public MainPortfolioAction(Function1 function1, MainPortfolio mainPortfolio, int i2) {
        this.kind = i2;
        this.callback = function1;
        this.portfolio = mainPortfolio;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The callback gets the Integer returned by orEmpty rather than the raw key, so a
                // kind-0 callback must accept an Integer, not a MainPortfolio.
                Integer num = ValidationNullKt.orEmpty(this.portfolio.getPortfolioKey());
                this.callback.invoke(num);
                return Unit.a;
            case 1:
                this.callback.invoke(this.portfolio);
                return Unit.a;
            default:
                this.callback.invoke(this.portfolio);
                return Unit.a;
        }
    }
}
