// Stand-in for the state holder that ScreenContent reads (currentState 2 disables the screen); no
// code makes a ScreenContent or one of these.
package unnamed;

public interface ScreenViewModel {
    int currentState();
}
