/*
 * Dagger factory for a singleton-scoped binding whose get() constructs a new
 * BrowserPermissionCoordinator on every call, keeping no instance of its own.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class BrowserPermissionCoordinator_Factory implements Factory {
  @Override
  public Object get() {
    return new BrowserPermissionCoordinator();
  }

  /**
   * The static initializer builds one factory when this holder class is first loaded.
   */
  public static final class InstanceHolder {
    static {
      new BrowserPermissionCoordinator_Factory();
    }
  }
}
