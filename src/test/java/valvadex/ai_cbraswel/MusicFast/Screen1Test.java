/*
 * Checks Screen1 through its activity, with a fresh screen built and started before each test. The
 * tests cover the form properties and the table holding the eight pictures, the link each button
 * opens and the alert shown when no app can open a link. They also cover which calls dispatchEvent
 * handles, that a destroyed screen stops answering taps, the alert title processException uses,
 * and symbolAppend.
 */
package valvadex.ai_cbraswel.MusicFast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import com.google.devtools.simple.runtime.components.android.AndroidViewComponent;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.io.InputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  private Screen1 screen;

  @Before
  public void open() {
    screen = Robolectric.buildActivity(Screen1.class).setup().get();
  }

  @Test
  public void opensWithItsPropertiesAndTheTableOfPictures() throws Exception {
    // The content view's first child is the form's own layout, or the ScrollView that would wrap
    // it if the form were scrollable.
    View content = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(0xFF444444, ((ColorDrawable) content.getBackground()).getColor());
    assertEquals("  ", screen.getTitle().toString());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
    assertFalse("not scrollable", content instanceof android.widget.ScrollView);
    assertPicture(screen.Header, 0, "header.png");
    assertPicture(screen.Middle, 1, "newmiddle.png");
    assertPicture(screen.TopArtists, 2, "topartists.png");
    assertPicture(screen.TopSongs, 3, "topsongs.png");
    assertPicture(screen.RecentArtists, 4, "recentartists.png");
    assertPicture(screen.RecentSongs, 5, "recentsongs.png");
    assertPicture(screen.RadioStations, 6, "radiostations.png");
    assertPicture(screen.MoreFeatures, 7, "morefeatures.png");
  }

  private void assertPicture(AndroidViewComponent component, int row, String asset) throws Exception {
    View view = component.getView();
    // The view's parent is its TableRow and the row's parent is the table, which must be
    // TableArrangement1's own view rather than just any table.
    ViewGroup table = (ViewGroup) view.getParent().getParent();
    assertSame(screen.TableArrangement1.getView(), table);
    assertEquals(asset + " row", row, table.indexOfChild((View) view.getParent()));
    assertEquals(asset + " column", 0, ((TableRow.LayoutParams) view.getLayoutParams()).column);
    // An Image shows its picture as the ImageView drawable and a Button as its background; either
    // way it must be a BitmapDrawable, or the cast fails the test.
    Bitmap shown = ((BitmapDrawable) (view instanceof ImageView ? ((ImageView) view).getDrawable()
        : view.getBackground())).getBitmap();
    try (InputStream in = screen.getAssets().open(asset)) {
      assertTrue(asset + " shown", BitmapFactory.decodeStream(in).sameAs(shown));
    }
  }

  @Test
  public void eachButtonOpensItsLink() {
    String base = "http://www.songportal.example/";
    Object[][] links = {
        {screen.TopArtists, base + "index.php?t=index&module=jrMobile&order=5"},
        {screen.TopSongs, base + "index.php?t=songs&module=jrMobile&order=5"},
        {screen.RecentArtists, base + "index.php?t=community&module=jrMobile"},
        {screen.RecentSongs, base + "index.php?t=newestsongs&module=jrMobile"},
        {screen.RadioStations, base + "android/stations.php"},
        {screen.MoreFeatures, base + "index.php?t=signup&module=jrMobile"},
    };
    // Each click dispatches Click synchronously, and getNextStartedActivity removes the intent it
    // returns, so every pass reads only the intent its own tap started.
    for (Object[] link : links) {
      ((AndroidViewComponent) link[0]).getView().performClick();
      Intent started = shadowOf(screen).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, started.getAction());
      assertEquals(link[1], started.getDataString());
    }
  }

  @Test
  public void aLinkThatNoAppOpensShowsAnAlertThatEndsTheScreen() {
    // With activity checking on, Robolectric's startActivity throws ActivityNotFoundException for
    // an intent that no activity resolves, and that exception is what the tap turns into the
    // runtime error alert.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    screen.TopArtists.getView().performClick();
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("android.intent.action.VIEW"));
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    // A dialog button click reaches its listener through a message on the main looper, so the
    // looper is idled before isFinishing is checked.
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void dispatchEventHandlesOnlyTheBoundComponent() {
    // Another component under a bound name: not handled, nothing started.
    assertFalse(screen.dispatchEvent(screen.TopSongs, "TopArtists", "Click", new Object[0]));
    assertNull(shadowOf(screen).getNextStartedActivity());
    // An unbound name: not handled, and its delegation is dropped, so binding the name later does
    // not bring its handler back.
    EventDispatcher.registerEventForDelegation(screen, "Gone", "Click");
    assertFalse(screen.dispatchEvent(screen.TopArtists, "Gone", "Click", new Object[0]));
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Gone"), screen.TopArtists);
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Gone$Click"), screen.TopSongs$Click);
    // The static dispatch still reaches TopArtists' own registration, which handles the tap, so it
    // returns true. The one started intent carries TopArtists' t=index link, not the t=songs link
    // of TopSongs$Click bound under Gone.
    assertTrue(EventDispatcher.dispatchEvent(screen.TopArtists, "Click"));
    assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().contains("t=index"));
    // No second intent is queued, so the Gone binding added no handler.
    assertNull(shadowOf(screen).getNextStartedActivity());
  }

  @Test
  public void aClosedScreenIsLetGoAndAnswersNoTap() {
    ActivityController<Screen1> closed = Robolectric.buildActivity(Screen1.class).setup();
    // destroy runs onDestroy, which drops the screen's event registrations, so the later tap
    // reaches no handler and starts nothing.
    closed.pause().stop().destroy();
    closed.get().TopArtists.getView().performClick();
    assertNull(shadowOf(closed.get()).getNextStartedActivity());
  }

  @Test
  public void processExceptionTitlesTheAlertWithTheErrorType() {
    // The error's second argument, its type, becomes the alert title, and its message becomes the
    // alert message.
    screen.processException(new YailRuntimeError("The value is bad", "Bad Value"));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad Value", shadowOf(alert).getTitle().toString());
    assertEquals("The value is bad", shadowOf(alert).getMessage().toString());
  }

  @Test
  public void symbolAppendJoinsSymbolsOnly() throws Throwable {
    // SimpleSymbol.valueOf returns one interned symbol per name, so assertSame checks that the
    // three parts join as TopArtists$Click into that very symbol.
    assertSame(SimpleSymbol.valueOf("TopArtists$Click"), Screen1.symbolAppend(new Object[] {
        SimpleSymbol.valueOf("TopArtists"), SimpleSymbol.valueOf("$"), SimpleSymbol.valueOf("Click")}));
    // A plain string among the parts is refused with WrongType rather than joined.
    assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] {"TopArtists"}));
  }
}
