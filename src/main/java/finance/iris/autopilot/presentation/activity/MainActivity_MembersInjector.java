/*
 * Dagger members injector for MainActivity. Its static injectSecurityChecker assigns the given
 * SecurityChecker directly to the activity's securityChecker field and does not check it for null.
 */
package finance.iris.autopilot.presentation.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  @Override
  public void injectMembers(MainActivity instance) {
    throw null;
  }

    @dagger.internal.InjectedFieldSignature("finance.iris.autopilot.presentation.activity.MainActivity.securityChecker")
    public static void injectSecurityChecker(MainActivity instance, finance.iris.autopilot.presentation.screens.delegate.SecurityChecker securityChecker) {
        instance.securityChecker = securityChecker;
    }
}
