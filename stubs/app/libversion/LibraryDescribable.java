package app.libversion;

/**
 * Stand-in for Firebase's UserAgentPublisher, which LibraryVersionList implements: one string
 * describing the registered libraries.
 */
public interface LibraryDescribable {
    String getDescription();
}
