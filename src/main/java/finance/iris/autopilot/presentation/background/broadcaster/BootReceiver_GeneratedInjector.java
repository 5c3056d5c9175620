/*
 * Hilt entry point installed in SingletonComponent. The application-level component implements
 * injectBootReceiver, and Hilt_BootReceiver calls it to fill the fields of a BootReceiver.
 */
package finance.iris.autopilot.presentation.background.broadcaster;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BootReceiver.class)
@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
public interface BootReceiver_GeneratedInjector {
    void injectBootReceiver(BootReceiver bootReceiver);
}
