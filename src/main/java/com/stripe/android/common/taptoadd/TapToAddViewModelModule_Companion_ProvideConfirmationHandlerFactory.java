/*
 * Dagger factory that turns a confirmation handler factory and the view model coroutine scope into
 * a ConfirmationHandler through the tap-to-add module companion. The singleton scope is metadata
 * only; the component adds caching with DoubleCheck.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.DefaultConfirmationHandler_Factory_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.stripe.android.core.injection.ViewModelScope")
@DaggerGenerated
public final class TapToAddViewModelModule_Companion_ProvideConfirmationHandlerFactory implements Factory {
    public final DefaultConfirmationHandler_Factory_Factory confirmationHandlerFactoryProvider;
    public final Provider<CoroutineScope> viewModelScopeProvider;

    public TapToAddViewModelModule_Companion_ProvideConfirmationHandlerFactory(DefaultConfirmationHandler_Factory_Factory confirmationHandlerFactoryProvider, Provider viewModelScopeProvider) {
        this.confirmationHandlerFactoryProvider = confirmationHandlerFactoryProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    @Override
    public final Object get() {
        // Both inputs are resolved on each get, the handler factory cast to
        // ConfirmationHandler.Factory; a null result from the module method throws
        // NullPointerException.
        return (ConfirmationHandler) Preconditions.checkNotNullFromProvides(TapToAddViewModelModule.Companion.provideConfirmationHandler((ConfirmationHandler.Factory) this.confirmationHandlerFactoryProvider.get(), this.viewModelScopeProvider.get()));
    }
}
