package unnamed;

/** The home's handle on the app widgets, handed to the pages that refresh them. */
public final class HomeWidgetRepository {
}
