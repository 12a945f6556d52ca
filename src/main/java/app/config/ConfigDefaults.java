/*
 * Holds one shared constant, DISABLED, a boxed Boolean set to false.
 */
package app.config;

public abstract class ConfigDefaults {

    public static final Boolean DISABLED = false;

}
