// Stand-in for the component framework's HandlesEventDispatching: what events are delegated to.
package com.google.devtools.simple.runtime.components;

public interface HandlesEventDispatching {
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
