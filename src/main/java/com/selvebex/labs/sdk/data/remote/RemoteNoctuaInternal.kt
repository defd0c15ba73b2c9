/*
 * Defines a suspending contract that sends a batch of event strings and returns an EventResponse
 * or a remote DataError.
 */
package com.selvebex.labs.sdk.data.remote

import com.selvebex.labs.sdk.data.models.EventResponse
import com.selvebex.labs.sdk.utils.DataError
import com.selvebex.labs.sdk.utils.Result

interface RemoteNoctuaInternal {
    suspend fun sendEvents(events: List<String>): Result<EventResponse, DataError.Remote>
}
