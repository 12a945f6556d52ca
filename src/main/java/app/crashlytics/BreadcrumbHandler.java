package app.crashlytics;

import breadcrumbs.BreadcrumbEvent;

/**
 * Receives the handler that breadcrumb events are delivered to, if the implementation supports
 * them.
 */
public interface BreadcrumbHandler {

    /**
     * Registers a handler for breadcrumb events.
     *
     * @param handler A handler for incoming breadcrumbs events.
     */
    void registerHandler(BreadcrumbEvent handler);
}
