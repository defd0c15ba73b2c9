/*
 * Class with no members, injected into the remote client and the presenter.
 */
package com.selvebex.labs.sdk.utils

class DeviceUtils
