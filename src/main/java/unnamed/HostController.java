package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the navigation host's controller: navigate pushes the route on a recorded back stack. */
public final class HostController {
    public final List<String> backStack = new ArrayList<>();

    public void navigate(String route) {
        backStack.add(route);
    }
}
