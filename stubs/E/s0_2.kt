// Stands in for Compose foundation's internal TextDragObserver under its minified name (no public counterpart).
package E

interface s0_2
