/*
 * Hands out serializers, descriptors and helper values on demand, with the producer chosen by an
 * index fixed at construction. invoke keeps no state beyond index, and the cases that construct
 * objects build a new one on every call. Cases 0 to 11 and 17 onward mostly forward to serializer
 * accessors on portfolio, payment and pricing models, to ViewUtils and WebViewUtilsKt, or to
 * Stripe enum helpers. Cases 12 to 16 put the kotlinx-datetime unit serializers and descriptors
 * together inline. Index 29 and any value outside 0 to 28 fall through to the performance span
 * serializer.
 */
package app.serializers.registry;

import com.braze.ui.support.ViewUtils;
import com.braze.ui.support.WebViewUtilsKt;
import com.stripe.android.financialconnections.model.Balance;
import com.stripe.android.financialconnections.model.BalanceRefresh;
import com.stripe.android.financialconnections.model.OwnershipRefresh;

import finance.iris.autopilot.domain.base.models.payment.PaymentMethod;
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio;
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolioItem;
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioPerformance;
import finance.iris.autopilot.presentation.navigation.common.event.LocalResultEventBus;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.serializers.DateBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.DateTimeUnitSerializer;
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class StaticFactoryProvider implements Function0 {
    /**
     * Nothing checks this value; an unknown index is not an error but takes the default branch.
     */
    public final int index;

    public StaticFactoryProvider(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return PricingFlowSource.serializer4();
            case 1:
                return ViewUtils.a();
            case 2:
                return ViewUtils.d();
            case 3:
                return ViewUtils.h();
            case 4:
                return ViewUtils.b();
            case 5:
                return ViewUtils.g();
            case 6:
                return WebViewUtilsKt.a();
            case 7:
                return Balance.Type.a();
            case 8:
                return BalanceRefresh.BalanceRefreshStatus.a();
            case 9:
                return OwnershipRefresh.Status.a();
            case 10:
                return PaymentMethod.brandSerializer();
            case 11:
                // Only reads the static instance, which makes sure LocalResultEventBus is
                // initialized; the case itself yields null.
                LocalResultEventBus localResultEventBus = LocalResultEventBus.instance;
                return null;
            case 12:
                DateBasedDateTimeUnitSerializer dateBasedSerializer = DateBasedDateTimeUnitSerializer.INSTANCE;
                // SealedClassSerializer pairs each subclass with the serializer at the same
                // position, so the two arrays must keep equal length and order: DayBased goes with
                // the day-based serializer and MonthBased with the month-based one.
                KClass dateBasedClass = Reflection.b(DateTimeUnit.DateBased.class);
                KClass[] dateBasedSubclasses = {Reflection.b(DateTimeUnit.DayBased.class),
                        Reflection.b(DateTimeUnit.MonthBased.class)};
                KSerializer[] dateBasedSerializers = {DayBasedDateTimeUnitSerializer.INSTANCE, MonthBasedDateTimeUnitSerializer.INSTANCE};
                // Registers only the two date-based units, so this serializer has no entry for
                // TimeBased.
                return new SealedClassSerializer("kotlinx.datetime.DateTimeUnit.DateBased", dateBasedClass, dateBasedSubclasses, dateBasedSerializers);
            case 13:
                DateTimeUnitSerializer dateTimeUnitSerializer = DateTimeUnitSerializer.INSTANCE;
                KClass unitClass = Reflection.b(DateTimeUnit.class);
                // Same pairing rule as case 12, now with all three concrete units, TimeBased
                // included, under the root DateTimeUnit name.
                KClass[] unitSubclasses = {Reflection.b(DateTimeUnit.DayBased.class),
                        Reflection.b(DateTimeUnit.MonthBased.class), Reflection.b(DateTimeUnit.TimeBased.class)};
                KSerializer[] unitSerializers = {DayBasedDateTimeUnitSerializer.INSTANCE, MonthBasedDateTimeUnitSerializer.INSTANCE,
                        TimeBasedDateTimeUnitSerializer.INSTANCE};
                return new SealedClassSerializer("kotlinx.datetime.DateTimeUnit", unitClass, unitSubclasses, unitSerializers);
            case 14:
                // Reading INSTANCE makes the JVM initialize that serializer object first; the
                // INSTANCE reads in cases 12, 13, 15 and 16 do the same.
                DayBasedDateTimeUnitSerializer dayBasedSerializer = DayBasedDateTimeUnitSerializer.INSTANCE;
                // Each of cases 14 to 16 passes its own serial name, an empty SerialDescriptor
                // array and an a_2 whose integer differs per case.
                return SerialDescriptorsKt.c("kotlinx.datetime.DayBased", new SerialDescriptor[0],
                        new kotlinx.coroutines.a_2(22));
            case 15:
                MonthBasedDateTimeUnitSerializer monthBasedSerializer = MonthBasedDateTimeUnitSerializer.INSTANCE;
                return SerialDescriptorsKt.c("kotlinx.datetime.MonthBased", new SerialDescriptor[0],
                        new kotlinx.coroutines.a_2(26));
            case 16:
                TimeBasedDateTimeUnitSerializer timeBasedSerializer = TimeBasedDateTimeUnitSerializer.INSTANCE;
                return SerialDescriptorsKt.c("kotlinx.datetime.TimeBased", new SerialDescriptor[0],
                        new kotlinx.coroutines.a_2(27));
            case 17:
                return MainPortfolio.tagsSerializer();
            case 18:
                return MainPortfolio.whitePapersSerializer();
            case 19:
                return MainPortfolio.holdingsConnectionSerializer();
            case 20:
                return MainPortfolio.visibilitySerializer();
            case 21:
                return MainPortfolio.holdingsConnectionSortedSerializer();
            case 22:
                return MainPortfolio.linksSerializer();
            case 23:
                return MainPortfolio.PerformanceMetadata.performanceKindSerializer();
            case 24:
                return MainPortfolio.Risk.riskAssessmentSerializer();
            case 25:
                return MainPortfolio.Stats.performanceSerializer();
            case 26:
                return MainPortfolioItem.getRiskToleranceSerializer();
            case 27:
                return MainPortfolioItem.getVisibilitySerializer();
            case 28:
                return PortfolioPerformance.performanceListSerializer();
            // Index 29 and every out-of-range index return this serializer.
            default:
                return PortfolioPerformance.Performance.spanSerializer();
        }
    }
}
