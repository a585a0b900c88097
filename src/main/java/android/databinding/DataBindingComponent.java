package android.databinding;

/**
 * The app's binding component; a real build generates it, with no methods while no binding adapter
 * needs an instance.
 */
public interface DataBindingComponent {
}
