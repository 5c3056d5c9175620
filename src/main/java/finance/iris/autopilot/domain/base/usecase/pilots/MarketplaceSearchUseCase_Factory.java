/*
 * Supplies MarketplaceSearchUseCase objects to Dagger, built from a BaseTeamsRepository and a
 * CoroutineDispatcher. Providers for both are captured once by create, and every get resolves them
 * and hands them to newInstance, so each request gets its own use case.
 */
package finance.iris.autopilot.domain.base.usecase.pilots;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.base.repository.pilots.BaseTeamsRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped, since ScopeMetadata carries no scope, and the dispatcher binding is chosen under the
 * IoDispatcher qualifier named here.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class MarketplaceSearchUseCase_Factory implements Factory<MarketplaceSearchUseCase> {
  private final Provider<BaseTeamsRepository> baseTeamsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private MarketplaceSearchUseCase_Factory(
      Provider<BaseTeamsRepository> baseTeamsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.baseTeamsRepositoryProvider = baseTeamsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MarketplaceSearchUseCase get() {
    // Any failure from either provider surfaces from this call, not from create.
    return newInstance(baseTeamsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static MarketplaceSearchUseCase_Factory create(
      Provider<BaseTeamsRepository> baseTeamsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MarketplaceSearchUseCase_Factory(baseTeamsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Performs the same construction without providers, taking arguments in the use case
   * constructor's order.
   */
  public static MarketplaceSearchUseCase newInstance(BaseTeamsRepository baseTeamsRepository,
      CoroutineDispatcher dispatcher) {
    return new MarketplaceSearchUseCase(baseTeamsRepository, dispatcher);
  }
}
