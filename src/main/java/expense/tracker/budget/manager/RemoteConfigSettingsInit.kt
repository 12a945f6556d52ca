/*
 * Supplies the Remote Config settings configuration applied at startup, as a function object
 * passed to a builder.
 */
package expense.tracker.budget.manager

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

internal object RemoteConfigSettingsInit : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(settings: FirebaseRemoteConfigSettings.Builder) {
        // six hours between remote config fetches
        settings.minimumFetchIntervalInSeconds = 21600
    }
}
