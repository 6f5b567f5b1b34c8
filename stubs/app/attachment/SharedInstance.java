// Stands in for the instance type of the library singleton the merged CommonHelpers keeps
// (defaultInstance); callers only hold it.
package app.attachment;

public final class SharedInstance {
}
