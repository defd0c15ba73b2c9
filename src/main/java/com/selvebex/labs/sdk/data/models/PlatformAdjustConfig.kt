/*
 * Serializable model pairing optional Android and iOS Adjust settings, each holding only a
 * nullable app token.
 */
package com.selvebex.labs.sdk.data.models

import kotlinx.serialization.Serializable

@Serializable
data class PlatformAdjustConfig(
    val android: AdjustPlatformConfig?,
    val ios: AdjustPlatformConfig?,
)

@Serializable
data class AdjustPlatformConfig(
    val appToken: String?,
)
