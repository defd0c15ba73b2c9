/*
 * JSON body of a successful tracker reply, carrying one integer count.
 */
package com.selvebex.labs.sdk.data.models

import kotlinx.serialization.Serializable

@Serializable
data class EventResponse(
    val count: Int,
)
