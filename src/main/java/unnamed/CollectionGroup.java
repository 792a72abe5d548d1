package unnamed;

/** A featured group of playlists; its description shows as the subtitle. */
public final class CollectionGroup extends TitledItem {
    public final String id;

    public CollectionGroup(String id, String title, String description) {
        super(title, description);
        this.id = id;
    }
}
