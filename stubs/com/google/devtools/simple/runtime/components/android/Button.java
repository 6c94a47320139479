// Stand-in for the component framework's Button: a tap raises its Click event.
package com.google.devtools.simple.runtime.components.android;

import com.google.devtools.simple.runtime.events.EventDispatcher;

public class Button extends AndroidViewComponent {
  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  /** Shows the asset as the button's face. */
  public void Image(String asset) {
    view.setBackground(container.$form().assetDrawable(asset));
  }
}
