// Stand-in for Play Core's install service type that TestingAwareProvider hands out.
package split;

public interface InstallService {}
