/*
 * Runs the alarm migration use case and unwraps its outcome with getOrNull.
 */
package finance.iris.autopilot.presentation.activity

import finance.iris.autopilot.domain.base.base.entities.NoRequest

internal suspend fun MainViewModel.migrateAlarms() = alarmMigrationUseCase(NoRequest()).getOrNull()
