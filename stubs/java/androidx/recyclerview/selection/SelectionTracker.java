/*
 * Stand-in for androidx.recyclerview:recyclerview-selection's SelectionTracker (not served): the
 * code only declares a field of this type.
 */
package androidx.recyclerview.selection;

public abstract class SelectionTracker<K> {
}
