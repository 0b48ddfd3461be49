package enjoy.app.bharatkeveer;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
