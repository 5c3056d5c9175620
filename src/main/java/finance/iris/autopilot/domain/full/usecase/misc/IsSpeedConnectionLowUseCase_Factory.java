/*
 * Hands IsSpeedConnectionLowUseCase instances to Dagger, built from a MiscellaneousRepository and
 * an IoDispatcher-qualified CoroutineDispatcher. create keeps one provider per dependency. get
 * resolves both and passes them to newInstance, which calls the constructor and gives a new use
 * case on each call.
 */
package finance.iris.autopilot.domain.full.usecase.misc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata ties the dispatcher input to the IoDispatcher binding; the scope metadata
 * is empty, so instances are not cached.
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
public final class IsSpeedConnectionLowUseCase_Factory implements Factory<IsSpeedConnectionLowUseCase> {
  private final Provider<MiscellaneousRepository> miscellaneousRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private IsSpeedConnectionLowUseCase_Factory(
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.miscellaneousRepositoryProvider = miscellaneousRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Resolves the repository first and the dispatcher second, matching the constructor.
  @Override
  public IsSpeedConnectionLowUseCase get() {
    return newInstance(miscellaneousRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static IsSpeedConnectionLowUseCase_Factory create(
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new IsSpeedConnectionLowUseCase_Factory(miscellaneousRepositoryProvider, dispatcherProvider);
  }

  // Direct path for callers that hold both dependencies; no qualifier check applies here.
  public static IsSpeedConnectionLowUseCase newInstance(
      MiscellaneousRepository miscellaneousRepository, CoroutineDispatcher dispatcher) {
    return new IsSpeedConnectionLowUseCase(miscellaneousRepository, dispatcher);
  }
}
