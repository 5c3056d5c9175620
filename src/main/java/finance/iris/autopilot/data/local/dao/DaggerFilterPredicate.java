/*
 * Lets one Predicate class serve three kinds of target, with caseId choosing the path. Cases 0 and
 * 1 pass x to the target's invoke method and unbox the Boolean it returns. Any other case tests
 * membership in the Class held as target.
 */
package finance.iris.autopilot.data.local.dao;

import finance.iris.autopilot.presentation.navigation.graph.settings.SettingsRouteFilter;
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator;

import java.util.function.Predicate;

import org.jsoup.nodes.Node;

public final class DaggerFilterPredicate implements Predicate {
   public final int caseId;
   public final Object target;

   public DaggerFilterPredicate(Object target, int caseId) {
      super();
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final boolean test(Object x) {
      switch (this.caseId) {
         case 0:
            return (Boolean) ((com.stripe.android.uicore.elements.c_2) this.target).invoke(x);
         case 1: {
            SettingsRouteFilter filter = (SettingsRouteFilter) this.target;
            int stable = ChildNavigator.stable;
            return (Boolean) filter.invoke(x);
         }
         default:
            // x is cast to Node before the check, so an argument that is not a Node throws
            // ClassCastException instead of returning false.
            return ((Class) this.target).isInstance((Node) x);
      }
   }
}
