// Stand-in for Kawa's gnu.mapping.Location: a named value cell, unbound until set.
package gnu.mapping;

public class Location {
  private static final Object UNBOUND = new Object();
  private final Symbol name;
  private volatile Object value = UNBOUND;

  protected Location(Symbol name) {
    this.name = name;
  }

  public static Location make(Symbol name) {
    return new Location(name);
  }

  public Object get() {
    Object current = value;
    if (current == UNBOUND) {
      throw new UnboundLocationException(name);
    }
    return current;
  }

  public void set(Object newValue) {
    value = newValue;
  }
}
