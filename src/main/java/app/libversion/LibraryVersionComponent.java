/*
 * Produces a LibraryVersion whose name is fixed and whose version the provider computes from a
 * Context.
 */
package app.libversion;

import android.content.Context;

import g7.z_2;

public final class LibraryVersionComponent implements g7.e_2 {

  public final String name;
  public final LibraryVersionComponents.VersionProvider versionProvider;

  public LibraryVersionComponent(String name, LibraryVersionComponents.VersionProvider versionProvider) {
    this.name = name;
    this.versionProvider = versionProvider;
  }

  @Override
  public final Object b(z_2 container) {
    // The result of container.a(Context.class) is handed to the provider; a null version makes the
    // LibraryVersion constructor throw.
    String version = versionProvider.getVersion(container.a(Context.class));
    return new LibraryVersion(this.name, version);
  }
}
