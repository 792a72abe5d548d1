package unnamed;

/**
 * The composer as LaunchHelper's hand-lowered composables call it; UiBuilder implements it over the
 * runtime's Composer.
 */
public interface GroupComposer {
    void startGroup(int key);

    boolean changed(Object value);

    boolean changedInstance(Object value);

    boolean shouldRun(int flags, boolean parametersChanged);

    void startDefaults();

    boolean defaultsInvalid();

    void skipToEnd();

    void endDefaults();

    Object remembered();

    void updateRemembered(Object value);

    RestartScope endGroup();

    void startReplace(int key);

    void endReplace(boolean isNode);
}
