package signal;

import android.view.View;

import org.json.JSONObject;

/**
 * Interface for signal providers.
 */
public interface SignalProvider {
    /**
     * Builds a signal object for the given view.
     *
     * @param view The view.
     * @return The signal object.
     */
    JSONObject buildSignal(View view);

    /**
     * Fills signal information for the signal object.
     *
     * @param view            The view.
     * @param signal          The signal object to fill.
     * @param callback        The callback to receive the result.
     * @param containsVideo   First flag.
     * @param requestResponse Second flag.
     */
    void fillSignal(
            View view,
            JSONObject signal,
            ViewSignalCallback callback,
            boolean containsVideo,
            boolean requestResponse);
}
