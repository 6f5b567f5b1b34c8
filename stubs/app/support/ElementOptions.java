// Stands in for the options type of a foundation-internal text modifier element (humanized name). No public
// counterpart: the plainest marker.
package app.support;

public interface ElementOptions {
}
