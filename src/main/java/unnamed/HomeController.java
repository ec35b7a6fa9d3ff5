package unnamed;

/** The home screen's controller that HomeActivity holds; the home's pages read their state from the activity. */
public final class HomeController {
}
