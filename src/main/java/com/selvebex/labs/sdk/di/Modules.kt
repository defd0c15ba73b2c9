/*
 * Wires the shared object graph: the HTTP client and database depend on the engine and
 * DatabaseFactory supplied by platformModule. Everything here is a singleton except the presenter,
 * which gets the same DAO, config and remote client each time.
 */
package com.selvebex.labs.sdk.di

import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import com.selvebex.labs.sdk.data.database.DatabaseFactory
import com.selvebex.labs.sdk.data.database.NoctuaDatabase
import com.selvebex.labs.sdk.data.database.dao.EventDao
import com.selvebex.labs.sdk.data.models.NoctuaConfig
import com.selvebex.labs.sdk.data.remote.HttpClientFactory
import com.selvebex.labs.sdk.data.remote.KtorRemoteNoctuaInternal
import com.selvebex.labs.sdk.data.remote.RemoteNoctuaInternal
import com.selvebex.labs.sdk.presenter.NoctuaInternalPresenter
import com.selvebex.labs.sdk.utils.AppLogger
import com.selvebex.labs.sdk.utils.DeviceUtils
import com.selvebex.labs.sdk.utils.loadAppConfig
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import org.koin.dsl.module

val sharedModule = module {
    single<HttpClient> {
        HttpClientFactory.create(get<HttpClientEngine>())
    }

    // Built on first request; the factory's builder is given the bundled SQLite driver before
    // build().
    single<NoctuaDatabase> {
        get<DatabaseFactory>()
            .create()
            .setDriver(BundledSQLiteDriver())
            .build()
    }

    single<EventDao> {
        get<NoctuaDatabase>().getEventDao()
    }

    single<DeviceUtils> {
        DeviceUtils()
    }

    // Because this is a single, a failed load is never retried: the all-null config stays for the
    // container's lifetime.
    single<NoctuaConfig> {

            try {
                val config = loadAppConfig()
                AppLogger.d("NoctuaInternal","NoctuaConfig Loaded: ${config.clientId}")
                // return@single leaves the definition with the loaded config, skipping the
                // fallback below.
                return@single config
            } catch (throwable: Exception) {
                AppLogger.e("NoctuaInternal","Failed to load NoctuaConfig: ${throwable.message}")
            }
        // Fall back to an empty config when loading fails
        NoctuaConfig(null, null, null, null, null, null)


    }

    single<RemoteNoctuaInternal> {
        KtorRemoteNoctuaInternal(get<HttpClient>(),get<DeviceUtils>(),get<NoctuaConfig>())
    }

    // A factory, so each injection builds a new presenter over the shared singletons above.
    factory <NoctuaInternalPresenter>{
        NoctuaInternalPresenter(
            get<DeviceUtils>(),
            get<NoctuaConfig>(),
            get<RemoteNoctuaInternal>(),
            get<EventDao>()
        )
    }
}
