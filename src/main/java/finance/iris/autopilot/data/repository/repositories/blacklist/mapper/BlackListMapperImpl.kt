/*
 * Supplies an injectable blacklist mapper implementation with no members of its own.
 */
package finance.iris.autopilot.data.repository.repositories.blacklist.mapper

import javax.inject.Inject

class BlackListMapperImpl @Inject constructor() : BlackListMapper
