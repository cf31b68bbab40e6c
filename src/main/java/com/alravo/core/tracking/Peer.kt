/*
 * Describes one peer by id, ASN and country, with a mutable intermediator.
 */
package com.alravo.core.tracking

import o3.b_2

internal data class Peer(
    @field:b_2("id") val id: String? = null,
    var intermediator: String? = null,
    @field:b_2("asn") val asn: String? = null,
    @field:b_2("country") val country: String? = null
)
