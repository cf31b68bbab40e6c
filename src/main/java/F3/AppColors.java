package F3;

/** The app's palette (app.theme.Theme) under the name some screens use. */
public class AppColors extends app.theme.Theme {
}
