// Stand-in for the component framework's AndroidViewComponent: the base of visible components.
package com.google.devtools.simple.runtime.components.android;

import android.view.View;
import com.google.devtools.simple.runtime.components.Component;

public abstract class AndroidViewComponent implements Component {
  final ComponentContainer container;
  final View view;
  // The cell in a TableArrangement; -1 while unset.
  int row = -1;
  int column = -1;

  AndroidViewComponent(ComponentContainer container, View view) {
    this.container = container;
    this.view = view;
    container.$add(this);
  }

  public View getView() {
    return view;
  }

  public void Row(int row) {
    this.row = row;
    container.$add(this);
  }

  public void Column(int column) {
    this.column = column;
    container.$add(this);
  }
}
