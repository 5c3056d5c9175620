package com.telnero.core.capabilities

/**
 * Interface for inspecting navigation requests and deciding whether to continue.
 */
fun interface NavigationInterceptor {
    /**
     * Called for a navigation request. Return a [NavigationResult]
     * to allow, block, or redirect.
     *
     * @param request navigation request
     * @return decision on how to handle navigation
     */
    fun intercept(request: NavigationRequest): NavigationResult
}
