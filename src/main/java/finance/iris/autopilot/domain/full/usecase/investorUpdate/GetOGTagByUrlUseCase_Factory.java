/*
 * Makes GetOGTagByUrlUseCase objects for Dagger, wiring in a CloudFunctionService and a coroutine
 * dispatcher. create keeps one provider per dependency. get pulls a value from each and passes
 * both to newInstance, which calls the use case constructor. The scope metadata is empty, so each
 * get builds a separate instance.
 */
package finance.iris.autopilot.domain.full.usecase.investorUpdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.services.CloudFunctionService;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher provider is expected to come from the IoDispatcher-qualified binding recorded
 * here.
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
public final class GetOGTagByUrlUseCase_Factory implements Factory<GetOGTagByUrlUseCase> {
  private final Provider<CloudFunctionService> cloudFunctionServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Private; create is the only entry point and passes both providers through unchanged.
  private GetOGTagByUrlUseCase_Factory(
      Provider<CloudFunctionService> cloudFunctionServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.cloudFunctionServiceProvider = cloudFunctionServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetOGTagByUrlUseCase get() {
    // Both dependencies are resolved at request time, not when the factory is built.
    return newInstance(cloudFunctionServiceProvider.get(), dispatcherProvider.get());
  }

  public static GetOGTagByUrlUseCase_Factory create(
      Provider<CloudFunctionService> cloudFunctionServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetOGTagByUrlUseCase_Factory(cloudFunctionServiceProvider, dispatcherProvider);
  }

  // Builds the use case from ready values, service first and dispatcher second, matching the
  // constructor.
  public static GetOGTagByUrlUseCase newInstance(CloudFunctionService cloudFunctionService,
      CoroutineDispatcher dispatcher) {
    return new GetOGTagByUrlUseCase(cloudFunctionService, dispatcher);
  }
}
