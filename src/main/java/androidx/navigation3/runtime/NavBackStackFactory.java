/*
 * Creates a new NavBackStack from the captured keys on each call. The array is shallow-copied
 * first, so no stack ever holds this.keys itself, although the NavKey objects are shared.
 */
package androidx.navigation3.runtime;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class NavBackStackFactory implements Function0 {
   public final NavKey[] keys;

   public NavBackStackFactory(NavKey[] keys) {
      this.keys = keys;
   }

   @Override
   public final Object invoke() {
      NavKey[] elements = this.keys;
      elements = Arrays.copyOf(this.keys, elements.length);
      return new NavBackStack(elements);
   }
}
