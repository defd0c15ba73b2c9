/*
 * Serializable model holding one nullable flag for disabling custom events.
 */
package com.selvebex.labs.sdk.data.models

import kotlinx.serialization.Serializable

@Serializable
data class FirebasePlatformConfig(
    val customEventDisabled: Boolean?,
)
