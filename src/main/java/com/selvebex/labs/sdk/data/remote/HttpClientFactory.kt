/*
 * Builds a Ktor client on the given engine with JSON content negotiation, so that response bodies
 * decode into @Serializable types such as EventResponse.
 */
package com.selvebex.labs.sdk.data.remote

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json

object HttpClientFactory {
    fun create(engine: HttpClientEngine): HttpClient = HttpClient(engine) {
        install(ContentNegotiation) { json() }
    }
}
