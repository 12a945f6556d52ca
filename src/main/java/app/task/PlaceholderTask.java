package app.task;

import db.LocalStore;

/**
 * Task whose background step always saves null to the store it is built with, clearing it.
 */
public final class PlaceholderTask extends BaseTask {
    @Override
    public final Object doInBackground(Object[] objArr) {
        localStore.save(null);
        return null;
    }

    protected PlaceholderTask(LocalStore localStore) {
        super(localStore);
    }
}
