// Stand-in for Media3's SessionCommand under a readable name: its command code and custom action.
package unnamed;

public class SessionToken {
    public int code;
    public String action;
}
