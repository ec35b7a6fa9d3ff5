package unnamed;

/** A display option that StateSetter stores for kinds from 28 up; no other code names one. */
public interface DisplayOption {
}
