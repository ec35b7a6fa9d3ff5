package unnamed;

/** A display option that StateSetter stores for kinds from 28 up; no first-commit code names one. */
public interface DisplayOption {
}
