package finance.iris.autopilot.data.repository.repositories.support.mapper

import javax.inject.Inject

/**
 * Injected into UserMapper and CustomerSupportRepositoryImpl; neither calls a member of it.
 */
class DeeplinkMapper @Inject constructor()
