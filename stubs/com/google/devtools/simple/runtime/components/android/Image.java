// Stand-in for the component framework's Image: a picture from the app's assets.
package com.google.devtools.simple.runtime.components.android;

import android.widget.ImageView;

public class Image extends AndroidViewComponent {
  public Image(ComponentContainer container) {
    super(container, new ImageView(container.$form()));
  }

  public void Picture(String asset) {
    ((ImageView) view).setImageDrawable(container.$form().assetDrawable(asset));
  }
}
