/*
 * A click callback that sends the host controller to the section's playlist route, which is
 * "playlist/" followed by the section's slug.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A section card's click: kind 10 opens the section's playlist. */
public final class ActionHandler implements Function0<Object> {
    private final HostController controller;
    private final SectionState section;
    private final byte kind;

    public ActionHandler(HostController controller, SectionState section, byte kind) {
        this.controller = controller;
        this.section = section;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // For a slug "x" the route is "playlist/x"; invoke then returns Unit, as a Function0 must.
        controller.navigate("playlist/" + section.slug);
        return Unit.INSTANCE;
    }
}
