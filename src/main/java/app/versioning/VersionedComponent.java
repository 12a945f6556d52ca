/*
 * Creates a component from a container, choosing the way by kind. Kind 0 asks a VersionProvider
 * for a version, using the container's Context, and wraps it as a LibraryVersion. Any other kind
 * runs a ComponentSpec factory inside a trace section named after the component.
 */
package app.versioning;

import android.content.Context;
import android.os.Trace;

import androidx.appcompat.widget.k3_2;

import components.ComponentFactory;
import components.ComponentSpec;

public final class VersionedComponent implements ComponentFactory {

    public final int kind;
    public final String componentName;
    public final Object delegate;

    public VersionedComponent(String componentName, Object delegate, int kind) {
        this.kind = kind;
        this.componentName = componentName;
        this.delegate = delegate;
    }

    @Override
    public final Object create(k3_2 container) {
        switch (this.kind) {
            case 0: {
                // The Context is fetched from the container by class, so the container must be
                // able to supply one.
                String s = ((VersionProvider) this.delegate).getVersion((Context) container.a(Context.class));
                return new LibraryVersion(this.componentName, s);
            }
            default: {
                ComponentSpec factoryMap = (ComponentSpec) this.delegate;
                try {
                    // The finally block closes the section even if the factory throws, so begin
                    // and end stay paired on the trace.
                    Trace.beginSection(this.componentName);
                    return factoryMap.factory.create(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }
}
