/*
 * Edits a config builder by building a FlagMessage from the enabled flag and count given at
 * construction, then storing that message as the config's flag. Both builders follow the same
 * copy-on-write rule: before a setter writes to builder.instance, needsCopy is checked and, if
 * set, copyOnWrite runs and the flag is cleared.
 */
package app.ads;

public final class ProtoFlagWriter implements ConfigEditor {

    public final boolean enabled;
    public final int count;

    public ProtoFlagWriter(int count, boolean enabled) {
        this.enabled = enabled;
        this.count = count;
    }

    @Override
    public final void applyTo(ConfigBuilder configBuilder) {
        boolean enabled = this.enabled;
        int count = this.count;
        int defaultsVersion = ConfigDefaults.version;
        MessageBuilder builder = FlagMessage.newBuilder();
        // enabled is written only when it differs from the fresh message's value.
        if (((FlagMessage) builder.instance).getEnabled() != enabled) {
            if (builder.needsCopy) {
                builder.copyOnWrite();
                builder.needsCopy = false;
            }
            FlagMessage.setEnabled((FlagMessage) builder.instance, enabled);
        }
        // count is written unconditionally, so the copy check runs again here in case the enabled
        // branch was skipped.
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        FlagMessage.setCount((FlagMessage) builder.instance, count);
        FlagMessage flag = (FlagMessage) builder.build();
        if (configBuilder.needsCopy) {
            configBuilder.copyOnWrite();
            configBuilder.needsCopy = false;
        }
        ConfigMessage.setFlag((ConfigMessage) configBuilder.instance, flag);
    }

}
