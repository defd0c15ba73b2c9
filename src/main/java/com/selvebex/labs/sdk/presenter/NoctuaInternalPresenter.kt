/*
 * Holds the device utilities, config, remote tracker client and event DAO it is built with. The
 * test expects Koin to create a new instance on each request.
 */
package com.selvebex.labs.sdk.presenter

import com.selvebex.labs.sdk.data.database.dao.EventDao
import com.selvebex.labs.sdk.data.models.NoctuaConfig
import com.selvebex.labs.sdk.data.remote.RemoteNoctuaInternal
import com.selvebex.labs.sdk.utils.DeviceUtils

class NoctuaInternalPresenter(
    private val deviceUtils: DeviceUtils,
    private val config: NoctuaConfig,
    private val remoteNoctuaInternal: RemoteNoctuaInternal,
    private val eventDao: EventDao,
)
