package app.libversion;

import android.content.Context;

import g7.n;

/** Builds components that provide library version information. */
public final class LibraryVersionComponents {

  /**
   * Registers a fixed name and version as a LibraryVersionInfo component with no dependencies.
   */
  public static g7.b_2<?> createComponent(String name, String version) {
    LibraryVersion library = new LibraryVersion(name, version);
    g7.b_2.a_2 builder = g7.b_2.a(LibraryVersionInfo.class);
    builder.e = 1;
    builder.f = new g7.a_2(library);
    return builder.b();
  }

  /**
   * Like createComponent, but declares a Context dependency so the provider can read the version
   * at creation time.
   */
  public static g7.b_2<?> createContextComponent(
      String name, VersionProvider<Context> versionProvider) {
    g7.b_2.a_2 builder = g7.b_2.a(LibraryVersionInfo.class);
    builder.e = 1;
    // The Context dependency must be declared here because LibraryVersionComponent asks the
    // container for it.
    builder.a(new n(1, 0, Context.class));
    builder.f = new LibraryVersionComponent(name, versionProvider);
    return builder.b();
  }

  /**
   * Interface to be implemented by a class able to supply a version String for the library it
   * represents.
   */
  public interface VersionProvider<T> {
    /* Returns the library version for the given context. */
    String getVersion(Context context);
  }
}
