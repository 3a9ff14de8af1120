/*
 * Rebuilds a registrar's component list in the same order. Each component with a non-null name is
 * copied with a TracingComponent, built from that name and the original, in its sixth constructor
 * slot. Unnamed components pass through unchanged.
 */
package app.tracing;

import g7.ComponentRegistrar;

import g7.b_2;
import g7.g_2;

import java.util.ArrayList;
import java.util.List;

/** Wraps the factories of all named components of a registrar with tracing. */
public final class TracingRegistrar implements g_2 {

  @Override
  public final List<b_2<?>> a(ComponentRegistrar registrar) {
    List<b_2<?>> components = new ArrayList<>();
    for (b_2<?> component : registrar.getComponents()) {
      String name = component.a;
      if (name != null) {
        TracingComponent tracing = new TracingComponent(name, component);
        component =
            new b_2<>(name, component.b, component.c, component.d, component.e, tracing, component.g);
      }
      components.add(component);
    }

    return components;
  }
}
