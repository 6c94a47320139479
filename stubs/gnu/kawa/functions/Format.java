// Stand-in for Kawa's gnu.kawa.functions.Format: Common Lisp style format with ~A, ~S, ~% and ~~.
package gnu.kawa.functions;

import kawa.lib.ports;

public class Format {
  /** args[0] is the destination (#f: return the text, else write it out), args[1] the format. */
  public static Object format(Object... args) {
    String format = args[1].toString();
    StringBuilder text = new StringBuilder();
    int next = 2;
    for (int i = 0; i < format.length(); i++) {
      char c = format.charAt(i);
      if (c != '~' || i + 1 == format.length()) {
        text.append(c);
        continue;
      }
      char directive = Character.toUpperCase(format.charAt(++i));
      if (directive == 'A') {
        text.append(args[next++]);
      } else if (directive == 'S') {
        Object arg = args[next++];
        text.append(arg instanceof CharSequence ? "\"" + arg + "\"" : arg);
      } else if (directive == '%') {
        text.append('\n');
      } else if (directive == '~') {
        text.append('~');
      } else {
        throw new IllegalArgumentException("unknown format directive ~" + directive);
      }
    }
    // Any destination but #f prints to standard output here; Kawa writes to a given port.
    if (args[0] != Boolean.FALSE) {
      ports.display(text);
      return null;
    }
    return text.toString();
  }
}
