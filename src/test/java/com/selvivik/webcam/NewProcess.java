package com.selvivik.webcam;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each test's app starts in a new process, as on a phone: before Robolectric creates the
 * Application, AndroidX's process-wide singletons, which outlive the previous test's app in the
 * sandbox, are set back to the state a new process has them in.
 */
public class NewProcess implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        // With the instance cleared, androidx.startup runs its initializers again for the new
        // Application.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        ProcessLifecycleOwner process = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        // A new registry, zeroed counters and both sent flags set put the owner back to a state in
        // which no activity has been seen.
        ReflectionHelpers.setField(process, "registry", new LifecycleRegistry(process));
        ReflectionHelpers.setField(process, "startedCounter", 0);
        ReflectionHelpers.setField(process, "resumedCounter", 0);
        ReflectionHelpers.setField(process, "pauseSent", true);
        ReflectionHelpers.setField(process, "stopSent", true);
    }
}
