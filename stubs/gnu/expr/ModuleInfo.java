// Stand-in for Kawa's gnu.expr.ModuleInfo: the known instance of each module class.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
  private static final ConcurrentHashMap<String, Object> INSTANCES = new ConcurrentHashMap<>();

  public static void register(Object moduleInstance) {
    INSTANCES.put(moduleInstance.getClass().getName(), moduleInstance);
  }

  /** The registered instance of the named class, or null. */
  public static Object find(String className) {
    return INSTANCES.get(className);
  }
}
