// Stand-in for the component framework's ComponentContainer: what visible components sit in.
package com.google.devtools.simple.runtime.components.android;

public interface ComponentContainer {
  Form $form();

  /** Places the component's view, or places it again after its Row or Column changed. */
  void $add(AndroidViewComponent component);
}
