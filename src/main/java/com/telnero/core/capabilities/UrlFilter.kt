package com.telnero.core.capabilities

/**
 * Marker interface for URL filters.
 */
interface UrlFilter
