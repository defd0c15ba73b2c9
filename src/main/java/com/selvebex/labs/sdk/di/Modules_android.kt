/*
 * Supplies the Android bindings that sharedModule needs: an OkHttp engine for the HTTP client and
 * a DatabaseFactory tied to the Android application.
 */
package com.selvebex.labs.sdk.di

import com.selvebex.labs.sdk.data.database.DatabaseFactory
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module

actual val platformModule: Module
    get() = module {
        single<HttpClientEngine> {
            OkHttp.create()

        }
        single<DatabaseFactory> {
            DatabaseFactory(androidApplication())
        }
    }
