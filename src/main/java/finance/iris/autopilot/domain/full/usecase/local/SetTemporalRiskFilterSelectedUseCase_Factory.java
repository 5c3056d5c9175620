/*
 * Builds SetTemporalRiskFilterSelectedUseCase objects for Dagger from providers of a
 * LocalRepository and a CoroutineDispatcher. create captures the providers, and each get call
 * resolves one value from each and hands them to newInstance.
 */
package finance.iris.autopilot.domain.full.usecase.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher passed in is the IoDispatcher-qualified binding. The absence of scope metadata
 * means every request gets a new object.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SetTemporalRiskFilterSelectedUseCase_Factory implements Factory<SetTemporalRiskFilterSelectedUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private SetTemporalRiskFilterSelectedUseCase_Factory(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetTemporalRiskFilterSelectedUseCase get() {
    // Resolves the repository before the dispatcher. Every call returns a newly constructed use
    // case; this factory keeps no instance.
    return newInstance(localRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SetTemporalRiskFilterSelectedUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetTemporalRiskFilterSelectedUseCase_Factory(localRepositoryProvider, dispatcherProvider);
  }

  // Direct construction from caller-supplied values, skipping both providers; the argument order
  // must match the constructor's.
  public static SetTemporalRiskFilterSelectedUseCase newInstance(LocalRepository localRepository,
      CoroutineDispatcher dispatcher) {
    return new SetTemporalRiskFilterSelectedUseCase(localRepository, dispatcher);
  }
}
