/*
 * Adapts debug logging onto java.util.logging, sending each message to a named Logger at FINE
 * level.
 */
package app.ads;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class DebugLogger extends AbstractLogger {
    public final Logger logger;

    public DebugLogger(String name) {
        super(11);
        this.logger = Logger.getLogger(name);
    }

    @Override
    public final void logDebug(String message) {
        // FINE is below the default INFO threshold, so messages appear only when the logger or its
        // handlers are set lower.
        this.logger.logp(Level.FINE, "com.googlecode.mp4parser.util.JuliLogger", "logDebug", message);
    }
}
