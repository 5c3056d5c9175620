/*
 * Dagger members injector for SplashInitializationService, holding the one static setter for its
 * injected field and recording no qualifiers.
 */
package finance.iris.autopilot.presentation.background.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SplashInitializationService_MembersInjector implements MembersInjector {
    @Override
    public final void injectMembers(Object obj) {
        SplashInitializationService service = (SplashInitializationService) obj;
        throw null;
    }

    /**
     * Bound to SplashInitializationService.splashBackgroundTaskManager by the signature
     * annotation. The direct assignment requires that field to stay accessible from this package
     * with the same name and type. There is no null check, and a repeated call overwrites the
     * field.
     */
    @dagger.internal.InjectedFieldSignature("finance.iris.autopilot.presentation.background.service.SplashInitializationService.splashBackgroundTaskManager")
    public static void injectSplashBackgroundTaskManager(SplashInitializationService instance, finance.iris.autopilot.presentation.background.service.SplashBackgroundTaskManager splashBackgroundTaskManager) {
        instance.splashBackgroundTaskManager = splashBackgroundTaskManager;
    }
}
