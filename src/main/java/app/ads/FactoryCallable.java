/*
 * A Callable wrapper that turns a factory source's payload into a FactoryResult when it is
 * executed.
 */
package app.ads;

import java.util.concurrent.Callable;

public final class FactoryCallable implements Callable {
    public final FactorySource source;

    public FactoryCallable(FactorySource factorySource) {
        this.source = factorySource;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The payload is read when call runs, not when the wrapper is built.
        return new FactoryResult(0, this.source.payload);
    }
}
