/*
 * Adds headers to each outgoing OkHttp request before passing it down the chain. When the stored
 * session key exists, it sends a bearer Authorization header. It always sends the fixed coordinate
 * and x-app-version headers.
 */
package finance.iris.autopilot.data.network.interceptors

import finance.iris.autopilot.data.local.dao.UserDao
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

class AuthenticationInterceptor @Inject constructor(private  val userDao: UserDao):Interceptor {
    /**
     * runBlocking lets the suspending DAO read run inside OkHttp's synchronous intercept, blocking
     * the calling network thread until the session key is fetched.
     */
    override fun intercept(chain: Interceptor.Chain): Response = runBlocking {
        val originalRequest: Request = chain.request()
        var newRequest = originalRequest.newBuilder()
        val body = originalRequest.body
        // The body is written into a buffer that is not read afterwards.
        val buffer = Buffer()
        body?.writeTo(buffer)
        val token = userDao.getSessionKey()
        if (token != null) {
            newRequest.addHeader("Authorization", "Bearer $token")
        }
        newRequest.addHeader("coordinate", "1552cfbd-cbea-4eed-8548-5376e5326373")
        newRequest.addHeader("x-app-version", "1.17.2")
        return@runBlocking chain.proceed(newRequest.build())
    }

    companion object
}
