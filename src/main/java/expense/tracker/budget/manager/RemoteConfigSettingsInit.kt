package expense.tracker.budget.manager

import remoteconfig.RemoteConfigSettingsBuilder

/**
 * This is the also() block that configures the remote config settings builder.
 */
internal object RemoteConfigSettingsInit : (RemoteConfigSettingsBuilder) -> Unit {
    override fun invoke(settings: RemoteConfigSettingsBuilder) {
        // six hours between remote config fetches
        settings.minimumFetchIntervalInSeconds = 21600
    }
}
