/*
 * Serializable top-level config with client and game identifiers, nullable per-platform sections,
 * and feature settings, all decoded together by kotlinx.serialization.
 */
package com.selvebex.labs.sdk.data.models

import kotlinx.serialization.Serializable

@Serializable
data class NoctuaConfig(
    val clientId: String?,
    val gameId: Long?,
    val adjust: PlatformAdjustConfig?,
    val facebook: PlatformFacebookConfig?,
    val firebase: PlatformFirebaseConfig?,
    val noctua: NoctuaFeatureConfig?,
)

/**
 * Feature section holding only a nullable trackerUrl.
 */
@Serializable
data class NoctuaFeatureConfig(
    val trackerUrl: String?,
)
