/*
 * A message type whose single default instance is created and registered with BaseMessage when the
 * class loads. The base class drives it through numbered dispatch requests, which return a
 * constant, schema info, a fresh instance, a builder or the default. The name and value fields
 * start as ByteBlock.empty, and the nested flag starts as null.
 */
package app.ads;

public final class ConfigMessage extends BaseMessage implements MessageView {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int flags_;
    private int version_;
    private ByteBlock name_ = ByteBlock.empty;
    private ByteBlock value_ = ByteBlock.empty;
    private FlagMessage flag_;

    static {
        // Runs once at class load, so DEFAULT_INSTANCE is assigned and registered before
        // getDefaultInstance can return it.
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage.registerDefault(ConfigMessage.class, defaultInstance);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Package-private setter that writes the nested flag directly and bypasses any builder;
     * passing null clears it.
     */
    static void setFlag(ConfigMessage message, FlagMessage flag) {
        message.flag_ = flag;
    }

    @Override
    public final Object dispatch(int method, BaseMessage other) {
        // Request codes are shifted down by one, so code 1 maps to case 0, and codes below 1 or
        // above 6 fall through to null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] os = {"", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", os);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
