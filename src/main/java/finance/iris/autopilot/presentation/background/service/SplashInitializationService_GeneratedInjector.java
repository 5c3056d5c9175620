/*
 * Hilt entry point installed in ServiceComponent, so each service's own component implements
 * injectSplashInitializationService. Hilt_SplashInitializationService casts its component to this
 * interface inside inject().
 */
package finance.iris.autopilot.presentation.background.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SplashInitializationService.class)
@GeneratedEntryPoint
@InstallIn({ServiceComponent.class})
public interface SplashInitializationService_GeneratedInjector {
    void injectSplashInitializationService(SplashInitializationService splashInitializationService);
}
