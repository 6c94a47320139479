// Stand-in for Kawa's gnu.mapping.WrongType: an argument of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procedureName, int argNo, Object argValue) {
    super((procedureName == null ? "Value" : "Argument #" + argNo + " to '" + procedureName + "'") + " ("
        + argValue + ") has the wrong type", cause);
  }
}
