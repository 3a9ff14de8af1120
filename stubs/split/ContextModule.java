// Stand-in for Play Core's context module as TestingAwareProvider reads it.
package split;

public interface ContextModule { android.content.Context getContext(); }
