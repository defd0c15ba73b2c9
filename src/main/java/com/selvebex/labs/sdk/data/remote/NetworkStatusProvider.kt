package com.selvebex.labs.sdk.data.remote

import com.selvebex.labs.sdk.utils.getCurrentTimeMillis
import com.selvebex.labs.sdk.utils.isNetworkAvailable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Provides the connection status without checking the network for each request.
 * Uses a mutex so that only one coroutine checks the network status at a time.
 */
object NetworkStatusProvider {
    private val lock = Mutex() // Ensures only one coroutine can check the network status at a time
    private var lastCheckTime = 0L
    private var lastResult = false

    /**
     * Checks if the device has network access. To avoid checking for every request, the result
     * is cached for the specified `cacheDuration`. The check is performed within a mutex lock
     * to ensure thread safety and prevent redundant checks from coroutines waiting on the lock.
     *
     * @param cacheDuration The duration for which the last check result is considered valid.
     * @return `true` if the network is available, `false` otherwise.
     */
    suspend fun isConnected(cacheDuration: Duration = 10.toDuration(DurationUnit.SECONDS)): Boolean {
        // Taken before waiting on the lock, so a coroutine queued behind a fresh check sees a
        // non-positive age and reuses that result.
        val now = getCurrentTimeMillis()
        return lock.withLock {
            // A zero cacheDuration forces a check on every call.
            if (now - lastCheckTime >= cacheDuration.inWholeMilliseconds) {
                // A failing check counts as offline and is cached for the full duration too.
                lastResult =
                    try { isNetworkAvailable() } catch (_: Exception) { false }
                lastCheckTime = now
            }
            lastResult
        }
    }
}
