package app.flow;

/**
 * Holds the composable lambda wrapping the image content, created once per class load.
 */
public abstract class ImageSlotHolder {
    public static final T.a_2 imageSlot;

    static {
        ChannelHeaderContent imageContent = ChannelHeaderContent.imageContent;
        imageSlot = new T.a_2(-1681168960, imageContent, false);
    }
}
