/*
 * Provides IsMarketOpenUseCase objects to Dagger, combining an AppManagementRepository with a
 * CoroutineDispatcher. The factory holds one provider per dependency. get resolves both and passes
 * them to newInstance, which calls the use case constructor, so each get makes a new instance.
 */
package finance.iris.autopilot.domain.full.usecase.misc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.misc.AppManagementRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata records that the dispatcher input is annotated IoDispatcher, so Dagger
 * binds that qualified CoroutineDispatcher rather than an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata(
    "finance.iris.autopilot.domain.base.annotations.IoDispatcher"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IsMarketOpenUseCase_Factory implements Factory<IsMarketOpenUseCase> {
  private final Provider<AppManagementRepository> appManagementRepositoryProvider;

  // Supplies the IoDispatcher-qualified dispatcher.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private IsMarketOpenUseCase_Factory(Provider<AppManagementRepository> appManagementRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appManagementRepositoryProvider = appManagementRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IsMarketOpenUseCase get() {
    return newInstance(appManagementRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static IsMarketOpenUseCase_Factory create(
      Provider<AppManagementRepository> appManagementRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new IsMarketOpenUseCase_Factory(appManagementRepositoryProvider, dispatcherProvider);
  }

  // Builds the use case directly from ready dependencies; any CoroutineDispatcher passed here goes
  // straight to the constructor with no qualifier check.
  public static IsMarketOpenUseCase newInstance(AppManagementRepository appManagementRepository,
      CoroutineDispatcher dispatcher) {
    return new IsMarketOpenUseCase(appManagementRepository, dispatcher);
  }
}
