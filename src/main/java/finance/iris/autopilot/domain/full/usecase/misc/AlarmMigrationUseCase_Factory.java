/*
 * Creates AlarmMigrationUseCase objects for Dagger from three providers: a KeystoreManager, a
 * MiscellaneousRepository and a CoroutineDispatcher bound under the IoDispatcher qualifier. create
 * wraps the providers in a factory, get resolves all three on each call, and newInstance passes
 * them to the use case constructor in that same order. Nothing is cached, so each get returns a
 * new use case.
 */
package finance.iris.autopilot.domain.full.usecase.misc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.local.KeystoreManager;
import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class AlarmMigrationUseCase_Factory implements Factory<AlarmMigrationUseCase> {
  private final Provider<KeystoreManager> keystoreManagerProvider;

  private final Provider<MiscellaneousRepository> miscellaneousRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private AlarmMigrationUseCase_Factory(Provider<KeystoreManager> keystoreManagerProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.keystoreManagerProvider = keystoreManagerProvider;
    this.miscellaneousRepositoryProvider = miscellaneousRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AlarmMigrationUseCase get() {
    // Providers are resolved left to right, keystore manager first; if one throws, the later ones
    // are not called and no use case is built.
    return newInstance(keystoreManagerProvider.get(), miscellaneousRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AlarmMigrationUseCase_Factory create(
      Provider<KeystoreManager> keystoreManagerProvider,
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AlarmMigrationUseCase_Factory(keystoreManagerProvider, miscellaneousRepositoryProvider, dispatcherProvider);
  }

  /**
   * Static so the use case can be built directly from existing dependencies without going through
   * providers.
   */
  public static AlarmMigrationUseCase newInstance(KeystoreManager keystoreManager,
      MiscellaneousRepository miscellaneousRepository, CoroutineDispatcher dispatcher) {
    return new AlarmMigrationUseCase(keystoreManager, miscellaneousRepository, dispatcher);
  }
}
