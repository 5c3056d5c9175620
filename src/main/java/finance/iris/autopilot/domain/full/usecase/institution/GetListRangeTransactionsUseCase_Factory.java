/*
 * Supplies Dagger with GetListRangeTransactionsUseCase instances that need only a coroutine
 * dispatcher, qualified as IoDispatcher, and builds a new one on each get().
 */
package finance.iris.autopilot.domain.full.usecase.institution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetListRangeTransactionsUseCase_Factory implements Factory<GetListRangeTransactionsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetListRangeTransactionsUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetListRangeTransactionsUseCase get() {
    // The dispatcher provider is asked again on every call, and its value is passed straight into
    // a newly constructed use case.
    return newInstance(dispatcherProvider.get());
  }

  public static GetListRangeTransactionsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetListRangeTransactionsUseCase_Factory(dispatcherProvider);
  }

  public static GetListRangeTransactionsUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new GetListRangeTransactionsUseCase(dispatcher);
  }
}
