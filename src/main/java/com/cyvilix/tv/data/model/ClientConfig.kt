/*
 * Every field has a default, so a response that omits any of them still decodes. The SDK switch
 * stays off unless the backend sets sdk.enabled.
 */
package com.cyvilix.tv.data.model

import kotlinx.serialization.Serializable

/** The app's client config from the backend (/api/client/config), as far as the app reads it. */
@Serializable
data class ClientConfig(
    val homeHero: HomeHero? = null,
    val mirrorHosts: List<String> = emptyList(),
    val fallbackHost: String? = null,
    val sdk: Sdk = Sdk(),
) {
    fun mirrorHosts(): List<String> = mirrorHosts

    fun fallbackHost(): String? = fallbackHost

    @Serializable
    data class HomeHero(val vodId: String? = null)

    @Serializable
    data class Sdk(val enabled: Boolean = false)
}
