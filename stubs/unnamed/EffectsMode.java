// Stand-in for the theme's motion mode under a readable name: Off asks for the fast effects.
package unnamed;

public enum EffectsMode {
    Off, On
}
