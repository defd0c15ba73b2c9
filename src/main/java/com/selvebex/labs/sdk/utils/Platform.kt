/*
 * Android helpers for the clock, the network state and the config. The network check takes the
 * Context from the global Koin instance, so Koin must be started first. The config is decoded from
 * noctua.json on the classpath.
 */
package com.selvebex.labs.sdk.utils

import android.content.Context
import android.net.ConnectivityManager
import com.selvebex.labs.sdk.data.models.NoctuaConfig
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext

fun getCurrentTimeMillis(): Long = System.currentTimeMillis()

/**
 * False when the service or the active network is missing.
 */
fun isNetworkAvailable(): Boolean =
    GlobalContext.get().get<Context>().getSystemService(ConnectivityManager::class.java)
        ?.activeNetworkInfo?.isConnected == true

fun loadAppConfig(): NoctuaConfig {
    // A missing resource throws IllegalStateException.
    val url = NoctuaConfig::class.java.getResource("/noctua.json") ?: error("noctua.json not found")
    return Json.decodeFromString(url.readText())
}
