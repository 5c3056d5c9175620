/*
 * Adapts four BannerBuilder lambdas to Kotlin's Function0, so one class carries the chosen lambda
 * as an integer id plus the builder it reads from, and invoke() returns whatever that lambda
 * returns.
 */
package finance.iris.autopilot.domain.full.usecase.user;

import kotlin.jvm.functions.Function0;

public final class BannerBuilderSupplier implements Function0 {
    public final int lambdaId;
    public final BannerBuilder builder;

    public BannerBuilderSupplier(BannerBuilder builder, int lambdaId) {
        this.lambdaId = lambdaId;
        this.builder = builder;
    }

    // Dispatches to the BannerBuilder lambda selected by lambdaId.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return BannerBuilder.isTradingStateEnabledFor$lambda$2(this.builder);
            case 1:
                return BannerBuilder.enabledInstitutionsLPOAFor$lambda$3(this.builder);
            case 2:
                return BannerBuilder.lpoaAccountTiersEnabledFor$lambda$4(this.builder);
            // Any id other than 0, 1 or 2 lands here, so an out-of-range id still calls the
            // brokersExemptFor lambda instead of failing.
            default:
                return BannerBuilder.brokersExemptFor$lambda$5(this.builder);
        }
    }
}
