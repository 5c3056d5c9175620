/*
 * Supplies one of many values with no arguments, chosen by the index given at construction. The
 * cases cover Braze geofence manager values, lazily created values from domain models, Banner and
 * FeatureFlag values, Compose snapshot state built from a Boolean, a boxed zero float, and an
 * OkHttpClient. Only the index is stored. Each invoke repeats its call, so results are not cached
 * here and each call may yield a new object.
 */
package braze.geofence.invoker;

import androidx.compose.runtime.SnapshotStateKt;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.Banner;
import com.braze.models.FeatureFlag;

import finance.iris.autopilot.common.AppError;
import finance.iris.autopilot.domain.base.models.pricing.Price;
import finance.iris.autopilot.domain.base.models.pricing.UpgradePlanSubscriptionInfo;
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio;
import finance.iris.autopilot.domain.full.models.recurringInvestment.RecurringInvestmentDisplayInterval;
import finance.iris.autopilot.domain.full.models.subscription.Coupon;
import finance.iris.autopilot.domain.full.models.subscription.CouponAvailability;
import finance.iris.autopilot.domain.full.models.subscription.OffBoarding;
import finance.iris.autopilot.presentation.common.drag.ExpandableComposableKt;
import finance.iris.autopilot.presentation.common.image.ImageCache;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class AppStaticInvoker implements Function0 {
    public final int index;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BrazeGeofenceManager.u();
            case 1:
                return BrazeGeofenceManager.j();
            case 2:
                return BrazeGeofenceManager.h();
            case 3:
                return BrazeGeofenceManager.B();
            case 4:
                // Cases 4 to 6 call Companion members a, b and c through a null reference cast to
                // the Companion type.
                return ((BrazeGeofenceManager.Companion) null).a();
            case 5:
                return ((BrazeGeofenceManager.Companion) null).b();
            case 6:
                return ((BrazeGeofenceManager.Companion) null).c();
            case 7:
                return InvestmentPortfolio.RecurringInvestment.createSecondLazyValue();
            case 8:
                return InvestmentPortfolio.RecurringInvestment.createThirdLazyValue();
            case 9:
                return InvestmentPortfolio.RecurringInvestment.createFirstLazyValue();
            case 10:
                return RecurringInvestmentDisplayInterval.createLazyValue();
            case 11:
                return Banner.c();
            case 12:
                return FeatureFlag.d();
            case 13:
                return AppError.createLazyValue();
            case 14:
                return Coupon.createFirstLazyValue();
            case 15:
                return Coupon.createSecondLazyValue();
            case 16:
                return CouponAvailability.createLazyValue();
            case 17:
                return OffBoarding.createFirstLazyValue();
            case 18:
                return OffBoarding.createSecondLazyValue();
            case 19:
                return OffBoarding.createThirdLazyValue();
            case 20:
                return Price.createFirstLazyValue();
            case 21:
                return Price.createSecondLazyValue();
            case 22:
                return Price.createThirdLazyValue();
            case 23:
                return UpgradePlanSubscriptionInfo.createLazyValue();
            case 24:
                // Cases 24, 27 and 28 run the same expression with Boolean.FALSE, and case 25 uses
                // Boolean.TRUE. Each call makes its own result, so two calls never share one
                // object through this class.
                return SnapshotStateKt.g(Boolean.FALSE);
            case 25:
                float f2 = ExpandableComposableKt.defaultOffset;
                return SnapshotStateKt.g(Boolean.TRUE);
            case 26:
                float f3 = ExpandableComposableKt.defaultOffset;
                // Case 26 returns a boxed 0.0f and not a snapshot state.
                return Float.valueOf(0.0f);
            case 27:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 28:
                return SnapshotStateKt.g(Boolean.FALSE);
            // Every index other than 0 to 28 ends here, including negative ones. For example,
            // index 29 or -1 builds a client.
            default:
                ImageCache imageCache = ImageCache.INSTANCE;
                // A new builder and client are made on each call, so callers that need one shared
                // client must keep the result. The builder gets 15 seconds through b and 30
                // seconds through c.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.b(15, timeUnit);
                builder.c(30, timeUnit);
                return new OkHttpClient(builder);
        }
    }

    /**
     * Out-of-range indexes are not rejected here. They go to the default branch of invoke.
     */
    public AppStaticInvoker(int i) {
        this.index = i;
    }
}
