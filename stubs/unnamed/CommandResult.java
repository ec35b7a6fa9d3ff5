// Stand-in for Media3's SessionResult under a readable name: its result code.
package unnamed;

public final class CommandResult {
    public final int resultCode;

    public CommandResult(int resultCode) {
        this.resultCode = resultCode;
    }
}
