package app.tracing;

import android.os.Trace;

import g7.a0_2;
import g7.b_2;
import g7.e_2;

/** Proxies an {@link e_2} with tracing. */
public final class TracingComponent implements e_2 {

  /**
   * Used as the trace section label, so it should stay short enough for the platform's
   * section-name limit.
   */
  public final String traceName;
  public final b_2 delegate;

  /** Constructs a {@link e_2} with tracing. */
  public TracingComponent(String traceName, b_2 delegate) {
    this.traceName = traceName;
    this.delegate = delegate;
  }

  @Override
  public final Object c(a0_2 container) {
    // The finally block ends the section even when the factory throws, so begin and end calls stay
    // balanced on this thread.
    try {
      Trace.beginSection(traceName);
      // Calls the wrapped component's own factory, not this proxy, so the wrapping does not
      // recurse.
      return delegate.f.c(container);
    } finally {
      Trace.endSection();
    }
  }
}
