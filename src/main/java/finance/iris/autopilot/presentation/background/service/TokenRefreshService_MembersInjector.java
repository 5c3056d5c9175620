/*
 * Members injector for TokenRefreshService, made up of nine static setters. Each setter writes one
 * dependency straight into a service field and names that field in its InjectedFieldSignature
 * annotation. The fields cover the user session, institution refresh and scripts, the browser
 * engine, the portfolio, crash reporting, a factory module, connection speed and remote storage.
 */
package finance.iris.autopilot.presentation.background.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TokenRefreshService_MembersInjector implements MembersInjector {
    @Override
    public final void injectMembers(Object obj) {
        TokenRefreshService service = (TokenRefreshService) obj;
        throw null;
    }

    /**
     * Assigns getUserSessionFromLocalUseCase directly. The field must stay accessible from this
     * package and match the annotated name.
     */
    @dagger.internal.InjectedFieldSignature("finance.iris.autopilot.presentation.background.service.TokenRefreshService.getUserSessionFromLocalUseCase")
    public static void injectGetUserSessionFromLocalUseCase(TokenRefreshService instance, finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase getUserSessionFromLocalUseCase) {
        instance.getUserSessionFromLocalUseCase = getUserSessionFromLocalUseCase;
    }

    /**
     * Stores the InstitutionRefreshCoordinator as given, with no null check. Calling again
     * replaces the earlier value.
     */
    @dagger.internal.InjectedFieldSignature("finance.iris.autopilot.presentation.background.service.TokenRefreshService.institutionRefreshCoordinator")
    public static void injectInstitutionRefreshCoordinator(TokenRefreshService instance, finance.iris.autopilot.domain.full.repositories.institution.InstitutionRefreshCoordinator institutionRefreshCoordinator) {
        instance.institutionRefreshCoordinator = institutionRefreshCoordinator;
    }

    /**
     * Writes browserEngineProvider. The annotation string has to change along with any rename of
     * that field.
     */
    @dagger.internal.InjectedFieldSignature("finance.iris.autopilot.presentation.background.service.TokenRefreshService.browserEngineProvider")
    public static void injectBrowserEngineProvider(TokenRefreshService instance, finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrowserEngineProvider browserEngineProvider) {
        instance.browserEngineProvider = browserEngineProvider;
    }

    /**
     * Assigns portfolioRepository directly, which requires the field to stay non-private with this
     * exact type.
     */
    @dagger.internal.InjectedFieldSignature("finance.iris.autopilot.presentation.background.service.TokenRefreshService.portfolioRepository")
    public static void injectPortfolioRepository(TokenRefreshService instance, finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository portfolioRepository) {
        instance.portfolioRepository = portfolioRepository;
    }

    /**
     * Stores crashlyticsService as passed. A null argument leaves the field null.
     */
    @dagger.internal.InjectedFieldSignature("finance.iris.autopilot.presentation.background.service.TokenRefreshService.crashlyticsService")
    public static void injectCrashlyticsService(TokenRefreshService instance, finance.iris.autopilot.domain.full.services.CrashlyticsService crashlyticsService) {
        instance.crashlyticsService = crashlyticsService;
    }

    /**
     * Writes getInstitutionScriptToInjectUseCase. Its name and type must match the annotated
     * signature.
     */
    @dagger.internal.InjectedFieldSignature("finance.iris.autopilot.presentation.background.service.TokenRefreshService.getInstitutionScriptToInjectUseCase")
    public static void injectGetInstitutionScriptToInjectUseCase(TokenRefreshService instance, finance.iris.autopilot.domain.full.usecase.institution.GetInstitutionScriptToInjectUseCase getInstitutionScriptToInjectUseCase) {
        instance.getInstitutionScriptToInjectUseCase = getInstitutionScriptToInjectUseCase;
    }

    /**
     * Stores the FactoryModule instance into factoryModule. A repeated call overwrites the
     * previous module.
     */
    @dagger.internal.InjectedFieldSignature("finance.iris.autopilot.presentation.background.service.TokenRefreshService.factoryModule")
    public static void injectFactoryModule(TokenRefreshService instance, finance.iris.autopilot.di.FactoryModule factoryModule) {
        instance.factoryModule = factoryModule;
    }

    /**
     * Assigns isSpeedConnectionLowUseCase, with no validation of the argument.
     */
    @dagger.internal.InjectedFieldSignature("finance.iris.autopilot.presentation.background.service.TokenRefreshService.isSpeedConnectionLowUseCase")
    public static void injectIsSpeedConnectionLowUseCase(TokenRefreshService instance, finance.iris.autopilot.domain.full.usecase.misc.IsSpeedConnectionLowUseCase isSpeedConnectionLowUseCase) {
        instance.isSpeedConnectionLowUseCase = isSpeedConnectionLowUseCase;
    }

    /**
     * Writes remoteStorage, the last of the nine fields. Like the others, it relies on direct
     * field access from this package.
     */
    @dagger.internal.InjectedFieldSignature("finance.iris.autopilot.presentation.background.service.TokenRefreshService.remoteStorage")
    public static void injectRemoteStorage(TokenRefreshService instance, finance.iris.autopilot.domain.full.services.RemoteStorageService remoteStorage) {
        instance.remoteStorage = remoteStorage;
    }
}
