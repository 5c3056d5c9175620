package finance.iris.autopilot.domain.base.annotations

import javax.inject.Qualifier

/**
 * Qualifier for application scope.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
