/*
 * Dagger factory for the tap-to-add registrar, recorded under the tap-to-add scope; the component
 * wraps it in DoubleCheck, so one registrar exists per subcomponent. Each get resolves the
 * confirmation handler, result caller and lifecycle owner providers and passes them in that order.
 */
package com.stripe.android.common.taptoadd;

import androidx.activity.result.ActivityResultCaller;
import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.stripe.android.common.taptoadd.TapToAddScope")
@QualifierMetadata
@DaggerGenerated
public final class TapToAddRegistrar_Factory implements Factory {
    public final Provider<ConfirmationHandler> confirmationHandlerProvider;
    public final Provider<ActivityResultCaller> activityResultCallerProvider;
    public final Provider<LifecycleOwner> lifecycleOwnerProvider;

    /**
     * Parameter order differs from the registrar's argument order; the subcomponent passes the
     * activity, the lifecycle owner, then the parent's confirmation handler provider.
     */
    public TapToAddRegistrar_Factory(Factory activityResultCallerProvider, Factory lifecycleOwnerProvider, Provider confirmationHandlerProvider) {
        this.confirmationHandlerProvider = confirmationHandlerProvider;
        this.activityResultCallerProvider = activityResultCallerProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    }

    @Override
    public final Object get() {
        return new TapToAddRegistrar(this.confirmationHandlerProvider.get(), this.activityResultCallerProvider.get(), this.lifecycleOwnerProvider.get());
    }
}
