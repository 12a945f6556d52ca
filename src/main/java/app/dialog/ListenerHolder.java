/*
 * Holds a final back-reference to the QuickHelpDialog passed in.
 */
package app.dialog;

public final class ListenerHolder {

    public final QuickHelpDialog owner;

    public ListenerHolder(QuickHelpDialog owner) {
        this.owner = owner;
    }

}
