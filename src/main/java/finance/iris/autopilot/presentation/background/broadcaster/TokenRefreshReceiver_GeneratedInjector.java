/*
 * Hilt entry point installed in SingletonComponent. The application component implements
 * injectTokenRefreshReceiver, which Hilt_TokenRefreshReceiver reaches by casting the component for
 * the receiver's Context.
 */
package finance.iris.autopilot.presentation.background.broadcaster;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TokenRefreshReceiver.class)
@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
public interface TokenRefreshReceiver_GeneratedInjector {
    void injectTokenRefreshReceiver(TokenRefreshReceiver tokenRefreshReceiver);
}
