package ads.request

import kotlinx.serialization.Serializable

/**
 * Privacy settings of the user.
 */
@Serializable
internal data class UserPrivacy(
    val gdpr: Gdpr? = null,
    val iab: Iab? = null
)
