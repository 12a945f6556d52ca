package listener;

/**
 * Confirm and cancel of a screen's dialog buttons.
 */
public interface ButtonListener {
    /**
     * Both callbacks must be implemented. Unlike FieldListener, neither has a default.
     */
    void onConfirm();

    void onCancel();
}
