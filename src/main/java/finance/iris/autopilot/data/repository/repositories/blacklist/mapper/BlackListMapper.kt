/*
 * Declares an empty blacklist mapper interface with no members.
 */
package finance.iris.autopilot.data.repository.repositories.blacklist.mapper

interface BlackListMapper
