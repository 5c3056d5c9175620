package finance.iris.autopilot.data.repository.repositories.user

import finance.iris.autopilot.data.local.dao.UserDao
import finance.iris.autopilot.domain.base.repository.auth.AuthSessionRepository
import javax.inject.Inject

/**
 * Read-only view of the stored authenticated session. Every lookup is answered by the matching
 * UserDao query, so a missing session comes back as null rather than an error.
 */
class AuthSessionRepositoryImpl @Inject constructor(
    private val userDao: UserDao
) : AuthSessionRepository {

    override suspend fun getSessionKey(): String? = userDao.getSessionKey()

    override suspend fun isNotLogged(): Boolean? = userDao.isNotLogged()

    override suspend fun isDummyUser(): Boolean? = userDao.isDummyUser()

    override fun getUserKey(): Int? = userDao.userKey

    override suspend fun isOnboardingComplete(): Boolean? = userDao.isOnboardingComplete()
}
