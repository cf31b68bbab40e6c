/*
 * Holds one T.a_2, built at class load around ChannelHeaderContent.backButtonContent.
 */
package app.flow;

public abstract class BackSlotHolder {
    public static final T.a_2 backSlot;

    static {
        ChannelHeaderContent backButtonContent = ChannelHeaderContent.backButtonContent;
        backSlot = new T.a_2(1136295569, backButtonContent, false);
    }
}
