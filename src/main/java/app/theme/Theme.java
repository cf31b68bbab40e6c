/*
 * Each base colour is a compile-time constant long, e.g. 0xFFFFFFFFL << 32 is 0xFFFFFFFF00000000L
 * with the low 32 bits zero, and most other names are aliases of a base, so changing a base
 * changes its aliases too. Java callers inline constant values, so they must be rebuilt to see a
 * change.
 */
package app.theme;

/**
 * The app's colour palette, as packed Compose colours (ARGB in the high 32 bits). The screens read
 * it under four names: this class, theme.Theme, theme.AppColors and F3.AppColors, and Kotlin reads
 * TextPrimary beside it.
 */
public class Theme {
    public static final long accent = 0xFFE00000L << 32;
    public static final long background = 0xFF050505L << 32;
    public static final long surface = 0xFF121212L << 32;
    public static final long textPrimary = 0xFFFFFFFFL << 32;
    public static final long textSecondary = 0xFFB3B3B3L << 32;
    public static final long textMuted = 0xFF8A8A8AL << 32;
    public static final long cardBackground = 0xFF1A1A1AL << 32;
    public static final long borderColor = 0x33FFFFFFL << 32;
    public static final long focusBorder = accent;
    public static final long titleColor = textPrimary;
    public static final long secondaryText = textSecondary;
    public static final long posterBackground = cardBackground;
    public static final long highlight = 0xFFFFD700L << 32;
    public static final long outlinedButtonText = textPrimary;
    // The outlined info pill's icon and label (InfoRow).
    public static final long outlinedContent = textPrimary;
    // The season tab's colours (SeasonTabContent).
    public static final long defaultBackground = cardBackground;
    public static final long selectedBackground = accent;
    public static final long textColor = textPrimary;

    /**
     * The upper-case names repeat the palette for other callers; TEXT is textSecondary while
     * TEXT_SELECTED and TEXT_PRIMARY are textPrimary, and BG_CARD_FOCUSED exists only here.
     */
    public static final long ACCENT = accent;
    public static final long PRIMARY = accent;
    public static final long BACKGROUND = background;
    public static final long SURFACE = surface;
    public static final long BG_CARD = cardBackground;
    public static final long BG_CARD_FOCUSED = 0xFF2A2A2AL << 32;
    public static final long TEXT = textSecondary;
    public static final long TEXT_SELECTED = textPrimary;
    public static final long TEXT_PRIMARY = textPrimary;
    public static final long TEXT_SECONDARY = textSecondary;
    public static final long TEXT_MUTED = textMuted;
}
