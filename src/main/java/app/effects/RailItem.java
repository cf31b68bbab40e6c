/*
 * Immutable card record: the constructor stores its five arguments in public final fields without
 * checks or copies, so null texts or a null image URL pass through as given.
 */
package app.effects;

/** One card of a home rail: the film or series it stands for, with its card texts and poster. */
public final class RailItem {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final boolean series;

    public RailItem(String id, String title, String subtitle, String imageUrl, boolean series) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.series = series;
    }
}
