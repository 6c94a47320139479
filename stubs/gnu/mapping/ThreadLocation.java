// Stand-in for Kawa's gnu.mapping.ThreadLocation: one shared location per name (one value for all
// threads here).
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class ThreadLocation extends Location {
  private static final ConcurrentHashMap<Symbol, ThreadLocation> LOCATIONS = new ConcurrentHashMap<>();

  private ThreadLocation(Symbol name) {
    super(name);
  }

  public static ThreadLocation getInstance(Symbol name, Object property) {
    // The property argument is ignored here, unlike Kawa, which looks the location up by name and
    // property.
    return LOCATIONS.computeIfAbsent(name, ThreadLocation::new);
  }
}
