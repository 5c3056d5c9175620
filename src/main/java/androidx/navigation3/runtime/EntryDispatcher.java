/*
 * Runs one of two operations on a navigation key, depending on variant. Variant 0 treats target as
 * an EntryProviderScope and turns the key into a NavEntry, preferring a provider registered for
 * the key's class and otherwise using the scope's fallback. Any other variant treats target as a
 * SaveableStateHolder and drops the state saved under the key, returning Unit.
 */
package androidx.navigation3.runtime;

import androidx.compose.runtime.saveable.SaveableStateHolder;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class EntryDispatcher implements Function1 {
   // Selects which of the merged lambda bodies invoke runs.
   public final int variant;
   /**
    * Holds an EntryProviderScope for variant 0 and a SaveableStateHolder otherwise; a mismatch
    * fails with ClassCastException in invoke.
    */
   public final Object target;

   public EntryDispatcher(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke(Object key) {
      Object result;
      EntryProvider keyProvider;
      switch (this.variant) {
         case 0:
            EntryProviderScope scope = (EntryProviderScope)this.target;
            // The lookup uses the key's exact runtime Kotlin class, so a null key throws
            // NullPointerException here and a subclass matches only its own registration.
            Object classEntry = scope.clazzProviders.get(Reflection.getOrCreateKotlinClass(key.getClass()));
            EntryClassProvider classProvider;
            // Map values of any other type are treated as absent.
            if (classEntry instanceof EntryClassProvider) {
               classProvider = (EntryClassProvider)classEntry;
            } else {
               classProvider = null;
            }

            Object keyEntry = scope.providers.get(key);
            if (keyEntry instanceof EntryProvider) {
               keyProvider = (EntryProvider)keyEntry;
            } else {
               keyProvider = null;
            }

            if (classProvider != null) {
               // When a class provider matches, it wins: its functions derive the content key and
               // metadata map from the key, and its content is reused as is.
               NavEntry entry = new NavEntry(key, classProvider.clazzContentKey.invoke(key), (Map)classProvider.metadata.invoke(key), classProvider.content);
               return entry;
            } else if (keyProvider != null) {
               // Providers registered per key are not supported in this build.
               throw null;
            } else {
               // With neither match, the scope's fallback builds the entry; a result that is not a
               // NavEntry throws ClassCastException.
               result = (NavEntry)scope.fallback.invoke(key);
               break;
            }
         default:
            ((SaveableStateHolder)this.target).removeState(key);
            result = Unit.INSTANCE;
      }

      return result;
   }
}
