package theme;

/** The app's palette (app.theme.Theme) under the name some screens use. */
public class Theme extends app.theme.Theme {
}
