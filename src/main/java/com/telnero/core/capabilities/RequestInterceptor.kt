package com.telnero.core.capabilities

/**
 * Marker interface for request interceptors.
 */
interface RequestInterceptor
