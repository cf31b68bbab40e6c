// Stand-in name for media3's MediaItem: a = the media id, b = the local configuration (uri).
package z1;

public final class B_2 {
    public final String a;
    public final x_2 b;

    /**
     * Only the media id and local configuration are kept; clipping, live, metadata and request
     * metadata are dropped, where media3's MediaItem keeps each.
     */
    public B_2(String mediaId, t_2 clipping, x_2 localConfiguration, w_2 live, E metadata, y_2 requestMetadata) {
        this.a = mediaId;
        this.b = localConfiguration;
    }
}
