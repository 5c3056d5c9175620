/*
 * Packs many zero-argument factory calls into one Function0 type. The id fixed at construction
 * picks which call invoke runs, so each instance always yields the same kind of object. The
 * targets range from serializer providers for home, KYC and institution-connect models to hCaptcha
 * config helpers, Apollo network helpers and Braze web view pieces.
 */
package app.factories;

import com.apollographql.apollo.network.OkHttpExtensionsKt;
import com.apollographql.apollo.network.websocket.WebSocketEngine_jvmKt;
import com.braze.enums.DataStoreKey;
import com.braze.ui.BrazeDeeplinkHandler;
import com.braze.ui.BrazeWebViewActivity;
import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.stripe.hcaptcha.config.HCaptchaOrientation;
import com.stripe.hcaptcha.config.HCaptchaSize;
import com.stripe.hcaptcha.config.HCaptchaTheme;

import finance.iris.autopilot.domain.full.models.home.SpanPerformanceTotal;
import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc;
import finance.iris.autopilot.domain.full.models.kyc.KycRequest;
import finance.iris.autopilot.presentation.screens.home.model.HoldingDisplayType;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.Props;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class ObjectFactoryDispatcher implements Function0 {
    /**
     * Selects the factory in invoke. Values 0 to 28 map to their own case, and every other value,
     * negative ones included, falls to the default.
     */
    public final int id;

    public ObjectFactoryDispatcher(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return SpanPerformanceTotal.spanSerializer();
            case 1:
                // Id 1 builds nothing and just yields Unit, serving as a no-op action.
                return Unit.INSTANCE;
            case 2:
                return HoldingDisplayType.createSerializer();
            case 3:
                return DataStoreKey.a();
            case 4:
                return HCaptchaOrientation.a();
            case 5:
                return HCaptchaSize.a();
            case 6:
                return HCaptchaTheme.a();
            case 7:
                return InstitutionKyc.annualIncomeSerializer();
            case 8:
                return InstitutionKyc.investmentObjectiveSerializer();
            case 9:
                return InstitutionKyc.liquidNetWorthSerializer();
            case 10:
                return InstitutionKyc.riskToleranceSerializer();
            case 11:
                return KycRequest.investmentObjectiveSerializer();
            case 12:
                return KycRequest.annualIncomeSerializer();
            case 13:
                return KycRequest.updateReasonSerializer();
            case 14:
                return KycRequest.riskToleranceSerializer();
            case 15:
                return KycRequest.liquidNetWorthSerializer();
            case 16:
                return Props.accountsSerializer();
            case 17:
                return Props.optionsSerializer();
            case 18:
                return Props.stringListSerializer();
            case 19:
                // Id 19 constructs a fresh default OkHttpClient on every invoke, so repeated
                // invokes give separate clients, each with its own connection pool.
                return new OkHttpClient();
            case 20:
                return OkHttpExtensionsKt.a();
            case 21:
                return WebSocketEngine_jvmKt.a();
            case 22:
                return BrazeDeeplinkHandler.b();
            case 23:
                return BrazeDeeplinkHandler.a();
            case 24:
                return BrazeWebViewActivity.r();
            case 25:
                return BrazeWebViewActivity$createWebViewClient$1.b();
            case 26:
                return BrazeWebViewClient.g();
            case 27:
                return BrazeWebViewClient.a();
            case 28:
                return BrazeWebViewClient.c();
            // Reached for id 29 and any other unmatched id, so a mistyped id returns this value
            // rather than throwing.
            default:
                return UserJavascriptInterfaceBase.H();
        }
    }
}
