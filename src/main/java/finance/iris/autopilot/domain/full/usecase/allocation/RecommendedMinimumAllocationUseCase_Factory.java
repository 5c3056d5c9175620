/*
 * Produces RecommendedMinimumAllocationUseCase objects whose sole dependency is the
 * IoDispatcher-qualified dispatcher. create wraps that one provider. get() resolves it and
 * constructs a new instance through newInstance.
 */
package finance.iris.autopilot.domain.full.usecase.allocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class RecommendedMinimumAllocationUseCase_Factory implements Factory<RecommendedMinimumAllocationUseCase> {
  /**
   * The only provider this factory keeps; no repository is passed to this use case.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private RecommendedMinimumAllocationUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RecommendedMinimumAllocationUseCase get() {
    // The dispatcher is fetched at call time. Every call produces a separate use case object.
    return newInstance(dispatcherProvider.get());
  }

  public static RecommendedMinimumAllocationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RecommendedMinimumAllocationUseCase_Factory(dispatcherProvider);
  }

  public static RecommendedMinimumAllocationUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new RecommendedMinimumAllocationUseCase(dispatcher);
  }
}
