// Stand-in for a parameter type of a Compose slider copy (RecompositionLambda, FloatControlKt.render).
package unnamed;

public interface ControlStyle {
}
