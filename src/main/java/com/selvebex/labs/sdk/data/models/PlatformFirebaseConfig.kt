/*
 * Serializable pair of Android and iOS Firebase settings; either may be null.
 */
package com.selvebex.labs.sdk.data.models

import kotlinx.serialization.Serializable

@Serializable
data class PlatformFirebaseConfig(
    val android: FirebasePlatformConfig?,
    val ios: FirebasePlatformConfig?
)
