// Stand-in for the runtime module com.google.youngandroid.runtime: the globals, property setting
// and method calls that a compiled screen uses. It runs outside the REPL, the app builder's
// live-editing companion, which is a host that is not rebuilt here.
package com.google.youngandroid;

import com.google.devtools.simple.runtime.components.android.Form;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Location;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import kawa.standard.Scheme;

public class runtime extends ModuleBody {
  public static final Location $Stthis$Mnis$Mnthe$Mnrepl$St = Location.make(SimpleSymbol.valueOf("*this-is-the-repl*"));
  public static final Location $Stthis$Mnform$St = Location.make(SimpleSymbol.valueOf("*this-form*"));
  public static final Location $Stlist$Mnfor$Mnruntime$St = Location.make(SimpleSymbol.valueOf("*list-for-runtime*"));
  private static boolean defined;

  @Override
  public void run(CallContext ctx) {
    synchronized (runtime.class) {
      if (defined) {
        return;
      }
      defined = true;
    }
    $Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.FALSE);
    $Stlist$Mnfor$Mnruntime$St.set(new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        return LList.makeList(args, 0);
      }
    });
  }

  public static void setThisForm() {
    $Stthis$Mnform$St.set(Form.getActiveForm());
  }

  public static void initRuntime(Object unused) {
    setThisForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
      throws Throwable {
    return callMethod(component, property, new Object[] {coerce(value, type.toString())});
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object argTypes)
      throws Throwable {
    return callMethod(component, method, ((LList) args).toArray());
  }

  public static Object addComponentWithinRepl(Object containerName, Object typeName, Object componentName,
      Object initThunk) throws Throwable {
    Form form = (Form) $Stthis$Mnform$St.get();
    Object component = Invoke.make.apply2(typeName, lookup(containerName));
    SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
    form.addToFormEnvironment((Symbol) componentName, component);
    Scheme.applyToArgs.apply1(initThunk);
    return component;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object object) {
    ((Form) $Stthis$Mnform$St.get()).addToFormEnvironment(name, object);
  }

  private static Object lookup(Object component) {
    return component instanceof Symbol
        ? ((Form) $Stthis$Mnform$St.get()).lookupInFormEnvironment((Symbol) component) : component;
  }

  private static Object callMethod(Object component, Object method, Object[] args) throws Throwable {
    Object target = lookup(component);
    return Invoke.invokeMethod(target.getClass(), target, method.toString(), args);
  }

  /**
   * This stub coerces only to number, text and boolean, reads numbers only from whole-number text,
   * and throws Bad Value for every other type, unlike the App Inventor runtime, which also reads
   * decimals and coerces types such as any and component.
   */
  private static Object coerce(Object value, String type) {
    if ("number".equals(type)) {
      if (value instanceof Number) {
        return value;
      }
      try {
        return IntNum.make(Integer.parseInt(String.valueOf(value).trim()));
      } catch (NumberFormatException e) {
        // Falls through to the error below.
      }
    } else if ("text".equals(type)) {
      if (value != null) {
        return value.toString();
      }
    } else if ("boolean".equals(type)) {
      if (value instanceof Boolean) {
        return value;
      }
    }
    throw new YailRuntimeError("The value " + value + " is not a " + type, "Bad Value");
  }
}
