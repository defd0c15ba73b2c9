/*
 * Robolectric tests that start Koin with the test application before each test and stop it after.
 * They check the dependency graph, the cached network check, and how KtorRemoteNoctuaInternal
 * batches events and maps replies. Remote calls go through a MockEngine, so no server is
 * contacted.
 */
package com.selvebex.labs.sdk

import android.net.ConnectivityManager
import androidx.room.useReaderConnection
import com.selvebex.labs.sdk.data.database.NoctuaDatabase
import com.selvebex.labs.sdk.data.models.*
import com.selvebex.labs.sdk.data.remote.*
import com.selvebex.labs.sdk.di.initKoin
import com.selvebex.labs.sdk.presenter.NoctuaInternalPresenter
import com.selvebex.labs.sdk.utils.*
import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.*
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.http.*
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.*
import kotlinx.serialization.json.Json
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.*
import org.koin.core.context.*
import org.robolectric.*
import java.net.ConnectException
import kotlin.time.Duration.Companion.hours

@RunWith(RobolectricTestRunner::class)
class SdkTest : KoinComponent {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * stopKoin runs after each test, so the next start begins with a fresh Koin instance.
     */
    @Before
    fun start() = initKoin { androidContext(app) }

    @After
    fun stop() = stopKoin()

    @Test
    fun initKoinWiresEveryDefinition() = runBlocking {
        // Two lookups must give different presenters.
        assertNotSame(get<NoctuaInternalPresenter>(), get<NoctuaInternalPresenter>())
        val database = get<NoctuaDatabase>()
        // The database, by contrast, must be one shared instance.
        assertSame(database, get<NoctuaDatabase>())
        // A new database has the EventEntity table and no rows, so the count is 0.
        assertEquals(0L, database.useReaderConnection {
            it.usePrepared("SELECT COUNT(*) FROM EventEntity") { row -> row.step(); row.getLong(0) }
        })
        assertEquals("token", get<NoctuaConfig>().adjust?.android?.appToken)
        // Decoding an empty object fails, so NoctuaConfig has at least one required field.
        assertThrows(SerializationException::class.java) { Json.decodeFromString<NoctuaConfig>("{}") }
        // Koin's client uses the OkHttp engine, unlike send below, which uses a mock.
        assertTrue(get<HttpClient>().engine is OkHttpEngine)
    }

    @Test
    fun networkCheckIsCached() = runBlocking {
        // The argument acts as the longest age a cached answer may have. After the network is
        // removed, a one hour limit still returns the earlier true, while zero hours forces a
        // fresh check that gives false.
        assertTrue(NetworkStatusProvider.isConnected(0.hours))
        Shadows.shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertTrue(NetworkStatusProvider.isConnected(1.hours))
        assertFalse(NetworkStatusProvider.isConnected(0.hours))
    }

    /**
     * Wraps the handler in a MockEngine client and posts open and play, blocking until the Result
     * arrives.
     */
    private fun send(handler: MockRequestHandler) = runBlocking {
        // Posting reads only config.noctua?.trackerUrl, so the other fields can stay null.
        val config = NoctuaConfig(null, null, null, null, null, NoctuaFeatureConfig("http://tracker"))
        KtorRemoteNoctuaInternal(HttpClientFactory.create(MockEngine(handler)), DeviceUtils(), config)
            .sendEvents(listOf("open", "play"))
    }

    @Test
    fun eventsGoAsOneBatch() {
        val json = headersOf(HttpHeaders.ContentType, "application/json")
        // The mock answers with the number of lines in the body, so a count of 2 proves that both
        // events went out in one request.
        val result = send { respond("{\"count\":${String(it.body.toByteArray()).lines().size}}", headers = json) }
        assertEquals(Result.Success(EventResponse(2)), result)
        // BadGateway is 502, which is inside 500..599, so it maps to SERVER.
        assertEquals(Result.Error(DataError.Remote.SERVER), send { respondError(HttpStatusCode.BadGateway) })
        // ConnectException extends SocketException, so it maps to NO_INTERNET.
        assertEquals(Result.Error(DataError.Remote.NO_INTERNET), send { throw ConnectException() })
    }
}
