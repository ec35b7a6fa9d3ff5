package unnamed;

/** The home's handle on the app widgets, handed to the pages that refresh them: the widgets' feed source. */
public final class HomeWidgetRepository extends WidgetDataSource {
}
