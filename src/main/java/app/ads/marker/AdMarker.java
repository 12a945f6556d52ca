package app.ads.marker;

// Marker interface (no methods)
public interface AdMarker {
    // No methods to implement
}
