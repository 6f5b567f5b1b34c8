package model;

/**
 * The value type StateSetterLambda's kind 4 stores. No screen makes that setter or such a value,
 * so the type carries nothing.
 */
public interface Selection {
}
