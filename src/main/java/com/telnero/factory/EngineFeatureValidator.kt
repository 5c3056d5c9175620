/*
 * Declares no members, so it only marks implementing types.
 */
package com.telnero.factory

interface EngineFeatureValidator
