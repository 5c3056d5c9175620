/*
 * Bundles thirty no-argument lambdas behind one integer: invoke switches on lambdaId and returns a
 * serializer, a new DeepLinkHandler, Unit or the result of a static call, or throws for two
 * composition-local defaults. Ids 12 to 15 do nothing and return Unit, which lets them serve as
 * empty callbacks, as with the Cancel button in BlacklistConfirmAction. Each invoke works its
 * result out again, and nothing is cached between calls.
 */
package app.ui.providers;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import app.datastore.a0_2;
import app.datastore.ae;
import app.datastore.b1_2;
import app.datastore.b6_2;
import app.datastore.b_2;
import app.datastore.ba;
import app.datastore.c2;
import app.datastore.c5;

import com.stripe.android.link.ui.image.LocalStripeImageLoaderKt;

import finance.iris.autopilot.domain.base.models.portfolio.PortfolioPerformance;
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioVisibility;
import finance.iris.autopilot.domain.base.utils.LogKt;
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerAccount;
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerDetails;
import finance.iris.autopilot.domain.full.models.addFunds.ExternalPortfolioDetail;
import finance.iris.autopilot.domain.full.models.allocation.AllocationState;
import finance.iris.autopilot.presentation.navigation.deeplink.DeepLinkHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared no-argument lambda; {@code lambdaId} selects which factory or default value it produces.
 */
public final class ProviderFactory implements Function0 {
    /**
     * Chosen at construction and the only state, so two instances with the same id behave the
     * same.
     */
    public final int lambdaId;

    public ProviderFactory(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                // Ids 0 and 1 return portfolio serializers produced by static factory methods on
                // the model types.
                return PortfolioPerformance.Performance.cumulativePerformanceListSerializer();
            case 1:
                return PortfolioVisibility.createSerializer();
            case 2: {
                // Each invoke logs at debug level under the Deeplink tag and builds a new
                // DeepLinkHandler, so two calls give two distinct handlers and two log lines.
                DeepLinkHandler.Companion companion = DeepLinkHandler.Companion;
                LogKt.logD("Deeplink", "\t DeepLinkHandler.default initialized");
                return new DeepLinkHandler(0);
            }
            case 3: {
                // After reading the local, this case always throws IllegalStateException, so
                // reaching id 3 never yields a value.
                ProvidableCompositionLocal<SavedStateRegistryOwner> local = LocalSavedStateRegistryOwnerKt.getLocalSavedStateRegistryOwner();
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present".toString());
            }
            case 4: {
                // Same pattern as id 3: reaching id 4 always throws IllegalStateException with the
                // image-loader message.
                StaticProvidableCompositionLocal local = LocalStripeImageLoaderKt.getLocalStripeImageLoader();
                throw new IllegalStateException("No ImageLoader provided".toString());
            }
            case 5:
                // Ids 5 to 11 return serializers for fields of the external broker and portfolio
                // models.
                return ExternalBrokerAccount.typeSerializer();
            case 6:
                return ExternalBrokerAccount.statusSerializer();
            case 7:
                return ExternalBrokerDetails.accountsSerializer();
            case 8:
                return ExternalBrokerDetails.relevantTaxYearsSerializer();
            case 9:
                return ExternalPortfolioDetail.connectionStatusSerializer();
            case 10:
                return ExternalPortfolioDetail.brokerNameSerializer();
            case 11:
                return ExternalPortfolioDetail.accountTypeSerializer();
            // These four ids share one branch that does nothing and returns Unit.
            case 12:
            case 13:
            case 14:
            case 15:
                return Unit.INSTANCE;
            case 16:
                // Id 16 delegates to the serializer lambda that AllocationState exposes.
                return AllocationState.serializer$lambda$0();
            case 17:
                // Ids 17 to 28 forward to static no-argument calls, with 23 to 27 all going to c2.
                return a0_2.a();
            case 18:
                return ae.l();
            case 19:
                return b_2.b();
            case 20:
                return b1_2.a();
            case 21:
                return b6_2.a();
            case 22:
                return ba.a();
            case 23:
                return c2.c();
            case 24:
                return c2.g();
            case 25:
                return c2.e();
            case 26:
                return c2.a();
            case 27:
                return c2.b();
            case 28:
                return c5.g();
            // Id 29 and any value outside 0 to 28, such as -1, land here and return c5.i().
            default:
                return c5.i();
        }
    }
}
