/* Stand-in for Firebase (not served by a registry): only the members the app calls. */
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigValue {
    private final String value;
    private final int source;

    FirebaseRemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public int getSource() { return source; }

    public String asString() { return value == null ? "" : value; }

    public boolean asBoolean() {
        String v = asString().trim().toLowerCase();
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("on") || v.equals("y");
    }

    public long asLong() {
        try {
            return Long.parseLong(asString().trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double asDouble() {
        try {
            return Double.parseDouble(asString().trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
