/*
 * Builds one Android screen: a one-column, eight-row table arrangement holding two images and six
 * image buttons, plus six activity starters attached to the form, with five buttons each starting
 * one starter on click. run(CallContext) goes through the declarations in order. For each one it
 * either acts at once, when the runtime's is-the-repl location holds anything but Boolean.FALSE,
 * or records it in one of four cons-built LList queues. $define calls run(), publishes the
 * instance in the static Screen1 field and in formEnvironment, registers the queued events,
 * creates global variables, forces deferred property promises, and then creates, configures and
 * initializes the components in three passes. At event time dispatchEvent finds the handler bound
 * in formEnvironment under the full event-name symbol and applies it, sending failures to
 * processException.
 */
package valvadex.ai_cbraswel.MusicFast;

import android.util.Log;
import android.widget.Toast;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import com.google.devtools.simple.runtime.components.android.ActivityStarter;
import com.google.devtools.simple.runtime.components.android.Button;
import com.google.devtools.simple.runtime.components.android.Form;
import com.google.devtools.simple.runtime.components.android.Image;
import com.google.devtools.simple.runtime.components.android.TableArrangement;
import com.google.devtools.simple.runtime.components.android.util.RuntimeErrorAlert;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.UnboundLocationException;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

public class Screen1 extends Form implements Runnable {
  /**
   * The one published form instance. run() sets it to null and $define sets it to this before any
   * component is built, so the static container methods that return it give null if forced
   * earlier.
   */
  public static Screen1 Screen1;
  /**
   * Static thunk slots that the constructor fills with ModuleMethods bound to that instance's
   * frame. The queue entries built in run() read these fields, so the constructor must have run
   * before run() does.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod middleInitThunk = null;
  static ModuleMethod topArtistsReplInitThunk = null;
  static ModuleMethod topArtistsInitThunk = null;
  static ModuleMethod topSongsReplInitThunk = null;
  static ModuleMethod topSongsInitThunk = null;
  static ModuleMethod recentArtistsReplInitThunk = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod recentArtistsInitThunk = null;
  static ModuleMethod recentSongsReplInitThunk = null;
  static ModuleMethod recentSongsInitThunk = null;
  static ModuleMethod radioStationsReplInitThunk = null;
  static ModuleMethod radioStationsInitThunk = null;
  static ModuleMethod moreFeaturesReplInitThunk = null;
  static ModuleMethod moreFeaturesInitThunk = null;
  static ModuleMethod tableArrangement1ReplInitThunk = null;
  static ModuleMethod activityTopSongsReplInitThunk = null;
  static ModuleMethod activityTopSongsContainerThunk = null;
  static ModuleMethod activityTopSongsInitThunk = null;
  static ModuleMethod activityRecentArtistsReplInitThunk = null;
  static ModuleMethod activityRecentArtistsContainerThunk = null;
  static ModuleMethod activityRecentArtistsInitThunk = null;
  static ModuleMethod activityRecentSongsReplInitThunk = null;
  static ModuleMethod activityRecentSongsContainerThunk = null;
  static ModuleMethod activityRecentSongsInitThunk = null;
  static ModuleMethod activityJoinMemberReplInitThunk = null;
  static ModuleMethod tableArrangement1ContainerThunk = null;
  static ModuleMethod activityJoinMemberContainerThunk = null;
  static ModuleMethod activityJoinMemberInitThunk = null;
  static ModuleMethod activityRadioStationsReplInitThunk = null;
  static ModuleMethod activityRadioStationsContainerThunk = null;
  static ModuleMethod activityRadioStationsInitThunk = null;
  static ModuleMethod activityTopArtistsReplInitThunk = null;
  static ModuleMethod activityTopArtistsContainerThunk = null;
  static ModuleMethod activityTopArtistsInitThunk = null;
  static ModuleMethod tableArrangement1InitThunk = null;
  static ModuleMethod headerReplInitThunk = null;
  static ModuleMethod headerInitThunk = null;
  static ModuleMethod middleReplInitThunk = null;
  /**
   * Symbols interned with SimpleSymbol.valueOf, so each name maps to one shared object. They name
   * runtime procedures, runtime variables, component properties and components, and
   * formEnvironment is keyed by such symbols.
   */
  static final SimpleSymbol LOOKUP_HANDLER = SimpleSymbol.valueOf("lookup-handler");
  static final SimpleSymbol DISPATCH_EVENT = SimpleSymbol.valueOf("dispatchEvent");
  static final SimpleSymbol PROCESS_EXCEPTION = SimpleSymbol.valueOf("process-exception");
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION = SimpleSymbol.valueOf("add-to-form-do-after-creation");
  static final SimpleSymbol ADD_TO_GLOBAL_VARS = SimpleSymbol.valueOf("add-to-global-vars");
  static final SimpleSymbol ADD_TO_COMPONENTS = SimpleSymbol.valueOf("add-to-components");
  static final SimpleSymbol ADD_TO_EVENTS = SimpleSymbol.valueOf("add-to-events");
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT = SimpleSymbol.valueOf("add-to-global-var-environment");
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT = SimpleSymbol.valueOf("is-bound-in-form-environment");
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT = SimpleSymbol.valueOf("lookup-in-form-environment");
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT = SimpleSymbol.valueOf("add-to-form-environment");
  static final SimpleSymbol ANDROID_LOG_FORM = SimpleSymbol.valueOf("android-log-form");
  static final SimpleSymbol DEBUG_FORM = SimpleSymbol.valueOf("*debug-form*");
  static final SimpleSymbol CLOSE_BRACKET = SimpleSymbol.valueOf("*close-bracket*");
  static final SimpleSymbol RESULT_INDICATOR = SimpleSymbol.valueOf("*result-indicator*");
  static final SimpleSymbol FAILURE = SimpleSymbol.valueOf("*failure*");
  static final SimpleSymbol RETURN_TAG_ENDER = SimpleSymbol.valueOf("*return-tag-ender*");
  static final SimpleSymbol BLOCK_ID_INDICATOR = SimpleSymbol.valueOf("*block-id-indicator*");
  static final SimpleSymbol OPEN_BRACKET = SimpleSymbol.valueOf("*open-bracket*");
  /**
   * Fully qualified component class names. The non-_REPL constants go into component descriptors,
   * where $define passes them to Invoke.make to build the object. The _REPL constants are handed
   * to addComponentWithinRepl instead.
   */
  static final FString ACTIVITY_TOP_ARTISTS_TYPE = new FString("com.google.devtools.simple.runtime.components.android.ActivityStarter");
  static final FString ACTIVITY_TOP_ARTISTS_TYPE_REPL = new FString("com.google.devtools.simple.runtime.components.android.ActivityStarter");
  static final FString ACTIVITY_RADIO_STATIONS_TYPE = new FString("com.google.devtools.simple.runtime.components.android.ActivityStarter");
  static final FString ACTIVITY_RADIO_STATIONS_TYPE_REPL = new FString("com.google.devtools.simple.runtime.components.android.ActivityStarter");
  static final FString ACTIVITY_JOIN_MEMBER_TYPE = new FString("com.google.devtools.simple.runtime.components.android.ActivityStarter");
  static final FString ACTIVITY_JOIN_MEMBER_TYPE_REPL = new FString("com.google.devtools.simple.runtime.components.android.ActivityStarter");
  static final FString ACTIVITY_RECENT_SONGS_TYPE = new FString("com.google.devtools.simple.runtime.components.android.ActivityStarter");
  static final FString ACTIVITY_RECENT_SONGS_TYPE_REPL = new FString("com.google.devtools.simple.runtime.components.android.ActivityStarter");
  static final FString ACTIVITY_RECENT_ARTISTS_TYPE = new FString("com.google.devtools.simple.runtime.components.android.ActivityStarter");
  static final FString ACTIVITY_RECENT_ARTISTS_TYPE_REPL = new FString("com.google.devtools.simple.runtime.components.android.ActivityStarter");
  static final FString ACTIVITY_TOP_SONGS_TYPE = new FString("com.google.devtools.simple.runtime.components.android.ActivityStarter");
  /**
   * Property names set on every activity starter: each starter gets an Action and then a DataUri
   * in its init methods.
   */
  static final SimpleSymbol DATA_URI = SimpleSymbol.valueOf("DataUri");
  static final SimpleSymbol ACTION = SimpleSymbol.valueOf("Action");
  static final FString ACTIVITY_TOP_SONGS_TYPE_REPL = new FString("com.google.devtools.simple.runtime.components.android.ActivityStarter");
  static final SimpleSymbol MORE_FEATURES_CLICK = SimpleSymbol.valueOf("MoreFeatures$Click");
  static final SimpleSymbol ACTIVITY_JOIN_MEMBER = SimpleSymbol.valueOf("ActivityJoinMember");
  static final FString MORE_FEATURES_TYPE = new FString("com.google.devtools.simple.runtime.components.android.Button");
  /**
   * Row and count constants for the table layout. Columns is 1 and Rows is INT_8. Header goes in
   * row 0, Middle in row 1 and TopArtists through MoreFeatures in rows 2 to 7, so the eight
   * children fill the eight rows exactly.
   */
  static final IntNum INT_7 = IntNum.make(7);
  static final SimpleSymbol MORE_FEATURES = SimpleSymbol.valueOf("MoreFeatures");
  static final FString MORE_FEATURES_TYPE_REPL = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final SimpleSymbol RADIO_STATIONS_CLICK = SimpleSymbol.valueOf("RadioStations$Click");
  static final SimpleSymbol ACTIVITY_RADIO_STATIONS = SimpleSymbol.valueOf("ActivityRadioStations");
  static final FString RADIO_STATIONS_TYPE = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final IntNum INT_6 = IntNum.make(6);
  static final SimpleSymbol RADIO_STATIONS = SimpleSymbol.valueOf("RadioStations");
  static final FString RADIO_STATIONS_TYPE_REPL = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final SimpleSymbol RECENT_SONGS_CLICK = SimpleSymbol.valueOf("RecentSongs$Click");
  static final SimpleSymbol ACTIVITY_RECENT_SONGS = SimpleSymbol.valueOf("ActivityRecentSongs");
  static final FString RECENT_SONGS_TYPE = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final SimpleSymbol RECENT_SONGS = SimpleSymbol.valueOf("RecentSongs");
  static final FString RECENT_SONGS_TYPE_REPL = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final SimpleSymbol RECENT_ARTISTS_CLICK = SimpleSymbol.valueOf("RecentArtists$Click");
  static final SimpleSymbol ACTIVITY_RECENT_ARTISTS = SimpleSymbol.valueOf("ActivityRecentArtists");
  static final FString RECENT_ARTISTS_TYPE = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final IntNum INT_4 = IntNum.make(4);
  static final SimpleSymbol RECENT_ARTISTS = SimpleSymbol.valueOf("RecentArtists");
  static final FString RECENT_ARTISTS_TYPE_REPL = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final SimpleSymbol TOP_SONGS_CLICK = SimpleSymbol.valueOf("TopSongs$Click");
  static final SimpleSymbol ACTIVITY_TOP_SONGS = SimpleSymbol.valueOf("ActivityTopSongs");
  static final FString TOP_SONGS_TYPE = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final IntNum INT_3 = IntNum.make(3);
  static final SimpleSymbol TOP_SONGS = SimpleSymbol.valueOf("TopSongs");
  static final FString TOP_SONGS_TYPE_REPL = new FString("com.google.devtools.simple.runtime.components.android.Button");
  /**
   * Event name paired with each button symbol in eventsToRegister and passed as the string "Click"
   * in REPL-mode registration.
   */
  static final SimpleSymbol CLICK = SimpleSymbol.valueOf("Click");
  static final SimpleSymbol TOP_ARTISTS_CLICK = SimpleSymbol.valueOf("TopArtists$Click");
  /**
   * Method name that every click handler calls on its target activity starter through
   * runtime.callComponentMethod.
   */
  static final SimpleSymbol START_ACTIVITY = SimpleSymbol.valueOf("StartActivity");
  static final SimpleSymbol ACTIVITY_TOP_ARTISTS = SimpleSymbol.valueOf("ActivityTopArtists");
  static final FString TOP_ARTISTS_TYPE = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final IntNum INT_2 = IntNum.make(2);
  static final SimpleSymbol IMAGE = SimpleSymbol.valueOf("Image");
  static final SimpleSymbol TOP_ARTISTS = SimpleSymbol.valueOf("TopArtists");
  static final FString TOP_ARTISTS_TYPE_REPL = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final FString MIDDLE_TYPE = new FString("com.google.devtools.simple.runtime.components.android.Image");
  static final SimpleSymbol MIDDLE = SimpleSymbol.valueOf("Middle");
  static final FString MIDDLE_TYPE_REPL = new FString("com.google.devtools.simple.runtime.components.android.Image");
  static final FString HEADER_TYPE = new FString("com.google.devtools.simple.runtime.components.android.Image");
  static final SimpleSymbol ROW = SimpleSymbol.valueOf("Row");
  static final SimpleSymbol PICTURE = SimpleSymbol.valueOf("Picture");
  static final IntNum INT_0 = IntNum.make(0);
  static final SimpleSymbol COLUMN = SimpleSymbol.valueOf("Column");
  static final SimpleSymbol HEADER = SimpleSymbol.valueOf("Header");
  static final FString HEADER_TYPE_REPL = new FString("com.google.devtools.simple.runtime.components.android.Image");
  static final FString TABLE_ARRANGEMENT_TYPE = new FString("com.google.devtools.simple.runtime.components.android.TableArrangement");
  static final IntNum INT_8 = IntNum.make(8);
  static final SimpleSymbol ROWS = SimpleSymbol.valueOf("Rows");
  static final IntNum INT_1 = IntNum.make(1);
  static final SimpleSymbol COLUMNS = SimpleSymbol.valueOf("Columns");
  static final SimpleSymbol TABLE_ARRANGEMENT1 = SimpleSymbol.valueOf("TableArrangement1");
  static final FString TABLE_ARRANGEMENT_TYPE_REPL = new FString("com.google.devtools.simple.runtime.components.android.TableArrangement");
  static final SimpleSymbol TITLE = SimpleSymbol.valueOf("Title");
  static final SimpleSymbol TYPE_BOOLEAN = SimpleSymbol.valueOf("boolean");
  static final SimpleSymbol SCROLLABLE = SimpleSymbol.valueOf("Scrollable");
  static final SimpleSymbol SCREEN_ORIENTATION = SimpleSymbol.valueOf("ScreenOrientation");
  static final SimpleSymbol TYPE_TEXT = SimpleSymbol.valueOf("text");
  static final SimpleSymbol ICON = SimpleSymbol.valueOf("Icon");
  static final SimpleSymbol TYPE_NUMBER = SimpleSymbol.valueOf("number");
  static final IntNum BACKGROUND_COLOR_VALUE;
  static final SimpleSymbol BACKGROUND_COLOR;
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol GET;
  static final SimpleSymbol SHOW;
  static final IntNum INT_5;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol MAKE_TEXT;
  /**
   * Class handed to Invoke.invokeStatic so processException can call Toast.makeText reflectively.
   */
  static final Class TOAST_CLASS;
  static final SimpleSymbol REPL;
  static final SimpleSymbol SCREEN1;
  /**
   * Thread locations for the runtime's bracket and indicator variables. Only processException
   * reads them, to frame its REPL error report, and each read throws UnboundLocationException if
   * the runtime has not bound that variable.
   */
  static final Location openBracketLocation;
  static final Location blockIdIndicatorLocation;
  static final Location returnTagEnderLocation;
  static final Location failureLocation;
  static final Location resultIndicatorLocation;
  static final Location closeBracketLocation;
  /**
   * Component fields are written and read by name through SlotSet and SlotGet in $define. Each
   * field name must therefore match its component symbol exactly: for example, the symbol
   * TopArtists sets the TopArtists field. Renaming one side alone breaks creation.
   */
  public ActivityStarter ActivityJoinMember;
  public ActivityStarter ActivityRadioStations;
  public ActivityStarter ActivityRecentArtists;
  public ActivityStarter ActivityRecentSongs;
  public ActivityStarter ActivityTopArtists;
  public ActivityStarter ActivityTopSongs;
  public Image Header;
  public Image Middle;
  public Button MoreFeatures;
  public Button RadioStations;
  public Button RecentArtists;
  public Button RecentSongs;
  public TableArrangement TableArrangement1;
  public Button TopArtists;
  public Button TopSongs;
  /**
   * Queues built by consing onto the front, so they hold entries newest first. $define reverses
   * componentsToCreate, globalVarsToCreate and formDoAfterCreation to restore declaration order,
   * but walks eventsToRegister as stored.
   */
  public LList componentsToCreate;
  public LList eventsToRegister;
  public LList formDoAfterCreation;
  /**
   * Maps symbols to component objects, click handlers, the form itself and the REPL flag. It is
   * null until run() creates it.
   */
  public Environment formEnvironment;
  public Symbol formNameSymbol;
  public Environment globalVarEnvironment;
  public LList globalVarsToCreate;
  /**
   * Holds the *debug-form* flag that androidLogForm checks. It is created unbound in the
   * constructor and set to FALSE at the start of run(), and any log call made before that throws.
   */
  public final Location debugFormLocation;
  /**
   * Procedure objects that expose the form's methods to Scheme code under the matching symbols.
   * Each is built on the shared frame with its own selector, and the frame uses the selector to
   * pick which body to run.
   */
  public final ModuleMethod androidLogFormMethod;
  public final ModuleMethod addToFormEnvironmentMethod;
  public final ModuleMethod lookupInFormEnvironmentMethod;
  public final ModuleMethod isBoundInFormEnvironmentMethod;
  public final ModuleMethod addToGlobalVarEnvironmentMethod;
  public final ModuleMethod addToEventsMethod;
  public final ModuleMethod addToComponentsMethod;
  public final ModuleMethod addToGlobalVarsMethod;
  public final ModuleMethod addToFormDoAfterCreationMethod;
  public final ModuleMethod processExceptionMethod;
  public final ModuleMethod dispatchEventMethod;
  public final ModuleMethod lookupHandlerMethod;
  public final ModuleMethod defineMethod;
  /**
   * Instance-level container thunks, unlike the static slots above. Their Promises are queued in
   * run() and forced in $define's first component pass.
   */
  final ModuleMethod headerContainerThunk;
  final ModuleMethod middleContainerThunk;
  final ModuleMethod topArtistsContainerThunk;
  /**
   * Click handler procedures. run() binds each one in formEnvironment under its Component$Click
   * symbol, which is where lookupHandler searches when a click is dispatched.
   */
  public final ModuleMethod TopArtists$Click;
  final ModuleMethod topSongsContainerThunk;
  public final ModuleMethod TopSongs$Click;
  final ModuleMethod recentArtistsContainerThunk;
  public final ModuleMethod RecentArtists$Click;
  final ModuleMethod recentSongsContainerThunk;
  public final ModuleMethod RecentSongs$Click;
  final ModuleMethod radioStationsContainerThunk;
  public final ModuleMethod RadioStations$Click;
  final ModuleMethod moreFeaturesContainerThunk;
  public final ModuleMethod MoreFeatures$Click;

  static {
    // Two-word form of the color value 0xFF444444, so that it stays a positive number.
    BACKGROUND_COLOR_VALUE = IntNum.make(new int[] {0xFF444444, 0});
    BACKGROUND_COLOR = SimpleSymbol.valueOf("BackgroundColor");
    THE_NULL_VALUE = SimpleSymbol.valueOf("*the-null-value*");
    GET = SimpleSymbol.valueOf("get");
    SHOW = SimpleSymbol.valueOf("show");
    INT_5 = IntNum.make(5);
    GET_MESSAGE = SimpleSymbol.valueOf("getMessage");
    MAKE_TEXT = SimpleSymbol.valueOf("makeText");
    TOAST_CLASS = Toast.class;
    REPL = SimpleSymbol.valueOf("repl");
    SCREEN1 = SimpleSymbol.valueOf("Screen1");
    // ThreadLocation.getInstance with a null property yields the location for that symbol.
    // processException reads the location and then calls get on the value it holds.
    openBracketLocation = ThreadLocation.getInstance(OPEN_BRACKET, null);
    blockIdIndicatorLocation = ThreadLocation.getInstance(BLOCK_ID_INDICATOR, null);
    returnTagEnderLocation = ThreadLocation.getInstance(RETURN_TAG_ENDER, null);
    failureLocation = ThreadLocation.getInstance(FAILURE, null);
    resultIndicatorLocation = ThreadLocation.getInstance(RESULT_INDICATOR, null);
    closeBracketLocation = ThreadLocation.getInstance(CLOSE_BRACKET, null);
  }

  /**
   * Only wires objects together; no component exists yet. Registering with ModuleInfo and building
   * every ModuleMethod must finish before run() or $define, because both read these fields.
   */
  public Screen1() {
    ModuleInfo.register(this);
    debugFormLocation = Location.make(DEBUG_FORM);
    // The frame reaches this instance through $main. It must be set before any ModuleMethod below
    // can be applied, since they all share this frame.
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    androidLogFormMethod = new ModuleMethod(frame, 1, ANDROID_LOG_FORM, 4097);
    addToFormEnvironmentMethod = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);
    lookupInFormEnvironmentMethod = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    isBoundInFormEnvironmentMethod = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    addToGlobalVarEnvironmentMethod = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    addToEventsMethod = new ModuleMethod(frame, 7, ADD_TO_EVENTS, 8194);
    addToComponentsMethod = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS, 16388);
    addToGlobalVarsMethod = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS, 8194);
    addToFormDoAfterCreationMethod = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    processExceptionMethod = new ModuleMethod(frame, 11, PROCESS_EXCEPTION, 4097);
    dispatchEventMethod = new ModuleMethod(frame, 12, DISPATCH_EVENT, 16388);
    lookupHandlerMethod = new ModuleMethod(frame, 13, LOOKUP_HANDLER, 8194);
    nullValueThunk = new ModuleMethod(frame, 14, null, 0);
    // Attaches a source-location property to the null-value thunk. It is the only thunk here that
    // gets one.
    nullValueThunk.setProperty("source-location", "/tmp/runtime6237503208335390009.scm:535");
    // Exposes $define as a procedure named "$define" on the same frame.
    defineMethod = new ModuleMethod(frame, 15, "$define", 0);
    formPropertiesThunk = new ModuleMethod(frame, 16, null, 0);
    tableArrangement1ReplInitThunk = new ModuleMethod(frame, 17, null, 0);
    tableArrangement1ContainerThunk = new ModuleMethod(frame, 18, null, 0);
    tableArrangement1InitThunk = new ModuleMethod(frame, 19, null, 0);
    headerReplInitThunk = new ModuleMethod(frame, 20, null, 0);
    headerContainerThunk = new ModuleMethod(frame, 21, null, 0);
    headerInitThunk = new ModuleMethod(frame, 22, null, 0);
    middleReplInitThunk = new ModuleMethod(frame, 23, null, 0);
    middleContainerThunk = new ModuleMethod(frame, 24, null, 0);
    middleInitThunk = new ModuleMethod(frame, 25, null, 0);
    topArtistsReplInitThunk = new ModuleMethod(frame, 26, null, 0);
    topArtistsContainerThunk = new ModuleMethod(frame, 27, null, 0);
    topArtistsInitThunk = new ModuleMethod(frame, 28, null, 0);
    TopArtists$Click = new ModuleMethod(frame, 29, TOP_ARTISTS_CLICK, 0);
    topSongsReplInitThunk = new ModuleMethod(frame, 30, null, 0);
    topSongsContainerThunk = new ModuleMethod(frame, 31, null, 0);
    topSongsInitThunk = new ModuleMethod(frame, 32, null, 0);
    TopSongs$Click = new ModuleMethod(frame, 33, TOP_SONGS_CLICK, 0);
    recentArtistsReplInitThunk = new ModuleMethod(frame, 34, null, 0);
    recentArtistsContainerThunk = new ModuleMethod(frame, 35, null, 0);
    recentArtistsInitThunk = new ModuleMethod(frame, 36, null, 0);
    RecentArtists$Click = new ModuleMethod(frame, 37, RECENT_ARTISTS_CLICK, 0);
    recentSongsReplInitThunk = new ModuleMethod(frame, 38, null, 0);
    recentSongsContainerThunk = new ModuleMethod(frame, 39, null, 0);
    recentSongsInitThunk = new ModuleMethod(frame, 40, null, 0);
    RecentSongs$Click = new ModuleMethod(frame, 41, RECENT_SONGS_CLICK, 0);
    radioStationsReplInitThunk = new ModuleMethod(frame, 42, null, 0);
    radioStationsContainerThunk = new ModuleMethod(frame, 43, null, 0);
    radioStationsInitThunk = new ModuleMethod(frame, 44, null, 0);
    RadioStations$Click = new ModuleMethod(frame, 45, RADIO_STATIONS_CLICK, 0);
    moreFeaturesReplInitThunk = new ModuleMethod(frame, 46, null, 0);
    moreFeaturesContainerThunk = new ModuleMethod(frame, 47, null, 0);
    moreFeaturesInitThunk = new ModuleMethod(frame, 48, null, 0);
    MoreFeatures$Click = new ModuleMethod(frame, 49, MORE_FEATURES_CLICK, 0);
    activityTopSongsReplInitThunk = new ModuleMethod(frame, 50, null, 0);
    activityTopSongsContainerThunk = new ModuleMethod(frame, 51, null, 0);
    activityTopSongsInitThunk = new ModuleMethod(frame, 52, null, 0);
    activityRecentArtistsReplInitThunk = new ModuleMethod(frame, 53, null, 0);
    activityRecentArtistsContainerThunk = new ModuleMethod(frame, 54, null, 0);
    activityRecentArtistsInitThunk = new ModuleMethod(frame, 55, null, 0);
    activityRecentSongsReplInitThunk = new ModuleMethod(frame, 56, null, 0);
    activityRecentSongsContainerThunk = new ModuleMethod(frame, 57, null, 0);
    activityRecentSongsInitThunk = new ModuleMethod(frame, 58, null, 0);
    activityJoinMemberReplInitThunk = new ModuleMethod(frame, 59, null, 0);
    activityJoinMemberContainerThunk = new ModuleMethod(frame, 60, null, 0);
    activityJoinMemberInitThunk = new ModuleMethod(frame, 61, null, 0);
    activityRadioStationsReplInitThunk = new ModuleMethod(frame, 62, null, 0);
    activityRadioStationsContainerThunk = new ModuleMethod(frame, 63, null, 0);
    activityRadioStationsInitThunk = new ModuleMethod(frame, 64, null, 0);
    activityTopArtistsReplInitThunk = new ModuleMethod(frame, 65, null, 0);
    activityTopArtistsContainerThunk = new ModuleMethod(frame, 66, null, 0);
    activityTopArtistsInitThunk = new ModuleMethod(frame, 67, null, 0);
  }

  /**
   * Declares the whole screen step by step, with the same shape for every step. In REPL mode it
   * applies properties, adds components and registers events at once, writing each result to
   * ctx.consumer. Otherwise it only fills the four queues, and nothing is created until $define
   * walks them. It ends by calling runtime.initRuntime(Boolean.FALSE) in either mode.
   */
  public final void run(CallContext ctx) throws Throwable {
    Consumer result = ctx.consumer;
    // Runs the runtime module's body so that the runtime locations read below are set up. If the
    // object found is not Runnable, the ClassCastException is rethrown as WrongType.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    // Debug logging off: from here androidLogForm returns Values.empty without logging.
    debugFormLocation.set(Boolean.FALSE);
    // Both environments are named from the form symbol: symbol->string of SCREEN1 gives "Screen1",
    // so the global environment is named "Screen1-global-vars".
    formEnvironment = Environment.make(misc.symbol$To$String(SCREEN1));
    globalVarEnvironment = Environment.make(
        strings.stringAppend(misc.symbol$To$String(SCREEN1), "-global-vars").toString());
    // Reset so that any container method forced before $define sees null rather than an older
    // instance.
    Screen1 = null;
    formNameSymbol = SCREEN1;
    // Fresh empty queues, so a repeated run() does not replay entries from an earlier run.
    eventsToRegister = LList.Empty;
    componentsToCreate = LList.Empty;
    globalVarsToCreate = LList.Empty;
    formDoAfterCreation = LList.Empty;
    // The REPL entry is what processException reads to choose between a toast report and an alert
    // dialog. The branches below do not read it; they check the runtime's own is-the-repl
    // location.
    addToFormEnvironment(REPL, Boolean.FALSE);
    // The runtime module is looked up and run a second time, now after formEnvironment exists and
    // holds the REPL entry.
    runtimeModule = require.find("com.google.youngandroid.runtime");
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();

    // Each step either acts at once (inside the REPL) or is queued for $define.
    Object isRepl;
    // Read again before every step. Any value other than Boolean.FALSE counts as REPL, including
    // null. If the location is unbound, the exception gets a source position and is rethrown,
    // which ends run() at that step.
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          8, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      // REPL path: the five form properties are set now, and only the Title result is written to
      // the consumer. The other path wraps formPropertiesThunk in a Promise, which $define forces
      // after the global variables are created.
      runtime.setAndCoerceProperty$Ex(SCREEN1, BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, TYPE_NUMBER);
      runtime.setAndCoerceProperty$Ex(SCREEN1, ICON, "ya.png", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, SCREEN_ORIENTATION, "portrait", TYPE_TEXT);
      runtime.setAndCoerceProperty$Ex(SCREEN1, SCROLLABLE, Boolean.FALSE, TYPE_BOOLEAN);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "  ", TYPE_TEXT), result);
    } else {
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    // Each component field is cleared before its step. In non-REPL mode it stays null until
    // $define's first pass fills it.
    TableArrangement1 = null;
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          15, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, TABLE_ARRANGEMENT_TYPE_REPL, TABLE_ARRANGEMENT1,
          tableArrangement1ReplInitThunk), result);
    } else {
      // The table's parent is the form itself. Its container is queued as a Promise because the
      // static Screen1 field is still null at this point.
      addToComponents(new Promise(tableArrangement1ContainerThunk), TABLE_ARRANGEMENT_TYPE, TABLE_ARRANGEMENT1,
          tableArrangement1InitThunk);
    }
    Header = null;
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          19, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, HEADER_TYPE_REPL, HEADER,
          headerReplInitThunk), result);
    } else {
      // Header's parent is TableArrangement1, so it must be queued after the table. After reversal
      // the table comes first in the first pass, so its field is set before Header's container
      // promise is forced.
      addToComponents(new Promise(headerContainerThunk), HEADER_TYPE, HEADER, headerInitThunk);
    }
    Middle = null;
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          24, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, MIDDLE_TYPE_REPL, MIDDLE,
          middleReplInitThunk), result);
    } else {
      addToComponents(new Promise(middleContainerThunk), MIDDLE_TYPE, MIDDLE, middleInitThunk);
    }
    TopArtists = null;
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          29, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, TOP_ARTISTS_TYPE_REPL, TOP_ARTISTS,
          topArtistsReplInitThunk), result);
    } else {
      addToComponents(new Promise(topArtistsContainerThunk), TOP_ARTISTS_TYPE, TOP_ARTISTS, topArtistsInitThunk);
    }
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          33, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      // The handler procedure is bound under the TopArtists$Click symbol, in the runtime's current
      // form environment in REPL mode or in this form's environment otherwise. lookupHandler later
      // searches for the symbol built by EventDispatcher.makeFullEventName, so this key must match
      // that form.
      runtime.addToCurrentFormEnvironment(TOP_ARTISTS_CLICK, TopArtists$Click);
    } else {
      addToFormEnvironment(TOP_ARTISTS_CLICK, TopArtists$Click);
    }
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          33, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      Object thisForm;
      try {
        // REPL path: the current runtime form is cast to HandlesEventDispatching and registered
        // for TopArtists clicks at once. A form that does not implement that interface fails with
        // ClassCastException.
        thisForm = runtime.$Stthis$Mnform$St.get();
      } catch (UnboundLocationException e) {
        e.setLine("/tmp/runtime6237503208335390009.scm", 618, 91);
        throw e;
      }
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) thisForm, "TopArtists", "Click");
    } else {
      // Non-REPL path: queues the pair (TopArtists . Click), which $define turns into the same
      // registration on this instance.
      addToEvents(TOP_ARTISTS, CLICK);
    }
    // The same three steps repeat for each button: create or queue it inside TableArrangement1,
    // bind its click handler, then register or queue the Click event.
    TopSongs = null;
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          40, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, TOP_SONGS_TYPE_REPL, TOP_SONGS,
          topSongsReplInitThunk), result);
    } else {
      addToComponents(new Promise(topSongsContainerThunk), TOP_SONGS_TYPE, TOP_SONGS, topSongsInitThunk);
    }
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          44, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(TOP_SONGS_CLICK, TopSongs$Click);
    } else {
      addToFormEnvironment(TOP_SONGS_CLICK, TopSongs$Click);
    }
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          44, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      Object thisForm;
      try {
        thisForm = runtime.$Stthis$Mnform$St.get();
      } catch (UnboundLocationException e) {
        e.setLine("/tmp/runtime6237503208335390009.scm", 618, 91);
        throw e;
      }
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) thisForm, "TopSongs", "Click");
    } else {
      addToEvents(TOP_SONGS, CLICK);
    }
    RecentArtists = null;
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          51, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, RECENT_ARTISTS_TYPE_REPL, RECENT_ARTISTS,
          recentArtistsReplInitThunk), result);
    } else {
      addToComponents(new Promise(recentArtistsContainerThunk), RECENT_ARTISTS_TYPE, RECENT_ARTISTS,
          recentArtistsInitThunk);
    }
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          55, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(RECENT_ARTISTS_CLICK, RecentArtists$Click);
    } else {
      addToFormEnvironment(RECENT_ARTISTS_CLICK, RecentArtists$Click);
    }
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          55, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      Object thisForm;
      try {
        thisForm = runtime.$Stthis$Mnform$St.get();
      } catch (UnboundLocationException e) {
        e.setLine("/tmp/runtime6237503208335390009.scm", 618, 91);
        throw e;
      }
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) thisForm, "RecentArtists", "Click");
    } else {
      addToEvents(RECENT_ARTISTS, CLICK);
    }
    RecentSongs = null;
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          62, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, RECENT_SONGS_TYPE_REPL, RECENT_SONGS,
          recentSongsReplInitThunk), result);
    } else {
      addToComponents(new Promise(recentSongsContainerThunk), RECENT_SONGS_TYPE, RECENT_SONGS, recentSongsInitThunk);
    }
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          66, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(RECENT_SONGS_CLICK, RecentSongs$Click);
    } else {
      addToFormEnvironment(RECENT_SONGS_CLICK, RecentSongs$Click);
    }
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          66, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      Object thisForm;
      try {
        thisForm = runtime.$Stthis$Mnform$St.get();
      } catch (UnboundLocationException e) {
        e.setLine("/tmp/runtime6237503208335390009.scm", 618, 91);
        throw e;
      }
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) thisForm, "RecentSongs", "Click");
    } else {
      addToEvents(RECENT_SONGS, CLICK);
    }
    RadioStations = null;
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          73, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, RADIO_STATIONS_TYPE_REPL, RADIO_STATIONS,
          radioStationsReplInitThunk), result);
    } else {
      addToComponents(new Promise(radioStationsContainerThunk), RADIO_STATIONS_TYPE, RADIO_STATIONS,
          radioStationsInitThunk);
    }
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          77, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(RADIO_STATIONS_CLICK, RadioStations$Click);
    } else {
      addToFormEnvironment(RADIO_STATIONS_CLICK, RadioStations$Click);
    }
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          77, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      Object thisForm;
      try {
        thisForm = runtime.$Stthis$Mnform$St.get();
      } catch (UnboundLocationException e) {
        e.setLine("/tmp/runtime6237503208335390009.scm", 618, 91);
        throw e;
      }
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) thisForm, "RadioStations", "Click");
    } else {
      addToEvents(RADIO_STATIONS, CLICK);
    }
    // MoreFeatures follows the same pattern, but its click handler starts ActivityJoinMember, not
    // a starter with a matching name.
    MoreFeatures = null;
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          84, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, MORE_FEATURES_TYPE_REPL, MORE_FEATURES,
          moreFeaturesReplInitThunk), result);
    } else {
      addToComponents(new Promise(moreFeaturesContainerThunk), MORE_FEATURES_TYPE, MORE_FEATURES,
          moreFeaturesInitThunk);
    }
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          88, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(MORE_FEATURES_CLICK, MoreFeatures$Click);
    } else {
      addToFormEnvironment(MORE_FEATURES_CLICK, MoreFeatures$Click);
    }
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          88, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      Object thisForm;
      try {
        thisForm = runtime.$Stthis$Mnform$St.get();
      } catch (UnboundLocationException e) {
        e.setLine("/tmp/runtime6237503208335390009.scm", 618, 91);
        throw e;
      }
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) thisForm, "MoreFeatures", "Click");
    } else {
      addToEvents(MORE_FEATURES, CLICK);
    }
    // Activity starters are children of the form, not of the table, and have no click events of
    // their own. The button handlers name them by symbol and resolve them only when a click runs,
    // so they can be declared after the buttons.
    ActivityTopSongs = null;
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          95, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, ACTIVITY_TOP_SONGS_TYPE_REPL, ACTIVITY_TOP_SONGS,
          activityTopSongsReplInitThunk), result);
    } else {
      addToComponents(new Promise(activityTopSongsContainerThunk), ACTIVITY_TOP_SONGS_TYPE, ACTIVITY_TOP_SONGS,
          activityTopSongsInitThunk);
    }
    ActivityRecentArtists = null;
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          99, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, ACTIVITY_RECENT_ARTISTS_TYPE_REPL,
          ACTIVITY_RECENT_ARTISTS, activityRecentArtistsReplInitThunk), result);
    } else {
      addToComponents(new Promise(activityRecentArtistsContainerThunk), ACTIVITY_RECENT_ARTISTS_TYPE,
          ACTIVITY_RECENT_ARTISTS, activityRecentArtistsInitThunk);
    }
    ActivityRecentSongs = null;
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          103, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, ACTIVITY_RECENT_SONGS_TYPE_REPL, ACTIVITY_RECENT_SONGS,
          activityRecentSongsReplInitThunk), result);
    } else {
      addToComponents(new Promise(activityRecentSongsContainerThunk), ACTIVITY_RECENT_SONGS_TYPE,
          ACTIVITY_RECENT_SONGS, activityRecentSongsInitThunk);
    }
    ActivityJoinMember = null;
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          107, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, ACTIVITY_JOIN_MEMBER_TYPE_REPL, ACTIVITY_JOIN_MEMBER,
          activityJoinMemberReplInitThunk), result);
    } else {
      addToComponents(new Promise(activityJoinMemberContainerThunk), ACTIVITY_JOIN_MEMBER_TYPE, ACTIVITY_JOIN_MEMBER,
          activityJoinMemberInitThunk);
    }
    ActivityRadioStations = null;
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          111, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, ACTIVITY_RADIO_STATIONS_TYPE_REPL,
          ACTIVITY_RADIO_STATIONS, activityRadioStationsReplInitThunk), result);
    } else {
      addToComponents(new Promise(activityRadioStationsContainerThunk), ACTIVITY_RADIO_STATIONS_TYPE,
          ACTIVITY_RADIO_STATIONS, activityRadioStationsInitThunk);
    }
    ActivityTopArtists = null;
    try {
      isRepl = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1311824560983_297254052767_728048-0/youngandroidproject/../src/valvadex/ai_appuser/SongPortal/Screen1.yail",
          115, 1);
      throw e;
    }
    if (isRepl != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, ACTIVITY_TOP_ARTISTS_TYPE_REPL, ACTIVITY_TOP_ARTISTS,
          activityTopArtistsReplInitThunk), result);
    } else {
      addToComponents(new Promise(activityTopArtistsContainerThunk), ACTIVITY_TOP_ARTISTS_TYPE, ACTIVITY_TOP_ARTISTS,
          activityTopArtistsInitThunk);
    }
    // Runs in both modes once all declarations are done.
    runtime.initRuntime(Boolean.FALSE);
  }

  /**
   * Logs only when the debug flag is anything but Boolean.FALSE. It then logs at info level under
   * the "YAIL" tag and wraps the int returned by Log.i in an IntNum; otherwise it returns
   * Values.empty. A null message is passed as a null string.
   */
  public Object androidLogForm(Object message) {
    Object debugForm;
    try {
      debugForm = debugFormLocation.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/runtime6237503208335390009.scm", 289, 10);
      throw e;
    }
    return debugForm != Boolean.FALSE ? IntNum.make(Log.i("YAIL", message == null ? null : message.toString()))
        : Values.empty;
  }

  /**
   * Builds the log text with Format.format even when logging is off, then binds or rebinds name.
   * It requires run() to have created formEnvironment; before that the put throws
   * NullPointerException.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.format(Boolean.FALSE, "Adding ~A to env ~A with value ~A", name, formEnvironment,
        object));
    formEnvironment.put(name, object);
  }

  // Returns the default when the environment is missing or the name is unbound.
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment == null || !formEnvironment.isBound(name) ? defaultValue : formEnvironment.get(name);
  }

  /**
   * Unlike lookupInFormEnvironment, this does not check for a null environment, so it must only be
   * called after run() has set formEnvironment, as dispatchEvent is.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return formEnvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.format(Boolean.FALSE, "Adding ~A to env ~A with value ~A", name,
        globalVarEnvironment, object));
    globalVarEnvironment.put(name, object);
  }

  /**
   * Prepends, so the newest event comes first. $define does not reverse this list, so events
   * register last-declared first: MoreFeatures Click is registered before TopArtists Click.
   */
  public void addToEvents(Object componentName, Object eventName) {
    eventsToRegister = lists.cons(lists.cons(componentName, eventName), eventsToRegister);
  }

  /**
   * The four slots are read in $define by car, cadr, caddr and cadddr as container promise, class
   * name, field name and init thunk, so their order must not change.
   */
  public void addToComponents(Object containerPromise, Object componentType, Object componentName,
      Object initThunk) {
    componentsToCreate = lists.cons(LList.list4(containerPromise, componentType, componentName, initThunk),
        componentsToCreate);
  }

  /**
   * Stores a two-element list (name, thunk). $define applies the thunk with no arguments and binds
   * the result in globalVarEnvironment.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    globalVarsToCreate = lists.cons(LList.list2(var, valThunk), globalVarsToCreate);
  }

  /**
   * Stores a promise that $define forces after global variables are created. After reversal,
   * promises run in the order they were added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    formDoAfterCreation = lists.cons(thunk, formDoAfterCreation);
  }

  /**
   * Reports an error in one of two ways. In REPL mode, and only if toastAllowed() returns true, it
   * shows a toast and prints a bracketed report; otherwise it shows an alert titled with the error
   * type. It always returns Values.empty. Any throwable raised while reporting is rethrown
   * unchecked through sneakyThrow.
   */
  public Object processException(Object ex) {
    try {
      // Uses the one-argument lookup, so an unbound REPL entry or a null environment gives
      // Boolean.FALSE and takes the alert branch.
      if (lookupInFormEnvironment(REPL) != Boolean.FALSE) {
        if (toastAllowed()) {
          // Calls Toast.makeText(this, message, INT_5) reflectively, with the message taken from
          // ex.getMessage(), then calls show on the toast it returns.
          Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[]{TOAST_CLASS,
              MAKE_TEXT, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE)), INT_5}),
              SHOW));
          // Nine parts: the open bracket, "Problem", the block-id indicator, "0", the return-tag
          // ender, the failure marker, the result indicator, the exception message and the close
          // bracket. Each marker is read from its thread location and then fetched with get.
          Object[] parts = new Object[9];
          Object openBracket;
          try {
            openBracket = openBracketLocation.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime6237503208335390009.scm", 380, 33);
            throw e;
          }
          parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracket, GET));
          parts[1] = "Problem";
          Object blockIdIndicator;
          try {
            blockIdIndicator = blockIdIndicatorLocation.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime6237503208335390009.scm", 382, 33);
            throw e;
          }
          parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicator, GET));
          parts[3] = "0";
          Object returnTagEnder;
          try {
            returnTagEnder = returnTagEnderLocation.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime6237503208335390009.scm", 384, 33);
            throw e;
          }
          parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnder, GET));
          Object failure;
          try {
            failure = failureLocation.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime6237503208335390009.scm", 385, 33);
            throw e;
          }
          parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failure, GET));
          Object resultIndicator;
          try {
            resultIndicator = resultIndicatorLocation.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime6237503208335390009.scm", 386, 33);
            throw e;
          }
          parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicator, GET));
          parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
          Object closeBracket;
          try {
            closeBracket = closeBracketLocation.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime6237503208335390009.scm", 388, 33);
            throw e;
          }
          parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracket, GET));
          // The parts are joined with string-append and written to the current output port.
          // forceOutput pushes the report out at once instead of leaving it buffered.
          ports.display(strings.stringAppend(parts));
          ports.forceOutput();
        }
      } else {
        // A null message stays null. The title comes from YailRuntimeError.getErrorType() when ex
        // is one, otherwise "Runtime Error", and the button label is "End Application".
        Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
        RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
            ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
            "End Application");
      }
      return Values.empty;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Has three outcomes. If the component name is not bound in formEnvironment, the delegation is
   * unregistered so the form stops receiving that event, and the method returns false. If the name
   * is bound to a different object than the sender, it returns false without running anything. If
   * it matches, the handler runs: true on success, or logged, reported and false on failure.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
      Object[] args) {
    SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    if (isBoundInFormEnvironment(componentSymbol)) {
      if (lookupInFormEnvironment(componentSymbol) == componentObject) {
        // lookupHandler returns Boolean.FALSE when no handler is bound. That value is then passed
        // to Scheme.apply inside the try.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // LList.makeList(args, 0) turns the whole argument array, from index 0, into the Scheme
          // list the handler receives.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          processException(exception);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }

  /**
   * Builds the full event name from the two names, turning null into a null string, interns it and
   * looks it up. The one-argument lookup makes an unbound name return Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
        ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Builds the form. Any Exception from run() is logged and reported, and construction then
   * continues with whatever the queues hold. After that the form is published, the events are
   * registered, globals are created, deferred promises are forced and the components are built.
   * Only a YailRuntimeError thrown after publishing is caught here; anything else escapes to the
   * caller.
   */
  public void $define() throws Throwable {
    Language.setDefaultLanguage(Scheme.getInstance());
    try {
      run();
    } catch (Exception exception) {
      androidLogForm(exception.getMessage());
      processException(exception);
    }
    // Must come before the component passes, because the static container methods return this
    // field and it is null until now.
    Screen1 = this;
    addToFormEnvironment(SCREEN1, this);
    Pair pair;
    // Each entry is a (component . event) pair, and both parts are turned into strings for
    // registration. An improper list raises WrongType.
    for (Object rest = eventsToRegister; rest != LList.Empty; rest = pair.getCdr()) {
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, (String) null, -4, rest);
      }
      Object eventInfo = pair.getCar();
      Object componentName = lists.car.apply1(eventInfo);
      String componentNameString = componentName == null ? null : componentName.toString();
      Object eventName = lists.cdr.apply1(eventInfo);
      EventDispatcher.registerEventForDelegation(this, componentNameString,
          eventName == null ? null : eventName.toString());
    }
    try {
      // Prepended after run() has finished, so after the reversal below *the-null-value* is
      // created after any globals queued in run(). In this form no globals are queued, so the list
      // holds only this entry.
      addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
      for (Object rest = lists.reverse(globalVarsToCreate); rest != LList.Empty; rest = pair.getCdr()) {
        try {
          pair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, (String) null, -4, rest);
        }
        Object varVal = pair.getCar();
        Object var = lists.car.apply1(varVal);
        Object valThunk = lists.cadr.apply1(varVal);
        Symbol symbol;
        try {
          symbol = (Symbol) var;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 0, var);
        }
        // The queued value thunk is applied with no arguments. A name that is not a Symbol raises
        // WrongType before anything is bound.
        addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valThunk));
      }
      for (Object rest = lists.reverse(formDoAfterCreation); rest != LList.Empty; rest = pair.getCdr()) {
        try {
          pair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, (String) null, -4, rest);
        }
        // In non-REPL mode this list holds only the form-properties promise, so Screen1's
        // properties are applied after the form is published.
        misc.force(pair.getCar());
      }
      LList componentDescriptors = lists.reverse(componentsToCreate);
      // First create every component, then run the init thunks, then initialize them.
      // Three passes over the same reversed descriptor list, so every component field and
      // form-environment entry exists before any init thunk runs, and every init thunk has run
      // before any component is initialized.
      for (Object rest = componentDescriptors; rest != LList.Empty; rest = pair.getCdr()) {
        try {
          pair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, (String) null, -4, rest);
        }
        Object componentInfo = pair.getCar();
        // Invoke.make instantiates the named class with the forced container as its one argument.
        // For Header, forcing its container promise returns TableArrangement1, which was already
        // set earlier in this same pass because the table's descriptor comes first.
        Object componentName = lists.caddr.apply1(componentInfo);
        Object componentObject = Invoke.make.apply2(lists.cadr.apply1(componentInfo),
            misc.force(lists.car.apply1(componentInfo)));
        // Writes the new object into the public field whose name is the component symbol, then
        // binds the same object in formEnvironment. dispatchEvent later compares the sender
        // against that binding by identity.
        SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
        Symbol componentSymbol;
        try {
          componentSymbol = (Symbol) componentName;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 0, componentName);
        }
        addToFormEnvironment(componentSymbol, componentObject);
      }
      for (Object rest = componentDescriptors; rest != LList.Empty; rest = pair.getCdr()) {
        try {
          pair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, (String) null, -4, rest);
        }
        Object componentInfo = pair.getCar();
        Object initThunk = lists.cadddr.apply1(componentInfo);
        // A Boolean.FALSE init thunk is skipped. Every descriptor queued in this form carries a
        // real thunk.
        if (initThunk != Boolean.FALSE) {
          Scheme.applyToArgs.apply1(initThunk);
        }
      }
      for (Object rest = componentDescriptors; rest != LList.Empty; rest = pair.getCdr()) {
        try {
          pair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, (String) null, -4, rest);
        }
        Object componentInfo = pair.getCar();
        Object componentName = lists.caddr.apply1(componentInfo);
        // Reads each component back from its field by name and passes it to callInitialize, in
        // declaration order, after every init thunk has run.
        callInitialize(SlotGet.field.apply2(this, componentName));
      }
    } catch (YailRuntimeError exception) {
      processException(exception);
    }
  }

  /**
   * Turns each argument symbol into a string and conses it onto a list, which reverses the order.
   * reverseInPlace restores it before string-append, and the result is interned. For example, the
   * symbols Top and Artists give the symbol TopArtists. A non-symbol argument raises WrongType
   * tagged symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList list = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, (String) null, -4, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      list = Pair.make(misc.symbol$To$String(symbol), list);
    }
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
    CharSequence sequence;
    try {
      sequence = (CharSequence) appended;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }

  static Object theNullValue() {
    return null;
  }

  /**
   * Sets the same five properties, with the same values, as the REPL branch at the start of run(),
   * so a change to one must be copied to the other. Title is set last, and its result is returned.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SCREEN1, BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(SCREEN1, ICON, "ya.png", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, SCREEN_ORIENTATION, "portrait", TYPE_TEXT);
    runtime.setAndCoerceProperty$Ex(SCREEN1, SCROLLABLE, Boolean.FALSE, TYPE_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "  ", TYPE_TEXT);
  }

  /**
   * Each component has a Repl and a non-Repl init body with identical settings; a property change
   * must be made in both.
   */
  static Object initTableArrangement1Repl() throws Throwable {
    // One column and eight rows, one row per child, since the children use rows 0 to 7.
    runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, COLUMNS, INT_1, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, ROWS, INT_8, TYPE_NUMBER);
  }

  /**
   * Returns the static field, which is null until $define assigns it.
   */
  static Screen1 tableArrangement1Container() {
    return Screen1;
  }

  static Object initTableArrangement1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, COLUMNS, INT_1, TYPE_NUMBER);
    return runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, ROWS, INT_8, TYPE_NUMBER);
  }

  static Object initHeaderRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HEADER, COLUMN, INT_0, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HEADER, PICTURE, "header.png", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(HEADER, ROW, INT_0, TYPE_NUMBER);
  }

  static Object initHeader() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HEADER, COLUMN, INT_0, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(HEADER, PICTURE, "header.png", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(HEADER, ROW, INT_0, TYPE_NUMBER);
  }

  /**
   * Returns the table field, which stays null until $define's first pass creates the table, so it
   * is only useful after that point.
   */
  TableArrangement headerContainer() {
    return TableArrangement1;
  }

  /**
   * Row 1, directly below Header in row 0, in the single column 0.
   */
  static Object initMiddle() throws Throwable {
    runtime.setAndCoerceProperty$Ex(MIDDLE, COLUMN, INT_0, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(MIDDLE, PICTURE, "newmiddle.png", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(MIDDLE, ROW, INT_1, TYPE_NUMBER);
  }

  static Object initMiddleRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(MIDDLE, COLUMN, INT_0, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(MIDDLE, PICTURE, "newmiddle.png", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(MIDDLE, ROW, INT_1, TYPE_NUMBER);
  }

  TableArrangement middleContainer() {
    return TableArrangement1;
  }

  /**
   * The button shows the image set through its Image property. Each button gets its own row, from
   * 2 for TopArtists to 7 for MoreFeatures.
   */
  static Object initTopArtistsRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TOP_ARTISTS, COLUMN, INT_0, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(TOP_ARTISTS, IMAGE, "topartists.png", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(TOP_ARTISTS, ROW, INT_2, TYPE_NUMBER);
  }

  static Object initTopArtists() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TOP_ARTISTS, COLUMN, INT_0, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(TOP_ARTISTS, IMAGE, "topartists.png", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(TOP_ARTISTS, ROW, INT_2, TYPE_NUMBER);
  }

  TableArrangement topArtistsContainer() {
    return TableArrangement1;
  }

  /**
   * setThisForm runs first, so the runtime's current form is set before the component call. It
   * then calls StartActivity on the component named ActivityTopArtists with an empty argument
   * list. The third argument is the value obtained by applying the runtime's list-for-runtime
   * location with no arguments.
   */
  public Object TopArtists$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(ACTIVITY_TOP_ARTISTS, START_ACTIVITY,
        Scheme.applyToArgs.apply1(runtime.$Stlist$Mnfor$Mnruntime$St.get()), LList.Empty);
  }

  static Object initTopSongsRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TOP_SONGS, COLUMN, INT_0, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(TOP_SONGS, IMAGE, "topsongs.png", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(TOP_SONGS, ROW, INT_3, TYPE_NUMBER);
  }

  static Object initTopSongs() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TOP_SONGS, COLUMN, INT_0, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(TOP_SONGS, IMAGE, "topsongs.png", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(TOP_SONGS, ROW, INT_3, TYPE_NUMBER);
  }

  TableArrangement topSongsContainer() {
    return TableArrangement1;
  }

  /**
   * Same shape as TopArtists$Click, aimed at ActivityTopSongs.
   */
  public Object TopSongs$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(ACTIVITY_TOP_SONGS, START_ACTIVITY,
        Scheme.applyToArgs.apply1(runtime.$Stlist$Mnfor$Mnruntime$St.get()), LList.Empty);
  }

  static Object initRecentArtistsRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(RECENT_ARTISTS, COLUMN, INT_0, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(RECENT_ARTISTS, IMAGE, "recentartists.png", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(RECENT_ARTISTS, ROW, INT_4, TYPE_NUMBER);
  }

  static Object initRecentArtists() throws Throwable {
    runtime.setAndCoerceProperty$Ex(RECENT_ARTISTS, COLUMN, INT_0, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(RECENT_ARTISTS, IMAGE, "recentartists.png", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(RECENT_ARTISTS, ROW, INT_4, TYPE_NUMBER);
  }

  TableArrangement recentArtistsContainer() {
    return TableArrangement1;
  }

  /**
   * Same shape, aimed at ActivityRecentArtists.
   */
  public Object RecentArtists$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(ACTIVITY_RECENT_ARTISTS, START_ACTIVITY,
        Scheme.applyToArgs.apply1(runtime.$Stlist$Mnfor$Mnruntime$St.get()), LList.Empty);
  }

  static Object initRecentSongsRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(RECENT_SONGS, COLUMN, INT_0, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(RECENT_SONGS, IMAGE, "recentsongs.png", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(RECENT_SONGS, ROW, INT_5, TYPE_NUMBER);
  }

  static Object initRecentSongs() throws Throwable {
    runtime.setAndCoerceProperty$Ex(RECENT_SONGS, COLUMN, INT_0, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(RECENT_SONGS, IMAGE, "recentsongs.png", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(RECENT_SONGS, ROW, INT_5, TYPE_NUMBER);
  }

  TableArrangement recentSongsContainer() {
    return TableArrangement1;
  }

  /**
   * Same shape, aimed at ActivityRecentSongs.
   */
  public Object RecentSongs$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(ACTIVITY_RECENT_SONGS, START_ACTIVITY,
        Scheme.applyToArgs.apply1(runtime.$Stlist$Mnfor$Mnruntime$St.get()), LList.Empty);
  }

  static Object initRadioStationsRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(RADIO_STATIONS, COLUMN, INT_0, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(RADIO_STATIONS, IMAGE, "radiostations.png", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(RADIO_STATIONS, ROW, INT_6, TYPE_NUMBER);
  }

  static Object initRadioStations() throws Throwable {
    runtime.setAndCoerceProperty$Ex(RADIO_STATIONS, COLUMN, INT_0, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(RADIO_STATIONS, IMAGE, "radiostations.png", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(RADIO_STATIONS, ROW, INT_6, TYPE_NUMBER);
  }

  TableArrangement radioStationsContainer() {
    return TableArrangement1;
  }

  /**
   * Same shape, aimed at ActivityRadioStations.
   */
  public Object RadioStations$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(ACTIVITY_RADIO_STATIONS, START_ACTIVITY,
        Scheme.applyToArgs.apply1(runtime.$Stlist$Mnfor$Mnruntime$St.get()), LList.Empty);
  }

  static Object initMoreFeaturesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(MORE_FEATURES, COLUMN, INT_0, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(MORE_FEATURES, IMAGE, "morefeatures.png", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(MORE_FEATURES, ROW, INT_7, TYPE_NUMBER);
  }

  static Object initMoreFeatures() throws Throwable {
    runtime.setAndCoerceProperty$Ex(MORE_FEATURES, COLUMN, INT_0, TYPE_NUMBER);
    runtime.setAndCoerceProperty$Ex(MORE_FEATURES, IMAGE, "morefeatures.png", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(MORE_FEATURES, ROW, INT_7, TYPE_NUMBER);
  }

  TableArrangement moreFeaturesContainer() {
    return TableArrangement1;
  }

  /**
   * Starts ActivityJoinMember, so this button's target differs from its own name.
   */
  public Object MoreFeatures$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(ACTIVITY_JOIN_MEMBER, START_ACTIVITY,
        Scheme.applyToArgs.apply1(runtime.$Stlist$Mnfor$Mnruntime$St.get()), LList.Empty);
  }

  /**
   * Action is android.intent.action.VIEW and DataUri is a web address, so starting the activity
   * asks Android to view that address. Action is set before DataUri, and the DataUri result is
   * returned.
   */
  static Object initActivityTopSongsRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ACTIVITY_TOP_SONGS, ACTION, "android.intent.action.VIEW", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(ACTIVITY_TOP_SONGS, DATA_URI,
        "http://www.songportal.example/index.php?t=songs&module=jrMobile&order=5", TYPE_TEXT);
  }

  /**
   * Static, like the table container, and returns the form, since every activity starter's parent
   * is the screen itself.
   */
  static Screen1 activityTopSongsContainer() {
    return Screen1;
  }

  static Object initActivityTopSongs() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ACTIVITY_TOP_SONGS, ACTION, "android.intent.action.VIEW", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(ACTIVITY_TOP_SONGS, DATA_URI,
        "http://www.songportal.example/index.php?t=songs&module=jrMobile&order=5", TYPE_TEXT);
  }

  static Object initActivityRecentArtistsRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ACTIVITY_RECENT_ARTISTS, ACTION, "android.intent.action.VIEW", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(ACTIVITY_RECENT_ARTISTS, DATA_URI,
        "http://www.songportal.example/index.php?t=community&module=jrMobile", TYPE_TEXT);
  }

  static Screen1 activityRecentArtistsContainer() {
    return Screen1;
  }

  static Object initActivityRecentArtists() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ACTIVITY_RECENT_ARTISTS, ACTION, "android.intent.action.VIEW", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(ACTIVITY_RECENT_ARTISTS, DATA_URI,
        "http://www.songportal.example/index.php?t=community&module=jrMobile", TYPE_TEXT);
  }

  static Object initActivityRecentSongsRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ACTIVITY_RECENT_SONGS, ACTION, "android.intent.action.VIEW", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(ACTIVITY_RECENT_SONGS, DATA_URI,
        "http://www.songportal.example/index.php?t=newestsongs&module=jrMobile", TYPE_TEXT);
  }

  static Screen1 activityRecentSongsContainer() {
    return Screen1;
  }

  static Object initActivityRecentSongs() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ACTIVITY_RECENT_SONGS, ACTION, "android.intent.action.VIEW", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(ACTIVITY_RECENT_SONGS, DATA_URI,
        "http://www.songportal.example/index.php?t=newestsongs&module=jrMobile", TYPE_TEXT);
  }

  static Object initActivityJoinMemberRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ACTIVITY_JOIN_MEMBER, ACTION, "android.intent.action.VIEW", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(ACTIVITY_JOIN_MEMBER, DATA_URI,
        "http://www.songportal.example/index.php?t=signup&module=jrMobile", TYPE_TEXT);
  }

  static Screen1 activityJoinMemberContainer() {
    return Screen1;
  }

  static Object initActivityJoinMember() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ACTIVITY_JOIN_MEMBER, ACTION, "android.intent.action.VIEW", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(ACTIVITY_JOIN_MEMBER, DATA_URI,
        "http://www.songportal.example/index.php?t=signup&module=jrMobile", TYPE_TEXT);
  }

  /**
   * Same VIEW action as the other starters, with its own web DataUri.
   */
  static Object initActivityRadioStationsRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ACTIVITY_RADIO_STATIONS, ACTION, "android.intent.action.VIEW", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(ACTIVITY_RADIO_STATIONS, DATA_URI,
        "http://www.songportal.example/android/stations.php", TYPE_TEXT);
  }

  static Screen1 activityRadioStationsContainer() {
    return Screen1;
  }

  static Object initActivityRadioStations() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ACTIVITY_RADIO_STATIONS, ACTION, "android.intent.action.VIEW", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(ACTIVITY_RADIO_STATIONS, DATA_URI,
        "http://www.songportal.example/android/stations.php", TYPE_TEXT);
  }

  static Object initActivityTopArtistsRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ACTIVITY_TOP_ARTISTS, ACTION, "android.intent.action.VIEW", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(ACTIVITY_TOP_ARTISTS, DATA_URI,
        "http://www.songportal.example/index.php?t=index&module=jrMobile&order=5", TYPE_TEXT);
  }

  static Screen1 activityTopArtistsContainer() {
    return Screen1;
  }

  static Object initActivityTopArtists() throws Throwable {
    runtime.setAndCoerceProperty$Ex(ACTIVITY_TOP_ARTISTS, ACTION, "android.intent.action.VIEW", TYPE_TEXT);
    return runtime.setAndCoerceProperty$Ex(ACTIVITY_TOP_ARTISTS, DATA_URI,
        "http://www.songportal.example/index.php?t=index&module=jrMobile&order=5", TYPE_TEXT);
  }

  /**
   * The default is Boolean.FALSE, which both processException and dispatchEvent treat as meaning
   * nothing is bound.
   */
  public Object lookupInFormEnvironment(Symbol key) {
    return lookupInFormEnvironment(key, Boolean.FALSE);
  }

  @Override
  public void run() {
    // Swaps the thread's consumer for VoidConsumer, so values written to the consumer in REPL mode
    // are discarded when run() is entered this way.
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(context);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    // Any throwable from run(context) is captured instead of thrown here, and is passed with the
    // saved consumer to ModuleBody.runCleanup.
    ModuleBody.runCleanup(context, failure, consumer);
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast rethrows the original throwable unchanged. The declared RuntimeException
    // is never produced, which lets callers write throw sneakyThrow(x).
    throw (T) thrown;
  }
}
