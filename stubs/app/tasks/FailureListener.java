// Stand-in for Play Core's asset-pack sync failure listener that app.ui.util.ViewUtils implements.
package app.tasks;

public interface FailureListener {
    void onSyncError(Exception e);
}
