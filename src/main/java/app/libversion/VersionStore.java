package app.libversion;

import java.util.HashSet;

/** Holds the globally registered library versions. */
public final class VersionStore {
  /**
   * Volatile so a newly assigned store is seen by other threads without extra locking.
   */
  public static volatile VersionStore instance;
  /**
   * Not thread-safe by itself; callers synchronize on this set.
   */
  public final HashSet<LibraryVersionInfo> infos = new HashSet<>();
}
