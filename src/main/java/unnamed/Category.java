package unnamed;

/** A channel list category (StateSetter kind 16 stores the chosen one); no other code names one. */
public interface Category {
}
