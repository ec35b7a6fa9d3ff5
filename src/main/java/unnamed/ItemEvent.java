package unnamed;

/** An item event that StateSetter kind 27 hands to the held callback; no other code names one. */
public interface ItemEvent {
}
