/*
 * Serializable width and height pair, both required, describing an ad size.
 */
package ads.request

import kotlinx.serialization.Serializable

@Serializable
data class AdSizeParam(
    val width: Int,
    val height: Int
)
