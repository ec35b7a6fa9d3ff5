// Stand-in for the exception base that the library copy MessageException extends (origin unknown).
package unnamed;

public class BaseException extends RuntimeException {
    public BaseException(String message) {
        super(message);
    }
}
