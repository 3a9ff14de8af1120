/*
 * One Runnable class stands in for several small tasks: the kind code fixed at construction
 * decides how target is cast and what run does with it.
 */
package app.ads;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The target's type must match the kind, or run throws ClassCastException; any kind other
        // than 0, 1 or 2 takes the error path.
        switch (kind) {
            case 0:
                StateFlags.set(((FlagOwner) target).flag, true);
                return;
            case 1:
                ((ResultSink) target).deliver(new StatusEvent(3));
                return;
            // This kind only dereferences target, so it throws NullPointerException on a null
            // target and otherwise does nothing.
            case 2:
                ((PendingTask) target).getClass();
                return;
            default:
                ((CallbackHolder) target).listener.onError(ErrorInfo.of(6, null, null));
                return;
        }
    }
}
