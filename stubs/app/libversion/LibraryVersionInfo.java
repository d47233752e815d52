package app.libversion;

/**
 * Stand-in for Firebase's platform-info LibraryVersion, the base of LibraryVersion: a library's
 * name and version.
 */
public abstract class LibraryVersionInfo {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
