/*
 * Starts Koin, running the optional caller configuration before registering the shared and
 * platform modules.
 */
package com.selvebex.labs.sdk.di

import org.koin.core.KoinApplication
import org.koin.core.context.startKoin

fun initKoin(config: (KoinApplication.() -> Unit)? = null) {
    startKoin {
        config?.invoke(this)
        modules(sharedModule, platformModule)
    }
}
