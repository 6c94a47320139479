/*
 * Routes each call of one of Screen1's ModuleMethod procedures to the Screen1 member that does the
 * work, choosing the member by the call's selector and argument count. apply0 serves the
 * form-building and Click procedures, while apply1, apply2 and apply4 serve the environment,
 * registration and dispatch procedures. Static members are called on Screen1 directly, and
 * instance members on the $main screen. Members without a result give Values.empty, and boolean
 * ones give Boolean.TRUE or Boolean.FALSE. An argument of the wrong class becomes a WrongType
 * error that names the procedure and the argument position, and a selector not listed in a switch
 * goes on to ModuleBody's own apply method.
 */
package valvadex.ai_cbraswel.MusicFast;

import com.google.devtools.simple.runtime.components.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The procedure frame of Screen1: each of Screen1's ModuleMethods is served here by its selector,
 * the index that Screen1's constructor gives it, by a call of the Screen1 member of that index.
 */
public class Screen1$frame extends ModuleBody {
  /**
   * The screen whose instance members the instance selectors call; it must be set before one of
   * them is applied, or the call fails with a NullPointerException.
   */
  Screen1 $main;

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    // From 17 on, the selectors come in groups per component: a Repl initializer, a container and
    // an initializer, plus a fourth, the Click handler, for the six tapped components. TopArtists,
    // for example, takes 26 to 29, while ActivityTopSongs takes only 50 to 52. The containers of
    // Header, Middle and the tapped components are instance members; the others are static.
    switch (method.selector) {
      case 14:
        return Screen1.theNullValue();
      case 15:
        // $define returns nothing, so Values.empty stands in as the procedure's no-value result.
        $main.$define();
        return Values.empty;
      case 16:
        return Screen1.setFormProperties();
      case 17:
        return Screen1.initTableArrangement1Repl();
      case 18:
        return Screen1.tableArrangement1Container();
      case 19:
        return Screen1.initTableArrangement1();
      case 20:
        return Screen1.initHeaderRepl();
      case 21:
        return $main.headerContainer();
      case 22:
        return Screen1.initHeader();
      case 23:
        return Screen1.initMiddleRepl();
      case 24:
        return $main.middleContainer();
      case 25:
        return Screen1.initMiddle();
      case 26:
        return Screen1.initTopArtistsRepl();
      case 27:
        return $main.topArtistsContainer();
      case 28:
        return Screen1.initTopArtists();
      case 29:
        return $main.TopArtists$Click();
      case 30:
        return Screen1.initTopSongsRepl();
      case 31:
        return $main.topSongsContainer();
      case 32:
        return Screen1.initTopSongs();
      case 33:
        return $main.TopSongs$Click();
      case 34:
        return Screen1.initRecentArtistsRepl();
      case 35:
        return $main.recentArtistsContainer();
      case 36:
        return Screen1.initRecentArtists();
      case 37:
        return $main.RecentArtists$Click();
      case 38:
        return Screen1.initRecentSongsRepl();
      case 39:
        return $main.recentSongsContainer();
      case 40:
        return Screen1.initRecentSongs();
      case 41:
        return $main.RecentSongs$Click();
      case 42:
        return Screen1.initRadioStationsRepl();
      case 43:
        return $main.radioStationsContainer();
      case 44:
        return Screen1.initRadioStations();
      case 45:
        return $main.RadioStations$Click();
      case 46:
        return Screen1.initMoreFeaturesRepl();
      case 47:
        return $main.moreFeaturesContainer();
      case 48:
        return Screen1.initMoreFeatures();
      case 49:
        return $main.MoreFeatures$Click();
      case 50:
        return Screen1.initActivityTopSongsRepl();
      case 51:
        return Screen1.activityTopSongsContainer();
      case 52:
        return Screen1.initActivityTopSongs();
      case 53:
        return Screen1.initActivityRecentArtistsRepl();
      case 54:
        return Screen1.activityRecentArtistsContainer();
      case 55:
        return Screen1.initActivityRecentArtists();
      case 56:
        return Screen1.initActivityRecentSongsRepl();
      case 57:
        return Screen1.activityRecentSongsContainer();
      case 58:
        return Screen1.initActivityRecentSongs();
      case 59:
        return Screen1.initActivityJoinMemberRepl();
      case 60:
        return Screen1.activityJoinMemberContainer();
      case 61:
        return Screen1.initActivityJoinMember();
      case 62:
        return Screen1.initActivityRadioStationsRepl();
      case 63:
        return Screen1.activityRadioStationsContainer();
      case 64:
        return Screen1.initActivityRadioStations();
      case 65:
        return Screen1.initActivityTopArtistsRepl();
      case 66:
        return Screen1.activityTopArtistsContainer();
      case 67:
        return Screen1.initActivityTopArtists();
      default:
        return super.apply0(method);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    // Selector 3 is listed here and in apply2, so lookup-in-form-environment can be called with
    // one argument or with two, the second passed on unchanged.
    switch (method.selector) {
      case 1:
        return $main.androidLogForm(arg);
      case 3:
        return $main.lookupInFormEnvironment(symbol(arg, "lookup-in-form-environment"));
      case 5:
        return $main.isBoundInFormEnvironment(symbol(arg, "is-bound-in-form-environment")) ? Boolean.TRUE
            : Boolean.FALSE;
      case 10:
        $main.addToFormDoAfterCreation(arg);
        return Values.empty;
      case 11:
        return $main.processException(arg);
      default:
        return super.apply1(method, arg);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 2:
        // Every environment procedure checks its name through symbol(), so a name that is not a
        // Symbol, such as a plain string, fails with WrongType before reaching Screen1.
        $main.addToFormEnvironment(symbol(arg1, "add-to-form-environment"), arg2);
        return Values.empty;
      case 3:
        return $main.lookupInFormEnvironment(symbol(arg1, "lookup-in-form-environment"), arg2);
      case 6:
        $main.addToGlobalVarEnvironment(symbol(arg1, "add-to-global-var-environment"), arg2);
        return Values.empty;
      case 7:
        $main.addToEvents(arg1, arg2);
        return Values.empty;
      case 9:
        $main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 13:
        return $main.lookupHandler(arg1, arg2);
      default:
        return super.apply2(method, arg1, arg2);
    }
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable {
    // Selector 12 checks each cast on its own so a bad argument is reported by position: a first
    // argument that is not a Component gives WrongType for argument 1, and a fourth that is not an
    // Object[] gives argument 4.
    switch (method.selector) {
      case 8:
        $main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 12:
        Component component;
        try {
          component = (Component) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        Object[] args;
        try {
          args = (Object[]) arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // The component and event names arrive as plain objects and are passed on as their
        // toString text, with null kept as null.
        return $main.dispatchEvent(component, arg2 == null ? null : arg2.toString(),
            arg3 == null ? null : arg3.toString(), args) ? Boolean.TRUE : Boolean.FALSE;
      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }

  // The first argument of each environment procedure is a symbol.
  private static Symbol symbol(Object arg, String procedureName) {
    try {
      return (Symbol) arg;
    } catch (ClassCastException e) {
      throw new WrongType(e, procedureName, 1, arg);
    }
  }
}
