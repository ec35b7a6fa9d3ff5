// Stand-in for Media3's Player.Commands under a readable name.
package unnamed;

public class PlayerCommands {
}
