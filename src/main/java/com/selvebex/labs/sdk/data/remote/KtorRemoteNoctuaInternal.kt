/*
 * Posts a batch of event strings to the tracker URL from config and turns the outcome into a
 * Result: a decoded EventResponse on any 2xx status, or a DataError.Remote for other statuses and
 * for thrown errors.
 */
package com.selvebex.labs.sdk.data.remote

import com.selvebex.labs.sdk.data.models.*
import com.selvebex.labs.sdk.utils.*
import io.ktor.client.HttpClient
import io.ktor.client.call.*
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.request.*
import io.ktor.serialization.ContentConvertException
import kotlinx.coroutines.CancellationException
import java.net.*

class KtorRemoteNoctuaInternal(
    private val httpClient: HttpClient,
    private val deviceUtils: DeviceUtils,
    private val config: NoctuaConfig,
) : RemoteNoctuaInternal {
    override suspend fun sendEvents(events: List<String>): Result<EventResponse, DataError.Remote> = try {
        // A null noctua section gives an empty URL. All events travel in one body, one per line,
        // so open and play become two lines.
        val response = httpClient.post(config.noctua?.trackerUrl.orEmpty()) {
            setBody(events.joinToString("\n"))
        }
        // Statuses from 300 to 499 fall to UNKNOWN. A 2xx body that fails to decode throws, and
        // the catch below reports it as SERIALIZATION.
        when (response.status.value) {
            in 200..299 -> Result.Success(response.body<EventResponse>())
            in 500..599 -> Result.Error(DataError.Remote.SERVER)
            else -> Result.Error(DataError.Remote.UNKNOWN)
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of becoming UNKNOWN in the
        // catch below.
        throw e
    } catch (e: Exception) {
        // ConnectException is a SocketException, so refused connections report NO_INTERNET.
        Result.Error(when (e) {
            is ConnectTimeoutException, is SocketTimeoutException -> DataError.Remote.REQUEST_TIMEOUT
            is SocketException, is UnknownHostException -> DataError.Remote.NO_INTERNET
            is ContentConvertException, is NoTransformationFoundException -> DataError.Remote.SERIALIZATION
            else -> DataError.Remote.UNKNOWN
        })
    }
}
