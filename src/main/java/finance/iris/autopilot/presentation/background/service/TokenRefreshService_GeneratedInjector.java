/*
 * Hilt entry point installed in ServiceComponent. A service's component implements
 * injectTokenRefreshService, and Hilt_TokenRefreshService calls it from inject().
 */
package finance.iris.autopilot.presentation.background.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TokenRefreshService.class)
@GeneratedEntryPoint
@InstallIn({ServiceComponent.class})
public interface TokenRefreshService_GeneratedInjector {
    void injectTokenRefreshService(TokenRefreshService tokenRefreshService);
}
