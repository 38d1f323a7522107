package resource;

/**
 * The resource settings a HostConfig carries. Nothing in this code reads a member of it yet.
 */
public final class ResourceConfig {
}
