/*
 * current is volatile, so a config stored by one thread is seen by readers on any other thread.
 */
package config;

/**
 * The pay SDK's local page config. {@link #current} is the one in use; the built-in one has
 * version "0" until a newer config replaces it.
 */
public final class LocalConfig {
    public static volatile LocalConfig current = new LocalConfig("0");

    public final String version;

    public LocalConfig(String version) {
        this.version = version;
    }
}
