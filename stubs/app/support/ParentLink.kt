// Stands in for a link to a parent in Compose's hit-path tracking (a type the app's AppStateHolder keeps).
package app.support

interface ParentLink
