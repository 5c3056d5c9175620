/*
 * Packs many unrelated zero-argument lambdas into one class. The index set at construction chooses
 * which branch invoke() runs. Branches produce timestamps, random ID strings, a fixed message,
 * enum entry lists, a type-code lookup map, view-model factories or a default value, or else
 * return Unit, return null or throw.
 */
package com.stripe.android.common.taptoadd.ui;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import com.stripe.android.core.frauddetection.FraudDetectionDataRepositoryKt;
import com.stripe.android.customersheet.CustomerSheetViewModel;
import com.stripe.android.customersheet.injection.CustomerSheetDataCommonModule;
import com.stripe.android.financialconnections.lite.FinancialConnectionsLiteViewModel;
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity;
import com.stripe.android.link.onramp.ui.OnrampKYCRefreshScreenKt;
import com.stripe.android.link.theme.ThemeKt;
import com.stripe.android.link.ui.oauth.OAuthConsentScreenKt;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodDefinition;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodRegistry;
import com.stripe.android.model.ConsentUi;
import com.stripe.android.model.ConsumerSession;
import com.stripe.android.model.MobileFallbackWebviewParams;
import com.stripe.android.model.parsers.CustomPaymentMethodJsonParser;
import com.stripe.android.model.parsers.ElementsSessionJsonParser;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.payments.StripeBrowserLauncherActivity;
import com.stripe.android.payments.StripeBrowserLauncherViewModel;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class SwitchingFunction0 implements Function0 {
    /**
     * The index never changes, so a given instance always runs the same branch.
     */
    public final int index;

    public SwitchingFunction0(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                StaticProvidableCompositionLocal localSharedElementScope = SharedElementScopeKt.LocalSharedElementScope;
                return null;
            case 1:
                // Cases 1, 2 and 8 return Unit and do nothing else.
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                // Cases 3 and 6 take the current Calendar instant and case 23 the system clock.
                // All three give epoch milliseconds as a boxed Long and differ on every call.
                SwitchingFunction0 default_clock_provider_success_lambda_0 = FraudDetectionDataRepositoryKt.DEFAULT_CLOCK_PROVIDER_SUCCESS_LAMBDA_0;
                return Long.valueOf(Calendar.getInstance().getTimeInMillis());
            case 4:
                CustomerSheetViewModel.Companion companion = CustomerSheetViewModel.Companion;
                return Unit.INSTANCE;
            case 5:
                // This case returns the message as a value instead of throwing it.
                return "Couldn't find an instance of InitializationDataSource. Are you instantiating CustomerSheet unconditionally in your app?";
            case 6:
                CustomerSheetDataCommonModule.Companion companion2 = CustomerSheetDataCommonModule.Companion.Companion;
                return Long.valueOf(Calendar.getInstance().getTimeInMillis());
            case 7:
                FinancialConnectionsSheetLiteActivity.Companion companion3 = FinancialConnectionsSheetLiteActivity.Companion;
                // Builds a new factory on every invoke.
                return new FinancialConnectionsLiteViewModel.Factory();
            case 8:
                return Unit.INSTANCE;
            case 9:
                // Cases 9 to 12 each call handleAction with three null arguments and then return
                // Unit.
                OnrampKYCRefreshScreenKt.handleAction(null, null, null);
                return Unit.INSTANCE;
            case 10:
                OnrampKYCRefreshScreenKt.handleAction(null, null, null);
                return Unit.INSTANCE;
            case 11:
                OnrampKYCRefreshScreenKt.handleAction(null, null, null);
                return Unit.INSTANCE;
            case 12:
                OnrampKYCRefreshScreenKt.handleAction(null, null, null);
                return Unit.INSTANCE;
            case 13: {
                // Case 13 yields null. Cases 14 to 16 always throw an IllegalStateException naming
                // the missing typography, colors or shapes.
                StaticProvidableCompositionLocal themeComposition = ThemeKt.LocalThemeComposition;
                return null;
            }
            case 14: {
                StaticProvidableCompositionLocal themeComposition = ThemeKt.LocalThemeComposition;
                throw new IllegalStateException("No Typography provided");
            }
            case 15: {
                StaticProvidableCompositionLocal themeComposition = ThemeKt.LocalThemeComposition;
                throw new IllegalStateException("No Colors provided");
            }
            case 16: {
                StaticProvidableCompositionLocal themeComposition = ThemeKt.LocalThemeComposition;
                throw new IllegalStateException("No Shapes provided");
            }
            case 17:
                ConsentUi.ConsentPane consentPane = OAuthConsentScreenKt.consentPane;
                return Unit.INSTANCE;
            case 18:
                ConsentUi.ConsentPane consentPane2 = OAuthConsentScreenKt.consentPane;
                return Unit.INSTANCE;
            case 19:
                // Returns a new random UUID string on every call, just like the default branch.
                return UUID.randomUUID().toString();
            case 20:
                // Indexes the registered payment method definitions by their type code and keeps
                // registry order in a LinkedHashMap.
                Iterable<PaymentMethodDefinition> list = (Iterable) PaymentMethodRegistry.definitions;
                // The initial capacity is sized from the collection, using 10 if the iterable has
                // no size, and is never less than 16. For example, 20 definitions give 20/0.75+1,
                // truncated to 27, while 5 definitions give 7, which is raised to 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
                Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object element : list) {
                    // When two definitions share a code, the later one replaces the value but
                    // keeps the first one's position in iteration order.
                    map.put(((PaymentMethodDefinition) element).getType().code, element);
                }
                return map;
            case 21:
                // Cases 21 and 22 return the full entry list of an enum.
                return ConsumerSession.AuthenticationLevel.getEntries();
            case 22:
                return MobileFallbackWebviewParams.WebviewRequirementType.getEntries();
            case 23:
                CustomPaymentMethodJsonParser custom_payment_method_registry_parser_factory_lambda_0 = ElementsSessionJsonParser.CUSTOM_PAYMENT_METHOD_REGISTRY_PARSER_FACTORY_LAMBDA_0;
                return Long.valueOf(System.currentTimeMillis());
            case 24:
                return DefaultEmbeddedContentHelper.initialValue();
            case 25:
                // Cases 25 to 27 throw whenever they are invoked.
                throw new IllegalStateException("Not possible.");
            case 26:
                throw new IllegalStateException("Not possible.");
            case 27:
                throw new IllegalStateException("Not possible.");
            case 28:
                int i = StripeBrowserLauncherActivity.$stable;
                // Builds a new browser launcher view-model factory on every invoke.
                return new StripeBrowserLauncherViewModel.Factory();
            default:
                // Any index outside 0 to 28 returns a random UUID string.
                return UUID.randomUUID().toString();
        }
    }
}
