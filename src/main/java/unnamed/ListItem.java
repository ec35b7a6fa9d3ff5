package unnamed;

/** A row of a time-ordered list (a channel entry is one). */
public interface ListItem {
}
