// Stand-in for kotlin's Result with its Failure holder, as app.ui.util.ViewUtils builds it.
package app.result;

public final class Outcome {
    /**
     * Unlike Kotlin's Result.Failure, this defines no equals, hashCode or toString.
     */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
