/*
 * Serializable model pairing optional Android and iOS Facebook settings, each holding only a
 * nullable app ID.
 */
package com.selvebex.labs.sdk.data.models

import kotlinx.serialization.Serializable

@Serializable
data class PlatformFacebookConfig(
    val android: FacebookPlatformConfig?,
    val ios: FacebookPlatformConfig?,
)

@Serializable
data class FacebookPlatformConfig(
    val appId: String?,
)
