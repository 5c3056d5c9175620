/*
 * Assembles a DefaultTapToAddCollectingInteractor.Factory. Each get() resolves the payment method
 * metadata, the view-model coroutine scope, the collection handler and the card-added interactor
 * factory in that order. It then passes them on together with the navigator provider, which it
 * never resolves, so building this factory never needs a finished navigator.
 */
package com.stripe.android.common.taptoadd.ui;

import com.stripe.android.common.taptoadd.TapToAddCollectionHandler;
import com.stripe.android.common.taptoadd.TapToAddModule_Companion_ProvidesTapToAddCollectionHandlerFactory;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata("com.stripe.android.core.injection.ViewModelScope")
@ScopeMetadata
public final class DefaultTapToAddCollectingInteractor_Factory_Factory implements Factory {
  public final Provider<PaymentMethodMetadata> metadataProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<TapToAddCollectionHandler> collectionHandlerProvider;

  public final DefaultTapToAddCardAddedInteractor_Factory_Factory cardAddedInteractorFactoryProvider;

  /**
   * This stays a Provider for the same reason as in the card-added factory: constructing the
   * navigator depends on this factory through the initial screen factory.
   */
  public final Provider<TapToAddNavigator> navigatorProvider;

  public DefaultTapToAddCollectingInteractor_Factory_Factory(
      Factory metadataProvider, Provider scopeProvider,
      TapToAddModule_Companion_ProvidesTapToAddCollectionHandlerFactory collectionHandlerProvider,
      DefaultTapToAddCardAddedInteractor_Factory_Factory cardAddedInteractorFactoryProvider,
      DelegateFactory navigatorProvider) {
    this.metadataProvider = metadataProvider;
    this.scopeProvider = scopeProvider;
    this.collectionHandlerProvider = collectionHandlerProvider;
    this.cardAddedInteractorFactoryProvider = cardAddedInteractorFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public final Object get() {
    // The order only matters when something fails: if an earlier provider throws, the later ones
    // are never asked.
    PaymentMethodMetadata metadata = metadataProvider.get();
    CoroutineScope scope = scopeProvider.get();
    TapToAddCollectionHandler handler = collectionHandlerProvider.get();
    // The cast relies on the card-added factory producing a subtype of
    // TapToAddCardAddedInteractor.Factory, and each call yields a new one.
    TapToAddCardAddedInteractor.Factory factory = (TapToAddCardAddedInteractor.Factory) cardAddedInteractorFactoryProvider.get();
    return new DefaultTapToAddCollectingInteractor.Factory(metadata, scope, handler, factory, navigatorProvider);
  }
}
