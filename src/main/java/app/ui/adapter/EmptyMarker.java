package app.ui.adapter;

/**
 * Marker interface with no members.
 */
public interface EmptyMarker {
	}
