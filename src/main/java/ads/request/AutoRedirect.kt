/*
 * Serializable redirect settings that default to no auto-redirect and a Long.MAX_VALUE duration.
 */
package ads.request

import kotlinx.serialization.Serializable

@Serializable
data class AutoRedirect(
    val allowAutoRedirect: Boolean? = false,
    val afterClickDuration: Long? = Long.MAX_VALUE
)
