// Stand-in for the component framework's EventDispatcher: delegates each component event to the
// dispatchers registered for it.
package com.google.devtools.simple.runtime.events;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {
  private record Registration(HandlesEventDispatching dispatcher, String componentName) {
  }

  // Registrations by event name.
  private static final Map<String, Set<Registration>> REGISTRY = new HashMap<>();

  public static synchronized void registerEventForDelegation(HandlesEventDispatching dispatcher,
      String componentName, String eventName) {
    REGISTRY.computeIfAbsent(eventName, name -> new LinkedHashSet<>())
        .add(new Registration(dispatcher, componentName));
  }

  public static synchronized void unregisterEventForDelegation(HandlesEventDispatching dispatcher,
      String componentName, String eventName) {
    Set<Registration> registrations = REGISTRY.get(eventName);
    if (registrations != null) {
      registrations.remove(new Registration(dispatcher, componentName));
    }
  }

  /** Drops every registration of the dispatcher, so that a closed screen is let go. */
  public static synchronized void removeDispatchDelegate(HandlesEventDispatching dispatcher) {
    for (Set<Registration> registrations : REGISTRY.values()) {
      registrations.removeIf(registration -> registration.dispatcher() == dispatcher);
    }
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + '$' + eventName;
  }

  /** Offers the event to every registration for its name; true when one handled it. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    List<Registration> registrations;
    synchronized (EventDispatcher.class) {
      // A copy, since a dispatcher may unregister while the event is dispatched.
      registrations = new ArrayList<>(REGISTRY.getOrDefault(eventName, Set.of()));
    }
    boolean handled = false;
    for (Registration registration : registrations) {
      if (registration.dispatcher().dispatchEvent(component, registration.componentName(), eventName, args)) {
        handled = true;
      }
    }
    return handled;
  }
}
