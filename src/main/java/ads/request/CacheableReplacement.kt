/*
 * Serializable optional url, extension and required flag, each defaulting to null when absent.
 */
package ads.request

import kotlinx.serialization.Serializable

@Serializable
internal data class CacheableReplacement(
    val url: String? = null,
    val extension: String? = null,
    val required: Boolean? = null
)
