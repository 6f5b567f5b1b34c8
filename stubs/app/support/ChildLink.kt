// Stands in for a link to a child in Compose's hit-path tracking (a type the app's AppStateHolder keeps).
package app.support

interface ChildLink
