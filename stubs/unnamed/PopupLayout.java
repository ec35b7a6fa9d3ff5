// Stand-in for Compose UI's PopupLayout copy: holds its position provider.
package unnamed;

public class PopupLayout {
    public PositionProvider positionProvider;

    public void setPositionProvider(PositionProvider provider) {
        this.positionProvider = provider;
    }

    public void updatePosition() {
    }
}
