/*
 * Opens Screen1 under Robolectric as a user would and prints each public component field with its
 * table cell and the asset its picture matches. It then renders the window into a PNG and taps
 * each button named in the click property. For each tap it prints whether an activity was started,
 * an alert was shown or nothing happened. Native graphics mode makes the window draw real pixels
 * for the screenshot and for the picture matching.
 */
package valvadex.ai_cbraswel.MusicFast;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import com.google.devtools.simple.runtime.components.android.AndroidViewComponent;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: opens Screen1 as a user opens the app, prints what it shows, writes a screenshot to
 * target/screen1.png and taps the buttons named in -Dclick (comma-separated).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
  @Test
  public void start() throws Exception {
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    // Runs the tasks posted to the main looper during setup before the screen is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull("Screen1 did not come up", screen.TableArrangement1);
    System.out.println("Screen1, title \"" + screen.getTitle() + "\"");
    // getFields gives public fields only, inherited ones included; the instanceof test skips nulls
    // and values that are not view components.
    for (Field field : Screen1.class.getFields()) {
      if (field.get(screen) instanceof AndroidViewComponent) {
        System.out.println("  " + field.getName() + describe(screen, ((AndroidViewComponent) field.get(screen)).getView()));
      }
    }
    View window = screen.getWindow().getDecorView();
    Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(shot));
    // The path is relative to the working directory, and the target folder must already exist, or
    // FileOutputStream throws.
    try (FileOutputStream out = new FileOutputStream("target/screen1.png")) {
      shot.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screenshot: target/screen1.png");
    // With no click property, the split gives one empty name, and a list such as
    // TopArtists,,TopSongs gives one between the commas; both are skipped.
    for (String name : System.getProperty("click", "").split(",")) {
      if (name.isEmpty()) {
        continue;
      }
      ((AndroidViewComponent) Screen1.class.getField(name).get(screen)).getView().performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // getNextStartedActivity takes the oldest started intent not yet read off the queue, so each
      // tap reads what was started since the previous read.
      Intent started = shadowOf(screen).getNextStartedActivity();
      AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
      System.out.println("tap " + name + ": " + (started != null
          ? "started " + started.getAction() + " " + started.getData()
          : alert != null && alert.isShowing() ? "alert \"" + shadowOf(alert).getTitle() + "\": " + shadowOf(alert).getMessage()
          : "nothing"));
    }
  }

  // Where the view sits in the table, and which asset its picture is.
  private static String describe(Screen1 screen, View view) throws Exception {
    String text = "";
    if (view.getParent() instanceof TableRow) {
      // A placed view sits in a TableRow whose parent is the table, so the row number is the
      // TableRow's index in the table and the column comes from the cell's layout params.
      ViewGroup table = (ViewGroup) view.getParent().getParent();
      text += ", row " + table.indexOfChild((View) view.getParent()) + ", column "
          + ((TableRow.LayoutParams) view.getLayoutParams()).column;
    }
    Drawable picture = view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground();
    if (picture instanceof BitmapDrawable) {
      // Lists the top-level asset names and decodes each PNG, naming every one that sameAs finds
      // equal in size, configuration and pixels to the shown bitmap; two identical assets would
      // both be named.
      for (String asset : screen.getAssets().list("")) {
        if (asset.endsWith(".png")) {
          try (InputStream in = screen.getAssets().open(asset)) {
            if (BitmapFactory.decodeStream(in).sameAs(((BitmapDrawable) picture).getBitmap())) {
              text += ", picture " + asset;
            }
          }
        }
      }
    }
    return text;
  }
}
