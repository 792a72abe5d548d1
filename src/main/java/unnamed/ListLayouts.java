// Stand-in for the UI toolkit's lazy column: records a LazyColumn node and composes every declared item in order.
package unnamed;

public final class ListLayouts {
    private static final ItemScope ITEM_SCOPE = new ItemScope() {
    };

    /** The null, null, false and null arguments are the toolkit's placeholders for its defaults and are not recorded. */
    public static void lazyColumn(UiModifier modifier, ListState state, ContentPadding padding, IconSpec spacing, Object horizontalAlignment,
                                  Object flingBehavior, boolean userScrollEnabled, Object overscroll, ListContent content, UiComposer composer, int changed) {
        composer.startNode("LazyColumn", "modifier", modifier, "state", state, "padding", padding, "spacing", spacing);
        ListScope scope = new ListScope();
        content.invoke(scope);
        for (int i = 0; i < scope.contents.size(); i++) {
            Object key = scope.keys.get(i);
            composer.delegate.startMovableGroup(-1919206406, key == null ? i : key);
            composer.sync();
            scope.contents.get(i).invoke(ITEM_SCOPE, composer, 0);
            composer.delegate.endMovableGroup();
            composer.sync();
        }
        composer.endGroup(true);
    }
}
