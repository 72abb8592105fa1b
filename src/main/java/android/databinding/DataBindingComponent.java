package android.databinding;

/**
 * The component that the data-binding compiler generates to hand binding adapters to the
 * bindings. The app declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
