/*
 * Packs a manager and an int so that one Kotlin Function0 class can run either of two static value
 * factories on that manager each time it is invoked.
 */
package finance.iris.autopilot.credential.brokerpassword;

import kotlin.jvm.functions.Function0;

public final class BrokerPasswordCredentialAction implements Function0 {
   public final int which;
   public final BrokerPasswordCredentialManager manager;

   public BrokerPasswordCredentialAction(BrokerPasswordCredentialManager manager, int which) {
      this.which = which;
      this.manager = manager;
   }

   @Override
   public final Object invoke() {
      // The index selects which of the manager's value factories runs.
      switch (this.which) {
         case 0:
            return BrokerPasswordCredentialManager.createPrimaryValue(this.manager);
         // Every value other than 0, such as 1 or -1, takes this branch.
         default:
            return BrokerPasswordCredentialManager.createSecondaryValue(this.manager);
      }
   }
}
