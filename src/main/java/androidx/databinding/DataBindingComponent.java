package androidx.databinding;

/**
 * Written per app by the data-binding compiler, with one getter per class that has instance
 * binding adapters. The runtime AAR does not hold it; the app has no such adapters, so it is empty.
 */
public interface DataBindingComponent {
}
