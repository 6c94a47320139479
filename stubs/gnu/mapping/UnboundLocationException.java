// Stand-in for Kawa's gnu.mapping.UnboundLocationException: a read of an unbound location.
package gnu.mapping;

public class UnboundLocationException extends RuntimeException {
  private String where = "";

  public UnboundLocationException(Object name) {
    super("unbound location " + name);
  }

  public void setLine(String file, int line, int column) {
    where = " (" + file + ":" + line + ":" + column + ")";
  }

  @Override
  public String getMessage() {
    return super.getMessage() + where;
  }
}
