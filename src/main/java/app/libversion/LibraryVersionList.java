/*
 * Builds a description from a set of versions joined at construction, followed by whatever the
 * shared VersionStore holds each time it is asked.
 */
package app.libversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * Joins library versions into a single description string.
 *
 */
public final class LibraryVersionList implements LibraryDescribable {
  public final String description;
  public final VersionStore store;

  public LibraryVersionList(Set<LibraryVersionInfo> infos, VersionStore store) {
    // The constructor's set is joined once into a String, so later changes to that set do not
    // affect the description.
    description = joinInfos(infos);
    this.store = store;
  }

  @Override
  public String getDescription() {
    Set<LibraryVersionInfo> infos = null;
    synchronized (store.infos) {
      infos = Collections.unmodifiableSet(store.infos);
    }
    // With an empty store the fixed description is returned unchanged, without a trailing space.
    if (infos.isEmpty()) {
      return description;
    }
    StringBuilder builder = new StringBuilder(description);
    builder.append(' ');
    synchronized (store.infos) {
      infos = Collections.unmodifiableSet(store.infos);
    }
    builder.append(joinInfos(infos));
    return builder.toString();
  }

  /**
   * Writes each entry as name/version with single spaces between and none at the end; for example
   * {a/1, b/2} gives "a/1 b/2" in set iteration order.
   */
  public static String joinInfos(Set<LibraryVersionInfo> infos) {
    StringBuilder builder = new StringBuilder();
    Iterator<LibraryVersionInfo> iterator = infos.iterator();
    while (iterator.hasNext()) {
      LibraryVersionInfo info = iterator.next();
      builder.append(info.getLibraryName());
      builder.append('/');
      builder.append(info.getVersion());
      if (iterator.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }

}
