package androidx.databinding;

/**
 * Holds the instance binding adapters of an app. This app has none, so it is empty.
 */
public interface DataBindingComponent {
}
