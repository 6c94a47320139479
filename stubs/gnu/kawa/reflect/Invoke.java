// Stand-in for Kawa's gnu.kawa.reflect.Invoke: `make` creates an instance of a class with the
// public constructor that takes the arguments; `invokeStatic` calls a public static method.
package gnu.kawa.reflect;

import gnu.math.IntNum;
import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

public class Invoke extends Procedure {
  public static final Invoke make = new Invoke(false);
  public static final Invoke invokeStatic = new Invoke(true);
  private static final Object NO_MATCH = new Object();
  private final boolean isStatic;

  private Invoke(boolean isStatic) {
    this.isStatic = isStatic;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
    if (isStatic) {
      return invokeMethod(type, null, args[1].toString(), Arrays.copyOfRange(args, 2, args.length));
    }
    Object[] ctorArgs = Arrays.copyOfRange(args, 1, args.length);
    // Constructors are tried in the order getConstructors gives, which Java leaves unspecified,
    // and the first one whose parameters fit is used; Kawa instead ranks the applicable
    // constructors and calls the most specific one.
    for (Constructor<?> constructor : type.getConstructors()) {
      Object[] converted = convertAll(constructor, ctorArgs);
      if (converted != null) {
        try {
          return constructor.newInstance(converted);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException("no constructor of " + type.getName() + " takes " + Arrays.toString(ctorArgs));
  }

  /**
   * Calls the public method of that name whose parameters accept the arguments (static when target
   * is null), and rethrows what the method itself throws. A void method answers null.
   */
  public static Object invokeMethod(Class<?> type, Object target, String name, Object[] args) throws Throwable {
    for (Method method : type.getMethods()) {
      if (method.getName().equals(name) && (target != null || Modifier.isStatic(method.getModifiers()))) {
        Object[] converted = convertAll(method, args);
        if (converted != null) {
          try {
            return method.invoke(target, converted);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
    }
    throw new NoSuchMethodException("no method " + name + " of " + type.getName() + " takes " + Arrays.toString(args));
  }

  /** The arguments converted to the parameter types, or null where one does not fit. */
  private static Object[] convertAll(Executable executable, Object[] args) {
    Class<?>[] types = executable.getParameterTypes();
    if (types.length != args.length) {
      return null;
    }
    Object[] converted = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      converted[i] = convert(args[i], types[i]);
      if (converted[i] == NO_MATCH) {
        return null;
      }
    }
    return converted;
  }

  private static Object convert(Object arg, Class<?> type) {
    if (type == int.class || type == long.class) {
      if (!(arg instanceof IntNum)) {
        return NO_MATCH;
      }
      IntNum number = (IntNum) arg;
      return type == int.class ? (Object) number.intValue() : (Object) number.longValue();
    } else if (type == double.class || type == float.class) {
      if (!(arg instanceof Number)) {
        return NO_MATCH;
      }
      Number number = (Number) arg;
      return type == double.class ? (Object) number.doubleValue() : (Object) number.floatValue();
    } else if (type == boolean.class) {
      return arg instanceof Boolean ? arg : NO_MATCH;
    } else if (type == String.class && arg instanceof CharSequence) {
      return arg.toString();
    }
    // Among primitive parameter types, this stub lets an exact integer fit only int, long, float
    // and double; a byte or short parameter rejects it, unlike Kawa, which converts it.
    return arg == null ? (type.isPrimitive() ? NO_MATCH : null) : type.isInstance(arg) ? arg : NO_MATCH;
  }
}
