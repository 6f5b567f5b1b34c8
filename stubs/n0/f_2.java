// Stands in for the type of the singleton kept in the top-level var defaultInstance
// (app.importer.ImportHelpersKt); callers only hold it.
package n0;

public final class f_2 {
}
