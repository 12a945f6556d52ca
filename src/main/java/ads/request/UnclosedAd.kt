package ads.request

import kotlinx.serialization.Serializable

/**
 * An ad event that was not closed, identified by its event and session ids.
 */
@Serializable
internal data class UnclosedAd(
    val eventId: String,
    var sessionId: String = ""
) {
    // Equality requires the exact same class, not a subtype.
    override fun equals(other: Any?): Boolean {
        // A subclass instance never equals an UnclosedAd, keeping equality symmetric; null also
        // returns false.
        if (other == null || UnclosedAd::class.java != other.javaClass) return false
        other as UnclosedAd
        return eventId == other.eventId && sessionId == other.sessionId
    }

    /**
     * Must hash exactly the two fields compared in equals, so equal ads share a bucket.
     */
    override fun hashCode(): Int {
        return 31 * eventId.hashCode() + sessionId.hashCode()
    }
}
