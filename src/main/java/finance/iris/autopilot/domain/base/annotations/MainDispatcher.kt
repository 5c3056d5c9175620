/*
 * Injection qualifier for same-typed bindings; retained in class files but absent at runtime.
 */
package finance.iris.autopilot.domain.base.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
