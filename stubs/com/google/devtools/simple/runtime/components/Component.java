// Stand-in for the component framework's Component: the type of every component.
package com.google.devtools.simple.runtime.components;

public interface Component {
}
