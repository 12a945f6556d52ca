package ads.request

import kotlinx.serialization.Serializable

/**
 * Common request body holding the device, app, user, extension and request data.
 */
@Serializable
internal data class CommonRequestBody(
    val device: Device,
    val app: App? = null,
    val user: User? = null,
    var ext: Extension? = null,
    var request: BidRequest? = null,
)
