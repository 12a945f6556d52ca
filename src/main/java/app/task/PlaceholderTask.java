package app.task;

/**
 * Task whose background step always saves null to the store; it is built with a null store.
 */
public final class PlaceholderTask extends BaseTask {
    @Override
    public final Object doInBackground(Object[] objArr) {
        // The store passed to the constructor is null, so this call throws unless the field is set
        // some other way first.
        localStore.save(null);
        return null;
    }

    protected PlaceholderTask() {
        super(null);
    }
}
