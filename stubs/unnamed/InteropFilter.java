// Stand-in for Compose UI's pointer-interop filter copy: its dispatch state.
package unnamed;

public class InteropFilter {
    public DispatchState dispatchState = DispatchState.Unknown;
}
