// Stand-in for a Media3 session player task under a readable name: runs on the session with a value.
package unnamed;

public interface Reply {
    void run(Dispatcher session, Response response);
}
