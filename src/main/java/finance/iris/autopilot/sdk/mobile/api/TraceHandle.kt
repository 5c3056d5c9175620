/*
 * Declares a member-less interface that any type can implement.
 */
package finance.iris.autopilot.sdk.mobile.api

interface TraceHandle
