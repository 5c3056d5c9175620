package finance.iris.autopilot.domain.base.annotations

import javax.inject.Qualifier

/**
 * Qualifier for supervisor scope.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SupervisorScope
