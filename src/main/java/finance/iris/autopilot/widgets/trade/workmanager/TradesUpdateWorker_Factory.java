/*
 * Builds TradesUpdateWorker instances by combining per-run arguments with two injected use cases.
 * The create method stores providers for AvailableTradesUseCase and
 * GetUserSessionFromLocalUseCase. When a worker is needed, get asks each provider for an instance
 * and hands everything to newInstance, which calls the worker constructor directly.
 */
package finance.iris.autopilot.widgets.trade.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.usecase.history.AvailableTradesUseCase;
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradesUpdateWorker_Factory {
    private final Provider<AvailableTradesUseCase> availableTradesUseCaseProvider;
    private final Provider<GetUserSessionFromLocalUseCase> userSessionUseCaseProvider;

    /**
     * Private, so instances come only from create.
     */
    private TradesUpdateWorker_Factory(Provider<AvailableTradesUseCase> availableTradesUseCaseProvider, Provider<GetUserSessionFromLocalUseCase> userSessionUseCaseProvider) {
        this.availableTradesUseCaseProvider = availableTradesUseCaseProvider;
        this.userSessionUseCaseProvider = userSessionUseCaseProvider;
    }

    public static TradesUpdateWorker_Factory create(Provider<AvailableTradesUseCase> availableTradesUseCaseProvider, Provider<GetUserSessionFromLocalUseCase> userSessionUseCaseProvider) {
        return new TradesUpdateWorker_Factory(availableTradesUseCaseProvider, userSessionUseCaseProvider);
    }

    /**
     * Builds a worker without going through providers, taking every dependency as an argument.
     */
    public static TradesUpdateWorker newInstance(Context p0, WorkerParameters p1, AvailableTradesUseCase availableTradesUseCase, GetUserSessionFromLocalUseCase getUserSessionFromLocalUseCase) {
        return new TradesUpdateWorker(p0, p1, availableTradesUseCase, getUserSessionFromLocalUseCase);
    }

    /**
     * Use cases are fetched here rather than at construction, so whether a use case is shared or
     * new per worker depends on how its binding is scoped, not on this class.
     */
    public TradesUpdateWorker get(Context context, WorkerParameters params) {
        return newInstance(context, params, this.availableTradesUseCaseProvider.get(), this.userSessionUseCaseProvider.get());
    }
}
