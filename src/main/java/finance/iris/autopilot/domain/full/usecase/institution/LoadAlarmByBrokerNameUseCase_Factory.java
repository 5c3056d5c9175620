/*
 * Builds LoadAlarmByBrokerNameUseCase objects for Dagger. create stores a MiscellaneousRepository
 * provider and a CoroutineDispatcher provider. Each get call reads both providers and hands the
 * values to newInstance, which runs the constructor. Nothing is cached in this class, so every get
 * returns a fresh use case.
 */
package finance.iris.autopilot.domain.full.usecase.institution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata leaves this binding unscoped. The qualifier entry records that the
 * dispatcher must be the one bound under IoDispatcher, not just any CoroutineDispatcher in the
 * graph.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class LoadAlarmByBrokerNameUseCase_Factory implements Factory<LoadAlarmByBrokerNameUseCase> {
  private final Provider<MiscellaneousRepository> miscellaneousRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private LoadAlarmByBrokerNameUseCase_Factory(
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.miscellaneousRepositoryProvider = miscellaneousRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoadAlarmByBrokerNameUseCase get() {
    // Java evaluates the arguments left to right, so the repository provider is asked before the
    // dispatcher provider on every call.
    return newInstance(miscellaneousRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static LoadAlarmByBrokerNameUseCase_Factory create(
      Provider<MiscellaneousRepository> miscellaneousRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoadAlarmByBrokerNameUseCase_Factory(miscellaneousRepositoryProvider, dispatcherProvider);
  }

  public static LoadAlarmByBrokerNameUseCase newInstance(
      MiscellaneousRepository miscellaneousRepository, CoroutineDispatcher dispatcher) {
    return new LoadAlarmByBrokerNameUseCase(miscellaneousRepository, dispatcher);
  }
}
