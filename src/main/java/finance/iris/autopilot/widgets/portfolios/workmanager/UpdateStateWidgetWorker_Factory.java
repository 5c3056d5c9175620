/*
 * Builds UpdateStateWidgetWorker from two runtime values, the context and worker parameters, plus
 * two injected use cases held as providers. It implements no Factory interface, since get needs
 * those runtime values as arguments. The assisted factory implementation calls get for each worker
 * the framework requests.
 */
package finance.iris.autopilot.widgets.portfolios.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateStateWidgetWorker_Factory {
  private final Provider<RefreshPortfoliosWidgetUseCase> refreshItemsProvider;

  private final Provider<GetUserSessionFromLocalUseCase> userSessionUseCaseProvider;

  private UpdateStateWidgetWorker_Factory(
      Provider<RefreshPortfoliosWidgetUseCase> refreshItemsProvider,
      Provider<GetUserSessionFromLocalUseCase> userSessionUseCaseProvider) {
    this.refreshItemsProvider = refreshItemsProvider;
    this.userSessionUseCaseProvider = userSessionUseCaseProvider;
  }

  public UpdateStateWidgetWorker get(Context context, WorkerParameters workerParams) {
    // Both use-case providers are resolved on each call, so every new worker gets whatever objects
    // the providers return at that moment.
    return newInstance(context, workerParams, refreshItemsProvider.get(), userSessionUseCaseProvider.get());
  }

  public static UpdateStateWidgetWorker_Factory create(
      Provider<RefreshPortfoliosWidgetUseCase> refreshItemsProvider,
      Provider<GetUserSessionFromLocalUseCase> userSessionUseCaseProvider) {
    return new UpdateStateWidgetWorker_Factory(refreshItemsProvider, userSessionUseCaseProvider);
  }

  /**
   * Takes every dependency directly, in the order context, parameters, refresh use case, session
   * use case.
   */
  public static UpdateStateWidgetWorker newInstance(Context context, WorkerParameters workerParams,
      RefreshPortfoliosWidgetUseCase refreshItems, GetUserSessionFromLocalUseCase userSessionUseCase) {
    return new UpdateStateWidgetWorker(context, workerParams, refreshItems, userSessionUseCase);
  }
}
