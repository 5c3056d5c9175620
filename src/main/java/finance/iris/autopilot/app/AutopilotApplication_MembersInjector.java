/*
 * Sets nine dependencies on an AutopilotApplication. Each is held as a Provider, and injectMembers
 * resolves them one at a time in a fixed order, writing each into the matching application field
 * through a static setter. The setters assign the fields directly, so those fields must be visible
 * from this package. Nothing is resolved when the injector is built: each call to injectMembers
 * calls get on every provider again.
 */
package finance.iris.autopilot.app;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import finance.iris.autopilot.domain.base.annotations.ApplicationScope;
import finance.iris.autopilot.domain.full.services.NorlaVoService;
import finance.iris.autopilot.domain.full.services.RemoteStorageService;
import finance.iris.autopilot.infrastructure.analytics.AnalyticsModuleManager;
import finance.iris.autopilot.infrastructure.config.ConfigModuleManager;
import finance.iris.autopilot.infrastructure.crashlytics.CrashlyticsModuleManager;
import finance.iris.autopilot.infrastructure.otherServices.OtherServicesModuleManager;
import finance.iris.autopilot.infrastructure.performance.PerformanceModuleManager;

import kotlinx.coroutines.CoroutineScope;

/**
 * Members injector for AutopilotApplication, marked as Dagger-generated. The component calls the
 * static inject methods, one per injected property; the application scope is the only qualified one.
 */
@DaggerGenerated
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.ApplicationScope")
public final class AutopilotApplication_MembersInjector implements MembersInjector<AutopilotApplication> {
    /**
     * Each provider is kept unresolved until injectMembers runs, so building this injector creates
     * none of the dependencies.
     */
    private final Provider<HiltWorkerFactory> workerFactoryProvider;
    private final Provider<ConfigModuleManager> configModuleManagerProvider;
    private final Provider<CrashlyticsModuleManager> crashlyticsModuleManagerProvider;
    private final Provider<PerformanceModuleManager> performanceModuleManagerProvider;
    private final Provider<AnalyticsModuleManager> analyticsModuleManagerProvider;
    private final Provider<OtherServicesModuleManager> otherServicesModuleManagerProvider;
    private final Provider<RemoteStorageService> remoteStorageServiceProvider;
    private final Provider<NorlaVoService> norlaVoServiceProvider;
    /**
     * Supplies the CoroutineScope bound under the ApplicationScope qualifier, which the matching
     * setter below also carries.
     */
    private final Provider<CoroutineScope> applicationScopeProvider;

    /**
     * Takes the providers in the same order that injectMembers later resolves them. Each one is
     * only stored here.
     */
    public AutopilotApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
            Provider<ConfigModuleManager> configModuleManagerProvider,
            Provider<CrashlyticsModuleManager> crashlyticsModuleManagerProvider,
            Provider<PerformanceModuleManager> performanceModuleManagerProvider,
            Provider<AnalyticsModuleManager> analyticsModuleManagerProvider,
            Provider<OtherServicesModuleManager> otherServicesModuleManagerProvider,
            Provider<RemoteStorageService> remoteStorageServiceProvider,
            Provider<NorlaVoService> norlaVoServiceProvider, Provider<CoroutineScope> applicationScopeProvider) {
        this.workerFactoryProvider = workerFactoryProvider;
        this.configModuleManagerProvider = configModuleManagerProvider;
        this.crashlyticsModuleManagerProvider = crashlyticsModuleManagerProvider;
        this.performanceModuleManagerProvider = performanceModuleManagerProvider;
        this.analyticsModuleManagerProvider = analyticsModuleManagerProvider;
        this.otherServicesModuleManagerProvider = otherServicesModuleManagerProvider;
        this.remoteStorageServiceProvider = remoteStorageServiceProvider;
        this.norlaVoServiceProvider = norlaVoServiceProvider;
        this.applicationScopeProvider = applicationScopeProvider;
    }

    /**
     * Overwrites all nine fields each time it is called, using fresh get() results from the
     * providers.
     */
    @Override
    public void injectMembers(AutopilotApplication instance) {
        // The order of these calls is the order in which providers are resolved, from the worker
        // factory first to the application scope last. If one get() throws, the fields set before
        // it stay assigned and those after it are left unset.
        injectWorkerFactory(instance, workerFactoryProvider.get());
        injectConfigModuleManager(instance, configModuleManagerProvider.get());
        injectCrashlyticsModuleManager(instance, crashlyticsModuleManagerProvider.get());
        injectPerformanceModuleManager(instance, performanceModuleManagerProvider.get());
        injectAnalyticsModuleManager(instance, analyticsModuleManagerProvider.get());
        injectOtherServicesModuleManager(instance, otherServicesModuleManagerProvider.get());
        injectRemoteStorageService(instance, remoteStorageServiceProvider.get());
        injectNorlaVoService(instance, norlaVoServiceProvider.get());
        injectApplicationScope(instance, applicationScopeProvider.get());
    }

    /**
     * Each setter below is annotated with the fully qualified field it writes, and does nothing
     * but assign: it neither checks for null nor keeps a reference.
     */
    @InjectedFieldSignature("finance.iris.autopilot.app.AutopilotApplication.workerFactory")
    public static void injectWorkerFactory(AutopilotApplication instance, HiltWorkerFactory workerFactory) {
        // Plain field write. Calling it again replaces the previous value.
        instance.workerFactory = workerFactory;
    }

    @InjectedFieldSignature("finance.iris.autopilot.app.AutopilotApplication.configModuleManager")
    public static void injectConfigModuleManager(AutopilotApplication instance, ConfigModuleManager configModuleManager) {
        instance.configModuleManager = configModuleManager;
    }

    @InjectedFieldSignature("finance.iris.autopilot.app.AutopilotApplication.crashlyticsModuleManager")
    public static void injectCrashlyticsModuleManager(AutopilotApplication instance,
            CrashlyticsModuleManager crashlyticsModuleManager) {
        instance.crashlyticsModuleManager = crashlyticsModuleManager;
    }

    @InjectedFieldSignature("finance.iris.autopilot.app.AutopilotApplication.performanceModuleManager")
    public static void injectPerformanceModuleManager(AutopilotApplication instance,
            PerformanceModuleManager performanceModuleManager) {
        instance.performanceModuleManager = performanceModuleManager;
    }

    @InjectedFieldSignature("finance.iris.autopilot.app.AutopilotApplication.analyticsModuleManager")
    public static void injectAnalyticsModuleManager(AutopilotApplication instance,
            AnalyticsModuleManager analyticsModuleManager) {
        instance.analyticsModuleManager = analyticsModuleManager;
    }

    @InjectedFieldSignature("finance.iris.autopilot.app.AutopilotApplication.otherServicesModuleManager")
    public static void injectOtherServicesModuleManager(AutopilotApplication instance,
            OtherServicesModuleManager otherServicesModuleManager) {
        instance.otherServicesModuleManager = otherServicesModuleManager;
    }

    @InjectedFieldSignature("finance.iris.autopilot.app.AutopilotApplication.remoteStorageService")
    public static void injectRemoteStorageService(AutopilotApplication instance, RemoteStorageService remoteStorageService) {
        // Like the other setters, it takes an already resolved value, so a single field can be set
        // without going through any Provider.
        instance.remoteStorageService = remoteStorageService;
    }

    @InjectedFieldSignature("finance.iris.autopilot.app.AutopilotApplication.norlaVoService")
    public static void injectNorlaVoService(AutopilotApplication instance, NorlaVoService norlaVoService) {
        instance.norlaVoService = norlaVoService;
    }

    @InjectedFieldSignature("finance.iris.autopilot.app.AutopilotApplication.applicationScope")
    @ApplicationScope
    public static void injectApplicationScope(AutopilotApplication instance, CoroutineScope applicationScope) {
        // The field receives whatever scope the provider returned. The injector neither starts nor
        // cancels it.
        instance.applicationScope = applicationScope;
    }
}
