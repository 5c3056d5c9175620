package com.telnero.gecko

import com.telnero.core.capabilities.BrowserCookie
import com.telnero.core.capabilities.CookieCapable
import com.telnero.core.writeEngineLogDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.mozilla.geckoview.GeckoRuntime
import org.mozilla.geckoview.StorageController
import java.net.URL

/**
 * Gecko 브라우저 엔진의 쿠키 제어 구현체입니다.
 * 삭제 작업은 [GeckoRuntime]의 StorageController로, 설정 작업은 [GeckoMessagingController]를 통해 수행하며,
 * 읽기 작업은 동일한 메시징 컨트롤러의 `getCookies()`를 활용합니다.
 *
 *  책임
 *  - 브라우저 쿠키 삭제 수행
 *  - 호스트 기반 쿠키 삭제 수행
 *  - 쿠키 설정 수행
 *  - 브라우저 현재 쿠키 snapshot 반환
 */
internal class GeckoCookieCapability(
    private val geckoRuntime: GeckoRuntime,
    private val messagingController: GeckoMessagingController
): CookieCapable {

    /**
     * 지정한 호스트에 대한 쿠키를 삭제합니다.
     *
     * @param url URL (호스트만 추출하여 삭제 대상으로 사용)
     */
    override suspend fun removeCookies(url: String) {
        // The StorageController calls are made on the main thread.
        withContext(Dispatchers.Main) {
            // A URL that does not parse returns without clearing anything.
            val host = runCatching { URL(url).host }.getOrNull() ?: return@withContext
            geckoRuntime.storageController.clearDataFromHost(host, StorageController.ClearFlags.COOKIES).awaitResult()
        }
    }

    /**
     * 모든 쿠키를 삭제합니다.
     */
    override suspend fun clearCookies() {
        withContext(Dispatchers.Main) {
            geckoRuntime.storageController.clearData(StorageController.ClearFlags.COOKIES).awaitResult()
        }
    }

    /**
     * "name=value; name2=value2" 형식의 Cookie 헤더 문자열을 지정한 URL 기준으로 설정합니다.
     * 한 번에 단일 쿠키만 주입할 때는 `"name=value"` 처럼 한 쌍만 넘기면 됩니다.
     *
     * @param url        쿠키가 적용될 URL
     * @param cookieHeader  "name=value; name2=..." 형식의 Cookie 헤더 문자열
     * @return 성공적으로 설정된 쿠키 수. 파싱 실패나 설정 실패 시 0.
     */
    override suspend fun setCookieHeader(url: String, cookieHeader: String): Int {
        // 입력 전처리: 빈 문자열은 즉시 0 반환
        if (cookieHeader.isBlank()) return 0

        // "name=value; name2=value2" → JSONObject 리스트로 변환
        val cookies = cookieHeader
            .split(";")
            .mapNotNull { part ->
                val trimmed = part.trim()
                // The limit of 2 keeps any further '=' inside the value, so "a=b=c" becomes name
                // "a" and value "b=c".
                val kv = trimmed.split("=", limit = 2)
                // Parts with no '=' or a blank name are dropped, such as the empty part left by a
                // trailing ';'.
                if (kv.size != 2 || kv[0].isBlank()) null
                else JSONObject().apply {
                    put("name", kv[0].trim())
                    put("value", kv[1].trim())
                    put("url", url)
                    put("path", "/")
                }
            }

        // If every part was rejected, this returns before the controller is called and before
        // anything is logged.
        if (cookies.isEmpty()) return 0

        // 쿠키 주입 시작 로그
        writeEngineLogDefault(
            "GECKO",
            "CookieInject/Gecko.setCookieHeader(start)",
            "count=${cookies.size} url=$url"
        )

        // 쿠키 설정 진행
        val result = messagingController.setCookies(cookies)

        // On success the count can be lower than cookies.size; a failure reads as 0 here.
        val count = result.getOrDefault(0)
        val err = result.exceptionOrNull()?.message

        // 최종 결과 로그 (성공/실패 모두 동일한 태그, 에러 메시지 포함)
        writeEngineLogDefault(
            "GECKO",
            "CookieInject/Gecko.setCookieHeader(finish)",
            buildString {
                append("written=$count of ${cookies.size}")
                // On success err is null, so the log line ends in "error=null".
                append(" error=").append(err)
            }
        )

        // 실패 시 0으로 취급
        return if (result.isFailure) 0 else count
    }

    /**
     * 현재 브라우저에 설정된 쿠키 정보를 읽어옵니다.
     * @return 쿠키 스냅샷 문자열을 [parseCookies]로 변환한 리스트
     */
    override suspend fun loadCookies(): List<BrowserCookie> {
        // 안전하게 null 처리 후 파싱
        val raw = messagingController.getCookies().getOrNull() ?: return emptyList()
        return parseCookies(raw, "")
    }

    /**
     * 지정된 URL에 쿠키를 추가합니다.
     *
     * @param url 쿠키를 설정할 URL
     * @param cookie 추가할 쿠키 객체
     */
    override suspend fun addCookie(url: String, cookie: BrowserCookie) {
        // Only name and value are passed on, and setCookieHeader always sets path to "/".
        val cookieHeader = "${cookie.name}=${cookie.value}"
        setCookieHeader(url, cookieHeader)
    }
}
