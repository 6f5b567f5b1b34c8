// Stands in for the type of an R8 static holder that text layout code reads only to have its class
// initialised.
package config;

public final class LayoutConfig {
}
